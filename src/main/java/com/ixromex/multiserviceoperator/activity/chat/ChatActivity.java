/*
 * Shows the chat thread for one booking, named by the ORDER_ID intent extra, and lets the user
 * send replies, also by holding a mic button for speech-to-text. Each onResume clears the list and
 * reloads the full history from the Chat endpoint. Replies go out through the SendMessage endpoint
 * and their echoed message is appended. Incoming ChatEvent posts are appended on the main thread.
 * Childcount counts the rows in placeHolderView, so each appended row can be scrolled into view.
 * The speech recognizer lives from onCreate to onDestroy and writes its best result into the text
 * box.
 */
package com.ixromex.multiserviceoperator.activity.chat;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.events.ChatEvent;
import com.ixromex.multiserviceoperator.holders.chat.HolderChat;
import com.ixromex.multiserviceoperator.models.ModelChat;
import com.ixromex.multiserviceoperator.models.ModelMessage;
import com.ixromex.multiserviceoperator.utils.Log;
import com.bumptech.glide.Glide;
import com.github.ybq.android.spinkit.SpinKitView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.ArrayList;
import java.util.HashMap;

import com.androidnetworking.error.ANError;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.ixromex.multiserviceoperator.utils.ErrorMessages;

public class ChatActivity extends BaseActivity {

    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.horizontal_progress)
    ProgressBar horizontalProgress;
    @BindView(R.id.place_holder)
    PlaceHolderView placeHolderView;
    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.spin_kit)
    SpinKitView spinKit;
    @BindView(R.id.send_button)
    ImageView sendButton;
    @BindView(R.id.user_image)
    RoundedImageView userImage;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.call_button)
    ImageView callButton;
    @BindView(R.id.ride_id)
    TextView rideId;
    @BindView(R.id.micRecorder)
    LinearLayout micRecorder;
    /**
     * Rows currently in placeHolderView. It is set to the history size after a full load and
     * pre-incremented before each append's scroll, so ++Childcount - 1 is the new last index: with
     * 5 history rows, one new message makes it 6 and scrolls to position 5.
     */
    int Childcount = 0;


    /**
     * Created once in onCreate, driven by startSpeech, and released in onDestroy.
     */
    private SpeechRecognizer speechRecognizer;
    /**
     * Request code matched in onRequestPermissionsResult to recognise the microphone permission
     * reply.
     */
    public static final Integer RecordAudioRequestCode = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
        attachRootView(rootView);
        clearNotification();
        // The chat screen is open, so the stored unread chat count is reset to zero.
        getSessionmanager().setChatCount(0);


        // Permission is requested only when not yet granted; the touch listener below is installed
        // either way.
        if (ContextCompat.checkSelfPermission(ChatActivity.this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            checkPermission2();
        }
        micRecorder.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // A new intent is built for every touch event, but startSpeech uses it only on
                // ACTION_DOWN; the "ar" language tag is passed as is.
                Intent speechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ar");
                startSpeech(motionEvent, speechRecognizerIntent);
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs.
                return false;
            }
        });

        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(ChatActivity.this);
        speechRecognizer.setRecognitionListener(new RecognitionListener() {

            @Override
            public void onReadyForSpeech(Bundle bundle) {

            }

            @Override
            public void onBeginningOfSpeech() {
                // Clearing at speech start makes the recognised text replace what was typed
                // instead of adding to it.
                editText.setText("");
            }

            @Override
            public void onRmsChanged(float v) {

            }

            @Override
            public void onBufferReceived(byte[] bytes) {

            }

            @Override
            public void onEndOfSpeech() {

            }

            @Override
            public void onError(int i) {

            }

            @Override
            public void onResults(Bundle bundle) {
                try {
                    ArrayList<String> results = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                    Log.i("SpeechRecognizer", "onResults: "+results);
                    // A null or empty result list leaves the text box untouched; only the first
                    // candidate is used.
                    if (results != null && !results.isEmpty()) {
                        String speechResult = results.get(0);
                        editText.setText(results.get(0));
                    }
                } catch (Exception e) {
                    // Failures are logged and swallowed so a bad result bundle cannot crash the
                    // screen.
                    Log.i("ChatActivity", "Exception caught while calling API " + e.getMessage());
                }
            }

            @Override
            public void onPartialResults(Bundle bundle) {

            }


            @Override
            public void onEvent(int i, Bundle bundle) {

            }
        });
    }

    private void checkPermission2() {
        ActivityCompat.requestPermissions(ChatActivity.this, new String[]{Manifest.permission.RECORD_AUDIO}, RecordAudioRequestCode);
    }

    @Override
    public void onDestroy() {
        // Null check guards against onDestroy running before the recognizer was created.
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The grant array can be empty when the request is interrupted, hence the length check
        // before reading index 0.
        if (requestCode == RecordAudioRequestCode && grantResults.length > 0) {
            int grantResult = grantResults[0];
        }
    }

    @Override
    public void onResume() {
        try {
            // Rows are removed before the reload so returning to the screen does not duplicate
            // history; fetchFullChat re-adds them and resets Childcount.
            placeHolderView.removeAllViews();
            fetchFullChat();
            // A "CANCEL_BOOKING" flag left in the session while the screen was away triggers the
            // cancel alert on return. Resetting it to "NA" first makes the alert show once. A null
            // flag throws here and is shown through the error dialog.
            if (getSessionmanager().getCancel().equals("CANCEL_BOOKING")){
                getSessionmanager().setCancel("NA");
                onRideCancelEvent();
            }
        } catch (Exception e) {
            showErrorDialoge("" + e.getMessage());
        }
        super.onResume();
    }

    @Override
    public void onRideCancelEvent() {
        super.onRideCancelEvent();
        // Also clears the flag when the cancel event arrives directly, so onResume does not alert
        // a second time.
        getSessionmanager().setCancel("NA");
        // The alert's action sends the user back to MainActivity and closes the chat.
        showAlert(getString(R.string.ride_cancel),
                ""+getString(R.string.this_ride_is_cancelled_by_driver),
                false,
                this::navigateToMain);
    }

    public void onBackClick(View view) {
        finish();
    }

    public void onSendButtonClick(View view) {
        // Blank or whitespace-only input is ignored; non-blank text is sent as typed, without
        // trimming.
        if (!editText.getText().toString().trim().isEmpty()) {
            fetchSendMessage("" + editText.getText().toString());
            hidekeyBoard();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatNotificationEvent(ChatEvent event) {
        // A pushed message is appended and scrolled to, using the same counter as sent messages.
        placeHolderView.addView(new HolderChat(event));
        placeHolderView.smoothScrollToPosition(++Childcount - 1);
    }

    private void fetchFullChat() {
        HashMap<String, String> map = new HashMap<>();
        // Missing extras throw here; the exception reaches onResume's catch and its dialog. A
        // missing key becomes the text "null" through the concatenation.
        map.put("booking_id", "" + getIntent().getExtras().getString("ORDER_ID"));
        map.put("type", "2");
        getApiManager().postRequest(
                ChatActivity.this,
                EndPoints.Chat,
                new OnApiCallListeners() {
                    @Override
                    public void onResultOne(String tag,
                                            String result) {
                        try {
                            ModelChat chat = MainApplication.getgson().fromJson("" + result, ModelChat.class);
                            userName.setText("" + chat.getData().getUser_name());
                            rideId.setText(getString(R.string.booking_number)+" #" + chat.getData().getNumber());
                            // An empty phone hides the call button; otherwise a click passes the
                            // number to callToPhone. A null phone throws and lands in the error
                            // dialog below.
                            if (chat.getData().getPhone().length() == 0) {
                                callButton.setVisibility(View.GONE);
                            } else {
                                callButton.setVisibility(View.VISIBLE);
                                callButton.setOnClickListener(view -> callToPhone(chat.getData().getPhone()));
                            }
                            // Each history entry becomes one HolderChat row carrying the other
                            // party's name and the entry's sender, in server order.
                            for (int i = 0; i < chat.getData().getChat().size(); i++) {
                                placeHolderView.addView(
                                        new HolderChat(
                                                "" + chat.getData().getChat().get(i).getMessage(),
                                                "" + chat.getData().getChat().get(i).getTimestamp(),
                                                "" + chat.getData().getUser_name(),
                                                "" + chat.getData().getChat().get(i).getSender()
                                        )
                                );
                            }
                            Glide.with(ChatActivity.this)
                                    .load("" + chat.getData().getUser_image())
                                    .into(userImage);
                            // Matches the number of rows just added after removeAllViews, so later
                            // appends scroll to the right index.
                            Childcount = chat.getData().getChat().size();
                        } catch (Exception e) {
                            showErrorDialoge("" + e.getMessage());
                        }
                    }

                    @Override
                    public void onResultZero(String tag,
                                             String result) {
                        showSnackbarWithokButton("" + result);
                    }

                    @Override
                    public void onApiParseException(String tag,
                                                    String message) {
                        // A response that cannot be parsed shows a dialog whose action closes the
                        // chat.
                        showErrorDialoge(ErrorMessages.format("", tag),
                                ErrorMessages.format("", message),
                                () -> finish());
                    }

                    @Override
                    public void onError(String tag,
                                        ANError error) {
                        // The retry reloads the whole history; any exception thrown by the retry
                        // is ignored.
                        handleApiErroCode(error, () -> {
                            try {
                                fetchFullChat();
                            } catch (Exception e) {
                            }
                        });
                    }

                    @Override
                    public void onProgress(String tag,
                                           String state) {
                        // The bar is visible only while the state equals ON_START and hidden for
                        // any other state.
                        horizontalProgress.setVisibility(("" + ApiListenerKeys.ON_START).equals("" + state) ? View.VISIBLE : View.GONE);
                    }
                },
                map
        );
    }

    private void fetchSendMessage(String message) {
        HashMap<String, String> map = new HashMap<>();
        map.put("booking_id", "" + getIntent().getExtras().getString("ORDER_ID"));
        map.put("message", "" + message);
        getApiManager().postRequest(
                ChatActivity.this,
                EndPoints.SendMessage,
                new OnApiCallListeners() {
                    @Override
                    public void onResultOne(String tag,
                                            String result) {
                        // The box is cleared as soon as any success response arrives, even if
                        // building the row below fails.
                        editText.setText("");
                        try {
                            ModelMessage messgae = MainApplication.getgson().fromJson("" + result, ModelMessage.class);
                            // The appended row is built from the server's echoed message, not the
                            // local text, so timestamp and sender come from the server.
                            placeHolderView.addView(
                                    new HolderChat(
                                            "" + messgae.getData().getChat().getMessage(),
                                            "" + messgae.getData().getChat().getTimestamp(),
                                            "" + messgae.getData().getChat().getDriver(),
                                            "" + messgae.getData().getChat().getSender()
                                    ));
                            // Same pre-increment as incoming events: the new row's index is the
                            // old count.
                            placeHolderView.smoothScrollToPosition(++Childcount - 1);
                        } catch (Exception e) {
                            showSnackbar("" + e.getMessage());
                        }
                    }

                    @Override
                    public void onResultZero(String tag,
                                             String result) {
                        showSnackbar("" + result);
                    }

                    @Override
                    public void onApiParseException(String tag,
                                                    String message) {
                        showSnackbar("" + message);
                    }

                    @Override
                    public void onError(String tag,
                                        ANError error) {
                        // The retry resends the same message text.
                        handleApiErroCode(error, () -> fetchSendMessage(message));
                    }

                    @Override
                    public void onProgress(String tag,
                                           String state) {
                        // While a send is in flight the spinner replaces the send button, so the
                        // button cannot be tapped again until the request reports another state.
                        if (("" + ApiListenerKeys.ON_START).equals("" + state)) {
                            spinKit.setVisibility(View.VISIBLE);
                            sendButton.setVisibility(View.GONE);
                        } else {
                            spinKit.setVisibility(View.GONE);
                            sendButton.setVisibility(View.VISIBLE);
                        }
                    }
                },
                map
        );
    }

    // Listens while the mic button is held down and stops a second after it is released.
    private void startSpeech(MotionEvent motionEvent, Intent speechRecognizerIntent) {
        // Release schedules stopListening 1000 ms later, so speech still trailing after the button
        // is let go is captured. The no-argument Handler posts to the current thread's looper,
        // here the UI thread handling the touch.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    speechRecognizer.stopListening();
                }
            }, 1000);
        }
        // Only press and release matter; move and other actions are ignored.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            speechRecognizer.startListening(speechRecognizerIntent);
        }
    }

    /**
     * Starts MainActivity and finishes this screen so back does not return to the cancelled chat.
     */
    private void navigateToMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }


}
