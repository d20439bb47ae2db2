/*
 * Holds one notification and fills its row. setDataOnView hides the image when its URL string is
 * empty and otherwise loads it with Glide, then sets the title, message and date text and gives
 * the root a rounded-corner background from StatusUtil. onRootClick opens URLLoaderActivity with
 * the notification's URL under the WEB_URL extra, but only when that URL is non-empty. The binder
 * classes set the view fields before either method runs.
 */
package com.ixromex.multiserviceoperator.holders.notifications;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.URLLoaderActivity;
import com.ixromex.multiserviceoperator.models.ModelNotifications;
import com.ixromex.multiserviceoperator.utils.StatusUtil;
import com.bumptech.glide.Glide;
import com.mindorks.placeholderview.annotations.Click;
import com.mindorks.placeholderview.annotations.Layout;
import com.mindorks.placeholderview.annotations.Resolve;

@Layout(R.layout.holder_notifications)
public class HolderNotifications {

    ImageView image ;
    TextView title_text, body_text , date_text ;
    LinearLayout root ;

    ModelNotifications.DataBean mData ;

    public HolderNotifications(ModelNotifications.DataBean mData) {
        this.mData = mData;
    }

    @Click(R.id.root)
    public void onRootClick()
    {
        // An empty URL makes the tap do nothing. The activity is started from the image view's
        // context, so image must already be bound.
        if (mData.getUrl().length() > 0)
        {
            image.getContext().startActivity(
                    new Intent(
                            image.getContext(), URLLoaderActivity.class
                    ).putExtra(
                            "WEB_URL" ,
                            ""+mData.getUrl()
                    )
            );
        }
    }

    @Resolve
    public void setDataOnView()
    {
        // GONE rather than INVISIBLE, so a notification without an image takes up no space for it.
        // The VISIBLE branch resets visibility because an earlier call may have hidden the same
        // view.
        if (mData.getImage().length() == 0)
        {
            image.setVisibility(View.GONE);
        }
        else
        {
            image.setVisibility(View.VISIBLE);
            // The placeholder drawable is shown while Glide loads the image.
            Glide.with(image.getContext()).load(""+mData.getImage()).placeholder(R.drawable.ic_image_placeholder).into(image);
        }

        title_text.setText(""+mData.getTitle());
        body_text.setText(""+mData.getMessage());

        try {
            date_text.setText(""+mData.getCreated_at());
        }catch (Exception e)
        {

        }

        root.setBackground(StatusUtil.getRoundCornerBackground("ffffff"));
    }
}
