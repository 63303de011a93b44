/*
 * Renders a two-part home banner from an AdvancedBannerResponse: an optional information block
 * with a styled header, chevron and progress bar, and an optional action block with a rich-text
 * title, a styled button and an optional border. onBind drives everything from the inherited
 * model, filling each block only when its part of the model is present, then setting content
 * descriptions and margins. Both blocks handle raw touches themselves: they darken their
 * background on press, restore it on release or cancel, and send the link, component id and event
 * data to the inherited deepLinkListener. The progress bar can also be animated from an initial to
 * a final value after a delay the caller supplies.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.advanced_banner.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.TooltipCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.isVisible
import com.quanerex.android.wallet.home.api.utils.localDrawable
import com.quanerex.android.wallet.home.api.utils.colorOrDefault
import com.quanerex.android.multiwidget.widgets.utils.applyMargins
import com.google.android.gms.internal.mlkit_vision_common.i3
import com.quanerex.android.andesui.button.hierarchy.BackgroundCustomColorConfig
import com.quanerex.android.andesui.button.hierarchy.TextColorConfig
import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.cardscomponents.utils.AndroidUtils
import com.quanerex.android.home.core.utils.ChevronIconMapper
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableLinearLayout
import com.quanerex.android.wallet.home.api.animator.AnimatorTag
import com.quanerex.android.wallet.home.api.animator.AnimatorTarget
import com.quanerex.android.wallet.home.api.common.model.HomeAndesText
import com.quanerex.android.wallet.home.api.multiwidget.widget.view.WidgetView
import com.quanerex.android.wallet.home.sections.DimenIds
import com.quanerex.android.wallet.home.sections.WalletHomeSectionsDrawables
import com.quanerex.android.wallet.home.sections.WalletHomeStrings
import com.quanerex.android.wallet.home.sections.commons.domain.Button
import com.quanerex.android.wallet.home.sections.databinding.AdvancedBannerBinding
import com.quanerex.android.wallet.home.sections.multiwidget.widget.advanced_banner.model.AdvancedBannerResponse
import com.quanerex.android.wallet.home.sections.multiwidget.widget.advanced_banner.model.Chevron
import com.quanerex.android.wallet.home.sections.multiwidget.widget.advanced_banner.model.Progress
import java.util.Locale
import androidx.core.graphics.ColorUtils

/**
 * Widget view with no extra vertical padding (the no-margin dimen) that also implements
 * AnimatorTarget, so its progress animation can be started through the tagged method below.
 */
class AdvancedBannerWidgetView(context: Context) :
    WidgetView<AdvancedBannerResponse>(
        context = context,
        halfVerticalPaddingDimenId = DimenIds.wallet_home_multiwidget_no_margin,
    ),
    AnimatorTarget {

    /**
     * Both ids start as View.NO_ID and are replaced by the values that
     * ViewCompat.addAccessibilityAction returns in addCustomActions.
     */
    private var actionButtonAccessibilityId: Int = View.NO_ID
    private var informationContainerAccessibilityId: Int = View.NO_ID

    /**
     * The layout is inflated with this view as its parent, so every view reached through binding
     * lives inside this widget.
     */
    private val binding = AdvancedBannerBinding
        .inflate(LayoutInflater.from(context), this)

    // Accessibility

    private fun addCustomActions() {
        // The ids from the previous call are passed here before new actions are added, so each
        // call of this method works from the ids it stored last time.
        ViewCompat.k0(this, actionButtonAccessibilityId)
        ViewCompat.k0(this, informationContainerAccessibilityId)
        informationContainerAccessibilityId = ViewCompat.addAccessibilityAction(
            this,
            resources.getString(WalletHomeStrings.wallet_home_sections_banking_hide_money_action_label),
            ::onInformationAccessibilityAction
        )
        // The action label is the action button's text, or an empty string when the model has no
        // button text.
        actionButtonAccessibilityId = ViewCompat.addAccessibilityAction(
            this,
            model?.actionContainer?.button?.text.orEmpty(),
            ::onActionAccessibilityAction
        )
    }

    // Apply colors

    private fun setBackgroundColor(
        backgroundColor: String?,
        container: View,
    ) {
        // A null color leaves the current background untouched; a non-null string must be a form
        // Color.parseColor accepts.
        backgroundColor?.let { container.setBackgroundColor(Color.parseColor(it)) }
    }

    /**
     * Blends the parsed color toward black by percentage/100 and formats the result with
     * HEX_FORMAT. For example, white at 10 comes out at about #FFE5E5E5, since each channel keeps
     * roughly 90% of 255. A null input returns null.
     */
    private fun darkenColor(colorToDarken: String?, percentage: Float = 5F) =
        colorToDarken?.let {
            val colorA = Color.parseColor(it)
            val blackColor = Color.BLACK
            String.format(
                HEX_FORMAT,
                ColorUtils.blendARGB(colorA, blackColor, percentage / 100)
            )
        }

    // Binders

    @SuppressLint("ClickableViewAccessibility")
    private fun setInformationContainer() {
        val informationContainer = model?.informationContainer
        // The whole block, including its touch listener, is set up only when the model has an
        // information container; otherwise the view is left as it is.
        informationContainer?.let { beneficiaryContainer ->
            with(binding.walletHomeAdvancedBannerInformationContainer) {
                isVisible = true
                setHeader(
                    beneficiaryContainer.title,
                    beneficiaryContainer.chevron
                )
                setProgressBar(
                    beneficiaryContainer.progress,
                    beneficiaryContainer.icon
                )
                setBackgroundColor(
                    beneficiaryContainer.backgroundColor,
                    binding.walletHomeAdvancedBannerInformationContainer
                )
                setTrackingIds(
                    this,
                    beneficiaryContainer.componentId,
                    beneficiaryContainer.eventData
                )
            }
            // The listener receives the container's own background color, link, component id and
            // event data, so pressing this block darkens only this block.
            binding.walletHomeAdvancedBannerInformationContainer.setOnTouchListener { _, motionEvent: MotionEvent ->
                beneficiaryContainer.let {
                    getTouchListener(
                        motionEvent,
                        it.backgroundColor,
                        binding.walletHomeAdvancedBannerInformationContainer,
                        it.eventData,
                        it.link,
                        it.componentId
                    )
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setActionContainer() {
        with(model?.actionContainer) {
            // The action block is configured only for a non-null actionContainer. Inside the with
            // block, bare names such as title refer to that container.
            if (this != null) {
                binding.walletHomeAdvancedBannerActionContainer.isVisible = true
                setTitle(title)
                setButton(this.button)
                // The plain background is set first; setBorder on the next lines replaces it with
                // a stroked drawable when a borderColor is present.
                setBackgroundColor(this.backgroundColor, binding.walletHomeAdvancedBannerActionContainer)
                setTrackingIds(binding.walletHomeAdvancedBannerActionContainer, this.componentId, this.eventData)
                setBorder()
                binding.walletHomeAdvancedBannerActionContainer.setOnTouchListener { _, motionEvent: MotionEvent ->
                    with(this) {
                        getTouchListener(
                            motionEvent,
                            this.backgroundColor,
                            binding.walletHomeAdvancedBannerActionContainer,
                            this.eventData,
                            this.link,
                            this.componentId
                        )
                    }
                }
            }
        }
    }

    private fun setHeader(title: HomeAndesText?, chevron: Chevron?) {
        with(binding.walletHomeAdvancedBannerInformationContainerTitle) {
            // The title is hidden when its text is null or empty, but the text, weight and style
            // are still applied.
            isVisible = !title?.text.isNullOrEmpty()
            // On API 24 and above the text goes through AndroidUtils.fromHtml; older devices use
            // the single-argument Html.fromHtml.
            text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                AndroidUtils.fromHtml(title?.text)
            } else {
                Html.fromHtml(title?.text)
            }
            setFontWeight(title?.weight)
            setStyle(title?.size ?: AndesTextViewStyle.c.b)
            title?.color?.let { andesTextViewColor -> setTextColor(andesTextViewColor) }

            with(binding.chevron) {
                // The chevron is shown only when the model has one. Its drawable changes only when
                // an iconSize is given, through setChevronSize.
                isVisible = chevron != null

                setChevronSize(this, chevron)

                setColorFilter(Color.parseColor(chevron?.color))
            }
        }
    }

    private fun setChevronSize(imageView: ImageView, chevron: Chevron?) {
        // The size is converted to Int and handed to ChevronIconMapper to pick the drawable
        // resource, which is loaded with the view's theme.
        chevron?.iconSize?.let {
            imageView.setImageDrawable(
                ResourcesCompat.d(
                    imageView.resources,
                    ChevronIconMapper.getChevronIcon(it.toInt()),
                    imageView.context.theme
                )
            )
        }
    }

    private fun setProgressBar(progressIndicator: Progress?, icon: String?) {
        // Without a progress model the indicator container and the bar keep their current
        // visibility.
        progressIndicator ?: return
        binding.walletHomeLinearProgressIndicatorContainer.isVisible = true
        setIndicatorIcon(icon)
        with(binding.linearProgressIndicator) {
            isVisible = true
            // A missing value falls back to 0. Both colors are resolved through colorOrDefault,
            // with the theme's accent fill for the indicator and tertiary fill for the track
            // passed next to the model's colors.
            progress = progressIndicator.value ?: 0
            setProgressColor(
                colorOrDefault(
                    null,
                    com.quanerex.android.andesui.utils.d.c(
                        context,
                        com.quanerex.android.andesui.b.andesColorFillAccent
                    ),
                    progressIndicator.indicatorColor
                ),
                colorOrDefault(
                    null,
                    com.quanerex.android.andesui.utils.d.c(
                        context,
                        com.quanerex.android.andesui.b.andesColorFillTertiary
                    ),
                    progressIndicator.indicatorBackgroundColor
                )
            )
        }
    }

    private fun setIndicatorIcon(icon: String?) {
        if (icon.isNullOrEmpty()) return
        binding.progressIndicatorIcon.run {
            isVisible = true
            // The lookup key is built from the icon name lowercased with Locale.ROOT, which keeps
            // it independent of the device language, together with the prefix string resource.
            val iconPrefix = context.getString(WalletHomeStrings.wallet_home_prefix_id)
            val drawable = this.context?.let {
                localDrawable(
                    it,
                    i3.a(icon.lowercase(Locale.ROOT), iconPrefix)
                )
            }
            // If the drawable cannot be resolved right away, there is exactly one retry 100 ms
            // later. If that also returns null, the image stays unchanged while the view remains
            // visible.
            drawable?.let { setImageDrawable(it) }
                ?: run {
                    // Retries resolving the icon after a short delay
                    postDelayed({
                        localDrawable(
                            context,
                            i3.a(
                                icon.lowercase(Locale.ROOT),
                                context.getString(WalletHomeStrings.wallet_home_prefix_id)
                            )
                        )?.let { setImageDrawable(it) }
                    }, 100)
                }
        }
    }

    private fun setTitle(title: HomeAndesText?) {
        with(binding.actionText) {
            title?.let {
                // Only these eight lowercase names map to a color value.
                val tagColors = mapOf(
                    "primary" to "#1A1A1A",
                    "secondary" to "#737373",
                    "disabled" to "#BFBFBF",
                    "inverted" to "#FFFFFF",
                    "negative" to "#F23D4F",
                    "caution" to "#FF7733",
                    "positive" to "#00A650",
                    "link" to "#3483FA",
                )
                // Turns <color-name>text</color-name> tags into HTML font colors
                val formattedText = Regex("<color-(\\w+)>(.*?)</color-\\1>", RegexOption.IGNORE_CASE)
                    .replace(it.text.orEmpty()) { match ->
                        val colorHex = tagColors[match.groupValues[1]]
                        // For example, <color-positive>Ok</color-positive> becomes <font
                        // color="#00A650">Ok</font>. An unknown name such as
                        // <color-foo>x</color-foo> becomes plain x. The regex matches tags in any
                        // case, but the map lookup uses the name as written, so only lowercase
                        // names get a color.
                        if (colorHex != null) {
                            "<font color=\"$colorHex\">${match.groupValues[2]}</font>"
                        } else {
                            match.groupValues[2]
                        }
                    }
                // The title is made visible whenever a title object exists, even if its text is
                // empty.
                isVisible = true
                text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    AndroidUtils.fromHtml(formattedText)
                } else {
                    Html.fromHtml(formattedText)
                }
                setFontWeight(it.weight)
                setTextColor(it.color)
                setStyle(it.size)
            }
        }
    }

    private fun setButton(button: Button?) {
        with(binding.actionButton) {
            button?.let {
                // The button is hidden when its text is null or empty, but its text, style and
                // click listener are still set.
                isVisible = it.text.isNullOrEmpty().not()
                text = it.text

                it.style?.let { style ->

                    val builder = com.quanerex.android.andesui.button.d.a()
                    // The pressed state uses the style background darkened by 15%, while the
                    // normal state uses the undarkened color.
                    val pressedColor = darkenColor(style.backgroundColor.orEmpty(), 15F)
                    builder.a = BackgroundCustomColorConfig(
                        AndesColor(style.backgroundColor.orEmpty()),
                        AndesColor(pressedColor ?: "")
                    )
                    builder.c = TextColorConfig(
                        AndesColor(style.textColor.orEmpty())
                    )
                    setAndesButtonModifier(builder.a())
                }

                // The click does nothing unless the button has a link; see onButtonClick.
                setOnClickListener { _ -> onButtonClick(it) }
            }
        }
    }

    private fun setBorder() {
        model?.actionContainer?.let {
            // A border is drawn only when the action container has a borderColor. A fresh copy of
            // the default card drawable gets a 2 px stroke in that color and is filled with the
            // container's background color.
            it.borderColor?.let { color ->

                val cardBackground = (
                    AppCompatResources.b(
                        context,
                        WalletHomeSectionsDrawables.wallet_home_default_card
                    ) as GradientDrawable
                    )
                cardBackground.setStroke(2, Color.parseColor(color))
                cardBackground.setColor(Color.parseColor(model?.actionContainer?.backgroundColor))
                binding.walletHomeAdvancedBannerActionContainer.background = cardBackground
            }
        }
    }

    private fun setActionContainerAsButtonForAccessibility() {
        // Uses ActionContainerButtonDelegate on the outer banner container, so that container is
        // reported with the Button class name.
        ViewCompat.q0(binding.walletHomeAdvancedBannerContainer, ActionContainerButtonDelegate())
    }

    private fun changeMarginAndPaddingIfNeeded() {
        val margin = model?.margin

        binding.walletHomeAdvancedBannerContainer.run {
            // The model's margin, which may be null, is applied to the outer container; how a null
            // margin is handled depends on applyMargins.
            applyMargins(this, margin)
        }
    }

    private fun setTrackingIds(
        container: ActionableLinearLayout,
        componentId: String?,
        eventData: Map<String, Any>?,
    ) {
        container.setSectionId(sectionIdWidget)
        // A null component id is replaced with the string NO_ID, not the integer View.NO_ID.
        container.setComponentId(componentId ?: NO_ID)
        container.setEventData(eventData)
    }
    // Listeners

    private fun onButtonClick(it: Button) {
        // The link and event data come from the button, but the component id is read again from
        // the model's action button.
        it.link?.let { link ->
            onComponentClicked(link, it.eventData, model?.actionContainer?.button?.componentId)
        }
    }

    private fun onComponentClicked(
        link: String?,
        eventData: Map<String, Any>?,
        componentId: String?,
    ) {
        // With no deepLinkListener set, nothing happens; a null component id becomes NO_ID here as
        // well.
        deepLinkListener?.handleDeepLink(link, sectionIdWidget, componentId ?: NO_ID, eventData)
    }

    // Animations
    @AnimatorTag(id = ANIMATION_ID)
    internal fun startProgressAnimation(delay: Long) {
        val informationContainer = model?.informationContainer
        informationContainer?.animation?.let {
            // The animation's initial and final values are cast to Progress. Nothing happens
            // unless the final progress has a value.
            val initialProgress = it.initial as Progress?
            val finalProgress = (it.final as Progress?)?.value

            finalProgress?.let { progressValue ->
                val progress = binding.linearProgressIndicator
                // The bar first jumps to the initial value, or to 0 when there is none, so it
                // shows the start point during the delay.
                progress.progress = initialProgress?.value ?: 0

                postDelayed({ animateProgress(initialProgress, progressValue) }, delay)
            }
        }
    }

    private fun animateProgress(currentProgress: Progress?, finalProgress: Int) {
        val progress = binding.linearProgressIndicator
        // Without an initial Progress the animation starts from the bar's current value, which the
        // previous method has just set to 0.
        val initialValue = currentProgress?.value ?: progress.progress
        val animator =
            ValueAnimator.ofInt(initialValue, finalProgress.coerceIn(MIN_PROGRESS, MAX_PROGRESS))
        animator.apply {
            duration = ANIMATION_DURATION
            interpolator = AnticipateOvershootInterpolator()
            addUpdateListener { valueAnimator ->
                progress.progress = valueAnimator.animatedValue as Int
            }
            start()
        }
    }

    private fun setInformationContainerAccessibility() {
        binding.walletHomeAdvancedBannerInformationContainerTitle.run {
            // Clearing the tooltip on the title sets its tooltip text to null.
            TooltipCompat.setTooltipText(this, null)
        }
    }

    private fun setActionContainerAccessibility() {
        val actionContainer = binding.walletHomeAdvancedBannerActionContainer
        with(actionContainer) {
            // The description falls back from accessibilityText to the title's raw text, and then
            // to an empty string.
            val contentDescription = model?.actionContainer?.accessibilityText
                ?: model?.actionContainer?.title?.text.orEmpty()
            setContentDescription(contentDescription)
            model?.actionContainer?.link?.let {
                // The tooltip is cleared only when the action container has a non-empty link.
                if (it.isNotEmpty()) TooltipCompat.setTooltipText(
                    actionContainer,
                    null
                )
            }
        }
    }

    private fun setAccessibility() {
        setInformationContainerAccessibility()
        setActionContainerAccessibility()
    }

    private fun onInformationAccessibilityAction(
        @Suppress("UNUSED_PARAMETER") v: View,
        @Suppress("UNUSED_PARAMETER") arguments: AccessibilityViewCommand.CommandArguments?,
    ): Boolean {
        // Uses the model-level eventData, not the information container's own eventData as the
        // touch path does. Returning true reports the action as handled.
        onComponentClicked(
            model?.informationContainer?.link,
            model?.eventData,
            model?.informationContainer?.componentId
        )
        return true
    }

    private fun onActionAccessibilityAction(
        @Suppress("UNUSED_PARAMETER") v: View,
        @Suppress("UNUSED_PARAMETER") arguments: AccessibilityViewCommand.CommandArguments?,
    ): Boolean {
        // Follows the same pattern with the action button's link and component id, again with
        // model-level eventData.
        onComponentClicked(
            model?.actionContainer?.button?.link,
            model?.eventData,
            model?.actionContainer?.button?.componentId
        )
        return true
    }

    // View

    override fun onBind() {
        // Each step reads the model itself. The guard only skips binding when there is no model at
        // all, and views from an earlier bind are not hidden again.
        if (model != null) {
            setInformationContainer()
            setActionContainer()
            setAccessibility()
            changeMarginAndPaddingIfNeeded()
        }
    }

    private fun getTouchListener(
        motionEvent: MotionEvent,
        backgroundColor: String?,
        container: LinearLayout,
        eventData: Map<String, Any>?,
        link: String?,
        componentId: String?,
    ): Boolean = when (motionEvent.action) {
        // Returning true for DOWN consumes the gesture so UP or CANCEL reaches this listener.
        // Pressing darkens the background by 10%.
        MotionEvent.ACTION_DOWN -> {
            setBackgroundColor(darkenColor(backgroundColor, 10F), container)
            true
        }
        // Restoring the background removes the border drawable, so setBorder is called again.
        // setBorder always targets the action container, whichever block was touched.
        MotionEvent.ACTION_CANCEL -> {
            setBackgroundColor(backgroundColor, container)
            setBorder()
            true
        }
        MotionEvent.ACTION_UP -> {
            setBackgroundColor(backgroundColor, container)
            setBorder()
            // The click fires only on UP, after the colors are restored. Other actions such as
            // MOVE return false.
            onComponentClicked(link, eventData, componentId)
            true
        }
        else -> false
    }

    // Announces the banner container as a button
    private class ActionContainerButtonDelegate : AccessibilityDelegateCompat() {
        /**
         * The superclass fills in the default node info first; only the reported class name is
         * then overwritten with Button.
         */
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.className = android.widget.Button::class.java.name
        }
    }

    companion object {
        /**
         * Formats an ARGB int as # followed by eight uppercase hex digits, alpha first.
         */
        const val HEX_FORMAT = "#%08X"
        const val ANIMATION_ID = "banking_progress"
        /**
         * Placeholder component id sent for tracking and deep links when the model has no id.
         */
        const val NO_ID = "no_id"
        private const val MIN_PROGRESS = 0
        private const val MAX_PROGRESS = 100
        private const val ANIMATION_DURATION = 800L
    }
}
