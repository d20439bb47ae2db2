package com.ixromex.multiserviceoperator.holders;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Layout;

/**
 * Row over the vehicle document card layout; its binders bind nothing and no screen adds it.
 */
@Layout(R.layout.vehicle_document_item_holder)
public class TrialHolder {
}
