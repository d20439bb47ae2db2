// Stand-in for JsonViewer (com.yuyh.json:jsonviewer 1.0.6, not served):
// com.yuyh.jsonviewer.library.adapter.JsonViewerAdapter.
package com.yuyh.jsonviewer.library.adapter;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;

/** Rows of a JSON text indented by two spaces; text that is not JSON is shown as it is. */
public class JsonViewerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final String[] lines;
    private float textSize = 14f;

    public JsonViewerAdapter(String json) {
        String text = "" + json;
        try {
            String trimmed = text.trim();
            text = trimmed.startsWith("[") ? new JSONArray(trimmed).toString(2) : new JSONObject(trimmed).toString(2);
        } catch (Exception e) {
            // not JSON: shown unformatted
        }
        lines = text.split("\n");
    }

    public void setTextSize(float sp) {
        textSize = sp;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView line = new TextView(parent.getContext());
        line.setTypeface(android.graphics.Typeface.MONOSPACE);
        return new RecyclerView.ViewHolder(line) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView line = (TextView) holder.itemView;
        line.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        line.setText(lines[position]);
    }

    @Override
    public int getItemCount() {
        return lines.length;
    }
}
