/*
 * Holds one chat message and draws it into a two-sided row. Its four values come from a ChatEvent
 * or from four strings. setData runs after a binder has filled the view fields. It shows the right
 * side for type "DRIVER" and the left side for any other type.
 */
package com.ixromex.multiserviceoperator.holders.chat;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.events.ChatEvent;
import com.ixromex.multiserviceoperator.utils.StatusUtil;
import com.ixromex.multiserviceoperator.utils.TimeUtils;
import com.mindorks.placeholderview.annotations.Layout;

@Layout(R.layout.holder_chat)
public class HolderChat {
    /**
     * Set only in the constructors. type must not be null, because setData calls equals on it.
     */
    private String message,timestamp,name,type;

    /**
     * Package-private so the binders in this package can assign and clear these views. They stay
     * null until bindViews runs.
     */
    LinearLayout leftContainer;

    LinearLayout leftBlock;

    TextView leftMessage;

    TextView leftTimestamp;

    TextView leftName;

    LinearLayout rightontainer;

    LinearLayout rightBlock;

    TextView rightMessage;

    TextView rightTimestamp;


    public HolderChat(ChatEvent chatEvent){


        this.message=chatEvent.message;
        this.timestamp=chatEvent.timestamp;
        this.name=chatEvent.name;
        this.type=chatEvent.type;
    }

    public HolderChat(String message,String timestamp,String name,String type){

        this.message=message;
        this.timestamp=timestamp;
        this.name=name;
        this.type=type;
    }

    public void setData(){

        // An exact, case-sensitive match, so "driver" falls to the left-side branch.
        if(type.equals("DRIVER")){

            // Both containers are set in each branch, so the result does not depend on their
            // earlier visibility.
            leftContainer.setVisibility(android.view.View.GONE);

            rightontainer.setVisibility(android.view.View.VISIBLE);

            rightBlock.setBackground(StatusUtil.getRoundCornerBackground("24781a"));

            // A null message shows as the text "null", because StringBuilder appends null that
            // way.
            rightMessage.setText(new StringBuilder().append("").append(message));

            // If formatting the timestamp throws, the timestamp view is cleared and the rest of
            // the row still fills in.
            try {

               rightTimestamp.setText(""+TimeUtils.getString(""+timestamp, "hh:mm: a"));

            }catch (Exception e){
                rightTimestamp.setText("");


            }

            leftName.setText(""+name);


        }else{

            leftContainer.setVisibility(android.view.View.VISIBLE);

            rightontainer.setVisibility(android.view.View.GONE);

            leftBlock.setBackground(StatusUtil.getRoundCornerBackground("24781a"));

            leftMessage.setText(new StringBuilder().append("").append(message));

            try {

                // The concatenation turns a null timestamp into "null" before formatting. This
                // side's pattern adds a leading E field ahead of the time.
                leftTimestamp.setText(""+TimeUtils.getString(""+timestamp, "E  hh:mm: a"));

            }catch (Exception e){
                leftTimestamp.setText("");

            }

            leftName.setText(""+name);

        }

    }

}
