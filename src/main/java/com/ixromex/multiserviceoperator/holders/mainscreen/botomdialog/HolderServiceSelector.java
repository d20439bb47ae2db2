/*
 * Shows one service as a checkbox row and keeps the shared WorkDataDifussor.SELECTED_SERVICE_IDS
 * map in step with it; the map is keyed by segment id and holds a list of the chosen service ids.
 * setDataAccordingly labels the checkbox with the service name and sets its checked state from the
 * map. It then installs a listener that adds or removes this service's id and notifies the
 * callback. Many rows share the one map: this class creates a segment's entry on its first
 * selection and removes the entry when its last id is removed.
 */
package com.ixromex.multiserviceoperator.holders.mainscreen.botomdialog;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.Log;
import com.ixromex.multiserviceoperator.dialogs.workConfiguration.WorkDataDifussor;
import com.ixromex.multiserviceoperator.models.ModelWorkConfiguration;
import com.mindorks.placeholderview.annotations.Layout;
import com.mindorks.placeholderview.annotations.Resolve;

import java.util.ArrayList;

@Layout(R.layout.holder_servic_selector_layout)
public class HolderServiceSelector {

    /**
     * Set by the binder classes' bindViews and cleared by their unbind; it is null until bound.
     */
    CheckBox checkbox ;

    ModelWorkConfiguration.DataBean.OnlineConfigBean.ArrSegmentBean.ArrServiceBean mData ;
    private int segmentid;
    /**
     * Called after every add or remove attempt, including the logged case where the segment had no
     * entry.
     */
    private OnServiceSelectLilstener onServiceSelectLilstener;

    public HolderServiceSelector(ModelWorkConfiguration.DataBean.OnlineConfigBean.ArrSegmentBean.ArrServiceBean mData, int segmentid , OnServiceSelectLilstener onServiceSelectLilstener) {
        this.mData = mData;
        this.segmentid = segmentid ;
        this.onServiceSelectLilstener = onServiceSelectLilstener;
    }

    private void addServicesInSelectedSegments()
    {
        // Example: if segment 3 is not yet in the map and service id 12 is checked, the map gains
        // 3 -> [12]. Checking id 15 in the same segment then appends to that list, giving 3 ->
        // [12, 15].
        if (!WorkDataDifussor.SELECTED_SERVICE_IDS.containsKey(segmentid))
        {
            ArrayList<Integer> servicesIds = new ArrayList<>();
            servicesIds.add(mData.getId());
            WorkDataDifussor.SELECTED_SERVICE_IDS.put(segmentid ,servicesIds);
        }
        else
        {
            WorkDataDifussor.SELECTED_SERVICE_IDS.get(segmentid).add(mData.getId());
        }
        onServiceSelectLilstener.onServiceSelected();
    }

    private void removeServicesFromSlectedSegment()
    {
        if (WorkDataDifussor.SELECTED_SERVICE_IDS.containsKey(segmentid))
        {
            // The id is removed by the position indexOf returns, so List.remove(int) deletes that
            // element instead of treating the id value itself as an index.
            WorkDataDifussor.SELECTED_SERVICE_IDS.get(segmentid).remove(
                    WorkDataDifussor.SELECTED_SERVICE_IDS.get(segmentid).indexOf(mData.getId())
            );

            // Dropping an emptied list keeps containsKey meaningful, because both the add branch
            // and setDataAccordingly treat a present key as a list to use.
            if (WorkDataDifussor.SELECTED_SERVICE_IDS.get(segmentid).size() == 0)
            {
                WorkDataDifussor.SELECTED_SERVICE_IDS.remove(segmentid);
            }
        }
        else
        {
            Log.e("ERROR" , "There is some issue please check");
        }
        onServiceSelectLilstener.onServiceSelected();
    }


    @Resolve
    public void setDataAccordingly()
    {
        // Concatenating with an empty string turns a null name into the text "null" rather than
        // throwing.
        checkbox.setText(""+mData.getServiceName());

        // Restored with the previous row's listener removed, so setting the saved state does not
        // add or remove an id in the map.
        checkbox.setOnCheckedChangeListener(null);
        checkbox.setChecked(
                WorkDataDifussor.SELECTED_SERVICE_IDS.containsKey(segmentid) &&
                     WorkDataDifussor.SELECTED_SERVICE_IDS.get(segmentid).contains(mData.getId())
        );

        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                {
                    addServicesInSelectedSegments();
                }
                else
                {
                    removeServicesFromSlectedSegment();
                }
            }
        });


        // When isUncheck_enable is false the box is disabled, which locks it in whatever state the
        // map gave it above.
        checkbox.setEnabled(mData.isUncheck_enable());

    }

    public interface OnServiceSelectLilstener
    {
        void onServiceSelected();
    }
}
