/*
 * Binds a HolderPersonalDocument to the personal_document_item_holder layout as a plain list row.
 * bindViews finds the row's widgets and assigns them to the holder. bindClick attaches the
 * holder's two navigation methods to the root and the upload button, and resolveView has the
 * holder fill the widgets from its bean. unbind releases the widget, bean, context and id
 * references and the resolver link.
 */
package com.ixromex.multiserviceoperator.holders.douments;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@Keep
public class HolderPersonalDocument$ViewBinder extends ViewBinder<HolderPersonalDocument, android.view.View> {

    public HolderPersonalDocument$ViewBinder(HolderPersonalDocument resolver) {
        super(resolver, R.layout.personal_document_item_holder, false);
    }

    @Override
    public void bindClick(final HolderPersonalDocument resolver, android.view.View view) {
        // The root tap opens the viewer only for statuses 0, 1, 3 or 4, and otherwise shows a
        // toast; the upload button opens it unconditionally with TYPE "2".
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
    public void bindViewPosition(HolderPersonalDocument resolver, int position) {

    }

    @Override
    public void bindViews(HolderPersonalDocument resolver, android.view.View view) {

        // The holder's setdataAccordingly dereferences these fields directly, so they must be
        // filled before resolveView.
        resolver.documentName = (TextView) view.findViewById(R.id.document_name);
        resolver.documentStatus = (TextView) view.findViewById(R.id.document_status);
        resolver.document_expiry_date_text = (TextView) view.findViewById(R.id.document_expiry_date_text);
        resolver.documentImage = (ImageView) view.findViewById(R.id.document_image);
        resolver.temo_doc_layout = (LinearLayout) view.findViewById(R.id.temo_doc_layout);

    }

    @Override
    public void recycleView() {
        HolderPersonalDocument resolver = getResolver();
    }

    @Override
    public void resolveView(HolderPersonalDocument resolver) {
        // The holder reads the widget fields assigned in bindViews to render name, status, expiry
        // and image.
        resolver.setdataAccordingly();
    }

    @Override
    public void unbind() {
        HolderPersonalDocument resolver = getResolver();
        boolean nullable = isNullable();

        // Runs only with an attached resolver and isNullable() true; afterwards the resolver is
        // detached, so repeating unbind does nothing.
        if (resolver != null && nullable) {
            resolver.documentName = null;
            resolver.documentStatus = null;
            resolver.document_expiry_date_text = null;
            resolver.documentImage = null;
            resolver.temo_doc_layout = null;

            resolver.personalDocBean = null;
            resolver.context = null;
            resolver.DriverId = null;

            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
