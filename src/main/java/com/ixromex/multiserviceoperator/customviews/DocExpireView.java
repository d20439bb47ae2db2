/*
 * Compound view that fetches the driver's document-expiry status and shows either a list of
 * expired documents or a bottom banner for documents about to expire. The constructors inflate the
 * layout, and onFinishInflate binds the child views and click handlers. setUp must then be called
 * with the API and session managers, because the request and the document-opening handlers read
 * them. The response's display flag and its expired list decide which section shows. Tapping a
 * listed document opens a viewer for it, while the banner buttons and the view-all dialog open a
 * document list for one document type.
 */
package com.ixromex.multiserviceoperator.customviews;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ixromex.multiserviceoperator.utils.ToastHelper;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.DocumentListActivity;
import com.ixromex.multiserviceoperator.activity.DocumentViewerActivity;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.managers.ApiManager;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.ixromex.multiserviceoperator.models.ModelCheckDocumentStatus;
import com.ixromex.multiserviceoperator.utils.StatusUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.HashMap;
import java.util.List;

import com.androidnetworking.error.ANError;

public class DocExpireView extends LinearLayout {

    private Context mContext;
    private ApiManager apiManager;
    private SessionManager sessionManager;

    private ImageView close;
    private TextView temp_doc_description;
    private TextView personal, vehicle, segment, view_all_document;
    private ProgressBar progress_bar;
    private LinearLayout doc_expire_layout, bottom_layout, document_container;
    /**
     * Kept for inflating one row per expired document in addDocumentsInsideList.
     */
    private LayoutInflater mInflater;

    public DocExpireView(Context context) {
        super(context);
        initializeViews(context);
    }

    public DocExpireView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeViews(context);
    }

    public DocExpireView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeViews(context);
    }

    public DocExpireView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initializeViews(context);
    }

    private void initializeViews(Context context) {
        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the layout's views directly under this LinearLayout,
        // so onFinishInflate can find them by id.
        inflater.inflate(R.layout.doc_expire_view, this);
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        try {
            doc_expire_layout = findViewById(R.id.doc_expire_layout);
            bottom_layout = findViewById(R.id.bottom_layout);
            personal = findViewById(R.id.personal);
            vehicle = findViewById(R.id.vehicle);
            segment = findViewById(R.id.segment);
            progress_bar = findViewById(R.id.progress_bar);
            document_container = findViewById(R.id.document_container);
            view_all_document = findViewById(R.id.view_all_document);
            temp_doc_description = findViewById(R.id.temp_doc_description);
            close = findViewById(R.id.close);

            doc_expire_layout.setOnTouchListener(null);

            bottom_layout.setBackground(StatusUtil.getRoundCornerBackground("F7B500"));
            personal.setBackground(StatusUtil.getRoundCornerBackground("FFFFFF"));
            vehicle.setBackground(StatusUtil.getRoundCornerBackground("FFFFFF"));
            segment.setBackground(StatusUtil.getRoundCornerBackground("FFFFFF"));

            view_all_document.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Before setUp runs the session manager is null, and a tap here does nothing.
                    if (sessionManager != null) {
                        AlertDialog.Builder builder;
                        // Position 0 always maps to PERSONAL. The second choice depends on the
                        // work mode: in DRIVE mode it opens VEHICLE, and in any other mode it
                        // opens SEGMENT. Example: in DRIVE mode, picking the second item calls
                        // openDocumentListActivity("VEHICLE").
                        if (sessionManager.getWorkMode().equals("DRIVE")) {
                            final String m[] = new String[]{mContext.getString(R.string.personal),
                                    mContext.getString(R.string.vehicle)};
                            builder = new AlertDialog.Builder(mContext);
                            builder.setTitle(R.string.select_document_type);
                            builder.setItems(m, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog_d, int position) {
                                    openDocumentListActivity(position == 0 ? "PERSONAL" : "VEHICLE");
                                }
                            });
                        } else {
                            final String m[] = new String[]{mContext.getString(R.string.personal),
                                    mContext.getString(R.string.segment_docs)};

                            builder = new AlertDialog.Builder(mContext);
                            builder.setTitle(R.string.select_document_type);
                            builder.setItems(m, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog_d, int position) {
                                    openDocumentListActivity(position == 0 ? "PERSONAL" : "SEGMENT");
                                }
                            });
                        }
                        builder.show();
                    }
                }
            });
            vehicle.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    openDocumentListActivity("VEHICLE");
                }
            });
            segment.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    openDocumentListActivity("SEGMENT");
                }
            });
            personal.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    openDocumentListActivity("PERSONAL");
                }
            });
            close.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Close only hides the banner. It shows again only when a later handleUI call
                    // sets it visible.
                    bottom_layout.setVisibility(GONE);
                }
            });
        } catch (Exception e) {
        }
    }

    // Open Document list Activity
    private void openDocumentListActivity(String doc_type) {
        // Reads the session's driver details, so setUp must have run first. The same doc type goes
        // out as both DOCUMENT_FOR and SELECTOR_TYPE, and the vehicle id is sent empty.
        Intent intent = new Intent(mContext, DocumentListActivity.class);
        intent.putExtra("DRIVER_ID", "" + sessionManager.getDriverDetails().getData().getDriver().getId());
        intent.putExtra("DRIVER_VEHICLE_ID", "");
        intent.putExtra("DOCUMENT_FOR", "" + doc_type);
        intent.putExtra("SELECTOR_TYPE", "" + doc_type);
        mContext.startActivity(intent);
    }


    /**
     * Call after inflation. It stores both managers and starts the expiry request at once, so each
     * call sends a new request and redraws the view when the response arrives.
     */
    public void setUp(final ApiManager apiManager, final SessionManager sessionManager) {
        this.apiManager = apiManager;
        this.sessionManager = sessionManager;
        fetchExpireDocDetials();
    }

    // Fetch Remaining details of document status and handle it
    private void fetchExpireDocDetials() {
        final HashMap<String, String> params = new HashMap<>();
        // The only request parameter is the driver-vehicle id taken from the session's current
        // work configuration.
        params.put("driver_vehicle_id", "" + sessionManager.getWorkConfig().getDriver_vehicle_id());

        apiManager.postRequest(mContext, EndPoints.CheckExpireDocument, new OnApiCallListeners() {
            @Override
            public void onResultOne(String keyCode, String responseString) {
                try {
                    ModelCheckDocumentStatus modelCheckDocumentStatus = MainApplication.getgson()
                            .fromJson("" + responseString, ModelCheckDocumentStatus.class);
                    // Records in the session whether the response holds at least one expired
                    // document; an empty list clears the flag.
                    if (modelCheckDocumentStatus.getData().getArr_expired_docs().size() == 0){
                        sessionManager.setExpire(false);
                    } else {
                        sessionManager.setExpire(true);
                    }
                    // If parsing or the UI update throws, the exception is caught here and the
                    // view keeps its earlier state.
                    handleUI(modelCheckDocumentStatus);
                } catch (Exception e) { }
            }

            @Override
            public void onResultZero(String keyCode, String responseString) {
                ToastHelper.showToast(mContext, "" + responseString, Toast.LENGTH_SHORT);
            }

            @Override
            public void onError(String keyCode, ANError error) { }

            @Override
            public void onApiParseException(String keyCode, String val) {
                ToastHelper.showToast(mContext, "" + keyCode + ": " + val, Toast.LENGTH_SHORT);
            }

            @Override
            public void onProgress(String keyCode, String val) {
                // Shows the bar only when the key code equals ON_START and hides it for any other
                // key, so the bar goes away when the request ends.
                progress_bar.setVisibility(("" + ApiListenerKeys.ON_START).equals(keyCode) ? VISIBLE : GONE);
            }
        }, params);
    }


    // Handle UI on response
    private void handleUI(final ModelCheckDocumentStatus modelCheckDocumentStatus) {
        // The four ifs cover every combination of the will-expire display flag and an empty or
        // non-empty expired list. Expired documents take priority over the banner. Example: flag
        // true with two expired docs hides the banner and lists both; flag true with none shows
        // only the banner; flag false with none hides both.
        boolean ispopupDisplayed = modelCheckDocumentStatus.getData().getDocument_will_expire().isDisplay();
        List<ModelCheckDocumentStatus.DataBean.ArrExpiredDocsBean> list = modelCheckDocumentStatus.getData().getArr_expired_docs();

        if (ispopupDisplayed && list.size() == 0) {
            bottom_layout.setVisibility(VISIBLE);
            doc_expire_layout.setVisibility(GONE);
        }
        if (!ispopupDisplayed && list.size() != 0) {
            bottom_layout.setVisibility(GONE);
            doc_expire_layout.setVisibility(VISIBLE);
            addDocumentsInsideList(modelCheckDocumentStatus);
        }
        if (!ispopupDisplayed && list.size() == 0) {
            bottom_layout.setVisibility(GONE);
            doc_expire_layout.setVisibility(GONE);
        }
        if (ispopupDisplayed && list.size() != 0) {
            bottom_layout.setVisibility(GONE);
            doc_expire_layout.setVisibility(VISIBLE);
            addDocumentsInsideList(modelCheckDocumentStatus);
        }

        // The description and button flags are applied in every case, even while the banner is
        // hidden.
        temp_doc_description.setText("" + modelCheckDocumentStatus.getData().getDocument_will_expire().getDescription());
        setButtons(modelCheckDocumentStatus.getData().getDocument_will_expire().getArr_action().isPersonal(),
                modelCheckDocumentStatus.getData().getDocument_will_expire().getArr_action().isVehicle(),
                modelCheckDocumentStatus.getData().getDocument_will_expire().getArr_action().isSegment());
    }


    // Add expired documents inside document container
    private void addDocumentsInsideList(final ModelCheckDocumentStatus modelCheckDocumentStatus) {
        // Clearing first stops repeated responses from stacking duplicate rows.
        document_container.removeAllViews();
        for (int i = 0; i < modelCheckDocumentStatus.getData().getArr_expired_docs().size(); i++) {
            // Inflated without a parent; the row gets its layout params when addView adds it to
            // the container below.
            final View view = mInflater.inflate(R.layout.doc_layout, null);

            final TextView document_name = view.findViewById(R.id.document_name);
            final TextView document_status = view.findViewById(R.id.document_status);
            final ImageView document_image = view.findViewById(R.id.document_image);

            document_name.setText("" + modelCheckDocumentStatus.getData().getArr_expired_docs().get(i).getDoc_name());
            document_status.setText("" + modelCheckDocumentStatus.getData().getArr_expired_docs().get(i).getDocument_verification_status());

            RequestManager requestManager = Glide.with(mContext);
            requestManager.load("" + modelCheckDocumentStatus.getData().getArr_expired_docs().get(i).getDocument_file())
                    .into(document_image);


            // Anonymous listeners can only capture effectively final locals, so the index is
            // copied. Each row then opens its own document.
            final int finalI = i;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    openDocumentUploaderActivity(modelCheckDocumentStatus.getData().getArr_expired_docs().get(finalI));
                }
            });
            document_container.addView(view);
        }
    }


    // Open document uploading activity after clicking on any document
    private void openDocumentUploaderActivity(final ModelCheckDocumentStatus.DataBean.ArrExpiredDocsBean arrExpiredDocsBean) {
        Context context = mContext;

        final Intent intent = new Intent(mContext, DocumentViewerActivity.class);
        intent.putExtra("DRIVER_ID", "" + sessionManager.getDriverDetails().getData().getDriver().getId());
        intent.putExtra("DOCUMENT_ID",  "" +  arrExpiredDocsBean.getId());
        // EXPIRY is "1" when the document has an expiry flag and "2" otherwise. NUMBER and TYPE
        // are fixed strings.
        intent.putExtra("EXPIRY", arrExpiredDocsBean.isExpiry() ? "1" : "2");
        intent.putExtra("NUMBER", "2");
        // Ids are turned into strings first, then normalised so that missing ids arrive as empty
        // strings. Example: vehicle id 0 becomes "0" and then "", while 17 stays "17".
        intent.putExtra("VEHICLE_ID", "" + getCorrctedStringFormat( "" + arrExpiredDocsBean.getVehicle_id()));
        intent.putExtra("SEGMENT_ID", "" + getCorrctedStringFormat( "" + arrExpiredDocsBean.getSegment_id()));
        intent.putExtra("TYPE", "1");
        intent.putExtra("DOCUMENT_FOR", arrExpiredDocsBean.getType() + "");
        context.startActivity(intent);
    }


    // Converting String to correct format
    private String getCorrctedStringFormat(final String val) {
        // The empty string, "0" and the text "null" all map to empty; any other value passes
        // through unchanged. Callers always pass a concatenated string, so val is never null here.
        if (val.equals("") || val.equals("0") || val.equals("null")) {
            return "";
        } else {
            return val;
        }
    }


    // Show buttons according to the flags from the server response
    private void setButtons(final boolean personal_btn, final boolean vehicle_btn, final boolean segment_btn) {
        // Hides all three first, so a button shown by an earlier response disappears once its flag
        // turns false.
        personal.setVisibility(GONE);
        vehicle.setVisibility(GONE);
        segment.setVisibility(GONE);

        if (personal_btn) {
            personal.setVisibility(VISIBLE);
        }
        if (vehicle_btn) {
            vehicle.setVisibility(VISIBLE);
        }
        if (segment_btn) {
            segment.setVisibility(VISIBLE);
        }
    }
}
