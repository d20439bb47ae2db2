/*
 * Binds a HolderPersonalDocument to the personal_document_item_holder layout when it appears in an
 * expandable list. bindViews copies the row's widgets into the holder. bindClick hooks the root
 * and upload button to the holder's navigation methods. bindToggle makes a tap on the whole view
 * switch between expanded and collapsed, and resolveView fills the widgets from the holder's bean.
 * Unlike the other binders in this package, unbind clears nothing, so the holder keeps its widget
 * and context references.
 */
package com.ixromex.multiserviceoperator.holders.douments;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@Keep
public class HolderPersonalDocument$ExpandableViewBinder extends ExpandableViewBinder<HolderPersonalDocument, android.view.View> {

    public HolderPersonalDocument$ExpandableViewBinder(HolderPersonalDocument resolver) {
        super(resolver, R.layout.personal_document_item_holder, false, false, false);
    }

    @Override
    public void bindClick(final HolderPersonalDocument resolver, android.view.View view) {
        // The root's listener calls gotToAnotherActivity, which either opens the viewer or shows a
        // toast, depending on the document status.
        view.findViewById(R.id.root).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                resolver.gotToAnotherActivity();
            }
        });
        view.findViewById(R.id.upload_new_btn).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                resolver.goToUploaderActivty();
            }
        });
    }

    @Override
    public void bindLongClick(HolderPersonalDocument resolver, android.view.View view) {

    }

    @Override
    public void bindCollapse(final HolderPersonalDocument resolver) {

    }

    @Override
    public void bindExpand(HolderPersonalDocument resolver) {

    }

    @Override
    public void bindParentPosition(int parentPosition) {

    }

    @Override
    public void bindChildPosition(int childPosition) {

    }

    @Override @Deprecated
    public void bindAnimation(int parentPosition, int childPosition, android.view.View view) {

    }

    @Override
    public void bindViewPosition(HolderPersonalDocument resolver, int position) {

    }

    @Override
    public void bindViews(HolderPersonalDocument resolver, android.view.View view) {
        // setdataAccordingly reads every one of these fields without a null check, so they must be
        // assigned before resolveView runs.
        resolver.documentName = (TextView) view.findViewById(R.id.document_name);
        resolver.documentStatus = (TextView) view.findViewById(R.id.document_status);
        resolver.document_expiry_date_text = (TextView) view.findViewById(R.id.document_expiry_date_text);
        resolver.documentImage = (ImageView) view.findViewById(R.id.document_image);
        resolver.temo_doc_layout = (LinearLayout) view.findViewById(R.id.temo_doc_layout);
    }

    @Override
    public void bindToggle(HolderPersonalDocument resolver, android.view.View view) {
        // isExpanded() is read when the tap happens, so each tap reverses the current state: an
        // expanded row collapses and a collapsed row expands.
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (isExpanded()) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
    }

    @Override
    public void recycleView() {
        HolderPersonalDocument resolver = getResolver();
    }

    @Override
    public void resolveView(HolderPersonalDocument resolver) {
        // The row content comes only from here; expanding or collapsing does not refill it, since
        // bindExpand and bindCollapse are empty.
        resolver.setdataAccordingly();
    }

    @Override @Deprecated
    public void unbind() {

    }
}
