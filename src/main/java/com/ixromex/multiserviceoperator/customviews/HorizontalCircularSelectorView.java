/*
 * Shows a row of circular image items, each with a caption, built from a list of ModelSelcterItem,
 * and reports taps to a listener the caller supplies. The constructors inflate the container
 * layout, onFinishInflate finds the row that holds the items, and setData fills that row, so
 * setData relies on inflation having finished. Every tap notifies the listener and then rebuilds
 * the whole row with the tapped index highlighted.
 */
package com.ixromex.multiserviceoperator.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class HorizontalCircularSelectorView extends LinearLayout {


    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onClick(ModelSelcterItem item);
    }


    public HorizontalCircularSelectorView(Context context) {
        super(context);
        initializeViews(context);
    }

    public HorizontalCircularSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeViews(context);
    }

    public HorizontalCircularSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeViews(context);
    }

    public HorizontalCircularSelectorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initializeViews(context);
    }

    private Context mContext;

    private SessionManager sessionManager;

    private LinearLayout rootView;

    /**
     * Inflates the views in the layout.
     *
     * @param context the current context for the view.
     */
    private void initializeViews(Context context) {
        mContext = context;
        sessionManager = new SessionManager(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.horizontal_selector_view, this);

    }

    private List<ModelSelcterItem> mModelSelcterItems = new ArrayList<>();

    private int selectedPositon = 0;

    /**
     * Clears the row and inflates one item view per list entry, so each call fully replaces the
     * previous items. The item at index positon gets the filled primary background and all others
     * get the white one: for a list [A, B, C] and positon 1, only B is filled, and a positon
     * outside 0..size-1 highlights nothing. An empty list leaves the row empty.
     */
    private void setSampleData(List<ModelSelcterItem> list, OnItemClickListener listener, int positon) {

        this.selectedPositon = positon;

        this.mModelSelcterItems = list;


        rootView.removeAllViews();

        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        for (int i = 0;
             i < list.size();
             i++) {

            View mViewToAttach = inflater.inflate(R.layout.layout_horizontal_circuler_selector_item, null);


            LinearLayout root = mViewToAttach.findViewById(R.id.root);

            RoundedImageView imageView = mViewToAttach.findViewById(R.id.image);

            TextView text =  mViewToAttach.findViewById(R.id.text);

            // Concatenating with the empty string turns a null value into the text "null" instead
            // of throwing.
            text.setText("" + list.get(i).value);

            Glide.with(mContext).load("" + list.get(i).image).into(imageView);


            if (i == selectedPositon) {

                imageView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_filled_primary_color_black_border));
            } else {

                imageView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_filled_white));
            }


            // A per-iteration copy of i is needed because the lambda below can only capture
            // effectively final locals.
            int position = i;


            // The listener runs before the rebuild, so it sees the tapped item while the old
            // highlight is still shown; a null listener throws here on the first tap.
            root.setOnClickListener(view -> {
                selectedPositon = position;

                listener.onClick(list.get(position));

                setSampleData(list, listener, position);
            });



            rootView.addView(mViewToAttach);

        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        //Assign views from the XML layout to respective objects in the JCA Code


        try {

            rootView = findViewById(R.id.root_view);


        } catch (Exception e) {

            // A failed lookup of the row is shown as a short toast rather than thrown.
            Toast.makeText(mContext, "" + e.getMessage(), Toast.LENGTH_SHORT).show();


        }

    }

    public void setData(List<ModelSelcterItem> list, OnItemClickListener listener, int positon) {


        this.mModelSelcterItems = list;

        setSampleData(list, listener, positon);

    }


    public static class ModelSelcterItem {

        public String id;
        public String value;
        public String XVal;
        public String image;

        /**
         * The argument order differs from the field order: image comes third and XVal fourth.
         */
        public ModelSelcterItem(String id, String value, String image, String XVal) {
            this.id = id;
            this.value = value;
            this.XVal = XVal;
            this.image = image;
        }


    }
}
