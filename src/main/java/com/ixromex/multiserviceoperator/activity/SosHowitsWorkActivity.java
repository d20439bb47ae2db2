/*
 * Presents a screen from its layout where both the back arrow and the take_me_button card close
 * the activity via finish(), returning to the previous screen on the back stack.
 */
package com.ixromex.multiserviceoperator.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;

public class SosHowitsWorkActivity extends AppCompatActivity {

    @BindView(R.id.back_button)
    ImageView back_button;
    @BindView(R.id.take_me_button)
    CardView take_me_button;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sos_howits_work);
        // Binding must follow setContentView so that both views exist, since the listeners below
        // dereference them immediately.
        ButterKnife.bind(this);
        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Same action as the back arrow: no data is returned or passed on.
        take_me_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
