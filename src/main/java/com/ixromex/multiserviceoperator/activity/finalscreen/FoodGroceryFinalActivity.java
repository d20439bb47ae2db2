/*
 * Shows the payment and order summary for one food or grocery order, lets the driver record a cash
 * collection, and then completes the order with a rating. Each request sends the ORDER_ID and
 * SEGMENT_SLUG intent extras. onCreate starts fetchOrder, and its success path calls
 * showDataOnView, which parses the response into modelFoodgroceryPaymentInfo and fills the screen.
 * "Collect now" posts the payment status and then fetches the order again. "Complete" opens a
 * rating dialog, which calls ratingChanged and then fetchCompleteOrder. The complete-order click
 * reads modelFoodgroceryPaymentInfo, so it needs an earlier successful fetchOrder. An
 * ONLINE_PAYMENT_RECEIVED notification also fetches the order again.
 */
package com.ixromex.multiserviceoperator.activity.finalscreen;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixromex.multiserviceoperator.utils.StringBuilders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.activity.ByteArrayCallbackHandler;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.dialogs.LoadingDialogue;
import com.ixromex.multiserviceoperator.dialogs.OrderCompletedBottomDialog;
import com.ixromex.multiserviceoperator.dialogs.OrderRatingBottomDialog;
import com.ixromex.multiserviceoperator.events.NotificationEvent;
import com.ixromex.multiserviceoperator.events.TipAddedEvent;
import com.ixromex.multiserviceoperator.holders.foodgroceryfinalpayment.HolderCustomerInfoPayment;
import com.ixromex.multiserviceoperator.holders.foodgroceryfinalpayment.HolderHeaderAndtext;
import com.ixromex.multiserviceoperator.models.ModelCompleteRide;
import com.ixromex.multiserviceoperator.models.ModelFoodgroceryPaymentInfo;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.androidnetworking.error.ANError;

public class FoodGroceryFinalActivity extends BaseActivity {


    /**
     * Built once in onCreate and shown only while the payment-collection request runs. Keeping one
     * instance lets onProgress check isAdded before showing it again.
     */
    LoadingDialogue loadingDialogue;
    /**
     * Stays null until the first successful PaymentInfo response, and is replaced on each later
     * fetch. The complete-order click reads its isRating_mandatory flag.
     */
    ModelFoodgroceryPaymentInfo modelFoodgroceryPaymentInfo = null;
    /**
     * The rating sent with the completion request. ratingChanged sets it just before
     * fetchCompleteOrder builds its map, which sends it as text, so 4.5f goes out as "4.5".
     */
    float mRating = ((float) 0);
    /**
     * The complete-order button's text and background from the layout, put back when the server
     * rejects completion.
     */
    CharSequence completeOrderText;
    Drawable completeOrderBackground;

    /**
     * The view fields below are filled by FoodGroceryFinalActivity_ViewBinding when
     * ButterKnife.bind runs, and each ID must exist in the layout.
     */
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.placeholder)
    PlaceHolderView placeholder;
    @BindView(R.id.payment_header_icon)
    ImageView paymentHeaderIcon;
    @BindView(R.id.payment_header)
    TextView paymentHeader;
    @BindView(R.id.payment_value)
    TextView paymentValue;
    @BindView(R.id.to_be_collected_text)
    TextView toBeCollectedText;
    @BindView(R.id.payment_type_text)
    TextView paymentTypeText;
    @BindView(R.id.collect_now_button)
    Button collectNowButton;
    @BindView(R.id.payment_layout)
    LinearLayout paymentLayout;
    @BindView(R.id.complete_order_button)
    TextView completeOrderButton;
    @BindView(R.id.order_id_text)
    TextView orderIdText;
    @BindView(R.id.loading_layout)
    LinearLayout loadingLayout;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    @BindView(R.id.loading_text)
    TextView loadingText;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_food_grocery_final);
        // Must come after setContentView so the binding lookups find the inflated views. Every use
        // of the view fields below depends on it.
        ButterKnife.bind(FoodGroceryFinalActivity.this);
        attachRootView(rootView);
        // The button's layout text and background are captured before any request changes them,
        // because the completion onProgress overwrites both.
        completeOrderText = completeOrderButton.getText();
        completeOrderBackground = completeOrderButton.getBackground();
        loadingDialogue = LoadingDialogue.newInstance(getString(R.string.collecting_payment));
        mRating = ((float) 0);
        // Bundle.getString returns null for a missing key, and the request then carries the text
        // "null". If the intent has no extras at all, getExtras() returns null and the resulting
        // exception is shown here as an error dialog.
        try {
            fetchOrder();
        } catch (Exception e) {
            showErrorDialoge("Intent value Error", "" + e.getMessage());
        }
        collectNowButton.setOnClickListener((view) -> FoodGroceryFinalActivity.this.collectNowClicked(view));
        // The rating dialog decides from the last loaded payment info whether a rating is
        // required. Its callback hands the chosen rating to ratingChanged, which sends the
        // completion request.
        completeOrderButton.setOnClickListener((view) -> OrderRatingBottomDialog.newInstance(modelFoodgroceryPaymentInfo.getData().isRating_mandatory(), (float rating) -> FoodGroceryFinalActivity.this.ratingChanged(rating)).show(getSupportFragmentManager(), "rating"));

    }

    /**
     * Posts the order id, segment slug and current mRating to CompleteOrder. On success it shows
     * the completion dialog and stores the driver's online flag in the session. A zero result puts
     * the button back to its captured state so the driver can try again.
     */
    private void fetchCompleteOrder() {
        HashMap map = new HashMap<>();
        map.put("booking_order_id", "" + getIntent().getExtras().getString("ORDER_ID"));
        map.put("segment_slug", "" + getIntent().getExtras().getString("SEGMENT_SLUG"));
        map.put("rating", "" + mRating);
        getApiManager().postRequest(FoodGroceryFinalActivity.this, EndPoints.CompleteOrder, new OnApiCallListeners() {

            public void onApiParseException(String str, String str2) {
                FoodGroceryFinalActivity.this.showSnackbarIndefinate("Parsing Exception: " + str2);
            }

            public void onError(String str, ANError apiErrorResponse) {
                // The retry runnable re-sends the whole request, and it reads mRating again, which
                // still holds the same rating.
                FoodGroceryFinalActivity.this.handleApiErroCode(apiErrorResponse, () -> {
                    try {
                        FoodGroceryFinalActivity.this.fetchCompleteOrder();
                    } catch (Exception unused) {
                    }
                });
            }

            // Runs for any progress key. It disables the button so a second completion can't be
            // sent while one is pending.
            public void onProgress(String str, String str2) {
                FoodGroceryFinalActivity.this.completeOrderButton.setText(FoodGroceryFinalActivity.this.getString(R.string.submitting_your_order));
                FoodGroceryFinalActivity.this.completeOrderButton.setBackground(ContextCompat.getDrawable(FoodGroceryFinalActivity.this, R.drawable.round_corner_filled_dark_navy_blue));
                FoodGroceryFinalActivity.this.completeOrderButton.setEnabled(false);
            }

            public void onResultOne(String str, String str2) {
                // The dialog is shown before the response is parsed. The online flag is read from
                // the nested data.getData() object.
                FoodGroceryFinalActivity.this.showOrderCompleteDialoge();
                ModelCompleteRide modelCompleteRide = (ModelCompleteRide) ByteArrayCallbackHandler.fetchWithPrefix("", str2, MainApplication.getgson(), ModelCompleteRide.class);
                FoodGroceryFinalActivity.this.getSessionmanager().setOnline(modelCompleteRide.getData().getData().isDriver_online());
            }

            // The server refused completion. The text and background captured in onCreate are
            // restored and the button is enabled again.
            public void onResultZero(String str, String str2) {
                FoodGroceryFinalActivity.this.completeOrderButton.setText(FoodGroceryFinalActivity.this.completeOrderText);
                FoodGroceryFinalActivity.this.completeOrderButton.setBackground(FoodGroceryFinalActivity.this.completeOrderBackground);
                FoodGroceryFinalActivity.this.completeOrderButton.setEnabled(true);
                FoodGroceryFinalActivity.this.showSnackbarIndefinate(" " + str2);
            }
        }, map);
    }

    /**
     * Loads the payment info for the order. It is called at start, after a successful cash
     * collection, and on an online-payment notification. Each call hides the content while
     * loading, then redraws it through showDataOnView.
     */
    private void fetchOrder() {
        HashMap map = new HashMap<>();
        map.put("segment_slug", "" + getIntent().getExtras().getString("SEGMENT_SLUG"));
        map.put("booking_order_id", "" + getIntent().getExtras().getString("ORDER_ID"));
        getApiManager().postRequest(FoodGroceryFinalActivity.this, EndPoints.PaymentInfo, new OnApiCallListeners() {

            public void onApiParseException(String str, String str2) {
                FoodGroceryFinalActivity.this.loadingLayout.setVisibility(View.GONE);
                FoodGroceryFinalActivity.this.showSnackbarIndefinate("Parsing Exception: " + str2);
            }

            public void onError(String str, ANError apiErrorResponse) {
                FoodGroceryFinalActivity.this.loadingLayout.setVisibility(View.GONE);
                FoodGroceryFinalActivity.this.handleApiErroCode(apiErrorResponse, () -> {
                    try {
                        FoodGroceryFinalActivity.this.fetchOrder();
                    } catch (Exception unused) {
                    }
                });
            }

            // Shows only the loading layout with its message, and hides the order number and
            // content until a result arrives.
            public void onProgress(String str, String str2) {
                FoodGroceryFinalActivity.this.loadingLayout.setVisibility(View.VISIBLE);
                loadingText.setText("" + getResources().getString(R.string.fetching_order_details));
                FoodGroceryFinalActivity.this.orderIdText.setVisibility(View.GONE);
                FoodGroceryFinalActivity.this.contentLayout.setVisibility(View.GONE);
            }

            // The layouts are made visible before rendering, so if showDataOnView throws, the
            // error dialog appears over whatever part was already drawn.
            public void onResultOne(String str, String str2) {
                try {
                    FoodGroceryFinalActivity.this.loadingLayout.setVisibility(View.GONE);
                    FoodGroceryFinalActivity.this.contentLayout.setVisibility(View.VISIBLE);
                    FoodGroceryFinalActivity.this.orderIdText.setVisibility(View.VISIBLE);
                    FoodGroceryFinalActivity.this.showDataOnView(str2);
                } catch (Exception e) {
                    FoodGroceryFinalActivity.this.showErrorDialoge("showDataOnView", "" + e.getMessage());
                }
            }

            public void onResultZero(String str, String str2) {
                // 8 is the value of View.GONE. The content stays hidden and only the server
                // message is shown.
                FoodGroceryFinalActivity.this.loadingLayout.setVisibility( 8);
                FoodGroceryFinalActivity.this.showSnackbarIndefinate("" + str2);
            }
        }, map);
    }

    /**
     * Posts payment_status "1" to UpdatePaymentStatus to record that the order's payment was
     * collected. On success the order is fetched again so the header and buttons follow the
     * server's payment state.
     */
    private void fetchPaymentCollection() {
        HashMap map = new HashMap<>();
        map.put("booking_order_id", "" + getIntent().getExtras().getString("ORDER_ID"));
        map.put("segment_slug", "" + getIntent().getExtras().getString("SEGMENT_SLUG"));
        map.put("payment_status", "1");
        getApiManager().postRequest(FoodGroceryFinalActivity.this, EndPoints.UpdatePaymentStatus, new OnApiCallListeners() {

            public void onApiParseException(String str, String str2) {
                FoodGroceryFinalActivity.this.showSnackbarIndefinate("Parsing Exception: " + str2);
            }

            public void onError(String str, ANError apiErrorResponse) {
                FoodGroceryFinalActivity.this.handleApiErroCode(apiErrorResponse, () -> {
                    try {
                        FoodGroceryFinalActivity.this.fetchPaymentCollection();
                    } catch (Exception unused) {
                    }
                });
            }

            public void onProgress(String str, String str2) {
                try {
                    // ON_START shows the loading dialog only if it isn't already visible or added,
                    // so the same fragment is never added twice. Any other progress key dismisses
                    // it. Exceptions from either step are only printed.
                    if (str2.equals(ApiListenerKeys.ON_START)) {
                        if (!FoodGroceryFinalActivity.this.loadingDialogue.isVisible() && !FoodGroceryFinalActivity.this.loadingDialogue.isAdded()) {
                            FoodGroceryFinalActivity.this.loadingDialogue.show(FoodGroceryFinalActivity.this.getSupportFragmentManager(), "loading");
                        }
                    } else {
                        FoodGroceryFinalActivity.this.loadingDialogue.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void onResultOne(String str, String str2) {
                // Hidden at once, then fetchOrder redraws the payment section from the new server
                // state.
                FoodGroceryFinalActivity.this.collectNowButton.setVisibility(View.GONE);
                try {
                    FoodGroceryFinalActivity.this.fetchOrder();
                } catch (Exception e) {
                    FoodGroceryFinalActivity.this.showErrorDialoge("" + e.getMessage());
                }
            }

            public void onResultZero(String str, String str2) {
                // Puts the collect button back to its ready look (label, green background,
                // enabled) so the driver can try again.
                FoodGroceryFinalActivity.this.collectNowButton.setText("" + FoodGroceryFinalActivity.this.getString(R.string.collect_now));
                FoodGroceryFinalActivity.this.collectNowButton.setBackground(ContextCompat.getDrawable(FoodGroceryFinalActivity.this, R.drawable.green_filled_corner));
                FoodGroceryFinalActivity.this.collectNowButton.setEnabled(true);
                FoodGroceryFinalActivity.this.showSnackbarIndefinate("" + str2);
            }
        }, map);
    }

    /**
     * Turns synchronous exceptions from building the request, such as missing intent extras, into
     * an error dialog.
     */
    private void collectNowClicked(View view) {
        try {
            fetchPaymentCollection();
        } catch (Exception e) {
            showErrorDialoge("fetchPaymentCollection", "" + e.getMessage());
        }
    }

    /**
     * mRating must be set first, because fetchCompleteOrder reads it when it builds the request
     * map.
     */
    private void ratingChanged(float f) {
        try {
            mRating = f;
            fetchCompleteOrder();
        } catch (Exception e) {
            showErrorDialoge("fetchCompleteOrder", "" + e.getMessage());
        }
    }

    /**
     * Clears the placeholder first so a repeated fetch doesn't duplicate rows. It adds a row for
     * the first customer only, one "address details" row per address, and one "order details" row
     * holding every item, then sets the payment section from payment_status.
     */
    private void showDataOnView(String json) {
        placeholder.removeAllViews();
        modelFoodgroceryPaymentInfo = (ModelFoodgroceryPaymentInfo) ByteArrayCallbackHandler.fetchWithPrefix("", json, MainApplication.getgson(), ModelFoodgroceryPaymentInfo.class);
        orderIdText.setText(getString(R.string.order_number) + " #" + modelFoodgroceryPaymentInfo.getData().getOrder_details().getOrder_number());
        if (modelFoodgroceryPaymentInfo.getData().getCustomer_details().size() > 0) {
            placeholder.addView(new HolderCustomerInfoPayment(FoodGroceryFinalActivity.this, (ModelFoodgroceryPaymentInfo.DataBean.CustomerDetailsBean) modelFoodgroceryPaymentInfo.getData().getCustomer_details().get(0)));
        }
        for (int i = 0; i < modelFoodgroceryPaymentInfo.getData().getAddress_details().size(); i++) {
            placeholder.addView(new HolderHeaderAndtext("" + getString(R.string.address_details), ((ModelFoodgroceryPaymentInfo.DataBean.AddressDetailsBean) modelFoodgroceryPaymentInfo.getData().getAddress_details().get(i)).getValue()));
        }
        String str = "";
        // For each item, appends the item's value and a newline to the builder that
        // StringBuilders.c returns for the current text, and keeps the builder's content as the
        // new text.
        for (int i2 = 0; i2 < modelFoodgroceryPaymentInfo.getData().getOrder_details().getOrder_items().size(); i2++) {
            StringBuilder itemsBuilder = StringBuilders.c(str);
            itemsBuilder.append(((ModelFoodgroceryPaymentInfo.DataBean.OrderDetailsBean.OrderItemsBean) modelFoodgroceryPaymentInfo.getData().getOrder_details().getOrder_items().get(i2)).getValue());
            itemsBuilder.append("\n");
            str = itemsBuilder.toString();
        }
        placeholder.addView(new HolderHeaderAndtext(""+getString(R.string.order_details), str));
        // A paid order shows the payment type and the complete button and hides the collect
        // button. INVISIBLE on the to-be-collected text keeps its space in the layout. An unpaid
        // order gets the reverse, so completion is reachable only once the server reports payment.
        if (modelFoodgroceryPaymentInfo.getData().getPayment_details().isPayment_status()) {
            paymentTypeText.setVisibility(View.VISIBLE);
            FoodGroceryFinalActivity.this.toBeCollectedText.setVisibility(View.INVISIBLE);
            FoodGroceryFinalActivity.this.collectNowButton.setVisibility(View.GONE);
            paymentHeader.setText("" + getString(R.string.payment_already_done));
            paymentHeaderIcon.setImageDrawable(ContextCompat.getDrawable(FoodGroceryFinalActivity.this, R.drawable.ic_tic_with_white_back_vector));
            completeOrderButton.setVisibility(View.VISIBLE);
        } else {
            paymentTypeText.setVisibility(View.GONE);
            toBeCollectedText.setVisibility(View.VISIBLE);
            collectNowButton.setVisibility(View.VISIBLE);
            paymentHeader.setText("" + getString(R.string.collect_cash));
            paymentHeaderIcon.setImageDrawable(ContextCompat.getDrawable(FoodGroceryFinalActivity.this, R.drawable.ic_payment_pending_icon));
            completeOrderButton.setVisibility(View.GONE);
        }
        paymentValue.setText("" + modelFoodgroceryPaymentInfo.getData().getPayment_details().getOrder_price());
    }

    /**
     * Pressing OK closes this screen and calls openMainScreenIfClosed.
     */
    private void showOrderCompleteDialoge() {
        OrderCompletedBottomDialog.newInstance(new OrderCompletedBottomDialog.OnOrderComplteDialougeListener() {

            public void onOkClick() {
                FoodGroceryFinalActivity.this.finish();
                FoodGroceryFinalActivity.this.openMainScreenIfClosed();
            }
        }).show(getSupportFragmentManager(), "order-complete");
    }


    /**
     * Runs on the main thread because fetchOrder changes views. Only the ONLINE_PAYMENT_RECEIVED
     * type triggers a refetch, and other notification types are ignored here.
     */
    @Override
    @Subscribe (threadMode = ThreadMode.MAIN)
    public void onNotificatonEvents( NotificationEvent notificationEvent) {
        if (notificationEvent.NotificatioType.equals("ONLINE_PAYMENT_RECEIVED")) {
            try {
                fetchOrder();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe (threadMode = ThreadMode.MAIN)
    public void onNotificatonEvents(TipAddedEvent tipAddedEvent) {
        // Only informs the driver. The confirm action is empty and nothing is fetched again.
        showAlert(getString(R.string.tip_added), getString(R.string.custome_had_provided_some_tip), true, () -> {
        });
    }

    /**
     * Closes the screen without sending any request.
     */
    public void onBackPressed(View view) {
        finish();
    }

    /**
     * A static entry point that forwards to collectNowClicked, so it behaves exactly like the
     * button's click listener.
     */
    public static void onCollectNowClick(FoodGroceryFinalActivity foodGroceryFinalActivity, View view) {
        foodGroceryFinalActivity.collectNowClicked(view);
    }
}
