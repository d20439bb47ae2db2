/*
 * Binds HolderText to holder_text for a plain PlaceHolderView list. The root TextView is saved on
 * the row, the row index is recorded, the text is filled from data, and clicks on root call
 * onItemClick, which reports that index and dismisses the dialog. unbind drops the row's
 * references and detaches it, but only when the binder is nullable.
 */
package com.ixromex.multiserviceoperator.dialogs;

@com.mindorks.placeholderview.annotations.Keep
public class HolderText$ViewBinder extends com.mindorks.placeholderview.ViewBinder<HolderText,android.view.View>{

    public HolderText$ViewBinder(HolderText resolver) {
        super(resolver, com.ixromex.multiserviceoperator.R.layout.holder_text,false);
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
       view.findViewById(com.ixromex.multiserviceoperator.R.id.root).setOnClickListener(new android.view.View.OnClickListener() {
           @Override
           public void onClick(android.view.View view) {
                resolver.onItemClick();
           }
       });
   }


public void bindLongClick(HolderText resolver, android.view.View view) {

    }


    public void unbind() {
        HolderText resolver = getResolver();
        boolean isNullable = isNullable();
        // Both conditions matter: a null resolver means unbind already ran, and a binder that is
        // not nullable keeps its row.
        if(resolver != null && isNullable) {
            
   resolver.text = null;
   resolver.data = null;
   resolver.onBottonDialogListener = null;
   resolver.dialog = null;
   setResolver(null);
   setAnimationResolver(null);
        }
    }


public void recycleView() {
HolderText resolver = getResolver();
    }

}
