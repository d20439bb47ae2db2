/*
 * Connects a HolderText row to the holder_text layout for a directional swipe stack. bindViews
 * stores the root TextView on the row, bindViewPosition records its index, resolveView writes the
 * row's text, and bindClick sends taps on root to the row's click handler. Since setDataOnView
 * writes into text, bindViews has to run before resolveView. Every swipe and touch callback here
 * is empty, so swiping leaves the row untouched.
 */
package com.ixromex.multiserviceoperator.dialogs;

@com.mindorks.placeholderview.annotations.Keep
public class HolderText$DirectionalViewBinder extends com.mindorks.placeholderview.SwipeDirectionalViewBinder<HolderText,com.mindorks.placeholderview.SwipePlaceHolderView.FrameView,com.mindorks.placeholderview.SwipeDirectionalView.SwipeDirectionalOption,com.mindorks.placeholderview.SwipeDecor>{

    public HolderText$DirectionalViewBinder(HolderText resolver) {
        super(resolver, com.ixromex.multiserviceoperator.R.layout.holder_text,false);
    }

    public void resolveView(HolderText resolver) {
        resolver.setDataOnView();
    }

    public void bindViews(HolderText resolver, com.mindorks.placeholderview.SwipePlaceHolderView.FrameView view) {
        // The view with id root is assigned to a TextView field, so root in holder_text must be a
        // TextView, or the assignment throws ClassCastException.
        resolver.text = view.findViewById(com.ixromex.multiserviceoperator.R.id.root);
    }


    public void bindViewPosition(HolderText resolver, int position) {
        // onItemClick later reports this exact index to the listener.
        resolver.mPosition = position;
    }




    public void bindClick(final HolderText resolver, com.mindorks.placeholderview.SwipePlaceHolderView.FrameView view) {
       view.findViewById(com.ixromex.multiserviceoperator.R.id.root).setOnClickListener(new android.view.View.OnClickListener() {
           @Override
           public void onClick(android.view.View view) {
                resolver.onItemClick();
           }
       });
   }


public void bindLongClick(HolderText resolver, com.mindorks.placeholderview.SwipePlaceHolderView.FrameView view) {

    }


   @Override
   public void bindSwipeIn(HolderText resolver) {
   
}
   @Override
   public void bindSwipeOut(HolderText resolver) {
   
}
   @Override
   public void bindSwipeHead(HolderText resolver) {
   
}
   @Override
   public void bindSwipeView(com.mindorks.placeholderview.SwipePlaceHolderView.FrameView resolver) {
   
}
   @Override
   public void bindSwipeInState() {
   
}
   @Override
   public void bindSwipeOutState() {
   
}
   @Override
   public void bindSwipeInDirectional(com.mindorks.placeholderview.SwipeDirection direction) {
   
}
   @Override
   public void bindSwipeOutDirectional(com.mindorks.placeholderview.SwipeDirection direction) {
   
}
   @Override
   public void bindSwipingDirection(com.mindorks.placeholderview.SwipeDirection direction) {
   
}
   @Override
   public void bindSwipeTouch(float posX, float posY, float adapterX, float adapterY) {
   
}
   @Override
   public void bindSwipeCancelState() {
   
}


    public void unbind() {
        HolderText resolver = getResolver();
        boolean isNullable = isNullable();
        // Cleanup needs both a live resolver and a nullable binder; otherwise the row keeps its
        // view, listener and dialog after unbind.
        if(resolver != null && isNullable) {
            
   resolver.text = null;
   resolver.data = null;
   resolver.onBottonDialogListener = null;
   resolver.dialog = null;
   // Dropping the resolver makes any later unbind see null and do nothing.
   setResolver(null);
   setAnimationResolver(null);
        }
    }


public void recycleView() {
HolderText resolver = getResolver();
    }

}
