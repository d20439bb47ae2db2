// Stand-in for PlaceHolderView (com.mindorks.android:placeholderview 1.0.3, not served):
// com.mindorks.placeholderview.PlaceHolderView, on androidx RecyclerView.
package com.mindorks.placeholderview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list of holder objects. Each added holder is shown through its generated
 * {@code <holder class>$ViewBinder}, found by name.
 */
public class PlaceHolderView extends RecyclerView {

    private static final String TAG = "PlaceHolderView";
    private final ViewAdapter<ViewBinder> viewAdapter = new ViewAdapter<>();
    private boolean changingLayoutManager;

    public PlaceHolderView(Context context) {
        super(context);
        init(context);
    }

    public PlaceHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PlaceHolderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context));
        }
        setAdapter(viewAdapter);
    }

    /** Adds a row for the holder; an object without a generated binder adds none. */
    public PlaceHolderView addView(Object resolver) {
        String binderName = resolver.getClass().getName() + "$ViewBinder";
        ViewBinder viewBinder;
        try {
            viewBinder = (ViewBinder) Class.forName(binderName, true, resolver.getClass().getClassLoader())
                    .getConstructor(resolver.getClass()).newInstance(resolver);
        } catch (ClassNotFoundException e) {
            Log.w(TAG, "No " + binderName + ", nothing added");
            return this;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + binderName, e);
        }
        viewAdapter.addView(viewBinder);
        return this;
    }

    /** Removes the row at this position, unbinding its holder. */
    public void removeView(int position) {
        viewAdapter.removeView(position);
    }

    /** Removes the row of this holder, unbinding it; a holder not in the list changes nothing. */
    public void removeView(Object resolver) {
        viewAdapter.removeView(resolver);
    }

    /** Removes every row, unbinding each holder. */
    @Override
    public void removeAllViews() {
        if (changingLayoutManager) {
            // RecyclerView detaching its child views for the new layout manager: the rows stay.
            super.removeAllViews();
        } else {
            viewAdapter.removeAllViewBinders();
        }
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        changingLayoutManager = true;
        try {
            super.setLayoutManager(layout);
        } finally {
            changingLayoutManager = false;
        }
    }

    /** Binds every row again. */
    public void refresh() {
        viewAdapter.notifyDataSetChanged();
    }

    public int getViewCount() {
        return viewAdapter.getItemCount();
    }
}
