/*
 * Bottom sheet with a star rating bar and a submit button that hands the chosen rating to a
 * listener and then closes. When the rating is mandatory, the submit button stays disabled until
 * at least one star is set. That check runs once in onViewCreated and again from the rating bar's
 * change listener. Views are bound in onCreateView, so onViewCreated can use them.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;

public class OrderRatingBottomDialog extends BaseBottomDialouge {
    @BindView(R.id.rating)
    RatingBar rating;
    @BindView(R.id.submitbutton)
    Button submitbutton;
    /**
     * Read only by setButtonClickperMandatory; false when the no-argument constructor is used.
     */
    boolean isRatingMandatory;
    private OnRatingListener onRatingListener;
    public OrderRatingBottomDialog(Boolean isRatingMandatory,OnRatingListener onRatingListener){
        this.isRatingMandatory=isRatingMandatory;
        this.onRatingListener=onRatingListener;
    }

    /**
     * Leaves onRatingListener null and the rating optional. submitClicked skips the listener
     * while it is null.
     */
    public OrderRatingBottomDialog(){
    }

    private void submitClicked(View view){
        if(onRatingListener!=null){
            // Passes the bar's current float value, which is 0 when an optional rating is
            // submitted without touching the bar.
            onRatingListener.onSubmtClick(rating.getRating());
        }
        // The sheet closes on every submit, with or without a listener.
        dismiss();
    }

    public static OrderRatingBottomDialog newInstance(Boolean isRatingMandatory,OnRatingListener onRatingListener){
        return new OrderRatingBottomDialog(isRatingMandatory,onRatingListener);
    }

    // A mandatory rating keeps the submit button disabled while no star is set
    private void setButtonClickperMandatory(){
        // Example: a mandatory sheet with 0 stars gives a disabled button; setting 2 stars fires
        // the change listener, which enables it; without the mandatory flag the button is enabled
        // for any value.
        if(isRatingMandatory==true&&rating.getRating()==0){
            submitbutton.setEnabled(false);
        }
        else {
            submitbutton.setEnabled(true);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.bottom_order_rating,container,false);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        submitbutton.setOnClickListener(this::submitClicked);
        // Runs now and again on each change of the rating.
        setButtonClickperMandatory();
        rating.setOnRatingBarChangeListener((ratingBar, value, fromUser) -> setButtonClickperMandatory());
    }

    public interface OnRatingListener{
        void onSubmtClick(float rating);
    }
}
