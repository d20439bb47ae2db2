/*
 * Shows a bottom sheet that settles the toll amount for a booking and passes that amount as a
 * string to a listener. The dialog type string decides what Yes does. With "1" or "3" it posts the
 * booking id to the toll endpoint and shows the returned cost in a locked field. With "2" it
 * reveals an editable field and the OK button. No reports "0", and OK reports the field's text.
 * The network callbacks switch the same bound views between waiting, result and retry states. The
 * sheet cannot be cancelled, so it closes only through its own buttons.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.utils.ToastHelper;

import com.androidnetworking.error.ANError;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.ByteArrayCallbackHandler;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.models.ModelToll;

import java.util.HashMap;

public class BottomTollCalculatorDialog extends BaseBottomDialouge
{
    /**
     * Filled by ButterKnife.bind in onCreateView; they are null before that and are set back to
     * null when the binding is cleared.
     */
    @BindView(R.id.loading_text) TextView loadingText;
    @BindView(R.id.yes) Button yes;
    @BindView(R.id.no) Button no;
    @BindView(R.id.ok_button) Button okButton;
    @BindView(R.id.progress_bar) ProgressBar progressBar;
    @BindView(R.id.edit_text) EditText editText;
    @BindView(R.id.close) ImageView close;


    /**
     * May be null when the no-arg constructor was used, so every call on it is null-checked.
     */
    private OnBottomTollCalListener onBottomTollCalListener;
    /**
     * Only "1", "2" and "3" make Yes do anything; the default "" matches no branch.
     */
    private String dialogType;
    private String BOOKING_ID;

    /**
     * Used when the system re-creates the sheet. Yes then does nothing, and No and OK only close
     * it.
     */
    public BottomTollCalculatorDialog()
    {
        this.dialogType = "";
    }

    public BottomTollCalculatorDialog(OnBottomTollCalListener onOkListener, String dialog_type, String booking_id)
    {
        this.onBottomTollCalListener = onOkListener;
        this.dialogType=dialog_type;
        this.BOOKING_ID = booking_id;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view =  inflater.inflate(R.layout.dialog_toll_calculate,container,false);
        // Binding must come before the listener calls below, or the view fields would still be
        // null.
        ButterKnife.bind(this,view);
        close.setOnClickListener(this::onCloseClicked);
        yes.setOnClickListener(this::onYesClicked);
        no.setOnClickListener(this::onNoClicked);
        okButton.setOnClickListener(this::onOkButtonClicked);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // With cancelling off, back presses and outside taps leave the sheet open, so close, No
        // and OK are the only ways out.
        setCancelable(false);
    }


    // Entry points used by the shared click routers.
    public static void onYesClick(BottomTollCalculatorDialog dialog, View view) {
        dialog.onYesClicked(view);
    }

    public static void onNoClick(BottomTollCalculatorDialog dialog, View view) {
        dialog.onNoClicked(view);
    }

    public static void onOkButtonClick(BottomTollCalculatorDialog dialog, View view) {
        dialog.onOkButtonClicked(view);
    }

    /**
     * Unlike No, closing dismisses without reporting any amount to the listener.
     */
    private void onCloseClicked(View view)
    {
        dismiss();
    }

    private void onYesClicked(View view)
    {
        // Types "1" and "3" take the same path and fetch the amount from the server.
        if ((dialogType.equals("1")))
        {
            fetchTollAmount();
        }
        else if(dialogType.equals("2"))
        {
            // Type "2" swaps the Yes/No pair for a manual amount field and its OK button.
            yes.setVisibility(View.GONE);
            no.setVisibility(View.GONE);
            editText.setVisibility(View.VISIBLE);
            okButton.setVisibility(View.VISIBLE);
        }
        else if(dialogType.equals("3"))
        {
            fetchTollAmount();
        }
    }


    private void onNoClicked(View view)
    {
        if (onBottomTollCalListener != null)
        {
            // Declining a toll is reported as the amount "0" before the sheet closes.
            onBottomTollCalListener.onOkClick("0");
        }
        dismiss();
    }

    private void onOkButtonClicked(View view)
    {
        // Only an empty field is rejected; text made only of spaces still passes and is reported
        // as typed.
        if ((editText.getText().toString().length() == 0))
        {
            ToastHelper.show(context,""+getString(R.string.please_enter_toll_amount),Toast.LENGTH_SHORT);
        }
        else
        {
            if (onBottomTollCalListener != null)
            {
                onBottomTollCalListener.onOkClick(""+editText.getText().toString());
            }
            dismiss();
        }
    }

    private void fetchTollAmount()
    {
        HashMap<String,String> map = new HashMap<>();
        // String concatenation turns a null booking id into the text "null".
        map.put("booking_id",""+BOOKING_ID);
        getApiManager().postRequest(context, EndPoints.TollApi, new OnApiCallListeners() {
            @Override
            public void onProgress(String what, String message)
            {
                // Only the start message is acted on. Hiding Yes, No and close while waiting keeps
                // a second request from starting and keeps the sheet open until a callback
                // arrives.
                if (("" + ApiListenerKeys.ON_START).equals(message))
                {
                    progressBar.setVisibility(View.VISIBLE);
                    yes.setVisibility(View.GONE);
                    no.setVisibility(View.GONE);
                    loadingText.setText(getString(R.string.fetching_toll_info));
                    close.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResultZero(String what, String message)
            {
                // On a zero result the server message replaces the loading text, and "0" is put in
                // the field, so a later OK reports "0". Yes and No stay hidden, leaving OK and
                // close as the only ways out.
                loadingText.setText(""+message);
                progressBar.setVisibility(View.GONE);
                close.setVisibility(View.VISIBLE);
                editText.setText("0");
                okButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResultOne(String what, String data)
            {
                // The response is parsed with Gson through the handler, using an empty prefix.
                ModelToll modelToll = (ModelToll) ByteArrayCallbackHandler.fetchWithPrefix("", data, MainApplication.getgson(), ModelToll.class);
                editText.setText(""+modelToll.getData().getToll_cost());
                editText.setVisibility(View.VISIBLE);
                // The field is locked so OK passes on the server's cost unchanged.
                editText.setEnabled(false);
                progressBar.setVisibility(View.GONE);
                close.setVisibility(View.VISIBLE);
                okButton.setVisibility(View.VISIBLE);
                loadingText.setText(""+modelToll.getMessage());
            }

            @Override
            public void onError(String what, ANError error)
            {
                // The ANError is shown through its string form.
                ToastHelper.show(context,"Error Code " + error,Toast.LENGTH_SHORT);
                progressBar.setVisibility(View.GONE);
                // Yes and No come back so the user can retry the fetch or decline.
                yes.setVisibility(View.VISIBLE);
                no.setVisibility(View.VISIBLE);
                close.setVisibility(View.VISIBLE);
            }

            @Override
            public void onApiParseException(String what, String message)
            {
                ToastHelper.show(context,""+message,Toast.LENGTH_SHORT);
                progressBar.setVisibility(View.GONE);
                // Parse failures restore the same retry state as network errors.
                yes.setVisibility(View.VISIBLE);
                no.setVisibility(View.VISIBLE);
                close.setVisibility(View.VISIBLE);
            }
        }, map);

    }

    public static BottomTollCalculatorDialog newInstance(OnBottomTollCalListener onOkListener, String dialog_type, String booking_id)
    {
        return new BottomTollCalculatorDialog(onOkListener, dialog_type, booking_id);
    }

    /**
     * Receives the amount as text: "0" from No or a zero result, otherwise the field's content.
     */
    public interface OnBottomTollCalListener
    {
        void onOkClick(String toll_amount);
    }

    private void showTollAmount(String amount, boolean predefined)
    {
    }

}
