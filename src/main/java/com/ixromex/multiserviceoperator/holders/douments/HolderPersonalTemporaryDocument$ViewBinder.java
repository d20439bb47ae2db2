/*
 * Binds the document row into a list that neither swipes nor expands. Construction passes the row
 * layout, bindViews copies four child views into the holder, resolveView lets the holder fill them
 * from its bean, and bindClick connects the row and upload button to the holder's launch methods.
 * unbind releases the holder's references.
 */
package com.ixromex.multiserviceoperator.holders.douments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@Keep
public class HolderPersonalTemporaryDocument$ViewBinder extends ViewBinder<HolderPersonalTemporaryDocument, View> {
  public HolderPersonalTemporaryDocument$ViewBinder(HolderPersonalTemporaryDocument resolver) {
    super(resolver, R.layout.temp_personal_document_item_holder,false);
  }

  @Override
  public void bindViews(HolderPersonalTemporaryDocument resolver, View view) {
    // These fields have no access modifier, so only code in this package can write them directly.
    // resolveView depends on them being set first.
    resolver.documentName = (TextView) view.findViewById(R.id.document_name);
    resolver.documentStatus = (TextView) view.findViewById(R.id.document_status);
    resolver.documentImage = (ImageView) view.findViewById(R.id.document_image);
    resolver.temo_doc_layout = (LinearLayout) view.findViewById(R.id.temo_doc_layout);
  }

  @Override
  public void resolveView(HolderPersonalTemporaryDocument resolver) {
    resolver.setdataAccordingly();
  }

  @Override
  public void bindClick(HolderPersonalTemporaryDocument resolver, View view) {
    // Both listeners capture the resolver passed in, not getResolver(), so they keep targeting
    // this holder even after unbind detaches it from the binder.
    view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        resolver.gotToAnotherActivity();
      }
    });
    view.findViewById(R.id.upload_new_btn).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        resolver.goToUploaderActivty();
      }
    });
  }

  @Override
  public void bindLongClick(HolderPersonalTemporaryDocument resolver, View view) {
  }

  @Override
  public void bindViewPosition(HolderPersonalTemporaryDocument resolver, int position) {
  }

  @Override
  public void recycleView() {
    HolderPersonalTemporaryDocument resolver = getResolver();
  }

  @Override
  public void unbind() {
    HolderPersonalTemporaryDocument resolver = getResolver();
    boolean isRecyclable = isNullable();
    // Only a non-null resolver with isNullable true is cleared; otherwise every reference stays.
    if (resolver != null && isRecyclable) {
      resolver.documentName = null;
      resolver.documentStatus = null;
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
