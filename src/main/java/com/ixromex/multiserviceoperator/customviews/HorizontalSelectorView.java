/*
 * Shows a horizontal row of selectable text chips built from a list of ModelSelcterItem, each with
 * an optional tick or hazard icon, and reports taps to a listener. The constructors inflate the
 * container, onFinishInflate finds the row, and setData stores the list, listener and icon flag
 * before drawing. Keeping these lets setPosition redraw later with another selection. Each tap
 * notifies the listener and redraws the whole row with the tapped chip highlighted.
 */
package com.ixromex.multiserviceoperator.customviews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.ixromex.multiserviceoperator.utils.StatusUtil;

import java.util.ArrayList;
import java.util.List;

public class HorizontalSelectorView extends LinearLayout {

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onClick(ModelSelcterItem item);
    }


    public HorizontalSelectorView(Context context) {
        super(context);
        initializeViews(context);
    }

    public HorizontalSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeViews(context);
    }

    public HorizontalSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeViews(context);
    }

    public HorizontalSelectorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initializeViews(context);
    }

    private Context mContext;

    private SessionManager sessionManager;

    private LinearLayout rootView;

    private TextView text;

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

    private boolean imageVisibility = false;

    /**
     * Clears the row and inflates one chip per entry, so each call fully replaces the previous
     * chips, and an empty list leaves the row empty. The chip whose index equals positon gets
     * white text on a rounded rectangle in the session's app color, and all others get muted grey
     * text on a grey-bordered background. For a list of four and positon 2, only the third chip is
     * highlighted; a positon outside the list highlights none.
     */
    private void setSampleData(List<ModelSelcterItem> list, OnItemClickListener listener, int positon, boolean imageVisibility) {

        this.selectedPositon = positon;

        this.mModelSelcterItems = list;


        rootView.removeAllViews();

        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        for (int i = 0;
             i < list.size();
             i++) {

            View mViewToAttach = inflater.inflate(R.layout.layout_horizontal_selector_item, null);


            TextView text =  mViewToAttach.findViewById(R.id.text);

            ImageView image = mViewToAttach.findViewById(R.id.image);

            text.setText("" + list.get(i).value);

            if (imageVisibility) {
                image.setVisibility(VISIBLE);
            } else {
                image.setVisibility(GONE);
            }


            // The icon is set from validate whether or not it is visible: the tick when true, the
            // hazard sign when false.
            image.setImageDrawable(list.get(i).validate ? ContextCompat.getDrawable(mContext, R.drawable.ic_tick_vector) : ContextCompat.getDrawable(mContext, R.drawable.ic_alert_hazard_vector));



            Drawable drawable;

            if (i == selectedPositon) {

                text.setTextColor(ContextCompat.getColor(mContext,R.color.white));

                 // The app color is read from SessionManager on every redraw and passed as a
                 // string, so a changed color appears at the next redraw.
                 drawable =  StatusUtil.getRectangularRounded(""+sessionManager.getAppColor());
            } else {

                text.setTextColor(ContextCompat.getColor(mContext,R.color.muted_grey));


                drawable = ContextCompat.getDrawable(mContext,R.drawable.circle_filled_grey_border);
            }



            text.setBackground(drawable);

            int position = i;


            // The listener runs before the redraw and is called directly, so a null listener
            // throws on the first tap. The redraw reuses the icon flag that this call received.
            text.setOnClickListener(view -> {
                selectedPositon = position;

                listener.onClick(list.get(position));

                setSampleData(list, listener, position, imageVisibility);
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
            text = findViewById(R.id.text);



        } catch (Exception e) {

            Toast.makeText(mContext, "" + e.getMessage(), Toast.LENGTH_SHORT).show();


        }

    }

    public void setData(List<ModelSelcterItem> list, OnItemClickListener listener, int positon, boolean imageVisibility) {


        this.mModelSelcterItems = list;
        this.onItemClickListener = listener;
        this.imageVisibility = imageVisibility;

        setSampleData(list, listener, positon, imageVisibility);

    }


    /**
     * Redraws the stored list with a new selected index without notifying the listener. Any
     * exception from the redraw is caught and dropped silently. Before setData runs, the stored
     * list is empty, so the row is just cleared.
     */
    public void setPosition(int selectedPositon) {

        try {
            setSampleData(mModelSelcterItems, onItemClickListener, selectedPositon, imageVisibility);


        } catch (Exception ex) {


        }


    }

    public static class ModelSelcterItem {

        public String id;
        public String value;
        public String xVal;
        public boolean validate;

        /**
         * The third argument fills xVal, and the fourth sets validate, which picks the tick or
         * hazard icon.
         */
        public ModelSelcterItem(String id, String value, String XVal, boolean validate) {
            this.id = id;
            this.value = value;
            this.xVal = XVal;
            this.validate = validate;
        }


    }
}
