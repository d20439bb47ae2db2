package com.ixromex.multiserviceoperator.holders.tracking;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Layout;

/**
 * Empty spacer row of the order sheet; its binders bind nothing.
 */
@Layout(R.layout.holder_gap_layout)
public class HolderGap {
}
