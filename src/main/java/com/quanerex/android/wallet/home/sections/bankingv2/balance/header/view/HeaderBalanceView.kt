/*
 * Binds a HeaderResponse into a balance section header and animates the pill badge between two
 * states. setHeader fills the title, subtitle, optional tooltip icon, optional button, pill badge
 * and right icon, or hides the whole root when the header is null. The sectionId it stores is read
 * by the tooltip tracking calls, and the tooltip's callback invokes
 * onListenerEnableOrDisableClick, so that listener must be assigned before a user can dismiss a
 * tooltip. animatePills drives the slide and color animators stored on the pill view, guarded by
 * that view's isAnimating flag.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.balance.header.view

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.PathInterpolator
import android.widget.LinearLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.quanerex.android.wallet.home.api.utils.localDrawable
import android.content.res.Resources
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.andesui.tooltip.location.AndesTooltipLocation
import com.quanerex.android.andesui.tooltip.style.AndesTooltipSize
import com.quanerex.android.andesui.tooltip.style.AndesTooltipStyle
import com.quanerex.android.home.core.utils.odr.OdrIconLoader
import com.quanerex.android.home.core.utils.odr.OdrViewCallback
import com.quanerex.android.wallet.home.api.common.model.Chevron
import com.quanerex.android.wallet.home.api.common.pill.model.Pill
import com.quanerex.android.wallet.home.api.common.pill.view.PillFadeOutListener
import com.quanerex.android.wallet.home.api.common.pill.view.PillSlideEndListener
import com.quanerex.android.wallet.home.api.common.pill.view.PillValueAnimatorListener
import com.quanerex.android.wallet.home.sections.R
import com.quanerex.android.wallet.home.sections.bankingv2.balance.BalanceActionFunction
import com.quanerex.android.wallet.home.sections.bankingv2.balance.FinishAnimationAction
import com.quanerex.android.wallet.home.sections.bankingv2.balance.header.model.Button
import com.quanerex.android.wallet.home.sections.bankingv2.balance.header.model.HeaderResponse
import com.quanerex.android.wallet.home.sections.bankingv2.balance.header.utils.TooltipTracker
import com.quanerex.android.wallet.home.sections.databinding.HeaderBalanceViewBinding
import com.quanerex.android.wallet.home.sections.utils.NullableBooleans
import com.quanerex.android.wallet.home.api.utils.colorOrDefault

class HeaderBalanceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE_ATTR
) : LinearLayout(context, attrs, defStyleAttr), OdrViewCallback {
    var parentContainer: ConstraintLayout? = null
    /**
     * Inflated with attachToParent true on first access, so the layout is added to this view the
     * first time any method touches binding.
     */
    private val binding: HeaderBalanceViewBinding by lazy { run { (HeaderBalanceViewBinding.inflate(LayoutInflater.from(context), this, true))
    } }
    lateinit var onListenerEnableOrDisableClick: BalanceActionFunction
    /**
     * setHeader sets this only when it gets a non-null id. It must be set by that call or an
     * earlier one before a header with a tooltip arrives, because showTooltip reads it during the
     * same call.
     */
    private lateinit var sectionId: String

    fun setHeader(header: HeaderResponse?, sectionId: String?, onButtonClick: ((Button) -> Unit)) {
        sectionId?.let { this.sectionId = it }
        header?.let {
            val title = it.title
            val titleLabel = it.titleLabel

            with(binding.balanceHeaderTitle){
                // Visible when either the plain title or the label text is non-empty. For example,
                // title null with a label text of "x" is visible, and both null or empty is GONE.
                visibility = if (title.isNullOrEmpty()){
                    if (titleLabel?.text.isNullOrEmpty()) GONE else VISIBLE
                }
                else VISIBLE
            }

            // Label text takes precedence over the plain title, even when it is empty. A label
            // with text "" and a title "A" shows an empty but visible title.
            binding.balanceHeaderTitle.text = titleLabel?.text ?: title ?: ""
            if (titleLabel != null) {
                binding.balanceHeaderTitle.setTextColor(titleLabel.color)
                binding.balanceHeaderTitle.setStyle(titleLabel.size)
                binding.balanceHeaderTitle.setFontWeight(titleLabel.weight)
            }

            val subtitle = it.subtitle
            val subtitleLabel = it.subtitleLabel

            with(binding.headerSubtitle){
                visibility = if (subtitle.isNullOrEmpty()){
                    if (subtitleLabel?.text.isNullOrEmpty()) GONE else VISIBLE
                }
                else VISIBLE
            }

            binding.headerSubtitle.text = subtitleLabel?.text ?: subtitle ?: ""
            if (subtitleLabel != null) {
                binding.headerSubtitle.setTextColor(subtitleLabel.color)
                binding.headerSubtitle.setStyle(subtitleLabel.size)
                binding.headerSubtitle.setFontWeight(subtitleLabel.weight)
            }

            val tooltip = it.tooltip

            tooltip?.let { tooltip ->
                val size =  AndesTooltipSize.Companion.a(tooltip.size ?: "dynamic")
                binding.headerIconTooltip.visibility = VISIBLE
                binding.headerIconTooltip.contentDescription = tooltip.accessibilityText
                val andesTooltip = AndesTooltip(context = context,
                    type = AndesTooltipStyle.Companion.a(tooltip.style ?: "light"),
                    dismissible = NullableBooleans.unboxOrFalse(tooltip.dismissible),
                    text = tooltip.content ?: "", size = size, location =AndesTooltipLocation.BOTTOM)
                val tooltipIcon = tooltip.icon
                val tapTooltipTracks = tooltip.tracks ?: emptyMap()
                val iconView = binding.headerIconTooltip
                if (tooltipIcon != null) {
                    // Prefer a bundled drawable, otherwise download the icon on demand
                    val iconContext = iconView.context
                    // The local lookup needs the icon's context. The on-demand load passes this
                    // view as the OdrViewCallback, so its outcome reaches the render and fetch
                    // overrides below.
                    val drawable = if (iconContext != null) localDrawable(iconContext, tooltipIcon) else null
                    if (drawable != null) {
                        iconView.setImageDrawable(drawable)
                    } else {
                        OdrIconLoader.load(tooltipIcon, this, iconView)
                    }
                }
                // A tap announces the accessibility text in a Toast, shows the tooltip anchored to
                // the icon, and records a tap event with the stored sectionId and the tracks, or
                // an empty map when there are none.
                iconView.setOnClickListener {
                    showTooltipContentDescription()
                    andesTooltip.show(it)
                    TooltipTracker.tapTooltip(context, this.sectionId, tapTooltipTracks)
                }
                // The listener call is posted to the icon's message queue rather than run inline,
                // so onListenerEnableOrDisableClick(true) runs on a later pass of the main loop.
                andesTooltip.s_2 = { iconView.post { notifyIconTooltipClick() } }
                // The show event is tracked as soon as the tooltip is bound, not when it opens.
                // Here the tracks are passed as they are, possibly null.
                TooltipTracker.showTooltip(this.sectionId, tooltip.tracks)
            }

            val button = it.button
            button?.let { text ->
                val badgeParams = binding.headerBadgeCdi.layoutParams as MarginLayoutParams
                badgeParams.apply {
                    marginEnd = 0
                    marginStart = (8 * Resources.getSystem().displayMetrics.density).toInt()
                }
                binding.headerBadgeCdi.layoutParams = badgeParams

                binding.safeArea.apply {
                    visibility = VISIBLE
                    // Consumes taps on the area around the button
                    setOnClickListener { }
                }
                // The button is disabled when its text is null or empty. A tap hands the whole
                // Button model back to the caller.
                val isEnabledMainButton = !text.text.isNullOrEmpty()
                binding.headerButton.apply {
                    isEnabled = isEnabledMainButton
                    setText(text.text)
                    setOnClickListener { onButtonClick.invoke(text) }
                }
            }

            val pillInfo = it.pill
            val pillChevron = it.chevron
            setupBadgeCi(pillInfo, pillChevron)
            setupAccessibilityTopHeader(header = header)


            // With a button, the title takes zero width and weight 1, so it fills the space left
            // beside the button. Without one, it wraps its content and the spacer view is shown
            // instead.
            binding.balanceHeaderTitle.layoutParams = button?.let { LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f) }
                ?: LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT,
                    0f
                )
            button?.let {
                binding.spaceView.visibility = View.GONE
            } ?: let {
                binding.spaceView.visibility = View.VISIBLE
            }

            val rightIcon = it.iconRight
            // The right icon is always loaded on demand, with no bundled-drawable lookup as the
            // tooltip icon has.
            rightIcon?.let {
                binding.headerRightIcon.visibility = VISIBLE
                OdrIconLoader.load(it, this, binding.headerRightIcon)
            }
            // Visibility of the tooltip icon, safe area and right icon is only ever set to VISIBLE
            // in this method. A later header without those fields leaves them as the previous call
            // set them.
            binding.rootContainer.visibility = VISIBLE
        } ?: let {
            binding.rootContainer.visibility = View.GONE
        }
    }

    override fun onRenderSuccess(view: View) {
        super.onRenderSuccess(view)
    }

    /**
     * Render failure does nothing; the other outcomes forward the view to the OdrViewCallback defaults.
     */
    override fun onRenderFailure(view: View) {}

    override fun onFetchSuccess(view: View) {
        super.onFetchSuccess(view)
    }

    override fun onFetchFailure(view: View) {
        super.onFetchFailure(view)
    }

    private fun setupAccessibilityTopHeader(header: HeaderResponse) {
        // Built from the plain title, not the label text, followed by the tooltip's accessibility
        // text with a trailing space. Title "T" and no tooltip give "T  ".
        binding.headerContainer.contentDescription =
            "${header.title ?: ""} ${header.tooltip?.accessibilityText ?: ""} "
    }

    private fun notifyIconTooltipClick() {
        // Reads the lateinit listener, so it must be assigned before the tooltip callback or the
        // accessibility action below fires.
        onListenerEnableOrDisableClick.invoke(true)
    }

    private fun showTooltipContentDescription() = Toast.makeText(context, binding.headerIconTooltip.contentDescription, Toast.LENGTH_SHORT).show()


    companion object {
        const val DEFAULT_STYLE_ATTR = 0

    }

    fun setupBadgeCi(pillMap: Pill?, chevron: Chevron? = null) {
        binding.headerBadgeCdi.bindPill(pillMap, chevron)
    }
    fun setTooltipAccessibilityAction(view: View) {
        // The action is added only while the tooltip icon is visible, so this has effect only
        // after setHeader has bound a tooltip. The handler returns true to report the action as
        // handled.
        if (binding.headerIconTooltip.visibility == View.VISIBLE) {
            ViewCompat.addAccessibilityAction(
                view,
                resources.getString(R.string.wallet_home_sections_banking_title_tooltip_action_label)
            ) { _, _ ->
                notifyIconTooltipClick()
                true
            }
        }
    }

    fun animatePills(
        firstPill: Pill?,
        secondPill: Pill?,
        onAnimationStart: FinishAnimationAction,
        onAnimationEnd: FinishAnimationAction
    ) {
        val pillView = binding.headerBadgeCdi
        // Both pills are handed to the pill view first. The animation runs only when it then holds
        // at least one pill and is not already animating.
        pillView.setPillStates(firstPill, secondPill)
        val onPillSwap = { onAnimationStart.invoke() }
        val onPillAnimationEnd = { onAnimationEnd.invoke() }
        if ((pillView.currentPill != null || pillView.nextPill != null) && !pillView.isAnimating) {
            pillView.slideOutAnimator?.cancel()
            pillView.slideInAnimator?.cancel()
            // This method only ever sets the flag, so further calls do nothing while it stays
            // true.
            pillView.isAnimating = true
            val pillBinding = pillView.pillBinding

            // Slides the current pill up and out, then the next one in from below
            val slideOutTarget = pillBinding.pillContainer
            // Both animators move the same pill container. For a 48px-tall container, the
            // slide-out goes from 0 to -48 and the slide-in from 48 to 0.
            pillView.slideOutAnimator = ObjectAnimator.ofFloat(
                slideOutTarget,
                "translationY",
                0f,
                -slideOutTarget.height.toFloat()
            )
            pillView.slideOutAnimator?.setDuration(275L)
            // With control points at y -0.2 and 1.1, the curve dips slightly below its start and
            // overshoots its end before settling.
            pillView.slideOutAnimator?.setInterpolator(PathInterpolator(0.4f, -0.2f, 0.4f, 1.1f))
            val slideInTarget = pillBinding.pillContainer
            pillView.slideInAnimator = ObjectAnimator.ofFloat(
                slideInTarget,
                "translationY",
                slideInTarget.height.toFloat(),
                0f
            )
            pillView.slideInAnimator?.setDuration(275L)
            pillView.slideInAnimator?.setInterpolator(PathInterpolator(0.4f, -0.2f, 0.4f, 1.1f))
            // The swap callback goes to both listeners, and the end callback only to the slide-in
            // one. Only the slide-out is started in this method. The slide-in is left on the pill
            // view unstarted.
            pillView.slideOutAnimator?.addListener(PillFadeOutListener(pillView, onPillSwap))
            pillView.slideInAnimator?.addListener(PillSlideEndListener(pillView, onPillAnimationEnd, onPillSwap))

            val currentTextColor = pillView.currentPill?.textColor
            val nextTextColor = pillView.nextPill?.textColor
            // Colors animate only when they differ. Each side is resolved through colorOrDefault with
            // andes_blue_mp_500 as the default.
            if (currentTextColor != nextTextColor) {
                // The text color fades over 500ms, with 0 passed to the update listener. The
                // background below fades over 1050ms with 1. Each is compared before defaults are
                // applied, so a null and a set value always count as different.
                pillView.textColorAnimator?.cancel()
                val fromColor = colorOrDefault(null, ContextCompat.getColor(pillView.context, AndesR.color.andes_blue_mp_500), currentTextColor)
                val toColor = colorOrDefault(null, ContextCompat.getColor(pillView.context, AndesR.color.andes_blue_mp_500), nextTextColor)
                pillView.textColorAnimator = ValueAnimator.ofObject(ArgbEvaluator(), fromColor, toColor)
                pillView.textColorAnimator?.setDuration(500L)
                pillView.textColorAnimator?.addUpdateListener(PillValueAnimatorListener(pillView, 0))
                pillView.textColorAnimator?.start()
            }

            val currentBackgroundColor = pillView.currentPill?.backgroundColor
            val nextBackgroundColor = pillView.nextPill?.backgroundColor
            if (currentBackgroundColor != nextBackgroundColor) {
                pillView.backgroundColorAnimator?.cancel()
                val fromColor = colorOrDefault(null, ContextCompat.getColor(pillView.context, AndesR.color.andes_blue_mp_100), currentBackgroundColor)
                val toColor = colorOrDefault(null, ContextCompat.getColor(pillView.context, AndesR.color.andes_blue_mp_100), nextBackgroundColor)
                pillView.backgroundColorAnimator = ValueAnimator.ofObject(ArgbEvaluator(), fromColor, toColor)
                pillView.backgroundColorAnimator?.setDuration(1050L)
                pillView.backgroundColorAnimator?.addUpdateListener(PillValueAnimatorListener(pillView, 1))
                pillView.backgroundColorAnimator?.start()
            }

            // Started last, so any color animators are already running while the pill slides out.
            pillView.slideOutAnimator?.start()
        }
    }
}
