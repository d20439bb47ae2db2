package com.ixromex.multiserviceoperator.holders.douments;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.DocumentListActivity;
import com.ixromex.multiserviceoperator.activity.DocumentViewerActivity;
import com.ixromex.multiserviceoperator.models.ModelDocumentsList;
import com.mindorks.placeholderview.annotations.Layout;

/**
 * One card per handyman segment: a check box with the segment's image and name, then one row per
 * document of the segment. Checking the box adds the segment to the ids that
 * DocumentListActivity sends on Proceed.
 */
@Layout(R.layout.holder_handy_man_documents)
public class HolderHandyManDocuments {

    /**
     * Assigned by the binder.
     */
    CheckBox segmentCheck;
    ImageView segmentImage;
    LinearLayout listingLayout;

    Context context;
    ModelDocumentsList.DataBean.SegmentDocBean mSegmentDocBean;
    String driver_id;

    public HolderHandyManDocuments(Context context, ModelDocumentsList.DataBean.SegmentDocBean mSegmentDocBean, String driver_id) {
        this.context = context;
        this.mSegmentDocBean = mSegmentDocBean;
        this.driver_id = driver_id;
    }

    public void setDataAccordingly() {
        String segmentId = "" + mSegmentDocBean.getSegment_id();
        Glide.with(context).load(mSegmentDocBean.getSegment_image() + "").into(segmentImage);
        segmentCheck.setText(mSegmentDocBean.getSegment_name() + "");
        segmentCheck.setOnCheckedChangeListener(null);
        segmentCheck.setChecked(DocumentListActivity.handuManSegmentsIds.contains(segmentId));
        segmentCheck.setOnCheckedChangeListener((button, checked) -> {
            DocumentListActivity.handuManSegmentsIds.remove(segmentId);
            if (checked) {
                DocumentListActivity.handuManSegmentsIds.add(segmentId);
            }
        });

        // Cleared first so a second resolve does not pile up rows.
        listingLayout.removeAllViews();
        for (int i = 0; i < mSegmentDocBean.getDocument_list().size(); i++) {
            View child = LayoutInflater.from(context).inflate(R.layout.layout_document_item, listingLayout, false);
            ((TextView) child.findViewById(R.id.document_name_text)).setText(mSegmentDocBean.getDocument_list().get(i).getDocumentname() + "");
            ((TextView) child.findViewById(R.id.document_status_text)).setText(mSegmentDocBean.getDocument_list().get(i).getDocument_verification_status() + "");
            TextView expiry = child.findViewById(R.id.document_expiry_date_text);
            expiry.setText(mSegmentDocBean.getDocument_list().get(i).getExpire_date() + "");
            expiry.setVisibility(mSegmentDocBean.getDocument_list().get(i).getExpire_date().equals("") ? View.GONE : View.VISIBLE);
            Glide.with(context).load(mSegmentDocBean.getDocument_list().get(i).getDocument_file() + "").into((ImageView) child.findViewById(R.id.doc_image));
            // Segment documents have no temporary copy.
            child.findViewById(R.id.ll_temporary_document).setVisibility(View.GONE);
            child.findViewById(R.id.temo_doc_layout).setVisibility(View.GONE);

            int index = i;
            // As for vehicle documents: statuses 0, 1, 3 and 4 open the viewer, others are uploaded.
            child.findViewById(R.id.child_root).setOnClickListener(v -> {
                int status = mSegmentDocBean.getDocument_list().get(index).getDocument_status_int();
                if (status == 0 || status == 1 || status == 3 || status == 4) {
                    openViewer(index, "1");
                } else {
                    Toast.makeText(context, context.getString(R.string.document_are_already_uploaded), Toast.LENGTH_SHORT).show();
                }
            });
            child.findViewById(R.id.upload_new).setOnClickListener(v -> openViewer(index, "2"));
            listingLayout.addView(child);
        }
    }

    private void openViewer(int index, String type) {
        context.startActivity(new Intent(context, DocumentViewerActivity.class)
                .putExtra("EXPIRY", mSegmentDocBean.getDocument_list().get(index).getExpire_status() + "")
                .putExtra("DRIVER_ID", driver_id + "")
                .putExtra("DOCUMENT_ID", mSegmentDocBean.getDocument_list().get(index).getId() + "")
                .putExtra("DOCUMENT_FOR", "SEGMENT")
                .putExtra("VEHICLE_ID", "")
                .putExtra("SEGMENT_ID", mSegmentDocBean.getSegment_id() + "")
                .putExtra("TYPE", type)
                .putExtra("NUMBER", mSegmentDocBean.getDocument_list().get(index).getDocument_number_required() + ""));
    }
}
