/*
 * Bottom sheet that lists segments in a PlaceHolderView, adding one HolderSegment row per item
 * with the selection listener and this sheet's dialog. The rows come from one of three sources,
 * each supplied by its own constructor and newInstance overload. The list is built in
 * onViewCreated, once the layout exists. The time-slot source is used when present, otherwise the
 * segment group, otherwise the segment list. Any exception while building rows is printed, and the
 * rows added before it remain.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.holders.segment.HolderSegment;
import com.ixromex.multiserviceoperator.models.ModelConfiguration;
import com.ixromex.multiserviceoperator.models.ModelSegmentList;
import com.ixromex.multiserviceoperator.models.ModelTimeSlotSegments;
import com.mindorks.placeholderview.PlaceHolderView;

public class SelectSegmentDialouge extends BaseBottomDialouge {
    private PlaceHolderView placeHolderView;
    /**
     * Passed unchanged to every row; this sheet never calls it itself.
     */
    private OnSelectSegmentListener onSelectSegmentListener;
    /**
     * At most one of these three sources is set by any constructor, and the no-argument
     * constructor sets none.
     */
    private ModelConfiguration.DataBean.SegmentGroupBean segment = null;
    private ModelSegmentList modelSegmentList = null;
    private ModelTimeSlotSegments modelTimeSlotSegments=null;



    public SelectSegmentDialouge(ModelConfiguration.DataBean.SegmentGroupBean segment, OnSelectSegmentListener onSelectSegmentListener) {
        this.segment = segment;
        this.onSelectSegmentListener = onSelectSegmentListener;

    }

    public SelectSegmentDialouge(ModelSegmentList modelSegmentList, OnSelectSegmentListener onSelectSegmentListener) {
        this.modelSegmentList = modelSegmentList;
        this.onSelectSegmentListener = onSelectSegmentListener;

    }

    public SelectSegmentDialouge(ModelTimeSlotSegments modelTimeSlotSegments, OnSelectSegmentListener onSelectSegmentListener) {
        this.modelTimeSlotSegments = modelTimeSlotSegments;
        this.onSelectSegmentListener = onSelectSegmentListener;

    }

    /**
     * With no source, onViewCreated reaches the segment-list branch, the null list throws, and the
     * exception is caught, so the sheet opens empty.
     */
    public SelectSegmentDialouge() {
    }

    public static SelectSegmentDialouge newInstance(ModelConfiguration.DataBean.SegmentGroupBean segment, OnSelectSegmentListener onSelectSegmentListener) {
        return new SelectSegmentDialouge(segment, onSelectSegmentListener);
    }

    public static SelectSegmentDialouge newInstance(ModelSegmentList modelSegmentList, OnSelectSegmentListener onSelectSegmentListener) {
        return new SelectSegmentDialouge(modelSegmentList, onSelectSegmentListener);
    }

    public static SelectSegmentDialouge newInstance(ModelTimeSlotSegments modelTimeSlotSegments, OnSelectSegmentListener onSelectSegmentListener) {
        return new SelectSegmentDialouge(modelTimeSlotSegments, onSelectSegmentListener);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No view binding happens here; the list view is looked up in onViewCreated instead.
        View view = inflater.inflate(R.layout.select_segment_dialouge, container, false);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        placeHolderView = view.findViewById(R.id.place_holder_view);

        // Fill the list from whichever source was passed to the constructor
        try {

            if (modelTimeSlotSegments != null) {
                for (int i = 0; i < modelTimeSlotSegments.getData().getArr_segment().size(); i++) {
                    // getDialog() is passed so that each row receives the dialog hosting this
                    // sheet.
                    placeHolderView.addView(new HolderSegment(modelTimeSlotSegments.getData().getArr_segment().get(i), onSelectSegmentListener, getDialog()));
                }
            } else {
                // Reached only without time slots; a null group means the list source is used.
                if (segment == null) {
                    for (int i = 0; i < modelSegmentList.getData().size(); i++) {
                        placeHolderView.addView(new HolderSegment(modelSegmentList.getData().get(i), onSelectSegmentListener, getDialog()));
                    }

                } else {
                    // Rows are added in the group's order, one per entry of getSegment().
                    for (int i = 0; i < segment.getSegment().size(); i++) {
                        placeHolderView.addView(new HolderSegment(segment.getSegment().get(i), onSelectSegmentListener, getDialog()));
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnSelectSegmentListener {
        void onSegmentSelected(String segmentname, String segment_id, String masterSegmentId);
    }
}
