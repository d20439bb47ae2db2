/*
 * Binds a HolderPersonalDocument to the personal_document_item_holder layout when it is shown as a
 * card in a swipe stack. bindViews stores the card's widgets in the holder's fields. bindClick
 * routes taps on the root and the upload button to the holder's navigation methods, and
 * resolveView fills the widgets from the holder's bean. unbind then clears those fields and the
 * binder's resolver. The swipe state hooks and the long-click and position hooks are left empty,
 * so swiping a card triggers no holder code.
 */
package com.ixromex.multiserviceoperator.holders.douments;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;
import com.mindorks.placeholderview.SwipePlaceHolderView.SwipeOption;
import com.mindorks.placeholderview.SwipeViewBinder;

@Keep
public class HolderPersonalDocument$SwipeViewBinder extends SwipeViewBinder<HolderPersonalDocument, FrameView, SwipeOption, SwipeDecor> {

    public HolderPersonalDocument$SwipeViewBinder(HolderPersonalDocument resolver) {
        super(resolver, R.layout.personal_document_item_holder, false);
    }

    @Override
    public void bindClick(final HolderPersonalDocument resolver, FrameView holderView) {
        // The root tap lets the holder check the document status first, and the holder shows a
        // toast instead of navigating for statuses outside 0, 1, 3 and 4.
        holderView.findViewById(R.id.root).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                resolver.gotToAnotherActivity();
            }
        });
        // The upload button opens the viewer without any status check, passing TYPE "2".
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
    public void bindViewPosition(HolderPersonalDocument resolver, int position) {

    }

    @Override
    public void bindViews(HolderPersonalDocument resolver, FrameView holderView) {
        // These references are what setdataAccordingly writes into, so resolveView depends on this
        // step having run for the same holder.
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
        // Content is set through the holder so all binder variants render the row the same way.
        resolver.setdataAccordingly();
    }

    @Override
    public void unbind() {
        HolderPersonalDocument resolver = getResolver();
        boolean nullable = isNullable();

        // The clearing happens only while a resolver is attached and isNullable() is true, which
        // leaves a non-nullable binder's holder intact.
        if (resolver != null && nullable) {
            resolver.documentName = null;
            resolver.documentStatus = null;
            resolver.document_expiry_date_text = null;
            resolver.documentImage = null;
            resolver.temo_doc_layout = null;

            resolver.personalDocBean = null;
            resolver.context = null;
            resolver.DriverId = null;

            // Detaching the resolver after clearing its fields makes a second unbind fall through
            // the null check.
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
