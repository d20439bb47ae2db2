package com.ixromex.multiserviceoperator.holders.handymanleads;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Layout;

/**
 * Live-order row of handyman mode; its binders bind nothing and no screen adds it.
 */
@Layout(R.layout.holde_handy_man_live)
public class HolderHandyManModeLiveOrder {
}
