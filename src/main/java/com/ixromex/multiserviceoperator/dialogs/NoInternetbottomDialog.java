/*
 * Shows a bottom sheet with a single retry button and reports a retry tap to the listener given at
 * construction. The layout is inflated and bound in onCreateView, and the click handler is
 * attached in onViewCreated, so the bound button is filled before it is used. A tap calls onRetry
 * and then closes the sheet, and the static onRetryClicked lets outside code send a click to the
 * same handler.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;

public class NoInternetbottomDialog extends BaseBottomDialouge {
    /**
     * Set only by the one-argument constructor. The no-argument constructor leaves it null, and
     * then a retry tap does nothing and the sheet stays open.
     */
    private OnNoInternetConnectionListener onNoInternetConnectionListener;
    @BindView(R.id.try_again_button)
    Button tryAgainButton;

    public NoInternetbottomDialog(){
    }

    public NoInternetbottomDialog(OnNoInternetConnectionListener onNoInternetConnectionListener){
        this.onNoInternetConnectionListener=onNoInternetConnectionListener;
    }

    public static NoInternetbottomDialog newInstance(OnNoInternetConnectionListener onNoInternetConnectionListener){
        return new NoInternetbottomDialog(onNoInternetConnectionListener);
    }

    // Entry point used by the shared click router.
    public static void onRetryClicked(NoInternetbottomDialog dialog, View view) {
        dialog.retryClicked(view);
    }

    private void retryClicked(View view){
        try {
            if (onNoInternetConnectionListener!=null){
                onNoInternetConnectionListener.onRetry();
                // Dismissal comes after the callback, so if onRetry throws, the exception is
                // printed and the sheet stays showing.
                dismiss();
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.no_internet_dialog,container,false);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tryAgainButton.setOnClickListener(this::retryClicked);
    }

    public interface OnNoInternetConnectionListener{
        void onRetry();
    }
}
