package com.ixromex.multiserviceoperator.holders.handymanleads;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Layout;

/**
 * Loading row added at the end of the leads list while a page loads; its binders bind nothing.
 */
@Layout(R.layout.holder_loading)
public class HolderLoading {
}
