/*
 * Lets the user send wallet money to another user or driver found by phone number, in two steps
 * through the API manager. A lookup posts the selected dial code plus the typed number and the
 * spinner's type. On success it stores the receiver's id and the type it sent, fills the details
 * card and shows the send button. A send then posts that id, that type and the typed amount, and
 * closes the screen when the reply's result is "1". The receiver fields are the state the two
 * steps share: a lookup must succeed before a send is accepted, and a zero result from either call
 * resets the id to 0.
 */
package com.ixromex.multiserviceoperator.activity.wallet.walletTransfer;

import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.bumptech.glide.Glide;
import com.hbb20.CountryCodePicker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.androidnetworking.error.ANError;

import android.app.ProgressDialog;


public class WalletTransferActivity extends BaseActivity {
    @BindView(R.id.edt_phone_login)
    EditText edt_phone_login;
    @BindView(R.id.btn_GetDetails)
    Button btn_GetDetails;
    @BindView(R.id.user_type)
    Spinner user_type;
    @BindView(R.id.iv_user)
    ImageView iv_user;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.ed_enter_money)
    EditText ed_enter_money;
    @BindView(R.id.btn_send)
    Button btn_send;
    @BindView(R.id.cardView_user_details)
    CardView cardView_user_details;
    /**
     * Holds "1" until the spinner reports a selection. After that it holds "USER" or "DRIVER", and
     * that value is sent with the lookup. The transfer sends the type of the last successful lookup.
     */
    String type = "1";
    CountryCodePicker country_code;

    private int MAX_PHONE_LENGTH = 10;
    ProgressDialog progressDialog;
    SessionManager sessionManager;
    String countryIso;
    /**
     * Id of the receiver from the last successful lookup; 0 means none, and the send handler
     * refuses to post while it is 0.
     */
    int receiver_id;
    /**
     * Type string that was sent with the lookup that set receiver_id, passed back as "type" on the
     * send.
     */
    String receiver_type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_transfer);
        ButterKnife.bind(this);
        // The dialog cannot be cancelled by the user, so it stays up until one of the request
        // callbacks dismisses it.
        progressDialog = new ProgressDialog(WalletTransferActivity.this);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.setCancelable(false);

        sessionManager = new SessionManager(this);
        countryIso = "" + ((TelephonyManager) this.getSystemService(TELEPHONY_SERVICE)).getSimCountryIso().toUpperCase();


        // Spinner Drop down elements
        List<String> categories = new ArrayList<>();
        // The order here fixes the spinner positions that the selection listener maps: position 0
        // is USER and position 1 is DRIVER.
        categories.add(getString(R.string.user));
        categories.add(getString(R.string.driver));
        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, categories);

        // Drop down layout style - list view with radio button
        dataAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        user_type.setAdapter(dataAdapter);
        country_code = findViewById(R.id.country_code);
        country_code.showNameCode(false);
        // The picker is limited to the configured countries and starts on the configured default,
        // and the length cap below is set for that same default, so the two agree before any
        // change.
        country_code.setCustomMasterCountries(getConfigurationManager().getCountriesAsString());
        country_code.changeDefaultLanguage(getConfigurationManager().getCcpLocale());
        country_code.setCountryForNameCode(getConfigurationManager().getDefaultCountry() + "");
        String defaultCountry = getConfigurationManager().getDefaultCountry() + "";
        setPhoneLength(defaultCountry);
        findViewById(R.id.back).setOnClickListener(view -> finish());
        country_code.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                // On a change of country the length cap follows the new code, the choice is saved
                // in the session, and the typed number is cleared, since a LengthFilter only
                // limits new input and does not cut text already there.
                setPhoneLength(country_code.getSelectedCountryNameCode());
                sessionManager.setCountryCode(country_code.getSelectedCountryNameCode());
                edt_phone_login.setText("");
            }

        });
        user_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    type = "USER";
                }
                if (position == 1) {
                    type = "DRIVER";
                }

            }

            // With nothing selected, type keeps its last value.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        btn_GetDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Accepts only text of exactly 9 or 10 characters, whatever cap setPhoneLength
                // set; any other length, including empty, goes to the toast in the else branch.
                if (!edt_phone_login.getText().toString().equals("") && (edt_phone_login.getText().toString().length() == 10 || edt_phone_login.getText().toString().length() == 9)) {
                    // Hiding the keyboard is best effort; a failure is printed and the lookup
                    // still goes ahead.
                    try {
                        // hide keyboard
                        View views = WalletTransferActivity.this.getCurrentFocus();
                        if (views != null) {
                            InputMethodManager imm = (InputMethodManager) WalletTransferActivity.this.getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(views.getWindowToken(), 0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String enteredNumber = edt_phone_login.getText().toString();
                    // A 10-character number with a leading zero is shortened in the field itself,
                    // e.g. "0712345678" becomes "712345678"; the request below reads the field
                    // again, so it sends the shortened text. A 9-character number is sent as
                    // typed.
                    if (enteredNumber.length() == 10) {
                        if (enteredNumber.charAt(0) == '0') {
                            String trimmedNumber = enteredNumber.substring(1);
                            edt_phone_login.setText(trimmedNumber);
                        }
                    }

                    try {
                        final HashMap<String, String> params = new HashMap<String, String>();
                        // search_by joins the dial code, with its plus sign, to the number, e.g.
                        // "+44" and "712345678" give "+44712345678".
                        params.put("search_by", country_code.getSelectedCountryCodeWithPlus() + edt_phone_login.getText().toString());
                        params.put("type", type);
                        getApiManager().postRequest(WalletTransferActivity.this, EndPoints.GET_driver_DETAILS, new OnApiCallListeners() {
                            @Override
                            public void onProgress(String requestCode, String message) {
                                // Shown only if not already up, so repeated progress callbacks do
                                // not call show again.
                                if (!progressDialog.isShowing()) {
                                    progressDialog.show();
                                }
                            }

                            @Override
                            public void onResultOne(String requestCode, String response) {
                                progressDialog.dismiss();
                                ModelNewUserDetails modelFriendsUnpaidRides = MainApplication.getgson().fromJson("" + response, ModelNewUserDetails.class);
                                // Any result other than "1" changes nothing here: the earlier
                                // receiver, card and button stay as they were.
                                if (modelFriendsUnpaidRides.getResult().equals("1")) {
                                    receiver_id = modelFriendsUnpaidRides.getData().getId();
                                    // Read from this request's own params, so a spinner change
                                    // made while the reply was pending does not alter the stored
                                    // type.
                                    receiver_type = params.get("type");
                                    btn_send.setVisibility(View.VISIBLE);


                                    cardView_user_details.setVisibility(View.VISIBLE);
                                    tv_user_name.setText(String.format("%s %s", modelFriendsUnpaidRides.getData().getFirst_name(), modelFriendsUnpaidRides.getData().getLast_name()));
                                    tv_email.setText(modelFriendsUnpaidRides.getData().getEmail());
                                    tv_number.setText(modelFriendsUnpaidRides.getData().getPhoneNumber());
                                    // A blank image path hides the image view; otherwise the view
                                    // is shown and loaded.
                                    if (modelFriendsUnpaidRides.getData().getProfile_image().trim().isEmpty()) {
                                        iv_user.setVisibility(View.GONE);
                                    } else {
                                        iv_user.setVisibility(View.VISIBLE);
                                        Glide.with(WalletTransferActivity.this).load(modelFriendsUnpaidRides.getData().getProfile_image()).into(iv_user);

                                        // This second load into the same view adds center
                                        // cropping, the user placeholder and the loading spinner
                                        // as thumbnail; Glide replaces the first request on that
                                        // view with it.
                                        Glide.with(WalletTransferActivity.this).load("" + modelFriendsUnpaidRides.getData().getProfile_image()).centerCrop().placeholder(R.drawable.user).thumbnail(Glide.with(WalletTransferActivity.this).load(R.drawable.loading_spinner)).into(iv_user);
                                    }
                                }
                            }

                            @Override
                            public void onResultZero(String requestCode, String message) {
                                progressDialog.dismiss();
                                Toast.makeText(WalletTransferActivity.this, message, Toast.LENGTH_SHORT).show();
                                // Hides the card and drops the stored receiver so a send cannot
                                // use the previous match; the send button is not hidden here, but
                                // a tap on it is refused while receiver_id is 0.
                                cardView_user_details.setVisibility(View.GONE);
                                receiver_id = 0;
                            }

                            @Override
                            public void onApiParseException(String requestCode, String exception) {
                                // Parse failures and network errors only close the dialog; the
                                // previous receiver state is kept.
                                progressDialog.dismiss();
                            }

                            @Override
                            public void onError(String requestCode, ANError apiError) {
                                progressDialog.dismiss();
                            }
                        }, params);
                    } catch (Exception sd) {
                        // Exceptions thrown while building or posting the request are only
                        // printed, so no message reaches the user.
                        sd.printStackTrace();
                    }
                } else {
                    Toast.makeText(WalletTransferActivity.this, getString(R.string.please_enter_phone_number), Toast.LENGTH_SHORT).show();
                }
            }
        });
        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button is hidden as soon as it is pressed, so a second tap cannot post the
                // same transfer twice. It comes back on failed validation, a parse exception, a
                // network error or a new successful lookup.
                btn_send.setVisibility(View.GONE);
                // Both an amount and a looked-up receiver are required; receiver_id is 0 before
                // any lookup and after a zero result.
                if (!ed_enter_money.getText().toString().equals("") && receiver_id != 0) {
                    try {
                        final HashMap<String, String> params = new HashMap<String, String>();
                        params.put("receiver_id", receiver_id + "");
                        params.put("type", receiver_type);
                        params.put("amount", ed_enter_money.getText().toString().trim());

                        getApiManager().postRequest(WalletTransferActivity.this, EndPoints.SEND_AMOUNT, new OnApiCallListeners() {
                            @Override
                            public void onProgress(String requestCode, String message) {
                                if (!progressDialog.isShowing()) {
                                    progressDialog.show();
                                }
                                // Kept hidden for the whole request, matching the hide done on the
                                // tap.
                                btn_send.setVisibility(View.GONE);
                            }

                            @Override
                            public void onResultOne(String requestCode, String response) {
                                progressDialog.dismiss();
                                ModelTransferMoney modelFriendsUnpaidRides = MainApplication.getgson().fromJson("" + response, ModelTransferMoney.class);
                                // A result other than "1" only closes the dialog; the button stays
                                // hidden and the screen stays open.
                                if (modelFriendsUnpaidRides.getResult().equals("1")) {
                                    Toast.makeText(WalletTransferActivity.this, modelFriendsUnpaidRides.getMessage() + "", Toast.LENGTH_SHORT).show();
                                    // Closes the screen after a successful transfer, so no further
                                    // send can be made from it.
                                    finish();
                                }
                            }

                            @Override
                            public void onResultZero(String requestCode, String message) {
                                progressDialog.dismiss();
                                Toast.makeText(WalletTransferActivity.this, message, Toast.LENGTH_SHORT).show();
                                // As in the lookup's zero case, the receiver is cleared, so the
                                // next send needs a new successful lookup, which also brings the
                                // button back.
                                cardView_user_details.setVisibility(View.GONE);
                                receiver_id = 0;
                            }

                            @Override
                            public void onApiParseException(String requestCode, String exception) {
                                progressDialog.dismiss();
                                btn_send.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onError(String requestCode, ANError apiError) {
                                progressDialog.dismiss();
                                btn_send.setVisibility(View.VISIBLE);
                            }
                        }, params);
                    } catch (Exception sd) {
                        sd.printStackTrace();
                    }
                } else {
                    btn_send.setVisibility(View.VISIBLE);
                    // Picks the message by which check failed: with an amount typed, e.g. "50",
                    // the failure must be receiver_id being 0, so it asks for a valid user;
                    // otherwise it asks for an amount.
                    Toast.makeText(WalletTransferActivity.this, !ed_enter_money.getText().toString().equals("") ? "Please select valid user" : "Please enter amount", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Reads the maximum phone length for the given country code from the configuration manager and
     * makes one LengthFilter of that size the field's only input filter, replacing any set before.
     */
    private void setPhoneLength(String defaultCountry) {
        int phonelength = getConfigurationManager().getPhoneLength(defaultCountry);
        InputFilter[] fArray = new InputFilter[1];
        fArray[0] = new InputFilter.LengthFilter(phonelength);
        edt_phone_login.setFilters(fArray);
    }

}
