package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Layout;

/**
 * Loading row of the home screen list; its binders bind nothing.
 */
@Layout(R.layout.holder_loading_layout)
public class HolderMainScreenLoadingView {
}
