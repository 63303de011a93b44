/*
 * Toolbar subclass that routes elevation to the enclosing AppBarLayout and keeps a stored text
 * size and color applied to its title views. Values set through the setters are reapplied to each
 * TextView child on every layout pass, and a zero value leaves that property alone. A background
 * set inside a CollapsingToolbarLayout becomes that layout's scrim, and a fully transparent color
 * gets a near-zero elevation.
 */
package com.quanerex.android.action.bar.base;

import static android.util.TypedValue.COMPLEX_UNIT_PX;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quanerex.android.action.bar.ColorRes;
import com.quanerex.android.action.bar.DimenRes;
import com.quanerex.android.action.bar.IdRes;

public final class SupportToolbar extends Toolbar {

    /**
     * Pixel size read from a dimension resource; 0 means unset, so onLayout leaves the size alone.
     */
    public float textSize;

    /**
     * Resolved color int; 0, fully transparent black, counts as unset in onLayout.
     */
    public int textColor;

    public SupportToolbar(final Context context) {
        super(context);
    }

    public SupportToolbar(final Context context,
                          final AttributeSet attrs) {
        super(context, attrs);
    }

    public SupportToolbar(final Context context,
                          final AttributeSet attrs,
                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Reports the parent's elevation, because setElevation acts on the app bar rather than this
     * view; requires a View parent.
     */
    @Override
    public float getElevation() {
        return ((View) getParent()).getElevation();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after each layout, so every TextView child present then, title and subtitle alike,
        // gets the stored values.
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof TextView) {
                TextView title = (TextView) view;
                if (textSize != 0) title.setTextSize(COMPLEX_UNIT_PX, textSize);
                if (textColor != 0) title.setTextColor(textColor);
            }
        }
    }

    @Override
    public void setBackground(Drawable background) {
        // Inside a CollapsingToolbarLayout, the drawable becomes the content scrim and the toolbar
        // itself gets a transparent background.
        if (getParent() instanceof CollapsingToolbarLayout) {
            ((CollapsingToolbarLayout) getParent()).setContentScrim(background);
            super.setBackground(new ColorDrawable(ResourcesCompat.getColor(getResources(), ColorRes.andes_transparent, getContext().getTheme())));
        } else {
            super.setBackground(background);
        }
        // A fully transparent ColorDrawable gets the 0.1 minimum elevation; any other background
        // gets the shadow height dimension.
        if (background instanceof ColorDrawable && ((ColorDrawable) background).getAlpha() == 0) {
            setElevation(0.1F);
        } else {
            setElevation(getResources().getDimensionPixelSize(DimenRes.ui_components_action_bar_shadow_height));
        }
    }

    @Override
    public void setElevation(float elevation) {
        // Clamps to at least 0.1, then gives the AppBarLayout found from the root view a state
        // animator whose empty state set matches every state. The app bar therefore holds this
        // elevation, while this view's own elevation is never set.
        float realElevation = elevation < 0.1f ? 0.1f : elevation;
        AppBarLayout appbar = getRootView().findViewById(IdRes.ui_components_action_bar_appbar_layout);
        StateListAnimator stateListAnimator = new StateListAnimator();
        stateListAnimator.addState(
                new int[0],
                ObjectAnimator.ofFloat(appbar, "elevation", realElevation)
        );
        appbar.setStateListAnimator(stateListAnimator);
    }

    /**
     * Takes a color resource id and resolves it against the current theme.
     */
    public void setTextColor(final int color) {
        textColor = ResourcesCompat.getColor(getResources(), color, getContext().getTheme());
        setTitleTextColor(textColor);
        setSubtitleTextColor(textColor);
    }

    /**
     * Takes an already-resolved color int, as configure passes.
     */
    public void setTextColorInt(final int color) {
        textColor = color;
        setTitleTextColor(textColor);
        setSubtitleTextColor(textColor);
    }

    /**
     * Takes a dimension resource id; the size reaches the title only on the next layout pass.
     */
    public void setTextSizeDimen(final int size) {
        this.textSize = getResources().getDimension(size);
    }
}
