/*
 * Draws a free-shipping progress bar with an icon and a pair of label views, and animates it
 * between progress values. setProgress records the prior value for tracking, skips unchanged
 * values, and scales the filled bar from the old fraction to the new one over one second.
 * ProgressAnimationListener then calls updateProgress, which swaps the labels and posts m
 * runnables holding old and new colours for the icon and bar, and finally stores the new value.
 * previousProgress and labelIndex are shared state that steer every later update.
 */
package com.quanerex.android.cart.scp.cart.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.core.processing.m;
import androidx.core.content.ContextCompat;

import com.quanerex.android.cart.manager.model.FreeShippingProgress;
import com.quanerex.android.cart.manager.model.tracking.TrackEvent;
import com.quanerex.android.cart.layout.CartColors;
import com.quanerex.android.cart.layout.CartViewIds;
import com.quanerex.android.cart.layout.DimenIds;
import com.quanerex.android.cart.layout.LayoutIds;
import com.quanerex.android.cart.layout.ScpStyleableAttrs;
import com.quanerex.android.cart.scp.utils.CartPriceFormatter;
import com.quanerex.android.ui.font.Font;
import com.quanerex.android.ui.font.TypefaceHelper;

public class ProgressBarWidget extends RelativeLayout {

    public static final int INITIAL_LABEL_INDEX = 0;

    public final ImageView iconView;

    public final FrameLayout currentProgressView;

    public final TextView newLabelView;

    public final TextView currentLabelView;

    // Toggles between the two label views so the old label can fade out while the new one fades in
    public int labelIndex = INITIAL_LABEL_INDEX;

    /**
     * Progress whose animation last ended, on the 0–100 scale implied by the division by 100 in
     * setProgress; exactly 100 counts as full when colours are chosen.
     */
    public float previousProgress = 0;

    public ProgressBarWidget(Context context) {
        this(context, null, 0);
    }

    public ProgressBarWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes are read before inflating, because the label views exist only afterwards; recycle
     * in finally releases the TypedArray even if a read throws.
     */
    public ProgressBarWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, ScpStyleableAttrs.ProgressBarWidget, 0, 0);
        float textSize;
        int labelPaddingTop;
        int labelPaddingBottom;
        int labelPaddingRight;
        try {
            textSize = typedArray.getDimension(ScpStyleableAttrs.ProgressBarWidget_textSize, getResources().getDimension(DimenIds.cart_progress_bar_widget_text_size_default));
            // Defaults are dp converted with the system density, so at density 2.0 top, bottom and
            // right become 16, 20 and 32 px.
            labelPaddingTop = (int) typedArray.getDimension(ScpStyleableAttrs.ProgressBarWidget_labelPaddingTop, (int) (8 * Resources.getSystem().getDisplayMetrics().density));
            labelPaddingBottom = (int) typedArray.getDimension(ScpStyleableAttrs.ProgressBarWidget_labelPaddingBottom, (int) (10 * Resources.getSystem().getDisplayMetrics().density));
            labelPaddingRight = (int) typedArray.getDimension(ScpStyleableAttrs.ProgressBarWidget_labelPaddingRight, (int) (16 * Resources.getSystem().getDisplayMetrics().density));
        } finally {
            typedArray.recycle();
        }

        inflate(getContext(), LayoutIds.cart_progress_bar_widget, this);
        setBackgroundColor(ContextCompat.getColor(getContext(), CartColors.andes_white));

        iconView = findViewById(CartViewIds.cart_progress_bar_widget_icon);
        currentProgressView = findViewById(CartViewIds.cart_progress_bar_widget_current);
        final FrameLayout backgroundView = findViewById(CartViewIds.cart_progress_bar_widget_background);

        newLabelView = findViewById(CartViewIds.cart_progress_bar_widget_new_label);
        currentLabelView = findViewById(CartViewIds.cart_progress_bar_widget_current_label);

        TypefaceHelper.setTypeface(newLabelView, Font.REGULAR);
        TypefaceHelper.setTypeface(currentLabelView, Font.REGULAR);

        // Raw pixels are used because getDimension already returned pixels, and a scaled unit
        // would convert them twice.
        newLabelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        currentLabelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        currentLabelView.setPadding(0, labelPaddingTop, labelPaddingRight, labelPaddingBottom);
        newLabelView.setPadding(0, labelPaddingTop, labelPaddingRight, labelPaddingBottom);
    }

    public void setProgress(final FreeShippingProgress freeShippingProgress) {
        final TrackEvent trackEvent = freeShippingProgress.track;
        // Recorded before the equality check, so the prior value is tracked even when nothing
        // animates; any null link skips the write.
        if (trackEvent != null && trackEvent.getMelidataEvent() != null && trackEvent.getMelidataEvent().getEventData() != null) {
            trackEvent.getMelidataEvent().getEventData().put("previous_free_shipping_progress", previousProgress);
        }

        final float newProgress = freeShippingProgress.currentProgress;

        // Exact float comparison: an equal value returns with no animation and leaves
        // previousProgress untouched, so a first call with 0 shows nothing.
        if (newProgress == previousProgress) {
            return;
        }

        final TextView oldLabel = findViewById(CartViewIds.cart_progress_bar_widget_current_label);
        // If the view under the current-label id is still empty, it gets the new label, so it is
        // not blank before updateProgress runs.
        if (TextUtils.isEmpty(oldLabel.getText())) {
            oldLabel.setText(CartPriceFormatter.formatSuperscript(freeShippingProgress.label));
        }

        currentProgressView.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(CartColors.andes_blue_ml_500)));

        // Tells the listener whether the bar was full: a full bar is relabelled at animation
        // start, any other bar at animation end.
        final boolean wasComplete = previousProgress == 100f;

        // Scales only the width, pivoting on the left edge and bottom: going from 40 to 75 grows
        // the bar from 0.4 to 0.75 of its width.
        final Animation progressAnimation = new ScaleAnimation(
                previousProgress / 100, newProgress / 100, 1f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0f, ScaleAnimation.RELATIVE_TO_SELF, 1f);
        // Keeps the final scale after the animation ends, instead of letting the view return to
        // full width.
        progressAnimation.setFillAfter(true);
        progressAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        progressAnimation.setDuration(1000);
        progressAnimation.setAnimationListener(new ProgressAnimationListener(this, wasComplete, freeShippingProgress));
        currentProgressView.startAnimation(progressAnimation);
    }

    /**
     * Called by ProgressAnimationListener once per animation, while previousProgress still holds
     * the old value.
     */
    public static void updateProgress(final ProgressBarWidget view, final FreeShippingProgress freeShippingProgress) {
        final String newLabel = freeShippingProgress.label;
        // The incoming view starts 30 px up and moves to 10 px down while fading in. The outgoing
        // view fades out and drops 30 px, both over 400 ms.
        view.getNewLabelTextView().setText(CartPriceFormatter.formatSuperscript(newLabel));
        view.getNewLabelTextView().setTranslationY(-30);
        view.getNewLabelTextView().animate().alpha(1.0f).setDuration(400).start();
        view.getNewLabelTextView().animate().translationY(10).setDuration(400).setInterpolator(new AccelerateInterpolator()).start();
        view.getOldLabelTextView().animate().alpha(0.0f).setDuration(400).start();
        view.getOldLabelTextView().animate().translationYBy(30).setDuration(400).setInterpolator(new AccelerateInterpolator()).start();

        // Swaps roles: with index 0, currentLabelView is incoming and newLabelView outgoing, and
        // the flip to 1 reverses them for the next update.
        view.labelIndex = view.labelIndex == 0 ? 1 : 0;

        final int iconFromColor = view.getIconColorFrom();
        // The icon goes from green if the bar was full (gray otherwise) to green if the new
        // progress is complete (gray otherwise).
        final int iconToColor = freeShippingProgress.isProgressComplete
                ? view.getResources().getColor(CartColors.andes_green_500)
                : view.getResources().getColor(CartColors.andes_gray_250);
        view.iconView.post(new m(iconFromColor, iconToColor, 2, view.iconView));

        // Color.parseColor throws IllegalArgumentException on an unparseable string;
        // movingProgressColor is parsed only when the bar was not full.
        final int progressColorFrom = view.previousProgress == 100f
                ? view.getResources().getColor(CartColors.andes_green_500)
                : Color.parseColor(freeShippingProgress.movingProgressColor);
        final int progressColorTo = Color.parseColor(freeShippingProgress.currentProgressColor);
        view.currentProgressView.post(new m(progressColorFrom, progressColorTo, 2, view.currentProgressView));
    }

    public int getIconColorFrom() {
        return previousProgress == 100f
                ? getResources().getColor(CartColors.andes_green_500)
                : getResources().getColor(CartColors.andes_gray_250);
    }

    public TextView getNewLabelTextView() {
        return labelIndex == 0 ? currentLabelView : newLabelView;
    }

    public TextView getOldLabelTextView() {
        return labelIndex == 0 ? newLabelView : currentLabelView;
    }

}
