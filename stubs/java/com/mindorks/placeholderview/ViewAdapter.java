// Stand-in for PlaceHolderView (com.mindorks.android:placeholderview 1.0.3, not served):
// com.mindorks.placeholderview.ViewAdapter, on androidx RecyclerView.
package com.mindorks.placeholderview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Shows one row per view binder, inflated from the binder's layout. */
public class ViewAdapter<T extends ViewBinder> extends RecyclerView.Adapter<ViewAdapter.ViewHolder> {

    private final List<T> viewBinderList = new ArrayList<>();

    void addView(T viewBinder) {
        viewBinderList.add(viewBinder);
        notifyItemInserted(viewBinderList.size() - 1);
    }

    void removeView(int position) {
        viewBinderList.get(position).unbind();
        viewBinderList.remove(position);
        notifyItemRemoved(position);
    }

    void removeView(Object resolver) {
        for (int position = 0; position < viewBinderList.size(); position++) {
            if (viewBinderList.get(position).getResolver() == resolver) {
                removeView(position);
                return;
            }
        }
    }

    void removeAllViewBinders() {
        for (T viewBinder : viewBinderList) {
            viewBinder.unbind();
        }
        viewBinderList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return viewBinderList.get(position).getLayoutId();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int layoutId) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.viewBinder = viewBinderList.get(position);
        holder.viewBinder.bindView(holder.itemView, position);
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        if (holder.viewBinder != null) {
            holder.viewBinder.recycleView();
            holder.viewBinder = null;
        }
    }

    @Override
    public int getItemCount() {
        return viewBinderList.size();
    }

    /** The row view and the binder last bound to it. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ViewBinder viewBinder;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
