// Stand-in for DrawableToolbox (top.defaults:drawabletoolbox, not served):
// top.defaults.drawabletoolbox.DrawableBuilder.
package top.defaults.drawabletoolbox;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/** Builds a shape drawable: a GradientDrawable whose fill can change while pressed. */
public class DrawableBuilder {

    private int shape = GradientDrawable.RECTANGLE;
    private float[] cornerRadii;
    private boolean rounded;
    private int solidColor = Color.TRANSPARENT;
    private Integer solidColorPressed;
    private int strokeWidth;
    private int strokeColor;

    public DrawableBuilder rectangle() {
        shape = GradientDrawable.RECTANGLE;
        return this;
    }

    public DrawableBuilder oval() {
        shape = GradientDrawable.OVAL;
        return this;
    }

    /** Ends as half circles: GradientDrawable caps a corner radius at half the shorter side. */
    public DrawableBuilder rounded() {
        rounded = true;
        return this;
    }

    /** Corner radii in pixels, clockwise from the top left. */
    public DrawableBuilder cornerRadii(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        cornerRadii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight,
                bottomLeft, bottomLeft};
        return this;
    }

    public DrawableBuilder solidColor(int color) {
        solidColor = color;
        return this;
    }

    public DrawableBuilder solidColorPressed(int color) {
        solidColorPressed = color;
        return this;
    }

    public DrawableBuilder strokeWidth(int width) {
        strokeWidth = width;
        return this;
    }

    public DrawableBuilder strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public Drawable build() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        if (rounded) {
            drawable.setCornerRadius(Float.MAX_VALUE);
        } else if (cornerRadii != null) {
            drawable.setCornerRadii(cornerRadii);
        }
        if (solidColorPressed == null) {
            drawable.setColor(solidColor);
        } else {
            drawable.setColor(new ColorStateList(new int[][]{{android.R.attr.state_pressed}, {}},
                    new int[]{solidColorPressed, solidColor}));
        }
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        return drawable;
    }
}
