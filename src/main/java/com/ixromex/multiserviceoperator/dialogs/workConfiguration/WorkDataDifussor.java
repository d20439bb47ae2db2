/*
 * Keeps one ModelWorkConfiguration in static fields, along with the chosen vehicle index, the
 * chosen segment index and a map from segment id to selected service ids, so every instance reads
 * and changes the same selection. setDiffuser loads a configuration, resets both indexes to 0,
 * rebuilds the map from the services flagged as selected under that vehicle, and then tells the
 * listener. setvehiclePosition does the same rebuild for another vehicle. The getters walk data,
 * online_config, vehicle, segments and services using the stored indexes, and return null only
 * when no configuration is loaded. getWorkCriteria turns the map into a JSON array, and
 * resetDifusser empties all the static state.
 */
package com.ixromex.multiserviceoperator.dialogs.workConfiguration;

import com.ixromex.multiserviceoperator.models.ModelWorkConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class WorkDataDifussor {

    /**
     * Static and shared by every instance; it is null until setDiffuser runs and again after
     * resetDifusser.
     */
    public static ModelWorkConfiguration modelWorkConfiguration;
    /**
     * Index into online_config with no bounds check; a value outside the list makes the getters
     * throw IndexOutOfBoundsException from List.get.
     */
    public static int POS_SELECTED_VEHICLE = 0;
    /**
     * Index into the chosen vehicle's arr_segment; it is set back to 0 whenever the vehicle
     * changes.
     */
    public static int POS_SELECTED_SEGMENT = 0;
    /**
     * Segment id to service ids in the order they were found; only setDiffuser and
     * setvehiclePosition rebuild it, and it covers only the current vehicle.
     */
    public static HashMap<Integer, List<Integer>> SELECTED_SERVICE_IDS = new HashMap<>();

    /**
     * Called only from setDiffuser, after the new state is fully built.
     */
    private OnWorkDifusserListeners onWorkDifusserListeners;

    public WorkDataDifussor(OnWorkDifusserListeners onWorkDifusserListeners) {
        this.onWorkDifusserListeners = onWorkDifusserListeners;
    }

    /**
     * The map is cleared before the rebuild so ids from an earlier configuration do not merge in;
     * the listener runs last so it sees consistent state. A null argument throws
     * NullPointerException inside the rebuild, before the listener is called.
     */
    public void setDiffuser(ModelWorkConfiguration modelWorkConfiguration){
        WorkDataDifussor.modelWorkConfiguration = modelWorkConfiguration;
        POS_SELECTED_VEHICLE = 0;
        POS_SELECTED_SEGMENT = 0;
        SELECTED_SERVICE_IDS.clear();
        setSelectedServicesInSegmentByvehiclePos();
        onWorkDifusserListeners.onDifusserSet();
    }

    /**
     * The segment index goes back to 0 because the old index may not exist on the new vehicle; the
     * listener is not called here.
     */
    public void setvehiclePosition(int vehiclePosition){
        POS_SELECTED_VEHICLE = vehiclePosition;
        POS_SELECTED_SEGMENT = 0;
        SELECTED_SERVICE_IDS.clear();
        setSelectedServicesInSegmentByvehiclePos();
    }

    /**
     * Leaves the map alone, since the map already spans every segment of the current vehicle.
     */
    public void setSegmentPosition(int segmentPosition){
         POS_SELECTED_SEGMENT = segmentPosition;
    }


    public List<ModelWorkConfiguration.DataBean.OnlineConfigBean> getvehicles() {
        if (modelWorkConfiguration != null){
            return modelWorkConfiguration.getData().getOnline_config();
        }
        return null;
    }

    public List<ModelWorkConfiguration.DataBean.OnlineConfigBean.ArrSegmentBean> getSegmentByVehiclePOS(){
        if (modelWorkConfiguration != null){
            return modelWorkConfiguration.getData().getOnline_config().get(POS_SELECTED_VEHICLE).getArr_segment();
        }
        return null;
    }

    public ModelWorkConfiguration.DataBean.OnlineConfigBean.ArrSegmentBean getSelectedSegment(){
        if (modelWorkConfiguration != null){
            return modelWorkConfiguration.getData().getOnline_config().get(POS_SELECTED_VEHICLE).getArr_segment().get(POS_SELECTED_SEGMENT);
        }
        return null;
    }


    public ModelWorkConfiguration.DataBean.OnlineConfigBean getSelectedVehicle(){
        if (modelWorkConfiguration != null){
            return modelWorkConfiguration.getData().getOnline_config().get(POS_SELECTED_VEHICLE);
        }
        return null;
    }


    public List<ModelWorkConfiguration.DataBean.OnlineConfigBean.ArrSegmentBean.ArrServiceBean> getServicesBySelectedSegment(){

        if (modelWorkConfiguration != null){
            List<ModelWorkConfiguration.DataBean.OnlineConfigBean.ArrSegmentBean.ArrServiceBean> arrServiceBeans =
                    modelWorkConfiguration.getData().getOnline_config().get(POS_SELECTED_VEHICLE).getArr_segment().get(POS_SELECTED_SEGMENT).getArr_service();
            return arrServiceBeans;
        }

        return null;

    }

    /**
     * For each segment of the current vehicle, this adds the id of each service whose isSelected
     * is true under that segment's id. Example: segment 7 with services 3 (selected), 5 (not) and
     * 9 (selected) gives {7: [3, 9]}. Segments with no selected service get no key, and two
     * segments with the same id share one list. A null modelWorkConfiguration throws here.
     */
    private void setSelectedServicesInSegmentByvehiclePos(){

        for (int i = 0; i < modelWorkConfiguration.getData().getOnline_config().get(POS_SELECTED_VEHICLE).getArr_segment().size(); i++) {
            for (int j = 0; j < modelWorkConfiguration.getData().getOnline_config().get(POS_SELECTED_VEHICLE).getArr_segment().get(i).getArr_service().size(); j++) {

                if (modelWorkConfiguration.getData().getOnline_config().get(POS_SELECTED_VEHICLE).getArr_segment().get(i)
                        .getArr_service().get(j).isSelected()){
                    // The first selected service of a segment creates its list; later ones append
                    // to it.
                    if (SELECTED_SERVICE_IDS.containsKey( modelWorkConfiguration.getData().getOnline_config().get(POS_SELECTED_VEHICLE)
                            .getArr_segment().get(i).getSegment_id())){
                        SELECTED_SERVICE_IDS.get(modelWorkConfiguration.getData().getOnline_config().get(POS_SELECTED_VEHICLE)
                                .getArr_segment().get(i).getSegment_id()).add(modelWorkConfiguration.getData().getOnline_config().get(POS_SELECTED_VEHICLE)
                                .getArr_segment().get(i).getArr_service().get(j).getId());
                    }else {
                        List<Integer> ids = new ArrayList<>();
                        ids.add(modelWorkConfiguration.getData().getOnline_config().get(POS_SELECTED_VEHICLE)
                                .getArr_segment().get(i).getArr_service().get(j).getId());
                        SELECTED_SERVICE_IDS.put(modelWorkConfiguration.getData().getOnline_config().get(POS_SELECTED_VEHICLE)
                                .getArr_segment().get(i).getSegment_id(), ids);
                    }
                }
            }
        }

    }


    public interface OnWorkDifusserListeners{
        void onDifusserSet();
    }

    /*
     *
     *
     * JSON ARRAY to work post
     *
     *  */



    public JSONArray getWorkCriteria(){

        // An empty map gives an empty array.
        JSONArray jsonArray = new JSONArray();

        // put only throws for a null key or a non-finite number, which these values never are.
        try {
        for (Integer segmentId: SELECTED_SERVICE_IDS.keySet()){

            JSONObject jsonObject = new JSONObject();
            // segment_id goes in as a string through concatenation, while service ids stay
            // numbers; for example {7:[3,9]} gives
            // [{"segment_id":"7","arr_service":[{"service_type_id":3},{"service_type_id":9}]}].
            // Segment order follows HashMap iteration, not the configuration.
            jsonObject.put("segment_id", segmentId + "");

            JSONArray jsonArray_ServiceIds = new JSONArray();

                 for (int i = 0; i < SELECTED_SERVICE_IDS.get(segmentId).size(); i++) {
                      JSONObject jsonObject_ServiceId = new JSONObject();
                      jsonObject_ServiceId.put("service_type_id", SELECTED_SERVICE_IDS.get(segmentId).get(i));
                      jsonArray_ServiceIds.put(jsonObject_ServiceId);
                  }

            jsonObject.put("arr_service", jsonArray_ServiceIds );
            jsonArray.put(jsonObject);
        }
        } catch (org.json.JSONException e) {
            // Rethrows as unchecked so callers need no try block.
            throw new RuntimeException(e);
        }
            return jsonArray;
    }

    /**
     * Unlike setDiffuser, this never calls the listener.
     */
    public void resetDifusser() {
        WorkDataDifussor.modelWorkConfiguration = null;
        WorkDataDifussor.POS_SELECTED_VEHICLE = 0;
        WorkDataDifussor.POS_SELECTED_SEGMENT = 0;
        SELECTED_SERVICE_IDS.clear();
    }
}
