/*
 * Binds a HolderMainScreenSelectionView as an item of the PlaceHolderView library's expandable
 * list and inflates the same selection layout. bindViews stores the nested PlaceHolderView on the
 * holder. resolveView then has the holder rebuild its segment rows, and bindToggle makes a tap on
 * the item view switch between expanded and collapsed. The expand, collapse, position and
 * animation hooks are empty. unbind does nothing, so this binder never clears the holder's
 * references.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.PlaceHolderView;
import com.mindorks.placeholderview.annotations.Keep;
import com.mindorks.placeholderview.ExpandableViewBinder;

@Keep
public class HolderMainScreenSelectionView$ExpandableViewBinder extends ExpandableViewBinder<com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderMainScreenSelectionView, View> {

	public HolderMainScreenSelectionView$ExpandableViewBinder(com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderMainScreenSelectionView resolver) {
		super(resolver, R.layout.holder_main_screen_segment_selecion_view, false, false, false);
	}

	@Override
	public void bindViews(com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderMainScreenSelectionView resolver, View view) {
		// The holder's setDataAccordingly reads this field without a null check, so it must be set
		// before resolveView runs.
		resolver.placeHolderView = (PlaceHolderView)view.findViewById(R.id.place_holder_view);
	}

	@Override
	public void bindViewPosition(com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderMainScreenSelectionView resolver, int viewPosition) {
	}

	@Override
	public void bindClick(com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderMainScreenSelectionView resolver, View view) {
	}

	@Override
	public void bindLongClick(com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderMainScreenSelectionView resolver, View view) {
	}

	@Override
	public void bindToggle(final com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderMainScreenSelectionView resolver, View view) {
		// The listener goes on the whole item view passed in, so a tap anywhere on it toggles. It
		// reads isExpanded at click time rather than at bind time, so it follows any state change
		// made elsewhere.
		view.setOnClickListener(new android.view.View.OnClickListener() {
		    @Override
		    public void onClick(android.view.View view) {
			    if(isExpanded()){
					collapse();
			    }else{
			        expand();
				}
		    }
		});
	}

	@Override
	public void bindExpand(com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderMainScreenSelectionView resolver) {}

	@Override
	public void bindCollapse(com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderMainScreenSelectionView resolver) {}

	@Override
	public void bindParentPosition(int position) {}

	@Override
	public void bindChildPosition(int position) {}

	@Override
	@Deprecated
	public void bindAnimation(int viewType, int childPosition, View view) {
	}

	@Override
	public void resolveView(com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderMainScreenSelectionView resolver) {
		// Runs on each resolve. The holder removes its old rows before it adds new ones, so rows
		// do not pile up.
		resolver.setDataAccordingly();
	}

	@Override
	public void recycleView() {
		com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderMainScreenSelectionView resolver = getResolver();
	}

	@Override
	@Deprecated
	public void unbind() {}
}
