/*
 * Checkable chip with animated check and uncheck. Checking widens the chip to make room for a
 * cross icon and fades the icon in; unchecking fades the icon out and shrinks the chip back.
 * onMeasure records the natural width and icon width in ChipLayoutState. setChecked cancels the
 * animators in ChipAnimationState and builds a width animator plus a delay animator whose
 * listeners start the icon animations. onDetachedFromWindow restores the natural width and zeroes
 * the saved state. The quick-filter flags pick the icon drawables, the durations and how the
 * animators are sequenced.
 */
package com.quanerex.android.maps.filter.chip;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.h;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.quanerex.android.maps.ColorRes;
import com.quanerex.android.maps.DimenRes;
import com.quanerex.android.maps.DrawableRes;
import com.quanerex.android.maps.MapsIntegerIds;

/**
 * The ChipView class shows the chip view.
 */
public class ChipView extends h {

    /**
     * Used both as array index 0 and as the zero value marking a width that has not been measured.
     * It is also the vertical padding.
     */
    public static final int INITIAL_INDEX = 0;

    public final ChipLayoutState layoutState;

    /**
     * Kept per chip so that setChecked can cancel the animators of its previous call.
     */
    public final ChipAnimationState animationState = new ChipAnimationState();

    public final int defaultTextColor;

    /**
     * Set on attach so that the next onMeasure replays the current checked state once the natural
     * width is known.
     */
    public boolean measureAnimationPending;

    /**
     * 0 means no custom tint; setCrossColor tints the icon only when this is nonzero.
     */
    public int crossColor;

    /**
     * Copied into animationState.quickFilterEnabled by setQuickFilterAnimationEnabled. This copy
     * picks the drawables and the minimum-width rule, and that copy picks durations.
     */
    public boolean quickFilterAnimationEnabled;

    public ChipView(final Context context) {
        super(context);
        layoutState = new ChipLayoutState(context);
        defaultTextColor = getContext().getResources().getColor(ColorRes.maps_color_meli_chip_cross);
    }

    public ChipView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        layoutState = new ChipLayoutState(context);
        defaultTextColor = getContext().getResources().getColor(ColorRes.maps_color_meli_chip_cross);
    }

    public ChipView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        layoutState = new ChipLayoutState(context);
        defaultTextColor = getContext().getResources().getColor(ColorRes.maps_color_meli_chip_cross);
    }

    /**
     * Starts the appear animation.
     *
     * @param chipView the widget
     */
    public static void startAppearAnimation(@NonNull final ChipView chipView) {
        Drawable drawableIcon = null;
        if (chipView.quickFilterAnimationEnabled) {
            drawableIcon = ContextCompat.getDrawable(chipView.getContext(), DrawableRes.maps_chip_vector_drawable_appear);
        } else {
            drawableIcon = ContextCompat.getDrawable(chipView.getContext(), DrawableRes.maps_chip_vector_drawable_appear_flash_animate);
        }
        if (drawableIcon != null) {
            // The icon goes in the top slot. setCompoundDrawables uses the bounds a drawable
            // already has, which are set below.
            chipView.setCompoundDrawables(null, drawableIcon, null, null);
            chipView.setCrossColor(drawableIcon);
        }
        if (drawableIcon != null) {
            // Reads back the top compound drawable, the one just set, so the bounds and the
            // animation apply to it.
            final Drawable drawable = chipView.getCompoundDrawables()[INITIAL_INDEX + 1];

            int chipWidth = chipView.getWidth();
            // Width of a fully checked chip: natural width plus icon width minus the icon's left
            // padding, the same end value setChecked animates to. For example, 100 + 24 - 8 = 116.
            // With quick filter off, a chip still 100 wide is treated as 116 so the icon is
            // centered in the final width.
            final int minWidth = chipView.layoutState.measuredWidth + (chipView.layoutState.drawableWidth
                    - chipView.getContext().getResources()
                    .getDimensionPixelSize(DimenRes.maps_meli_chip_ic_close_left_padding));

            if (!chipView.quickFilterAnimationEnabled && chipWidth < minWidth) {
                chipWidth = minWidth;
            }

            final int chipHeight = chipView.getHeight();
            final int drawableHeight = drawable.getIntrinsicHeight();
            final int drawableWidth = drawable.getIntrinsicWidth();
            // Centers the icon. With a chip height of 32 and an icon height of 24, top = 16 - 12 =
            // 4. With a width of 116 and an icon width of 24, start = 58 - 12 = 46.
            final int top = chipHeight / 2 - drawableHeight / 2;
            final int start = chipWidth / 2 - drawableWidth / 2;

            final int diffStartEnd = chipView.getResources()
                    .getDimensionPixelSize(DimenRes.maps_meli_chip_intern_align_padding);
            final int diffTopBottom = chipView.getResources()
                    .getDimensionPixelSize(DimenRes.maps_meli_chip_intern_align_top_padding);

            // Shifts the rect left and up by the alignment paddings. Right is width minus start
            // and bottom is height minus top, less the same paddings. With width 116, start 46 and
            // padding 2, the rect runs from 44 to 68. The stored bounds are reused by
            // startDisappearAnimation.
            chipView.layoutState.bounds = new Rect(
                    start - diffStartEnd,
                    top - diffTopBottom,
                    chipWidth - start - diffStartEnd,
                    chipHeight - top - diffTopBottom);

            drawable.setBounds(chipView.layoutState.bounds);
            // Drawables that implement Animatable play their own animation; any other drawable is
            // only faded.
            if (drawable instanceof Animatable) {
                final Animatable animatable = (Animatable) drawable;
                animatable.start();
            }

            final Context context = chipView.getContext();
            final ChipAnimationState animationState = chipView.animationState;
            // Fades the icon's alpha from 0 to 255. The duration comes from
            // animationState.quickFilterEnabled, with the shorter resource used when it is off.
            final ObjectAnimator fadeAnim = ObjectAnimator.ofInt(drawableIcon, "alpha", 0, 255);
            fadeAnim.setDuration(animationState.quickFilterEnabled
                    ? context.getResources().getInteger(MapsIntegerIds.maps_meli_chip_anim_fade_chip)
                    : context.getResources().getInteger(MapsIntegerIds.maps_meli_chip_anim_one_ms));
            fadeAnim.start();
        }
    }

    /**
     * mutate keeps the tint from affecting other drawables that share the same constant state.
     * SRC_IN keeps the icon's shape and paints it in crossColor.
     */
    private void setCrossColor(final Drawable drawableIcon) {
        if (crossColor != 0) {
            final Drawable mutated = drawableIcon.mutate();
            mutated.setTint(this.crossColor);
            mutated.setTintMode(PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Swaps in the disappear icon, places it at the bounds saved by the last appear, plays it and
     * fades its alpha from 255 to 0. ChipAnimationEndListener then clears the icon if the chip is
     * still unchecked.
     */
    public final void startDisappearAnimation() {
        Drawable drawable = null;
        if (quickFilterAnimationEnabled) {
            drawable = ContextCompat.getDrawable(getContext(), DrawableRes.maps_chip_vector_drawable_dissapear);
        } else {
            drawable = ContextCompat.getDrawable(getContext(), DrawableRes.maps_chip_vector_drawable_dissapear_flash_animate);
        }
        if (drawable != null) {
            setCompoundDrawables(null, drawable, null, null);
            setCrossColor(drawable);
        }
        if (drawable == null) {
            return;
        }
        // Uses an empty rect when no appear has run since construction, such as on the first
        // measure of an unchecked chip.
        drawable.setBounds(layoutState.bounds != null
                ? layoutState.bounds
                : new Rect(0, 0, 0, 0));
        if (drawable instanceof Animatable) {
            final Animatable animatable = (Animatable) drawable;
            animatable.start();
        }
        final Context context = getContext();
        final Animator.AnimatorListener animatorListener = new ChipAnimationEndListener(this);

        final ChipAnimationState animationState = this.animationState;
        final ObjectAnimator fadeAnim = ObjectAnimator.ofInt(drawable, "alpha", 255, 0);
        fadeAnim.setDuration(animationState.quickFilterEnabled
                ? context.getResources().getInteger(MapsIntegerIds.maps_meli_chip_anim_fade_chip)
                : context.getResources().getInteger(MapsIntegerIds.maps_meli_chip_anim_one_ms));

        fadeAnim.addListener(animatorListener);
        fadeAnim.start();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        final int paddings = getContext().getResources()
                .getDimensionPixelSize(DimenRes.maps_meli_chip_lateral_paddings);
        setPadding(paddings, INITIAL_INDEX, paddings, INITIAL_INDEX);
        setLines(1);
        setGravity(Gravity.CENTER_VERTICAL);
        setButtonDrawable(null);

        final int chipHeight = getContext().getResources()
                .getDimensionPixelSize(DimenRes.maps_meli_chip_height);
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, chipHeight);
        setLayoutParams(layoutParams);
        // Makes the next onMeasure replay the checked state once the widths are known.
        measureAnimationPending = true;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        final ChipLayoutState layoutState = this.layoutState;
        final ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = layoutState.measuredWidth;
            setLayoutParams(layoutParams);
        }

        layoutState.measuredWidth = INITIAL_INDEX;
        layoutState.drawableWidth = INITIAL_INDEX;
        layoutState.animatedWidth = INITIAL_INDEX;
        layoutState.bounds = new Rect(0, 0, 0, 0);
        // Removes the icon, so a reattached chip shows no cross until onMeasure replays its state.
        setCompoundDrawables(null, null, null, null);
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Records widths only while either one is still 0, which is the first measure after
        // construction or detach. Later measures during the width animation must not overwrite the
        // natural width.
        if (layoutState.measuredWidth == INITIAL_INDEX || layoutState.drawableWidth == INITIAL_INDEX) {
            // If the drawable is null, drawableWidth stays 0, so this block runs again on every
            // measure.
            if (layoutState.drawable != null) {
                layoutState.drawableWidth = layoutState.drawable.getIntrinsicWidth();
            }
            layoutState.measuredWidth = getMeasuredWidth();
            layoutState.animatedWidth = getMeasuredWidth();
        }
        if (!measureAnimationPending) {
            return;
        }
        measureAnimationPending = false;
        // A checked chip re-runs setChecked(true) to animate its width and icon in. An unchecked
        // chip only runs the disappear animation, which has no width change.
        if (isChecked()) {
            setChecked(isChecked());
        } else {
            startDisappearAnimation();
        }
    }

    @Override
    public void setChecked(final boolean checked) {
        // super runs first so that isChecked already returns the new state when the listeners run.
        // The animation block runs only when ViewCompat.U(this) returns true.
        super.setChecked(checked);
        if (ViewCompat.U(this)) {
            final ChipAnimationState animationState = this.animationState;

            // Cancels all four animators of the previous call, so an earlier run stops writing the
            // width before the new one starts.
            if (animationState.animatorSet != null) {
                animationState.animatorSet.cancel();
            }
            if (animationState.widthAnimator != null) {
                animationState.widthAnimator.cancel();
            }
            if (animationState.uncheckWidthAnimator != null) {
                animationState.uncheckWidthAnimator.cancel();
            }
            if (animationState.delayAnimator != null) {
                animationState.delayAnimator.cancel();
            }

            final ChipLayoutState layoutState = this.layoutState;
            if (checked) {
                final ChipWidthListener sizeUpdateListener = new ChipWidthListener(this);
                final ChipAppearListener appearDelayListener = new ChipAppearListener(this);

                final int[] widthAnimValues = new int[2];
                // Animates from the current animated width to the expanded width, so an
                // interrupted shrink continues from where it stopped. For example, a cancel at 104
                // followed by a check animates from 104 to 116.
                widthAnimValues[INITIAL_INDEX] = this.layoutState.animatedWidth;
                widthAnimValues[INITIAL_INDEX + 1] = this.layoutState.measuredWidth
                        + (this.layoutState.drawableWidth - getContext().getResources()
                        .getDimensionPixelSize(DimenRes.maps_meli_chip_ic_close_left_padding));

                final Context context = getContext();
                final boolean isChecked = isChecked();

                animationState.animatorSet = new AnimatorSet();

                animationState.widthAnimator = ValueAnimator.ofInt(widthAnimValues);
                animationState.widthAnimator.addUpdateListener(sizeUpdateListener);
                int miliseconds;
                if (animationState.quickFilterEnabled) {
                    miliseconds = context.getResources()
                            .getInteger(MapsIntegerIds.maps_meli_chip_anim_size_up);
                } else {
                    miliseconds = context.getResources()
                            .getInteger(MapsIntegerIds.maps_meli_chip_anim_one_ms);
                }

                animationState.widthAnimator.setDuration(miliseconds);
                animationState.widthAnimator.setStartDelay(0);

                // Creates a new delayAnimator whose listener starts the appear animation. It must
                // exist before the set is assembled below.
                animationState.configureAnimator(appearDelayListener, context, isChecked);

                // With quick filter on, the width and delay animators start together and the delay
                // animator's own start delay times the icon. With it off, the icon waits until the
                // width animation ends.
                if (animationState.quickFilterEnabled) {
                    animationState.animatorSet.play(animationState.widthAnimator)
                            .with(animationState.delayAnimator);
                } else {
                    animationState.animatorSet.play(animationState.widthAnimator)
                            .before(animationState.delayAnimator);
                }

                animationState.animatorSet.start();
            } else {
                // Shrinks from the current animated width back to the natural width.
                final int[] widthAnimValues = new int[2];
                widthAnimValues[INITIAL_INDEX] = layoutState.animatedWidth;
                widthAnimValues[INITIAL_INDEX + 1] = layoutState.measuredWidth;

                final ChipLayoutWidthListener sizeUpdateListener = new ChipLayoutWidthListener(this);
                final Context context = getContext();
                final ChipDisappearListener appearDelayListener = new ChipDisappearListener(this);
                final boolean isChecked = isChecked();
                animationState.animatorSet = new AnimatorSet();

                animationState.uncheckWidthAnimator = ValueAnimator.ofInt(widthAnimValues);
                animationState.uncheckWidthAnimator.addUpdateListener(sizeUpdateListener);

                int miliseconds;
                if (animationState.quickFilterEnabled) {
                    miliseconds = context.getResources()
                            .getInteger(MapsIntegerIds.maps_meli_chip_anim_size_up);
                } else {
                    miliseconds = context.getResources()
                            .getInteger(MapsIntegerIds.maps_meli_chip_anim_one_ms);
                }

                animationState.uncheckWidthAnimator.setDuration(miliseconds);

                // The shrink always waits this start delay, whether or not quick filter is on. The
                // delay animator, configured with isChecked false, starts at once, so the icon
                // fades out before the chip narrows.
                int startDelay = context.getResources()
                        .getInteger(MapsIntegerIds.maps_meli_chip_anim_init_second_anim);

                animationState.uncheckWidthAnimator.setStartDelay(startDelay);

                animationState.configureAnimator(appearDelayListener, context, isChecked);

                animationState.animatorSet.play(animationState.delayAnimator)
                        .with(animationState.uncheckWidthAnimator);

                animationState.animatorSet.start();
            }
        }
    }

    @Override
    public final void toggle() { }

    @Override
    public String toString() { return getText().toString(); }

    /**
     * Takes effect on the next appear or disappear animation, when setCrossColor tints the newly
     * loaded icon.
     */
    public void setCustomCrossColor(@ColorInt int crossColor) {
        this.crossColor = crossColor;
    }

    public void setDefaultBackground() {
        this.setBackgroundResource(DrawableRes.maps_chip_background_selector_chbox);
    }

    public void setDefaultCrossColor() {
        // 0 tells setCrossColor to leave the icon untinted.
        this.crossColor = 0;
    }

    public void setDefaultTextColor() {
        this.setTextColor(defaultTextColor);
    }

    /**
     * Sets both copies of the flag: the view's copy picks drawables and the minimum-width rule,
     * and animationState's copy picks durations and animator sequencing.
     */
    public void setQuickFilterAnimationEnabled(boolean quickFilterAnimationEnabled) {
        this.quickFilterAnimationEnabled = quickFilterAnimationEnabled;
        if (animationState != null) {
            animationState.quickFilterEnabled = quickFilterAnimationEnabled;
        }
    }
}
