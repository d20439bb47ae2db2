/*
 * Binds the same document row for an expandable list. The layout goes to the superclass with three
 * flags, bindViews stores four child views into the holder, resolveView has the holder fill them,
 * and bindClick routes the row and upload button to the holder's two activity launchers.
 * bindToggle adds a click on the whole item view that flips between expanded and collapsed. The
 * position, expand, collapse and unbind callbacks are empty, so this binder never clears the
 * holder's references.
 */
package com.ixromex.multiserviceoperator.holders.douments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@Keep
public class HolderPersonalTemporaryDocument$ExpandableViewBinder extends ExpandableViewBinder<HolderPersonalTemporaryDocument, View> {
  public HolderPersonalTemporaryDocument$ExpandableViewBinder(HolderPersonalTemporaryDocument resolver) {
    super(resolver, R.layout.temp_personal_document_item_holder,false,false,false);
  }

  @Override
  public void bindViews(HolderPersonalTemporaryDocument resolver, View view) {
    // These lookups must run before resolveView, since setdataAccordingly dereferences each of
    // these four fields without a null check.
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
  public void bindChildPosition(int childPosition) {
  }

  @Override
  public void bindParentPosition(int parentPosition) {
  }

  @Override
  public void bindClick(HolderPersonalTemporaryDocument resolver, View view) {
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
  public void bindExpand(HolderPersonalTemporaryDocument resolver) {
  }

  @Override
  public void bindCollapse(HolderPersonalTemporaryDocument resolver) {
  }

  @Override
  public void bindViewPosition(HolderPersonalTemporaryDocument resolver, int position) {
  }

  @Deprecated
  @Override
  public void bindAnimation(int index, int interpolatedPosition, View parent) {
  }

  @Override
  public void recycleView() {
    HolderPersonalTemporaryDocument resolver = getResolver();
  }

  @Deprecated
  @Override
  public void unbind() {
  }

  @Override
  public void bindToggle(HolderPersonalTemporaryDocument resolver, View view) {
    // isExpanded is read at click time, so each tap reverses the current state: a collapsed item
    // expands and the next tap collapses it. A view holds one click listener, so if this item view
    // is also R.id.root, whichever of bindClick and bindToggle runs later decides what a tap does.
    view.setOnClickListener(new View.OnClickListener(){

      @Override
      public void onClick(View v) {
        if (isExpanded()) {
          collapse();
        }else {
          expand();
        }
      }
    });
  }
}
