/*
 * Builds background drawables with DrawableBuilder from hex strings, packed color ints or color
 * resource ids, and maps order and handyman status codes to colored rounded backgrounds. The two
 * status methods read separate sets of constants whose values overlap, so a caller must pick the
 * method that matches the job type. Every status case resolves its color resource through
 * getRectangularRounded(int), which needs MainApplication.getContext() to be available.
 */
package com.ixromex.multiserviceoperator.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.MainApplication;

import top.defaults.drawabletoolbox.DrawableBuilder;

public class StatusUtil {
    /**
     * Order status codes 1 to 11, read by getDriveModeStatusbackground; any other value gets the
     * default pure_black background.
     */
    public static final int  NEW_ORDER=1;
    public static final int  CANCEL_BY_ADMIN=2;
    public static final int  CANCEL_BY_USER=3;
    public static final int  PASS_REJECT_BY_DRIVER=4;
    public static final int  CANCEL_BY_DRIVER=5;
    public static final int  ACCEPTED_BY_DRIVER=6;
    public static final int  ARRIVED_AT_RESTAURANT=7;
    public static final int CANCEL_BY_RESTAURANT=8;
    public static final int PROCESSING_ORDER=9;
    public static final int PICKED_FROM_RESTAURANT=10;
    public static final int DELIVERED_BY_DRIVER=11;

    /**
     * The handyman codes reuse 1 to 7. Code 4, for example, means PASS_REJECT_BY_DRIVER to the
     * order method, which gives red, and HANDYMAN_JOB_ACCEPTED to the handyman method, which gives
     * green.
     */
    public static final int  HANDYMAN_NEW_ORDER=1;
    public static final int HANDYMAN_CANCELLED_BY_ADMIN=2;
    public static final int HANDYMAN_JOB_REJECTED=3;
    public static final int HANDYMAN_JOB_ACCEPTED=4;
    public static final int HANDYMAN_CANCELLED_BY_PROVIDER=5;
    public static final int HANDYMAN_JOB_STARTED=6;
    public static final int HANDYMAN_JOB_END=7;

    /**
     * fillColor must be hex digits without a leading #, e.g. "ff9800" becomes "#ff9800". No 0x
     * prefix is removed here, and Color.parseColor throws IllegalArgumentException on any string
     * it cannot read.
     */
    public static Drawable getCircleBackground(String fillColor){
        DrawableBuilder builder = new DrawableBuilder();
        builder.oval();
        int gradientStartColor = Color.parseColor("#"+fillColor);
        builder.solidColor(gradientStartColor);
        return builder.build();
    }


    public static Drawable getRoundCornerBackground(String fillColor){
        DrawableBuilder builder = new DrawableBuilder();
        builder.rectangle();
        builder.cornerRadii(5, 5, 5, 5);
        // Any "0x" is dropped first, so "0xFF112233" and "FF112233" both parse to the same ARGB
        // color.
        int gradientStartColor = Color.parseColor("#"+fillColor.replace("0x",""));
        builder.solidColor(gradientStartColor);
        // The pressed state uses the same fill color, so pressing shows no color change.
        builder.solidColorPressed(gradientStartColor);
        return builder.build();
    }

    public static Drawable getRoundCornerOutline(String fillColor){
        DrawableBuilder builder = new DrawableBuilder();
        builder.rectangle();
        builder.cornerRadii(5, 5, 5, 5);
        int gradientStartColor = Color.parseColor("#"+fillColor.replace("0x",""));
        // Only a stroke 2 wide is set and no solid fill, which gives an outline in the given
        // color.
        builder.strokeColor(gradientStartColor);
        builder.strokeWidth(2);

        return builder.build();
    }

    /**
     * Takes a packed color int, not a resource id, unlike getRectangularRounded(int).
     */
    public static Drawable getRoundCornerBackground(int fillColor){
        DrawableBuilder builder = new DrawableBuilder();
        builder.rectangle();
        builder.cornerRadii(5, 5, 5, 5);
        builder.solidColor(fillColor);
        builder.solidColorPressed(fillColor);
        return builder.build();
    }

    public static Drawable getRectangularRounded(String fillColor){
        DrawableBuilder builder = new DrawableBuilder();
        builder.rectangle();
        builder.rounded();
        int gradientStartColor = Color.parseColor("#"+fillColor);
        builder.solidColor(gradientStartColor);
        builder.solidColorPressed(gradientStartColor);
        return builder.build();
    }

    /**
     * fillColor here is a color resource id, resolved through the application context. Passing a
     * packed color int instead makes the resource lookup fail.
     */
    public static Drawable getRectangularRounded(int fillColor){
        DrawableBuilder builder = new DrawableBuilder();
        builder.rectangle();
        builder.rounded();
        builder.solidColor(ContextCompat.getColor(MainApplication.getContext(),fillColor));
        builder.solidColorPressed(ContextCompat.getColor(MainApplication.getContext(),fillColor));
        return builder.build();
    }

    /**
     * Both arguments are packed color ints and are used as they are.
     */
    public static Drawable getRectangularRounded(int fillColor,int borderColor){
        DrawableBuilder builder = new DrawableBuilder();
        builder.rectangle();
        builder.rounded();
        builder.solidColor(fillColor);
        builder.strokeWidth(2);
        builder.strokeColor(borderColor);
        builder.solidColorPressed(fillColor);
        return builder.build();
    }

    public static Drawable getWidgetBackground(String fillColor){
        DrawableBuilder builder = new DrawableBuilder();
        builder.rectangle();
        builder.rounded();
        int gradientStartColor = Color.parseColor("#"+fillColor);
        builder.solidColor(gradientStartColor);
        builder.strokeWidth(2);
        // The border color is fixed; only the fill comes from fillColor.
        builder.strokeColor(Color.parseColor("#24781a"));
        builder.solidColorPressed(gradientStartColor);
        return builder.build();
    }

    public static Drawable getDriveModeStatusbackground(int Status){
        // The five cancel and reject codes all share muted_red. NEW_ORDER (1) maps to white, and
        // unknown codes such as 0 or 12 fall to pure_black.
        switch (Status){

            case CANCEL_BY_ADMIN:
                return getRectangularRounded(R.color.muted_red);
            case CANCEL_BY_DRIVER:
                return getRectangularRounded(R.color.muted_red);
            case PASS_REJECT_BY_DRIVER:
                return getRectangularRounded(R.color.muted_red);
            case CANCEL_BY_USER:
                return getRectangularRounded(R.color.muted_red);
            case CANCEL_BY_RESTAURANT:
                return getRectangularRounded(R.color.muted_red);
            case ACCEPTED_BY_DRIVER:
                return getRectangularRounded(R.color.muted_blue);
            case ARRIVED_AT_RESTAURANT:
                return getRectangularRounded(R.color.muted_purple);
            case PROCESSING_ORDER:
                return getRectangularRounded(R.color.muted_orange);
            case PICKED_FROM_RESTAURANT:
                return getRectangularRounded(R.color.muted_grey_light);
            case DELIVERED_BY_DRIVER:
                return getRectangularRounded(R.color.muted_green);
            case NEW_ORDER:
                return getRectangularRounded(R.color.white);
            default:
                return getRectangularRounded(R.color.pure_black);
        }
    }

    /**
     * HANDYMAN_NEW_ORDER has no case, so code 1 falls to the default pure_black, as do codes
     * outside 1 to 7. Started and ended jobs share muted_blue.
     */
    public static Drawable getHandymanModeStatusBackround(int status){
        switch (status){

            case HANDYMAN_CANCELLED_BY_ADMIN:
                return getRectangularRounded(R.color.muted_red);
            case HANDYMAN_JOB_REJECTED:
                return getRectangularRounded(R.color.muted_red);
            case HANDYMAN_CANCELLED_BY_PROVIDER:
                return getRectangularRounded(R.color.muted_red);
            case HANDYMAN_JOB_ACCEPTED:
                return getRectangularRounded(R.color.muted_green);
            case HANDYMAN_JOB_STARTED:
                return getRectangularRounded(R.color.muted_blue);
            case HANDYMAN_JOB_END:
                return getRectangularRounded(R.color.muted_blue);
            default:
                return getRectangularRounded(R.color.pure_black);
        }

    }

}
