/*
 * Binds the document row into a plain swipe card deck, without direction reporting. Child views
 * found in the row layout go into the holder's package-private fields, resolveView fills them
 * through setdataAccordingly, and bindClick sends taps to the holder's viewer and uploader
 * launchers. The swipe state and swipe in/out callbacks have empty bodies. unbind releases the
 * holder when isNullable allows it.
 */
package com.ixromex.multiserviceoperator.holders.douments;

import android.view.View;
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
public class HolderPersonalTemporaryDocument$SwipeViewBinder extends SwipeViewBinder<HolderPersonalTemporaryDocument, FrameView, SwipeOption, SwipeDecor> {
  public HolderPersonalTemporaryDocument$SwipeViewBinder(HolderPersonalTemporaryDocument resolver) {
    super(resolver, R.layout.temp_personal_document_item_holder,false);
  }

  @Override
  public void bindViews(HolderPersonalTemporaryDocument resolver, FrameView view) {
    // The direct field writes rely on this class sharing the holder's package. The lookups must
    // finish before resolveView, because setdataAccordingly uses all four views without null
    // checks.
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
  public void bindSwipeInState() {
  }

  @Override
  public void bindSwipeOutState() {
  }

  @Override
  public void bindSwipeCancelState() {
  }

  @Override
  public void bindSwipeView(FrameView view) {
  }

  @Override
  public void bindClick(HolderPersonalTemporaryDocument resolver, FrameView view) {
    // Example: a document whose status int is 4 opens DocumentViewerActivity with TYPE 1, and one
    // with status 2 shows the already-uploaded toast. The upload button skips that check and sends
    // TYPE 2.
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
  public void bindLongClick(HolderPersonalTemporaryDocument resolver, FrameView view) {
  }

  @Override
  public void bindSwipeHead(HolderPersonalTemporaryDocument resolver) {
  }

  @Override
  public void bindSwipeIn(HolderPersonalTemporaryDocument resolver) {
  }

  @Override
  public void bindSwipeOut(HolderPersonalTemporaryDocument resolver) {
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
    // When both conditions hold, the holder drops its views, bean, context and driver id, and this
    // binder drops the holder and its animation resolver. When either fails, nothing is released.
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
