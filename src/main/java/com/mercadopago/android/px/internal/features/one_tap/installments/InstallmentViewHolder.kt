/*
 * Binds one installment option row in a RecyclerView and builds the highlight animations that a
 * selection can play on it. `bind` first cancels the held animators and resets the badge, the
 * radio tint and the text styling, so a recycled holder starts clean. It then fills the main label
 * from the payer cost's primary row label, or from `InstallmentTextBuilder` when there is none,
 * and fills the description, reimbursement and interest texts. The radio and background animator
 * factories read `animationIndex` when they finish and report through `onAnimationEvent`.
 * `resetSelection` undoes a selection, and `applyAccessibility` attaches a delegate only while
 * accessibility is on.
 */
package com.mercadopago.android.px.internal.features.one_tap.installments

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StrikethroughSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.RadioButton

import androidx.recyclerview.widget.RecyclerView

import com.quanerex.android.liveness_detection.liveness.utils.UiUtils
import com.google.android.gms.internal.mlkit_vision_face.r3
import com.google.android.material.animation.AnimationUtils
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.mercadopago.android.px.R
import com.mercadopago.android.px.core.commons.utils.CommonsColorUtils
import com.mercadopago.android.px.core.presentation.extensions.ComponentState
import com.mercadopago.android.px.core.presentation.extensions.getColor
import com.mercadopago.android.px.core.presentation.extensions.getDimensionInSp
import com.mercadopago.android.px.core.presentation.extensions.gone
import com.mercadopago.android.px.core.presentation.extensions.setTextColor
import com.mercadopago.android.px.core.presentation.extensions.visible
import com.mercadopago.android.px.core.presentation.ui.CallbackAnimatorListener
import com.mercadopago.android.px.core.presentation.utils.PresentationColorUtils
import com.mercadopago.android.px.internal.accessibility.ModelAccessibilityDelegate
import com.mercadopago.android.px.internal.font.PxFont
import com.mercadopago.android.px.internal.font.setTypeface
import com.mercadopago.android.px.internal.util.CurrenciesUtil
import com.mercadopago.android.px.internal.util.ViewTextHelper
import com.mercadopago.android.px.internal.view.MPTextView
import com.mercadopago.android.px.model.Currency
import com.mercadopago.android.px.model.PayerCost
import com.mercadopago.android.px.model.PrimaryRowLabelDM
import com.mercadopago.android.px.model.RowEffectDM
import com.mercadopago.android.px.model.internal.Text

/**
 * Declared open so subclasses can override `formatTotalAmount`, which supplies the fallback text
 * for whichever interest view `bind` keeps visible.
 */
internal open class InstallmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    // Animation state tracking
    var animationIndex: Int = UNSET_STATE

    // Complex animator tracking
    private val pendingAnimators = ArrayList<Animator>()
    /**
     * Every animator in these lists is cancelled at the start of `bind`, so a reused holder does
     * not keep animating a row that now shows another payer cost.
     */
    private val secondaryAnimators = ArrayList<Animator>()
    private val tertiaryAnimators = ArrayList<Animator>()
    private val quaternaryAnimators = ArrayList<Animator>()
    /**
     * The four sets are cancelled in `bind` together with the lists, whether or not they have been
     * started.
     */
    private val selectionAnimatorSet = AnimatorSet()
    private val highlightAnimatorSet = AnimatorSet()
    private val reimbursementAnimatorSet = AnimatorSet()
    private val backgroundAnimatorSet = AnimatorSet()

    /**
     * Event callback invoked during animations.
     * Parameters: animation index (Int), animated element (String), action (String)
     */
    var onAnimationEvent: (Int, String, String) -> Unit = { _, _, _ -> }

    // UI references
    private val containerView = itemView.findViewById<View>(R.id.container)
    /**
     * `descriptionText` and `recommendedBadge` are only reached through safe calls below, so a
     * layout that lacks those ids does not crash on them.
     */
    private val installmentsText = itemView.findViewById<MPTextView>(R.id.mpsdkInstallmentsText)
    private val interestTopText = itemView.findViewById<MPTextView>(R.id.mpsdkInstallmentsInterestTop)
    private val reimbursementText = itemView.findViewById<MPTextView>(R.id.mpsdkReimbursement)
    private val interestText = itemView.findViewById<MPTextView>(R.id.mpsdkInstallmentsInterest)
    private val selectedIndicator = itemView.findViewById<RadioButton>(R.id.rbInstallmentSelectedIndicator)
    private val recommendedBadge = itemView.findViewById<AndesBadgePill>(R.id.badge_recommended)
    private val descriptionText = itemView.findViewById<MPTextView>(R.id.mpsdkDescriptionMethod)
    private val secondaryContainer = itemView.findViewById<View>(R.id.secondary_container)
    private val animatedBackground = itemView.findViewById<View>(R.id.animated_background)

    /**
     * When accessibility is off, the container's importance and delegate are left unchanged. The
     * delegate receives both the caller's `isSelected` flag and the container's own selected
     * state.
     */
    fun applyAccessibility(model: Model, count: Int, isSelected: Boolean) {
        if (UiUtils.isAccessibilityEnabled(itemView.context)) {
            containerView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
            containerView.accessibilityDelegate = ModelAccessibilityDelegate(model, count, isSelected, containerView.isSelected)
        }
    }

    /**
     * Undoes a selection: unchecks the radio, restores its unchecked tint and hides the highlight
     * background that `createBackgroundAnimator` made visible.
     */
    fun resetSelection() {
        selectedIndicator.isChecked = false
        updateRadioTint(ComponentState.UNCHECKED)
        animatedBackground.gone()
    }

    /**
     * Hides the view first, so a row without a secondary label never shows text left over from the
     * row this holder showed before.
     */
    private fun bindDescription(payerCost: PayerCost) {
        descriptionText?.let {
            it.gone()
            payerCost.secondaryRowLabel?.let { label ->
                it.setTypeface(PxFont.from(label.weight))
                it.setTextColor(label.text_color)
                it.text = label.message
                it.visible()
            }
        }
    }

    /**
     * Tints the existing button drawable in place and sets it again so the radio redraws. With no
     * drawable, nothing changes.
     */
    private fun updateRadioTint(state: ComponentState) {
        val drawable = selectedIndicator.buttonDrawable

        // Apply color based on the provided state
        val color = selectedIndicator.getColor(state)
        // A radio without a button drawable keeps its current look.
        if (drawable != null) {
            drawable.setTint(color)
            selectedIndicator.setButtonDrawable(drawable)
        }
    }

    /**
     * Used only when the model has no interest-free text. The result fills the chosen interest
     * view in place of that text.
     */
    open fun formatTotalAmount(currency: Currency, payerCost: PayerCost): SpannedString {
        return CurrenciesUtil.getSpannedAmount(payerCost.totalAmount, currency, true)
    }

    /**
     * Binds the installment data to the view holder and cancels any previous animations.
     */
    fun bind(itemListener: InstallmentSelectionListener, model: Model) {
        // Cancel any pending animations
        pendingAnimators.forEach { it.cancel() }

        // Cancel individual animator lists
        secondaryAnimators.forEach { it.cancel() }

        tertiaryAnimators.forEach { it.cancel() }

        quaternaryAnimators.forEach { it.cancel() }

        // Cancel AnimatorSets
        selectionAnimatorSet.cancel()
        highlightAnimatorSet.cancel()
        reimbursementAnimatorSet.cancel()
        backgroundAnimatorSet.cancel()

        // Reset views to initial state
        recommendedBadge?.gone()

        // A recycled holder may come from a checked row, so the radio is returned to its unchecked
        // color before anything else is bound.
        updateRadioTint(ComponentState.UNCHECKED)

        // Both ends use the same attribute, so for its 1 ms run the nested color animator only
        // sets the installments text to the `pxBaseText` color.
        createDelayAnimator(
            R.attr.pxBaseText,
            R.attr.pxBaseText,
            1L
        ).start()

        val currency = model.currency
        val payerCost = model.payerCost

        // Color, size, weight and gravity are set on every bind because a recycled view keeps
        // whatever the previous row applied.
        installmentsText.apply {
            // Set Typography
            setTextColor(resources.getColor(R.color.andes_color_gray_solid_800))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, resources.getDimensionInSp(R.dimen.andes_body_font_size_s))
            setTypeface(PxFont.SEMI_BOLD)
            setGravity(Gravity.START)

            // Chooses struck-through or plain rendering of the label; in both cases the
            // description is bound afterwards.
            fun setPrimaryLabel(primaryRowLabel: PrimaryRowLabelDM) {
                // Strikethrough logic if decoration is set
                if (primaryRowLabel.decoration == PrimaryRowLabelDM.Decoration.STRIKETHROUGH) {
                    // Only the message text goes through the builder here. Its result may be null,
                    // which is why the span below is applied through a safe call.
                    val spannableText = InstallmentTextBuilder.Builder(itemView.context)
                        .text(
                            SpannableStringBuilder(
                                primaryRowLabel.text.message
                            )
                        )
                        .build()
                        .text
                    // The span runs from 0 to the full length and so strikes the whole message.
                    // EXCLUSIVE_EXCLUSIVE keeps text added at either edge unstruck.
                    spannableText?.setSpan(
                        StrikethroughSpan(),
                        0,
                        spannableText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setText(spannableText)
                    r3.a(this, primaryRowLabel.text)
                } else {
                    setText(primaryRowLabel.text)
                }
                bindDescription(payerCost)
            }

            // The parameters shadow the outer `currency` and `payerCost`, and the call below
            // passes those same values. `model.showCurrencyId` is still read from the enclosing
            // scope.
            fun setDefaultText(currency: Currency, payerCost: PayerCost) {
                setText(
                    InstallmentTextBuilder.Builder(context)
                        .currency(currency)
                        .payerCost(payerCost)
                        .showCurrencyId(model.showCurrencyId)
                        .build()
                        .format()
                )
                bindDescription(payerCost)
            }

            // `apply` returns the non-null label, so the `run` branch runs only when
            // `primaryRowLabel` is null.
            payerCost.primaryRowLabel?.apply {
                setPrimaryLabel(this)
            } ?: run {
                setDefaultText(currency, payerCost)
            }
        }

        // True only when `reimbursementText` received text, which decides which interest view is
        // filled below.
        val payerCostSubtitleShown = setRemibersementOrInterestText(payerCost)

        // The interestFree text has priority; otherwise the total amount is shown
        val interestTextToShow = if (payerCostSubtitleShown) interestTopText else interestText
        // With `interestFree` absent, the total amount is shown instead, in the payer-cost color
        // and regular weight. For example, with reimbursement shown and no interest-free text,
        // `interestTopText` gets the total amount and `interestText` is hidden.
        if (!ViewTextHelper.setTextIfPresent(interestTextToShow, model.interestFree)) {
            ViewTextHelper.setText(
                interestTextToShow,
                formatTotalAmount(model.currency, payerCost)
            )
            interestTextToShow.setTextColor(
                ColorTokenResolver.resolveColor(interestTextToShow.context, R.attr.pxColorPayerCosts)
            )
            interestTextToShow.setTypeface(PxFont.REGULAR)
        }

        // Hide the interest view that is not used
        if (!payerCostSubtitleShown) {
            // Exactly one of the two interest views stays visible after bind.
            interestTopText.gone()
        } else {
            interestText.gone()
        }

        // The listener is replaced on each bind, so a click always reports the model bound most
        // recently.
        itemView.setOnClickListener {
            itemListener.onInstallmentSelected(model)
        }
    }

    /**
     * The text shown in `reimbursementText` comes from `payerCost.interestRate`, and the return
     * value is `setTextIfPresent`'s result for it.
     */
    private fun setRemibersementOrInterestText(payerCost: PayerCost): Boolean {
        val hasReimbursement = ViewTextHelper.setTextIfPresent(reimbursementText, payerCost.interestRate)
        return hasReimbursement
    }

    /**
     * Creates an animator that changes the radio button color between its unchecked color and the target color.
     * @param dm RowEffectDM containing animation configuration including target color
     * @param isTransition True for unselected-to-selected transition, false for reverse
     */
    private fun createRadioColorAnimator(dm: RowEffectDM, isTransition: Boolean): ValueAnimator {
        // The checked color is resolved from `dm.color` against the unchecked color. The forward
        // transition takes 400 ms and the reverse 600 ms, the same as the background fade.
        val targetColor = dm.color
        val uncheckedColor = selectedIndicator.getColor(ComponentState.UNCHECKED)
        val checkedColor =
            PresentationColorUtils.resolveColor(selectedIndicator.context, uncheckedColor, targetColor)

        // The drawable is captured once. Each update tints that same object and sets it again so
        // the radio redraws every frame.
        val drawable = selectedIndicator.buttonDrawable
        return (if (isTransition) {
            ValueAnimator.ofArgb(uncheckedColor, checkedColor)
                .setDuration(400L)
        } else {
            ValueAnimator.ofArgb(checkedColor, uncheckedColor)
                .setDuration(600L)
        }).apply {
            // `animationIndex` is read when the animation ends, not when the animator is built, so
            // a bind that changes the index in between changes what is reported.
            addListener(
                CallbackAnimatorListener(
                    onEnd = {
                        onAnimationEvent(
                            animationIndex,
                            "RADIO",
                            "HIGHLIGHT"
                        )
                    }
                )
            )
            addUpdateListener {
                val color = it.animatedValue as Int
                drawable?.setTint(color)
                selectedIndicator.setButtonDrawable(drawable)
            }
        }
    }

    /**
     * Creates a timing animator that, once started, animates the installments text color
     * between the given color attributes.
     */
    private fun createDelayAnimator(fromColorAttr: Int, toColorAttr: Int, delay: Long): ValueAnimator =
        ValueAnimator.ofFloat(1F, 1F).setDuration(delay).apply {
            // The outer animator runs a constant value from 1 to 1, so only its start callback
            // matters. The nested color animator reuses `delay` as its duration: with `delay` = 1
            // it lasts 1 ms.
            addListener(
                CallbackAnimatorListener(
                    onStart = {
                        val context = installmentsText.context
                        ValueAnimator.ofArgb(
                            ColorTokenResolver.resolveColor(context, fromColorAttr),
                            ColorTokenResolver.resolveColor(context, toColorAttr)
                        ).setDuration(delay).apply {
                            addUpdateListener { installmentsText.setTextColor(it.animatedValue as Int) }
                        }.start()
                    }
                )
            )
        }

    /**
     * Creates an animator for the background fade effect.
     */
    private fun createBackgroundAnimator(dm: RowEffectDM, isTransition: Boolean): ValueAnimator {
        val targetColor = dm.color

        // The view is made visible before the layers are built. After a fade out it stays visible
        // at alpha 0 until `resetSelection` hides it.
        animatedBackground.visible()

        // The target color string is parsed with `Color.GRAY` passed as the other argument.
        val parsedColor = CommonsColorUtils.parseColor(Color.GRAY, targetColor)
        // Keeps the hue of the target but sets alpha to 30 of 255, about 12 %. For example,
        // 0xFF3483FA becomes 0x1E3483FA.
        val seethroughColor = Color.argb(
            30,
            Color.red(parsedColor),
            Color.green(parsedColor),
            Color.blue(parsedColor)
        )
        val gradientLeft =
            GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    seethroughColor,
                    ColorTokenResolver.resolveColor(animatedBackground.context, R.attr.andesColorGraySolid40)
                )
            )
        // Both ends of `gradientRight` resolve to the same gray, so that layer is a flat fill.
        val gray = ColorTokenResolver.resolveColor(animatedBackground.context, R.attr.andesColorGraySolid40)
        val gradientRight =
            GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    ColorTokenResolver.resolveColor(animatedBackground.context, R.attr.andesColorGraySolid40),
                    gray
                )
            )

        // This is the same parsed value as `parsedColor`, but with its own alpha rather than 30.
        // It forms the left end of the bottom layer.
        val translucentBlack = CommonsColorUtils.parseColor(Color.GRAY, targetColor)
        val darkGradientRight =
            GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    translucentBlack,
                    gray
                )
            )

        // Vertical inset for the upper layers
        val insetLeft = InsetDrawable(gradientLeft, 0, 2, 0, 2)
        // The 2-pixel top and bottom insets leave thin strips of the full-strength bottom layer
        // visible at the row's upper and lower edges.
        val insetRight = InsetDrawable(gradientRight, 0, 2, 0, 2)

        // Later layers draw over earlier ones, so the translucent `insetLeft` gradient is on top
        // and `darkGradientRight` at the bottom.
        val layerDrawable = LayerDrawable(
            arrayOf(darkGradientRight, insetRight, insetLeft)
        )

        animatedBackground.background = layerDrawable

        // Create a ValueAnimator that directly controls the view's alpha based on its fraction value
        val alphaValues = if (isTransition) {
            floatArrayOf(0f, 1f) // Fade in
        } else {
            floatArrayOf(1f, 0f) // Fade out
        }

        // The fade in takes 400 ms and the fade out 600 ms, matching the radio color animator, so
        // the two can run side by side.
        val alphaAnimator = ValueAnimator.ofFloat(*alphaValues).apply {
            interpolator = AnimationUtils.a
            duration = if (isTransition) 400L else 600L
        }

        // Reports `"BACKGROUND"` with the index current at the end, as the radio animator does
        // with `"RADIO"`.
        alphaAnimator.addListener(
            CallbackAnimatorListener(
                onEnd = {
                    onAnimationEvent(
                        animationIndex,
                        "BACKGROUND",
                        "HIGHLIGHT"
                    )
                }
            )
        )

        // The animated value goes straight into the view's alpha, so the whole layered background
        // fades as one.
        alphaAnimator.addUpdateListener {
            animatedBackground.alpha = it.animatedValue as Float
        }

        return alphaAnimator
    }

    /**
     * Holds the starting value for `animationIndex` before any animation index is assigned.
     */
    companion object {
        /**
         * Initial value of the animation index.
         */
        const val UNSET_STATE = 0
    }

    /**
     * Holder of the information that will be present in the InstallmentViewHolder UI
     */
    data class Model(
        val accessibilityIndex: Int,
        val payerCost: PayerCost,
        val currency: Currency,
        val interestFree: Text?,
        val reimbursement: Text?,
        val animationIndex: Int = 0,
        val showCurrencyId: Boolean = false
    )
}
