/*
 * Binds HolderText to holder_text for the library's expandable list. It stores the root TextView,
 * records the position, fills the text and routes taps to onItemClick, as the other HolderText
 * binders do. The expand, collapse and position callbacks are empty; bindToggle alone adds
 * behaviour, switching between expanded and collapsed on a click. unbind clears nothing here, so
 * the row keeps its references.
 */
package com.ixromex.multiserviceoperator.dialogs;

@com.mindorks.placeholderview.annotations.Keep
public class HolderText$ExpandableViewBinder extends com.mindorks.placeholderview.ExpandableViewBinder<HolderText,android.view.View>{

    public HolderText$ExpandableViewBinder(HolderText resolver) {
        super(resolver, com.ixromex.multiserviceoperator.R.layout.holder_text,false,false,false);
    }

    public void resolveView(HolderText resolver) {
        resolver.setDataOnView();
    }

    public void bindViews(HolderText resolver, android.view.View view) {
        resolver.text = view.findViewById(com.ixromex.multiserviceoperator.R.id.root);
    }


    public void bindViewPosition(HolderText resolver, int position) {
        resolver.mPosition = position;
    }




    public void bindClick(final HolderText resolver, android.view.View view) {
       // A tap reports this row's position through the listener and then closes the dialog.
       view.findViewById(com.ixromex.multiserviceoperator.R.id.root).setOnClickListener(new android.view.View.OnClickListener() {
           @Override
           public void onClick(android.view.View view) {
                resolver.onItemClick();
           }
       });
   }


public void bindLongClick(HolderText resolver, android.view.View view) {

    }


   @Override
   public void bindExpand(HolderText resolver) {
   
}
   @Override
   public void bindCollapse(HolderText resolver) {
   
}
   @Override
   public void bindParentPosition(int position) {
   
}
   @Override
   public void bindChildPosition(int position) {
   
}
   @Override
   @Deprecated
   public void bindAnimation(int parentRoot, int childRoot, android.view.View view) {
   
}
   @Override
   public void bindToggle(HolderText resolver, android.view.View view) {
    view.setOnClickListener(new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View view) {
                // The current state is read on each click, so clicks alternate: a collapsed row
                // expands on the first click and collapses on the next.
                if(isExpanded()) {
                    collapse();
                } else {
                    expand();
                }
        }
    });
}

@Override
@Deprecated
    public void unbind() {
    }


public void recycleView() {
HolderText resolver = getResolver();
    }

}
