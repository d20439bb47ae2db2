/*
 * Shows a driver's registration documents fetched from the server and lets the driver submit the
 * next registration step. onResume and pull-to-refresh call fetchDocuments. DocumentListListener
 * receives the response, parses it into modelDocumentsList and passes it to
 * setHorizontalItemSelector, which renders the section chosen by the SELECTOR_TYPE extra and then
 * checks whether every document is verified. The proceed button sends the driver id and the static
 * handuManSegmentsIds list through callProceedApi. On success, ProceedListener opens LoginActivity
 * and finishes this screen. Both listeners keep a reference to the activity and change its loading
 * layout and lists directly.
 */
package com.ixromex.multiserviceoperator.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.customviews.HorizontalSelectorView;
import com.ixromex.multiserviceoperator.holders.douments.HolderHandyManDocuments;
import com.ixromex.multiserviceoperator.holders.douments.HolderPersonalDocument;
import com.ixromex.multiserviceoperator.holders.douments.HolderPersonalTemporaryDocument;
import com.ixromex.multiserviceoperator.holders.douments.HolderVehicleDocuments;
import com.ixromex.multiserviceoperator.models.ModelDocumentsList;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.snackbar.Snackbar;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.content.Intent;

public class DocumentListActivity extends BaseActivity {

    @BindView(R.id.spinKit)
    SpinKitView spinKit;

    @BindView(R.id.loadingLayout)
    LinearLayout loadingLayout;

    @BindView(R.id.root_view)
    LinearLayout rootView;

    @BindView(R.id.placeHolderView)
    PlaceHolderView placeHolderView;

    @BindView(R.id.placeHolderViewTemporary)
    PlaceHolderView placeHolderViewTemporary;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    ModelDocumentsList modelDocumentsList;

    @BindView(R.id.back_arrow)
    ImageView back_arrow;

    @BindView(R.id.tv_temporary)
    TextView tv_temporary;


    @BindView(R.id.llBackSignup)
    LinearLayout llBackSignup;

    /**
     * Static, so its contents outlive any one activity instance and are shared by all of them.
     * Nothing in this class adds to it; onProceedButtonClick and callProceedApi only read it.
     */
    public static List<String> handuManSegmentsIds = new ArrayList<>();


    /**
     * Created once per activity and reused for every list fetch, including retries, so all list
     * responses update this instance's views.
     */
    private OnApiCallListeners onApiCallListeners = new DocumentListListener(this);

    /**
     * Reads the extras on each call; if getExtras() returns null this throws, which is why every
     * caller wraps it in a try. A missing DRIVER_ID or DOCUMENT_FOR key becomes the text "null"
     * through the "" + concatenation.
     */
    final void fetchDocuments() {
        HashMap<String, String> inputMap = new HashMap<String, String>();
        inputMap.put("driver_id", "" + getIntent().getExtras().getString("DRIVER_ID"));
        inputMap.put("document_for", "" + getIntent().getExtras().getString("DOCUMENT_FOR"));
        // Set in onCreate, which runs before the first onResume, so the first fetch already sees
        // the extra's value.
        inputMap.put("driver_vehicle_id", "" + DRIVER_VEHICLE_ID);
        apiManager.postRequest(this, EndPoints.DocumentList, onApiCallListeners, inputMap);
    }

    /**
     * Sends the segment ids as a JSON array; for example, a list holding "4" and "7" becomes
     * ["4","7"]. An empty list sends an empty string rather than [].
     */
    final void callProceedApi() {
        HashMap<String, String> inputMap = new HashMap<String, String>();
        inputMap.put("driver_id", "" + getIntent().getExtras().getString("DRIVER_ID"));
        if (!handuManSegmentsIds.isEmpty()) {
            inputMap.put("arr_segment", "" + MainApplication.getgson().toJson(handuManSegmentsIds));
        }else{
            inputMap.put("arr_segment", "");
        }
        apiManager.postRequest(this, EndPoints.RegisterStepFive, new ProceedListener(this), inputMap);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_list);
        ButterKnife.bind(this);
        attachRootView(rootView);

        // Both lists are emptied before the new request so old holders do not stay next to fresh
        // ones. A failure to start the fetch is shown as a snackbar.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                placeHolderView.removeAllViews();
                placeHolderViewTemporary.removeAllViews();
                try {
                    fetchDocuments();
                } catch (Exception e) {
                    AlertDismissLogoutListener.showExceptionSnackbar(e, new StringBuilder(""), rootView, Snackbar.LENGTH_SHORT);
                }
            }
        });

        // A missing extras bundle is swallowed and the id stays "". A bundle without the key also
        // leaves the id as "".
        try {
            DRIVER_VEHICLE_ID = getIntent().getExtras().getString("DRIVER_VEHICLE_ID", "");

        } catch (Exception e) {

        }
    }

    @Override
    public void onResume() {
        // Fetches on every resume, so returning from another screen reloads the list.
        try {
            fetchDocuments();
        } catch (Exception ex) {
            AlertDismissLogoutListener.showExceptionSnackbar(ex, new StringBuilder(""), rootView, Snackbar.LENGTH_SHORT);
        }
        super.onResume();
    }

    /**
     * Called from DocumentListListener.onResultOne inside its try block, so a null getData() or a
     * throwing list getter here ends up in that listener's error snackbar.
     */
    final void setHorizontalItemSelector(ModelDocumentsList modelDocument) {
        List<HorizontalSelectorView.ModelSelcterItem> modelSelcterItemList = new ArrayList<>();

        if (modelDocument.getData().getPersonal_doc().size() > 0) {
            modelSelcterItemList.add(new HorizontalSelectorView.ModelSelcterItem("1", "" + getString(R.string.personal_document), "", false));
        }
        if (modelDocument.getData().getVehicle_doc().size() > 0) {
            modelSelcterItemList.add(new HorizontalSelectorView.ModelSelcterItem("2", "" + getString(R.string.vehicle_documents), "", false));
        }
        if (modelDocument.getData().getSegment_doc().size() > 0) {
            modelSelcterItemList.add(new HorizontalSelectorView.ModelSelcterItem("3", "" + getString(R.string.handyman), "", false));
        }

        // Only the main list is cleared here; the temporary list was already emptied by onProgress
        // when the request started.
        placeHolderView.removeAllViews();
        // The section shown follows the SELECTOR_TYPE extra, not which groups the response
        // contains; a chosen group that is empty simply renders nothing.
        setDocumentsListing(getValueFromPosition(), modelDocument);
    }

    /**
     * Runs the block whose localized string resource equals the label produced by
     * getValueFromPosition, then always runs the verification check.
     */
    private void setDocumentsListing(String items_selected_string, ModelDocumentsList modelDocumentsList) {

        if (items_selected_string.equals("" + getString(R.string.personal_document))) {

            for (int i = 0; i < modelDocumentsList.getData().getPersonal_doc().size(); i++) {

                placeHolderView.addView((new HolderPersonalDocument(this,
                        modelDocumentsList.getData().getPersonal_doc().get(i), "" + getIntent().getExtras().getString("DRIVER_ID"))));

                // A personal document with a non-empty temporary file also gets a holder in the
                // temporary list; in both branches the temporary heading and list end up GONE.
                if (modelDocumentsList.getData().getPersonal_doc().get(i).getTemp_document_file().equals("")) {
                    tv_temporary.setVisibility(View.GONE);
                    placeHolderViewTemporary.setVisibility(View.GONE);
                } else {
                    tv_temporary.setVisibility(View.GONE);
                    placeHolderViewTemporary.setVisibility(View.GONE);
                    placeHolderViewTemporary.addView((new HolderPersonalTemporaryDocument(this,
                            modelDocumentsList.getData().getPersonal_doc().get(i), "" + getIntent().getExtras().getString("DRIVER_ID"))));
                }
            }
        }

        if (items_selected_string.equals("" + getString(R.string.vehicle_documents))) {

            for (int i = 0; i < modelDocumentsList.getData().getVehicle_doc().size(); i++) {
                placeHolderView.addView(new HolderVehicleDocuments(this,
                        modelDocumentsList.getData().getVehicle_doc().get(i), "" + getIntent().getExtras().getString("DRIVER_ID")));

                // This runs once per item, so when the vehicle group is empty these changes never
                // happen and the temporary views keep the VISIBLE state set in onResultOne.
                tv_temporary.setVisibility(View.GONE);
                placeHolderViewTemporary.setVisibility(View.GONE);
            }
        }

        if (items_selected_string.equals("" + getString(R.string.handyman))) {

            for (int i = 0; i < modelDocumentsList.getData().getSegment_doc().size(); i++) {
                placeHolderView.addView(new HolderHandyManDocuments(this,
                        modelDocumentsList.getData().getSegment_doc().get(i), "" + getIntent().getExtras().getString("DRIVER_ID")));

                tv_temporary.setVisibility(View.GONE);
                placeHolderViewTemporary.setVisibility(View.GONE);

            }
        }
        // Checks all three groups, whichever section was rendered.
        showSnackWhenAllDocumensAreVerified(modelDocumentsList);
    }

    /**
     * A document counts as verified only when getDocument_status_int() is 2. Personal documents
     * are checked one by one, while vehicle and segment entries are groups whose document_list
     * items are checked. Example: personal statuses 2 and 2 plus one vehicle group with statuses 2
     * and 1 gives false, so no snackbar. If all three groups are empty, the flag stays true and
     * the snackbar is shown.
     */
    private void showSnackWhenAllDocumensAreVerified(ModelDocumentsList modelDocument) {

        boolean is_fully_verified = true;

        for (int i = 0; i < modelDocument.getData().getPersonal_doc().size(); i++) {
            if (modelDocument.getData().getPersonal_doc().get(i).getDocument_status_int() == 2) {

            } else {
                is_fully_verified = false;
            }
        }

        for (int i = 0; i < modelDocument.getData().getVehicle_doc().size(); i++) {
            for (int j = 0; j < modelDocument.getData().getVehicle_doc().get(i).getDocument_list().size(); j++) {
                if (modelDocument.getData().getVehicle_doc().get(i).getDocument_list().get(j).getDocument_status_int() == 2) {

                } else {
                    is_fully_verified = false;
                }
            }
        }

        for (int i = 0; i < modelDocument.getData().getSegment_doc().size(); i++) {
            for (int j = 0; j < modelDocument.getData().getSegment_doc().get(i).getDocument_list().size(); j++) {
                if (modelDocument.getData().getSegment_doc().get(i).getDocument_list().get(j).getDocument_status_int() == 2) {

                } else {
                    is_fully_verified = false;
                }
            }
        }

        if (is_fully_verified) {
            showSnackbarWithokButton("" + getString(R.string.all_document_are_verified));
        }

    }

    /**
     * Maps the SELECTOR_TYPE extra to the label that setDocumentsListing matches: VEHICLE,
     * PERSONAL and SEGMENT pick their sections, and any other value falls back to personal
     * documents. A missing extra leaves selectorType null, and the first equals throws.
     */
    public String getValueFromPosition() {
        String selectorType = getIntent().getExtras().getString("SELECTOR_TYPE");

        if (selectorType.equals("VEHICLE")) {
            return "" + getString(R.string.vehicle_documents);
        }
        if (selectorType.equals("PERSONAL")) {
            return "" + getString(R.string.personal_document);
        }

        if (selectorType.equals("SEGMENT")) {
            return "" + getString(R.string.handyman);
        }

        return "" + getString(R.string.personal_document);
    }

    /**
     * Returns 1 for VEHICLE or HANDYMAN, and 0 for PERSONAL or any other value; a missing extra
     * throws on the first equals.
     */
    public int getHorizontalItemPosition() {
        String selectorType = getIntent().getExtras().getString("SELECTOR_TYPE");
        int vehicle_position = 1;
        int personal_position = 0;
        int segment_position = 1;
        int default_position = 0;

        if (selectorType.equals("VEHICLE")) {
            return vehicle_position;
        }
        if (selectorType.equals("PERSONAL")) {
            return personal_position;
        }

        if (selectorType.equals("HANDYMAN")) {
            return segment_position;
        }

        return default_position;
    }

    /**
     * Takes a View so it matches the signature of a layout onClick handler; it only closes the
     * screen.
     */
    public void onBackButtonClick(View view) {
        finish();
    }

    public void onProceedButtonClick(View view) {
        // Needs at least one vehicle document or one chosen segment id. modelDocumentsList stays
        // null until a fetch has parsed successfully, and until then it counts as no vehicle documents.
        if ((modelDocumentsList != null && modelDocumentsList.getData().getVehicle_doc().size() > 0) || handuManSegmentsIds.size()>0) {
            callProceedApi();
        }else{
            Snackbar.make(rootView, "" + getString(R.string.please_select_at_least_one_segment), Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Defaults to "" and is overwritten in onCreate from the intent extra.
     */
    private String DRIVER_VEHICLE_ID = "";

    /**
     * Callbacks for the list request made by fetchDocuments. onProgress hides the content and
     * shows the loading layout; each of the other callbacks hides the loading layout again and
     * shows the main list.
     */
    static class DocumentListListener implements OnApiCallListeners {
        final DocumentListActivity activity;

        public DocumentListListener(DocumentListActivity activity) {
            this.activity = activity;
        }

        // Entry point for the retry callback handed to handleApiErroCode.
        public static void retry(DocumentListListener listener) {
            listener.retryFetch();
        }

        public void onProgress(String tag, String Message) {
            this.activity.placeHolderView.removeAllViews();
            this.activity.placeHolderViewTemporary.removeAllViews();
            this.activity.loadingLayout.setVisibility(View.VISIBLE);
            // Stops the pull-to-refresh spinner as soon as the request starts, leaving the loading
            // layout as the only busy indicator.
            this.activity.swipeRefreshLayout.setRefreshing(false);
            this.activity.placeHolderView.setVisibility(View.GONE);
            this.activity.placeHolderViewTemporary.setVisibility(View.GONE);
            this.activity.tv_temporary.setVisibility(View.GONE);
        }

        public void onApiParseException(String tag, String Message) {
            this.activity.loadingLayout.setVisibility(View.GONE);
            this.activity.swipeRefreshLayout.setVisibility(View.VISIBLE);
            this.activity.placeHolderView.setVisibility(View.VISIBLE);
            this.activity.showSnackbar("" + Message);
        }

        public void onResultOne(String tag, String Response) {
            this.activity.loadingLayout.setVisibility(View.GONE);
            this.activity.swipeRefreshLayout.setVisibility(View.VISIBLE);
            this.activity.placeHolderView.setVisibility(View.VISIBLE);
            this.activity.placeHolderViewTemporary.setVisibility(View.VISIBLE);
            this.activity.tv_temporary.setVisibility(View.VISIBLE);
            // modelDocumentsList is assigned before rendering, so if rendering throws after a
            // successful parse, onProceedButtonClick still sees the new data.
            try {
                // A parse or render failure hides the loading layout and shows the error message. The
                // views made visible just above stay shown.
                this.activity.modelDocumentsList = MainApplication.getgson().fromJson("" + Response, ModelDocumentsList.class);
                this.activity.setHorizontalItemSelector(this.activity.modelDocumentsList);
            } catch (Exception e) {
                this.activity.loadingLayout.setVisibility(View.GONE);
                this.activity.showSnackbar("" + e.getMessage());
            }
        }

        public void onResultZero(String tag, String ResponseUnSuccess) {
            this.activity.loadingLayout.setVisibility(View.GONE);
            this.activity.swipeRefreshLayout.setVisibility(View.VISIBLE);
            this.activity.placeHolderView.setVisibility(View.VISIBLE);
            EditTextLengthHelper.showMessageSnackbar("", ResponseUnSuccess, this.activity.rootView, -1);
        }

        public void onError(String tag, com.androidnetworking.error.ANError apiError) {
            this.activity.loadingLayout.setVisibility(View.GONE);
            this.activity.swipeRefreshLayout.setVisibility(View.VISIBLE);
            this.activity.placeHolderView.setVisibility(View.VISIBLE);
            this.activity.handleApiErroCode(apiError, new VehicleDialogListener(this, 0));
        }

        /**
         * Catches everything fetchDocuments can throw, such as missing extras, so a retry that
         * cannot start is reported in a snackbar.
         */
        private void retryFetch() {
            try {
                this.activity.fetchDocuments();
            } catch (Exception e) {
                this.activity.showSnackbar("" + e.getMessage());
            }
        }

        public static void invokeRetryFetch(DocumentListListener listener) {
            listener.retryFetch();
        }
    }

    /**
     * Callbacks for the submit request made by callProceedApi. While it runs, the swipe layout is
     * hidden behind the loading layout; a parse failure, a rejected result or a network error
     * restores both and shows a message.
     */
    static class ProceedListener implements OnApiCallListeners {
        final DocumentListActivity activity;

        public ProceedListener(DocumentListActivity activity) {
            this.activity = activity;
        }

        // Entry point for the retry callback handed to handleApiErroCode.
        public static void retry(ProceedListener listener) {
            listener.retryProceed();
        }

        public void onProgress(String tag, String Message) {
            this.activity.loadingLayout.setVisibility(View.VISIBLE);
            this.activity.swipeRefreshLayout.setVisibility(View.GONE);
        }

        public void onApiParseException(String tag, String Message) {
            this.activity.loadingLayout.setVisibility(View.GONE);
            this.activity.swipeRefreshLayout.setVisibility(View.VISIBLE);
            EditTextLengthHelper.showMessageSnackbar("Parse Exception", Message, this.activity.rootView, -2);
        }

        public void onResultOne(String tag, String Response) {
            // The login screen is opened and this activity finished, so the loading layout is
            // never reset and back navigation does not return here.
            this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
            this.activity.finish();
        }

        public void onResultZero(String tag, String ResponseUnSuccess) {
            this.activity.loadingLayout.setVisibility(View.GONE);
            this.activity.swipeRefreshLayout.setVisibility(View.VISIBLE);
            EditTextLengthHelper.showMessageSnackbar("", ResponseUnSuccess, this.activity.rootView, -2);
        }

        public void onError(String tag, com.androidnetworking.error.ANError apiError) {
            this.activity.loadingLayout.setVisibility(View.GONE);
            this.activity.swipeRefreshLayout.setVisibility(View.VISIBLE);
            this.activity.handleApiErroCode(apiError, new OtpInputListener(this));
        }

        /**
         * Works like retryFetch for the submit request: exceptions from callProceedApi, such as
         * missing extras, become a snackbar.
         */
        private void retryProceed() {
            try {
                this.activity.callProceedApi();
            } catch (Exception e) {
                this.activity.showSnackbar("" + e.getMessage());
            }
        }

        public static void invokeRetryProceed(ProceedListener listener) {
            listener.retryProceed();
        }
    }
}
