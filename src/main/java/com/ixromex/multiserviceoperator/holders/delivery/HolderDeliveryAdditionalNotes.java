/*
 * Holds a list of note strings and, when the placeholderview library resolves it, writes them into
 * the notes TextView as a single text.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Layout;
import com.mindorks.placeholderview.annotations.Resolve;
import com.mindorks.placeholderview.annotations.View;

import java.util.List;

@Layout(R.layout.holder_additional_notes)
public class HolderDeliveryAdditionalNotes {

    /*Declaration of variables*/

    @View(R.id.notes)
    TextView notes;

    List<String> additional_notes;

    public HolderDeliveryAdditionalNotes(List<String> additional_notes) {

        /*Initialization of variables*/

        this.additional_notes = additional_notes;
    }

    @Resolve
    public void setDataOnView()
    {
        String data = "";
        // additional_notes must be non-null; an empty list leaves data as an empty string, so the
        // view shows no text.
        for(int i = 0;i<additional_notes.size();i++)
        {
            // Items are joined with nothing between them, so ["Ring", "Gate 2"] gives "RingGate
            // 2".
            data = data +  additional_notes.get(i);
        }
        // notes must already have been set by a binder's bindViews before this @Resolve method
        // runs.
        notes.setText("" + data);
    }
}
