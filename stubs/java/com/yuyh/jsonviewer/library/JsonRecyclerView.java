// Stand-in for JsonViewer (com.yuyh.json:jsonviewer 1.0.6, not served):
// com.yuyh.jsonviewer.library.JsonRecyclerView.
package com.yuyh.jsonviewer.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yuyh.jsonviewer.library.adapter.JsonViewerAdapter;

/** A list that shows a JSON text indented, one line a row; pinch zoom is off until enabled. */
public class JsonRecyclerView extends RecyclerView {

    private JsonViewerAdapter mAdapter;
    private float textSize = 14f;
    private boolean scaleEnable;
    private final ScaleGestureDetector scaleDetector;

    public JsonRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setTextSize(textSize * detector.getScaleFactor());
                return true;
            }
        });
    }

    public void bindJson(String json) {
        mAdapter = new JsonViewerAdapter(json);
        mAdapter.setTextSize(textSize);
        setAdapter(mAdapter);
    }

    /** Text size in sp, kept for JSON bound later. */
    public void setTextSize(float sp) {
        textSize = Math.max(8f, Math.min(sp, 30f));
        if (mAdapter != null) {
            mAdapter.setTextSize(textSize);
        }
    }

    public void setScaleEnable(boolean enable) {
        scaleEnable = enable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scaleEnable && event.getPointerCount() > 1) {
            return scaleDetector.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }
}
