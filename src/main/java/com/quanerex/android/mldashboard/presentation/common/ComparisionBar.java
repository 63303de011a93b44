/*
 * Compound view with a left and a right button, each showing a tintable bullet before its text and
 * a down chevron after it. Both constructors inflate the layout into this view and cache the
 * buttons and bullets, and every setter relies on that setup having run. The setters then change a
 * bullet's colour filter, a button's text or a button's click listener.
 */
package com.quanerex.android.mldashboard.presentation.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.quanerex.android.mldashboard.MldashboardResources;

public class ComparisionBar extends LinearLayout {

    private Button left;
    private Button right;

    private Drawable leftBullet;
    private Drawable rightBullet;

    public ComparisionBar(Context context) {
        super(context);
        init(context);
    }

    public ComparisionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(MldashboardResources.LayoutRes.mldashboard_comparison_bar, this);

        left = (Button) findViewById(MldashboardResources.IdRes.mldashboard_left);
        right = (Button) findViewById(MldashboardResources.IdRes.mldashboard_right);

        // Each drawable is loaded once. The bullet serves only as a template, and the arrow is
        // shared by both buttons.
        Drawable bullet = context.getResources().getDrawable(MldashboardResources.DrawableRes.mldashboard_circle_shape);
        Drawable arrow = context.getResources().getDrawable(MldashboardResources.DrawableRes.mldashboard_chveron_down);

        // newDrawable gives each button its own bullet object, so tinting one side goes through a
        // different Drawable from the other.
        leftBullet = bullet.getConstantState().newDrawable();
        rightBullet = bullet.getConstantState().newDrawable();

        left.setCompoundDrawablesWithIntrinsicBounds(leftBullet, null, arrow, null);
        right.setCompoundDrawablesWithIntrinsicBounds(rightBullet, null, arrow, null);

        // Starting state: a black left bullet, a blue right bullet, and empty text on both
        // buttons.
        setLeftProperties(Color.BLACK, "");
        setRightProperties(Color.BLUE, "");
    }

    public void setLeftProperties(int color, String text) {
        // SRC_IN paints the bullet's drawn pixels in the given colour while keeping its shape, and
        // it replaces any earlier filter.
        leftBullet.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        left.setText(text);
    }

    public void setRightProperties(int color, String text) {
        rightBullet.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        right.setText(text);
    }

    public void setLeftBulletColor(int color) {
        leftBullet.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public void setRightBulletColor(int color) {
        rightBullet.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public void setLeftText(String text) {
        left.setText(text);
    }

    public void setRightText(String text) {
        right.setText(text);
    }

    public void setLeftClickListener(final View.OnClickListener listener) {
        left.setOnClickListener(listener);
    }

    public void setRightClickListener(final View.OnClickListener listener) {
        right.setOnClickListener(listener);
    }
}
