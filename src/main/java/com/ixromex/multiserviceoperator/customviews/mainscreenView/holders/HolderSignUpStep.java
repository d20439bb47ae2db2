/*
 * Displays one numbered step row, with a name, a description, an optional button and a completion
 * tick, and opens the screen that belongs to that step. The placeholderview binders fill the @View
 * fields and mPosition, then call setdataAccordingly. That method writes the step's texts from the
 * configuration bean and chooses visibilities from the position, the button flag and the step
 * status. A tap on text_button calls goToActivity, which picks an activity by the bean's step type
 * and starts it with driver data taken from SessionManager.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.AddVehicleActivity;
import com.ixromex.multiserviceoperator.activity.AvailabilityActivity;
import com.ixromex.multiserviceoperator.activity.DocumentListActivity;
import com.ixromex.multiserviceoperator.activity.segmentsetup.SegmentSetupActivity;
import com.ixromex.multiserviceoperator.managers.ConfigurationManager;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.ixromex.multiserviceoperator.models.ModelMainScreen;
import com.mindorks.placeholderview.annotations.Click;
import com.mindorks.placeholderview.annotations.Layout;
import com.mindorks.placeholderview.annotations.Position;
import com.mindorks.placeholderview.annotations.Resolve;
import com.mindorks.placeholderview.annotations.View;

@Layout(R.layout.holder_signup_step)
public class HolderSignUpStep {


    @View(R.id.line)
    RelativeLayout line;

    @View(R.id.number)
    TextView number;

    @View(R.id.stage_text)
    TextView stage_text;

    @View(R.id.stage_description)
    TextView stage_description;

    @View(R.id.text_button)
    TextView text_button;

    @View(R.id.green_tick)
    ImageView green_tick;


    @Position
    int mPosition;


    private boolean lastHolder;
    private ModelMainScreen.DataBean.ConfigurationBean mConfigurationBean;
    private Context context;
    private SessionManager sessionManager;
    private ConfigurationManager configurationManager;

    /**
     * Stores the context used to start activities, the step's configuration bean, and the session
     * that supplies locale, driver and vehicle data.
     */
    public HolderSignUpStep(Context context , ModelMainScreen.DataBean.ConfigurationBean mConfigurationBean ,SessionManager sessionManager , ConfigurationManager configurationManager ) {
        this.mConfigurationBean = mConfigurationBean;
        this.context = context;
        this.configurationManager=configurationManager;
        this.sessionManager=sessionManager;

    }

    @Resolve
    public void setdataAccordingly() {

        // Position 1 hides the line view and every other position shows it. For example, at
        // position 3 the line is visible and number reads "3".
        if (mPosition == 1) {
            line.setVisibility(android.view.View.GONE);
        } else {
            line.setVisibility(android.view.View.VISIBLE);
        }
        number.setText(mPosition + "");
        // Appending "" turns each value into a String, so a null from the bean is displayed as the
        // text null.
        stage_text.setText(mConfigurationBean.getStep_name() + "");

        stage_description.setText(mConfigurationBean.getStep_description() + "");
        text_button.setText(mConfigurationBean.getButton_text() + "");
        // Hides the button when it is not to be displayed, and shows it otherwise.
        if (!mConfigurationBean.isButton_display()){
            text_button.setVisibility(android.view.View.GONE);
        } else {
            text_button.setVisibility(android.view.View.VISIBLE);
        }

        if (sessionManager.getLocale().equals("ar")){
            // Status 4 swaps the number for the green tick and hides the description. Any other
            // status, for example 2, shows the number and description and hides the tick.
            if (mConfigurationBean.getStep_status() == 4){
                number.setVisibility(android.view.View.GONE);
                green_tick.setVisibility(android.view.View.VISIBLE);
                stage_description.setVisibility(android.view.View.GONE);
            } else {
                number.setVisibility(android.view.View.VISIBLE);
                green_tick.setVisibility(android.view.View.GONE);
                stage_description.setVisibility(android.view.View.VISIBLE);
            }
        }else {

            // The same status rule applies for every locale other than "ar".
            if (mConfigurationBean.getStep_status() == 4){
                number.setVisibility(android.view.View.GONE);
                green_tick.setVisibility(android.view.View.VISIBLE);
                stage_description.setVisibility(android.view.View.GONE);
            } else {
                number.setVisibility(android.view.View.VISIBLE);
                green_tick.setVisibility(android.view.View.GONE);
                stage_description.setVisibility(android.view.View.VISIBLE);
            }
        }




    }

    @Click(R.id.text_button)
    public void goToActivity(){
        // A switch on a String throws NullPointerException if getStep_type() returns null. A type
        // that matches no case starts nothing, because mIntent stays null.
        String step_type = mConfigurationBean.getStep_type();
        Intent mIntent=null;
        switch (step_type){

            case "MANAGE_AVAILABILITY_SLOT" :{
                mIntent=new Intent(context, AvailabilityActivity.class);

            }break;

            case "MANAGE_PERSONAL_DOCUMENT":{


                // The document cases start their activity inside the case and leave mIntent null,
                // so the final check does not start a second activity.
                Intent intent= new Intent(context,DocumentListActivity.class)
                        .putExtra("DRIVER_ID",sessionManager.getDriverDetails().getData().getDriver().getId()+"")
                        .putExtra("DOCUMENT_FOR","PERSONAL")
                        .putExtra("DRIVER_VEHICLE_ID","")
                        .putExtra("SELECTOR_TYPE","PERSONAL");
                context.startActivity(intent);

            }break;

            case "MANAGE_VEHICLE" :{
                // The driver id and country area id come from the driver details held by
                // SessionManager and are sent as strings.
                mIntent = new Intent(context, AddVehicleActivity.class)
                        .putExtra("COUNTRY_AREA_ID",sessionManager.getDriverDetails().getData().getDriver().getCountry_area_id()+"")
                        .putExtra("DRIVER_ID",sessionManager.getDriverDetails().getData().getDriver().getId()+"");
            }break;

            case "MANAGE_VEHICLE_DOCUMENT": {

                Intent intent= new Intent(context,DocumentListActivity.class)
                        .putExtra("DRIVER_ID",sessionManager.getDriverDetails().getData().getDriver().getId()+"")
                        .putExtra("DRIVER_VEHICLE_ID","")
                        .putExtra("DOCUMENT_FOR","VEHICLE")
                        .putExtra("SELECTOR_TYPE","VEHICLE");
                context.startActivity(intent);

            }break;

            case "MANAGE_SEGMENT_SERVICES":{
                // The vehicle id is read directly from SessionManager, not from the driver
                // details.
                mIntent = new Intent(context, SegmentSetupActivity.class)
                        .putExtra("DRIVER_VEHICLE_ID",sessionManager.getVehicleId()+"");
            }break;

        }

        // Only the availability, vehicle and segment cases reach this point with an Intent.
        if (mIntent!=null){
            context.startActivity(mIntent);
        }

    }
}
