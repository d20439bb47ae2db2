/*
 * Holds one language entry for a list row and draws it as selected or unselected. The selection
 * lives in the static LanguageSelectAcivity.selectedPosition, which every row shares. A click
 * writes this row's position there and refreshes the PlaceHolderView, so rows redraw against the
 * new selection and only the matching position is highlighted.
 */
package com.ixromex.multiserviceoperator.holders.language;

import android.content.Context;
import android.graphics.Color;
import android.util.Pair;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.LanguageSelectAcivity;
import com.ixromex.multiserviceoperator.managers.LocaleManager;
import com.ixromex.multiserviceoperator.utils.StatusUtil;
import com.mindorks.placeholderview.PlaceHolderView;
import com.mindorks.placeholderview.annotations.Layout;

@Layout(R.layout.holder_language_item)
public class HolderLanguageItem {

    TextView text;

    Context context;
    /**
     * language.first becomes the label through string concatenation, so a null first value shows
     * as the text null.
     */
    Pair language;
    PlaceHolderView placeHolderView;
    LocaleManager localeManager;
    int mPosition;
    public HolderLanguageItem(Context context, Pair language, PlaceHolderView placeHolderView, LocaleManager localeManager) {
        this.language = language;

        this.localeManager = localeManager;
        this.placeHolderView = placeHolderView;
        this.context = context;
    }

    public void onitemClick(){
        LanguageSelectAcivity.selectedPosition = mPosition;
        // Refreshing the whole view lets the previously highlighted row redraw unhighlighted as
        // well.
        placeHolderView.refresh();
    }

    public void setViewAccordingToSelection(){
        // Matching is by list position, so if the list order changes, the highlight stays with the
        // position and not with the language.
        if (LanguageSelectAcivity.selectedPosition == mPosition){
            text.setBackground(StatusUtil.getRoundCornerBackground(Color.parseColor("#24781a")));
            text.setTextColor(Color.parseColor("#ffffff"));
        } else {
            text.setBackground(StatusUtil.getRoundCornerBackground(ContextCompat.getColor(context, R.color.off_white)));
            text.setTextColor(Color.parseColor("#333333"));
        }
    }

    public void setdata() {
        text.setText(""+language.first);
        setViewAccordingToSelection();
    }
}
