/*
 * Chip view with a text label, a spinner and a torch button, inflated into this ConstraintLayout.
 * setChipText either swaps the text and background width at once or runs slide and width
 * animations. Both paths restyle through updateStyle, whose look depends on the global isForced
 * flag and on whether the text carries spans. ChipClickListener handles text and torch clicks and
 * reads the public actionableListener and torchAnimating fields directly. setTorchVisibility shows
 * or hides the torch with a circular reveal.
 */
package com.quanerex.android.scanner.base.internal.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.quanerex.android.andes.components.InterFontIds;
import com.quanerex.android.andesui.AndesColorTokens;
import com.quanerex.android.andesui.AndesFontIds;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.utils.ColorTokenResolver;
import com.quanerex.android.credits.ui_components.components.views.BarAnimatorUpdateListener;
import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder;
import com.quanerex.android.scanner.base.ScannerDrawables;
import com.quanerex.android.scanner.base.ScannerLayouts;
import com.quanerex.android.scanner.base.ScannerViews;

@SuppressLint("ViewConstructor")
public final class ActionableChipView extends ConstraintLayout {

    /**
     * Width given to the chip background when the text is hidden; 0 collapses it.
     */
    public static final int INITIAL_STATE = 0;

    /**
     * ChipClickListener reads this directly; while it is null, both text and torch clicks do
     * nothing.
     */
    @Nullable
    public ActionableListener actionableListener;
    public View chipBackground;
    public TextView chipText;
    public ImageView torchButton;
    public AndesProgressIndicatorIndeterminate spinner;

    /**
     * Set to true when a torch hide animation starts. While it is true, setTorchVisibility starts
     * no new animation and ChipClickListener ignores torch clicks.
     */
    public boolean torchAnimating;

    /**
     * Every constructor calls initViews right after super, so the child views exist before any
     * setter runs.
     */
    public ActionableChipView(final Context context) {
        super(context);
        initViews(context);
    }

    public ActionableChipView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ActionableChipView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(final Context context) {
        // Inflating with this as root attaches the layout's children directly to the chip, so the
        // lookups below find them.
        final View view = LayoutInflater.from(context)
            .inflate(ScannerLayouts.ml_scanner_actionable_chip_layout, this);
        chipBackground = view.findViewById(ScannerViews.chipBackground);
        chipText = view.findViewById(ScannerViews.chipView);
        torchButton = view.findViewById(ScannerViews.torch);
        spinner = view.findViewById(ScannerViews.chipSpinner);

        // Restylings
        if (MigrationAssistantStateHolder.isForced) {
            // The torch drawable follows the same isForced flag that updateStyle uses for the
            // text.
            torchButton.setImageResource(ScannerDrawables.ml_scanner_flash_button_restyled);
        } else {
            torchButton.setImageResource(ScannerDrawables.ml_scanner_flash_button);
        }
        // This styles any text already present from the layout. The next lines use chipText and
        // torchButton directly, so the layout must contain them.
        updateStyle(chipText != null ? chipText.getText() : null);

        // Action 0 selects the chip-text path of ChipClickListener and 1 the torch path.
        // setOnClickListener also marks chipText clickable, overriding the flag updateStyle just
        // set until the next updateStyle call.
        chipText.setOnClickListener(new ChipClickListener(this, 0));
        torchButton.setOnClickListener(new ChipClickListener(this, 1));
    }

    /**
     * Picks an animation from whether the new and current texts are empty. A new empty text runs
     * animateTextRemoval. An empty current text runs animateTextChange, which grows the chip to
     * fit. Two non-empty texts run animateTextShow.
     */
    @SuppressLint("ObjectAnimatorBinding")
    private void setTextWithAnimation(@Nullable final CharSequence text) {
        final boolean isTextEmpty = (text == null || text.length() == 0);
        // chipText is used without a null check here; setChipText performs that check before
        // calling.
        final boolean wasTextEmpty = (chipText.getText().length() == 0);

        // If both empty, no change needed
        if (isTextEmpty && wasTextEmpty) {
            return;
        }

        // Determine animation path
        if (isTextEmpty) {
            animateTextRemoval();
        } else if (wasTextEmpty) {
            animateTextChange(text);
        } else {
            animateTextShow(text);
        }
    }

    /**
     * Slides the text down by its own height over 250 ms. Then it animates a width value from the
     * text's measured width to 0 on the background, strictly after the slide. ChipResetListener is
     * built with the set and listens to it.
     */
    private void animateTextRemoval() {
        float yDestiny = chipText.getHeight();
        final Animator textAnimation = ObjectAnimator.ofFloat(chipText, View.TRANSLATION_Y, 0f, yDestiny);
        textAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        textAnimation.setDuration(250);

        final Animator widthAnimation = createWidthAnimator(
            chipBackground,
            chipText.getMeasuredWidth(),
            0
        );

        final AnimatorSet set = new AnimatorSet();
        set.playSequentially(textAnimation, widthAnimation);
        set.addListener(new ChipResetListener(this, set));
        set.start();
    }

    /**
     * Only slides the current text down by its height. The new text is not applied here; it is
     * passed solely to the ChipWidthAnimationListener attached to the slide.
     */
    private void animateTextShow(@NonNull CharSequence text) {
        float yDestiny = chipText.getHeight();
        final Animator textAnimation = ObjectAnimator.ofFloat(chipText, View.TRANSLATION_Y, 0f, yDestiny);
        textAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        textAnimation.setDuration(250);
        textAnimation.addListener(new ChipWidthAnimationListener(this, textAnimation, text));

        final AnimatorSet set = new AnimatorSet();
        set.play(textAnimation);
        set.start();
    }

    /**
     * Records the old measured width before touching the text, then hides the text, applies the
     * new text and style, and remeasures to get its natural width. The width animates from old to
     * new first, then the text slides up into place. Example: an empty chip at 0 px with a text
     * measuring 180 px animates 0 to 180, then slides.
     */
    public final void animateTextChange(@NonNull CharSequence newText) {
        final int originalWidth = chipText.getMeasuredWidth();
        // INVISIBLE keeps the text's layout space while it is hidden during the width stage.
        chipText.setVisibility(INVISIBLE);
        setTextWithDesign(newText);
        chipText.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        final int destinyWidth = chipText.getMeasuredWidth();

        // getHeight reflects the last layout pass, not the measure call above, so the slide
        // distance is the previous height.
        float yDestiny = chipText.getHeight();
        final Animator textAnimation = ObjectAnimator.ofFloat(chipText, View.TRANSLATION_Y, yDestiny, 0);
        textAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        textAnimation.setDuration(250);
        textAnimation.addListener(new ChipShowStartListener(this, textAnimation));

        final Animator widthAnimation = createWidthAnimator(
            chipBackground,
            originalWidth,
            destinyWidth
        );
        // ChipShowStartListener and ChipSecondaryShowListener get their own animators, one for
        // each stage of the sequence.
        widthAnimation.addListener(new ChipSecondaryShowListener(this, widthAnimation));

        final AnimatorSet set = new AnimatorSet();
        set.playSequentially(widthAnimation, textAnimation);
        set.start();
    }

    /**
     * Animates an int from origin to destiny on an ease-in-out curve and passes each update to
     * BarAnimatorUpdateListener along with the target view. No duration is set, so the
     * ValueAnimator default applies.
     */
    public static ValueAnimator createWidthAnimator(final View view, final int origin, final int destiny) {
        final ValueAnimator animator = ValueAnimator.ofInt(origin, destiny);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(
                new BarAnimatorUpdateListener(
                        view,
                        animator
                )
        );
        return animator;
    }

    /**
     * Sets the text and restyles it together, so background, colors and clickability follow the
     * current spans; this is a no-op when chipText is null.
     */
    private void setTextWithDesign(@Nullable final CharSequence text) {
        if (chipText != null) {
            chipText.setText(text);
            updateStyle(text);
        }
    }

    /**
     * Static route into the private setTextWithDesign for code outside this class.
     */
    public static void applyTextWithDesign(final ActionableChipView view, @Nullable final CharSequence text) {
        view.setTextWithDesign(text);
    }

    /**
     * The parameter shadows the field, so this.chipText is the view and chipText is the new text.
     * Hiding clears the text, makes text and background INVISIBLE, stops and removes the spinner,
     * and collapses the background to INITIAL_STATE. Showing sizes the background to the text's
     * natural width; for example, a text measuring 120 px gives a 120 px background.
     */
    private void setTextWithoutAnimation(@Nullable final CharSequence chipText) {
        if (this.chipText == null || chipBackground == null) {
            return;
        }

        boolean isHiding;
        boolean wasHiding;

        isHiding = chipText == null || chipText.length() == 0;
        wasHiding = this.chipText.getText().length() == 0;

        // If both is hide the chip, no changes are needed
        if (isHiding && wasHiding) {
            return;
        }

        // If hide it, no animation is needed
        if (isHiding) {

            // Clearing through setTextWithDesign also restyles as plain text, which resets
            // clickability to false.
            setTextWithDesign("");
            hideView(this.chipText);
            hideView(chipBackground);
            if (spinner != null) {
                spinner.stop();
                spinner.setVisibility(View.GONE);
            }
            // The width is written straight into the LayoutParams, so requestLayout is needed for
            // it to apply.
            final ViewGroup.LayoutParams layoutParams = chipBackground.getLayoutParams();
            layoutParams.width = INITIAL_STATE;
            chipBackground.requestLayout();

            // If it is updating the chip text and there was a previous text, no animation is needed
        } else {

            setTextWithDesign(chipText);
            showView(this.chipText);
            showView(chipBackground);

            // UNSPECIFIED specs give the text's natural width, unconstrained by the current
            // background.
            this.chipText.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            final ViewGroup.LayoutParams layoutParams = chipBackground.getLayoutParams();
            layoutParams.width = this.chipText.getMeasuredWidth();
            chipBackground.requestLayout();
        }
    }

    private void showView(@NonNull final View view) {
        view.setVisibility(VISIBLE);
    }

    /**
     * INVISIBLE rather than GONE, so the view still takes its space in layout.
     */
    private void hideView(@NonNull final View view) {
        view.setVisibility(INVISIBLE);
    }

    /**
     * Loading shows and starts the spinner and sets the text's left padding to 40 dp. Otherwise
     * the spinner is stopped and removed and the padding goes back to 16 dp. dp are converted with
     * display density, so density 2.0 gives 80 px or 32 px. Nothing happens when there is no
     * spinner.
     */
    public final void setLoading(final boolean shouldBeLoading) {
        if (spinner == null) return;
        if (shouldBeLoading) {
            spinner.setVisibility(VISIBLE);
            spinner.start();
            if (chipText != null) {
                int paddingInPixels = Math.round(40 * getResources().getDisplayMetrics().density);
                chipText.setPadding(
                        paddingInPixels,
                        chipText.getPaddingTop(),
                        chipText.getPaddingRight(),
                        chipText.getPaddingBottom()
                );
            }
        } else {
            spinner.stop();
            spinner.setVisibility(GONE);
            if (chipText != null) {
                int paddingInPixels = Math.round(16 * getResources().getDisplayMetrics().density);
                chipText.setPadding(
                        paddingInPixels,
                        chipText.getPaddingTop(),
                        chipText.getPaddingRight(),
                        chipText.getPaddingBottom()
                );
            }
        }
    }

    public void setActionableListener(@Nullable final ActionableListener actionableListener) {
        this.actionableListener = actionableListener;
    }

    public void setChipContentDescription(String contentDescription) {
        chipText.setContentDescription(contentDescription);
    }

    /**
     * animated is unboxed, so a null Boolean throws NullPointerException. A null chipText view
     * makes the call a no-op.
     */
    public void setChipText(CharSequence chipStringText, Boolean animated) {
        if (chipText != null) {
            if (animated) {
                setTextWithAnimation(chipStringText);
            } else {
                setTextWithoutAnimation(chipStringText);
            }
        }
    }

    /**
     * The button's selected state doubles as the torch on/off state; ChipClickListener reads it to
     * choose the next state.
     */
    public void setTorchSelected(boolean shouldBeOn) {
        torchButton.setSelected(shouldBeOn);
    }

    /**
     * Returns early when the torch already matches; hiding treats only INVISIBLE as hidden, so a
     * GONE torch still takes the hide path. A detached view gets its visibility set directly with
     * no animation. Otherwise a 1000 ms circular reveal centered on the button grows from 0 to the
     * radius or shrinks to 0. Example: a 48x40 px button gives center (24, 20) and radius 24.
     */
    @SuppressLint("NewApi")
    public void setTorchVisibility(boolean isVisible) {
        if (torchButton == null) {
            return;
        }

        final int lastVisibility = torchButton.getVisibility();
        if (isVisible ? lastVisibility == View.VISIBLE : lastVisibility == View.INVISIBLE) {
            return;
        }

        if (torchButton == null) {
            return;
        }

        Animator animator = null;
        View myView = torchButton;
        if (myView != null) {
            if (!myView.isAttachedToWindow()) {
                myView.setVisibility(isVisible ? VISIBLE : INVISIBLE);
            } else {
                int measuredWidth = myView.getMeasuredWidth() / 2;
                int measuredHeight = myView.getMeasuredHeight() / 2;
                int hypotenuse = Math.max(myView.getWidth(), myView.getHeight()) / 2;

                animator = ViewAnimationUtils.createCircularReveal(myView, measuredWidth, measuredHeight,
                        isVisible ? 0 : hypotenuse, isVisible ? hypotenuse : 0);
            }
        }

        // No animation starts while a hide is running; torchAnimating becomes true only for a
        // hide.
        if (animator != null && !torchAnimating) {
            torchAnimating = !isVisible;
            animator.setDuration(1000);
            animator.addListener(new ChipVisibilityListener(this, isVisible));

            // An invisible view is not drawn, so a show makes the button visible before the reveal
            // starts. A hide leaves visibility as it is here, and ChipVisibilityListener receives
            // isVisible.
            if (isVisible) {
                torchButton.setVisibility(VISIBLE);
            }
            animator.start();
        }
    }

    /**
     * With isForced, the text is 12 sp semibold with 4 dp extra line spacing. A Spanned text
     * holding at least one span gets a white background and the primary text color; any other text
     * gets a dark background and the inverse color. Without the flag, the text is 16 sp semibold
     * on a transparent background in the inverse color.
     */
    public final void updateStyle(@Nullable CharSequence charSequence) {
        if(chipText == null || chipBackground == null) return;

        if (MigrationAssistantStateHolder.isForced) {
            chipText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

            // A null font or any exception from loading it falls back to the default bold
            // typeface.
            try {
                Typeface robotoMedium = ResourcesCompat.getFont(getContext(), InterFontIds.inter_semibold);
                if(robotoMedium != null) {
                    chipText.setTypeface(robotoMedium);
                } else {
                    chipText.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
                }
            } catch (Exception e) {
                chipText.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
            }

            // 4 dp converted to pixels is added between lines, and the multiplier 1 keeps the base
            // spacing; density 3.0 gives 12 px.
            float spacing = 4f * getContext().getResources().getDisplayMetrics().density;
            chipText.setLineSpacing(spacing, 1f);

            if ((charSequence != null && charSequence instanceof Spanned && ((Spanned)charSequence).getSpans(0, charSequence.length(), Object.class) != null && ((Spanned)charSequence).getSpans(0, charSequence.length(), Object.class).length > 0)) {
                chipBackground.setBackgroundResource(ScannerDrawables.ml_scanner_white_rounded_corners);
                chipText.setTextColor(ColorTokenResolver.getThemeAttributeData(getContext(), AndesColorTokens.andesColorTextPrimary));
            } else {
                chipBackground.setBackgroundResource(ScannerDrawables.ml_scanner_dark_rounded_corners);
                chipText.setTextColor(ColorTokenResolver.getThemeAttributeData(getContext(),AndesColorTokens.andesColorTextInverse));
            }
        } else {
            chipText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

            try {
                Typeface robotoMedium = ResourcesCompat.getFont(getContext(), AndesFontIds.andes_font_semibold);
                if(robotoMedium != null) {
                    chipText.setTypeface(robotoMedium);
                } else {
                    // Here the fallback keeps the current typeface and adds bold, unlike the
                    // flagged branch, which switches to the default bold typeface.
                    chipText.setTypeface(chipText.getTypeface(), Typeface.BOLD);
                }
            } catch (Exception e) {
                chipText.setTypeface(chipText.getTypeface(), Typeface.BOLD);
            }

            chipBackground.setBackgroundResource(ScannerDrawables.ml_scanner_transparent_rounded_corners);
            chipText.setTextColor(ColorTokenResolver.getThemeAttributeData(getContext(), AndesColorTokens.andesColorTextInverse));
        }

        // Spans of any type count, so styled Spanned text is clickable and a plain String never
        // is.
        chipText.setClickable(charSequence != null && charSequence instanceof Spanned && ((Spanned)charSequence).getSpans(0, charSequence.length(), Object.class) != null && ((Spanned)charSequence).getSpans(0, charSequence.length(), Object.class).length > 0);
    }
}
