/*
 * Connects a HolderPersonalDocument to the personal_document_item_holder layout when it is shown
 * as a directional swipe card. bindViews looks up the row's widgets and stores them in the
 * holder's package-private fields. bindClick wires the row and its upload button to the holder's
 * two navigation methods, and resolveView asks the holder to fill the widgets from its document
 * bean. unbind later drops the widget, bean, context and id references along with the binder's own
 * resolver link. The swipe, touch, position and long-click hooks take no action.
 */
package com.ixromex.multiserviceoperator.holders.douments;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView.SwipeDirectionalOption;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;

@Keep
public class HolderPersonalDocument$DirectionalViewBinder extends SwipeDirectionalViewBinder<HolderPersonalDocument, FrameView, SwipeDirectionalOption, SwipeDecor> {

    public HolderPersonalDocument$DirectionalViewBinder(HolderPersonalDocument resolver) {
        // Passes the same layout resource named in the holder's @Layout annotation, so each binder
        // variant inflates one row design.
        super(resolver, R.layout.personal_document_item_holder, false);
    }

    @Override
    public void bindClick(final HolderPersonalDocument resolver, FrameView holderView) {
        // A tap on the root hands the decision to the holder, which opens the viewer for some
        // document statuses and otherwise only shows a toast.
        holderView.findViewById(R.id.root).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
               resolver.gotToAnotherActivity();
            }
        });
        // The upload button skips the status check and opens the viewer directly, with TYPE "2"
        // instead of "1".
        holderView.findViewById(R.id.upload_new_btn).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                resolver.goToUploaderActivty();
            }
        });
    }

    @Override
    public void bindLongClick(HolderPersonalDocument resolver, FrameView holderView) {

    }

    @Override
    public void bindSwipeInDirectional(SwipeDirection swipeDirection) {

    }

    @Override
    public void bindSwipingDirection(SwipeDirection swipeDirection) {

    }

    @Override
    public void bindSwipeOutDirectional(SwipeDirection swipeDirection) {

    }

    @Override
    public void bindSwipeHead(HolderPersonalDocument resolver) {

    }

    @Override
    public void bindSwipeIn(HolderPersonalDocument resolver) {

    }

    @Override
    public void bindSwipeInState() {

    }

    @Override
    public void bindSwipeOut(HolderPersonalDocument resolver) {

    }

    @Override
    public void bindSwipeOutState() {

    }

    @Override
    public void bindSwipeCancelState() {

    }

    @Override
    public void bindSwipeTouch(float xStart, float yStart, float xCurrent, float yCurrent) {

    }

    @Override
    public void bindViewPosition(HolderPersonalDocument resolver, int position) {

    }

    @Override
    public void bindViews(HolderPersonalDocument resolver, FrameView holderView) {
        // setdataAccordingly uses each of these five fields without a null check, so these lookups
        // have to be done for this holder before resolveView fills the row.
        resolver.documentName = (TextView) holderView.findViewById(R.id.document_name);
        resolver.documentStatus = (TextView) holderView.findViewById(R.id.document_status);
        resolver.document_expiry_date_text = (TextView) holderView.findViewById(R.id.document_expiry_date_text);
        resolver.documentImage = (ImageView) holderView.findViewById(R.id.document_image);
        resolver.temo_doc_layout = (LinearLayout) holderView.findViewById(R.id.temo_doc_layout);
    }

    @Override
    public void bindSwipeView(FrameView holderView) {

    }

    @Override
    public void recycleView() {
        HolderPersonalDocument resolver = getResolver();
    }

    @Override
    public void resolveView(HolderPersonalDocument resolver) {
        // Fills the row from the bean through the widget fields that bindViews assigned on this
        // same holder.
        resolver.setdataAccordingly();
    }

    @Override
    public void unbind() {
        HolderPersonalDocument resolver = getResolver();
        boolean nullable = isNullable();

        // Clears only when a resolver is still attached and the base class reports isNullable().
        // Otherwise the holder keeps its views and data.
        if (resolver != null && nullable) {
            resolver.documentName = null;
            resolver.documentStatus = null;
            resolver.document_expiry_date_text = null;
            resolver.documentImage = null;
            resolver.temo_doc_layout = null;

            resolver.personalDocBean = null;
            resolver.context = null;
            resolver.DriverId = null;

            // Dropping the resolver last means a repeated unbind finds it null and skips the whole
            // block.
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
