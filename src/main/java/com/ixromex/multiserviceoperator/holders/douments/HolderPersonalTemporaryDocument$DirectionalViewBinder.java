/*
 * Binds one personal temporary document row into a swipe card deck that reports swipe direction.
 * The constructor hands the row layout to the superclass. bindViews looks up four child views and
 * stores them straight into the holder's package-private fields, resolveView then has the holder
 * fill them from its document bean, and bindClick wires the row and its upload button to the
 * holder's two navigation methods. Every swipe, direction and touch callback is empty, so swiping
 * changes nothing on the holder. unbind clears the holder and detaches it.
 */
package com.ixromex.multiserviceoperator.holders.douments;

import android.view.View;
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
public class HolderPersonalTemporaryDocument$DirectionalViewBinder extends SwipeDirectionalViewBinder<HolderPersonalTemporaryDocument, FrameView, SwipeDirectionalOption, SwipeDecor> {
  public HolderPersonalTemporaryDocument$DirectionalViewBinder(HolderPersonalTemporaryDocument resolver) {
    super(resolver, R.layout.temp_personal_document_item_holder,false);
  }

  @Override
  public void bindViews(HolderPersonalTemporaryDocument resolver, FrameView view) {
    // These assignments work only because the holder's fields have no access modifier and this
    // class is in the same package. setdataAccordingly reads them, so they must be filled before
    // resolveView runs.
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
  public void bindSwipeTouch(float x, float y, float xPercent, float yPercent) {
  }

  @Override
  public void bindSwipingDirection(SwipeDirection swipingDirection) {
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
  public void bindSwipeInDirectional(SwipeDirection direction) {
  }

  @Override
  public void bindSwipeOutDirectional(SwipeDirection direction) {
  }

  @Override
  public void bindSwipeView(FrameView view) {
  }

  @Override
  public void bindClick(HolderPersonalTemporaryDocument resolver, FrameView view) {
    // A tap on the row opens the viewer only for document statuses 0, 3 and 4 and shows a toast
    // otherwise, while the upload button always opens it with TYPE set to 2.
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
    // Cleanup happens only when a resolver is still attached and isNullable returns true;
    // otherwise the holder keeps its views, bean and context.
    boolean isRecyclable = isNullable();
    if (resolver != null && isRecyclable) {
      resolver.documentName = null;
      resolver.documentStatus = null;
      resolver.documentImage = null;
      resolver.temo_doc_layout = null;
      resolver.personalDocBean = null;
      resolver.context = null;
      resolver.DriverId = null;
      // From here the holder can no longer show data or start an activity, because its bean and
      // context are gone too and bindViews restores only the views.
      setResolver(null);
      setAnimationResolver(null);
    }
  }
}
