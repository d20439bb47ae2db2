/*
 * Shows the current driver's greeting and profile picture in one main screen card. The binders
 * fill user_name and image first, then call setdataAccoridngly, which reads the driver from
 * SessionManager each time it runs.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.bumptech.glide.Glide;
import com.mindorks.placeholderview.annotations.Layout;

@Layout(R.layout.holder_main_screen_basic_profile)
public class HolderBasicProfile {

    TextView user_name;

    ImageView image;

    private Context context;
    private SessionManager sessionManager;

    public HolderBasicProfile(Context context, SessionManager sessionManager){
            this.sessionManager = sessionManager;
            this.context=context;

        }

    public void setdataAccoridngly(){

        // Appending "" turns a null image value into the string "null" instead of passing null to
        // Glide.
        Glide.with(image.getContext()).load(sessionManager.getDriverDetails().getData().getDriver().getProfile_image() + "").into(image);
        // With first name A and last name B, the text reads the localized hello string followed by
        // " A B".
        user_name.setText(context.getString(R.string.hello)+" "+sessionManager.getDriverDetails().getData().getDriver().getFirst_name()+" "+sessionManager.getDriverDetails().getData().getDriver().getLast_name());


    }
}
