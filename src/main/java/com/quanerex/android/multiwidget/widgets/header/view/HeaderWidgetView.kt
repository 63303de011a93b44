/*
 * Renders a header widget from a HeaderResponse model: a coloured, padded container holding a
 * title, an optional icon, a badge and a trailing chevron button, with deep links on both the
 * button and the whole header. The view inflates its layout once at construction, and onBind,
 * driven by the WidgetView base class, runs every setup step in a fixed order against the same
 * binding. The steps share the binding, the current model and the base class's section and
 * component ids and deep link listener. Whether the chevron resource comes from the size mapper or
 * a fixed 16 dp chevron is decided by a feature flag read once per instance.
 */
package com.quanerex.android.multiwidget.widgets.header.view

import android.content.Context
import android.graphics.PorterDuff
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import androidx.core.view.isGone
import com.quanerex.android.wallet.home.api.utils.localDrawable
import com.google.android.gms.internal.mlkit_vision_common.U3
import com.quanerex.android.wallet.home.api.utils.colorOrDefault
import com.quanerex.android.multiwidget.widgets.utils.applyPaddings
import com.google.android.gms.internal.mlkit_vision_common.e3
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.home.core.utils.ChevronIconMapper
import com.quanerex.android.multiwidget.widgets.R
import com.quanerex.android.multiwidget.widgets.common.badge.view.BadgeView
import com.quanerex.android.multiwidget.widgets.databinding.WalletHomeHeaderWidgetBinding
import com.quanerex.android.multiwidget.widgets.header.model.BadgeHeader
import com.quanerex.android.multiwidget.widgets.header.model.Button
import com.quanerex.android.multiwidget.widgets.header.model.HeaderResponse
import com.quanerex.android.multiwidget.widgets.header.model.Title
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.wallet.home.api.multiwidget.widget.view.WidgetView
import com.quanerex.android.multiwidget.widgets.utils.applyMargins

/**
 * Bound model arrives through the inherited model property; nothing is drawn until onBind runs
 * with a non-null model.
 */
class HeaderWidgetView(context: Context) : WidgetView<HeaderResponse>(context) {

    private var binding: WalletHomeHeaderWidgetBinding

    /**
     * Controls whether the chevron icon is dynamic based on [Button.iconSize], or static.
     */
    private val isChevronSizeMigrationEnabled: Boolean

    init {
        // Inflation must come before bind, because bind looks up the child views that inflate just
        // attached to this view.
        LayoutInflater.from(context).inflate(R.layout.multiwidget_widgets_header_widget_view, this)
        binding = WalletHomeHeaderWidgetBinding.bind(this)
        // Read once into a val, so a changed flag only affects header views created afterwards.
        isChevronSizeMigrationEnabled =
            FeatureFlagChecker.isFeatureEnabled("is_home_chevron_size_migration_enabled", true)
    }

    /**
     * A null model leaves the view untouched. The chevron colour step runs after
     * setupButtonChevron, so the tint reaches the image that step just set up.
     */
    override fun onBind() {

        with(binding) {
            // Bind entire Widget View
            model?.also { data ->
                applyMargins(root, data.margin)

                // Bind everything in the container
                with(walletHomeHeaderWidgetContainer) {
                    setupBackgroundColor(walletHomeHeaderWidgetContainer, data.backgroundColor)
                    applyPaddings(this, data.padding)

                    // Bind everything in the text container
                    with(binding) {
                        setupTitle(walletHomeHeaderWidgetTextTitle, data.title)
                        setupIcon(walletHomeHeaderWidgetImageIcon, data.icon)
                        setupBadge(walletHomeHeaderWidgetBadge, data.badge)
                        setupButtonChevron(walletHomeChevron, data.button, data.eventData)
                        setUpChevronPadding(data.button)
                        setAccessibilityHeader(data)
                        setUpChevronColor(data.button)
                        setUpHeaderLink(data)
                    }
                }
            }
        }
    }

    // region setup methods
    private fun setupBackgroundColor(
        container: ConstraintLayout,
        backgroundColor: String?
    ) {
        val defaultBackgroundColor = ContextCompat.getColor(
            container.context,
            R.color.multiwidget_widgets_header_color_default
        )

        // A null string skips colorOrDefault entirely. The default colour is only handed to
        // colorOrDefault as its fallback.
        val backgroundColorDecoded = backgroundColor?.let {
            colorOrDefault(null, defaultBackgroundColor, backgroundColor)
        } ?: defaultBackgroundColor

        with(binding.walletHomeHeaderWidgetContainer) {
            // With no background colour in the model, the container keeps whatever background it
            // already had, including one set by an earlier bind.
            if (backgroundColor != null) {
                setBackgroundColor(backgroundColorDecoded)
            }
        }
    }

    private fun setupTitle(
        titleView: TextView,
        title: Title?
    ) {
        val defaultTextColor = ContextCompat.getColor(titleView.context, AndesR.color.andes_gray_900)

        titleView.text = title?.text
        // A null title or title colour still goes through colorOrDefault, with andes gray 900 as
        // the fallback.
        titleView.setTextColor(
            colorOrDefault(null, defaultTextColor, title?.color)
        )
        // Font size is read in scaled pixels, so a fontSize of 16 follows the user's font scale.
        // Without a size the layout's text size stays.
        title?.fontSize?.let {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat())
        }
    }

    /**
     * A null icon changes nothing, so the image keeps the visibility and drawable from any earlier
     * bind.
     */
    private fun setupIcon(imageView: ImageView, icon: String?) {
        if (icon != null) {
            try {
                imageView.visibility = View.VISIBLE
                // The local lookup uses the name with the module prefix, for example "star"
                // becomes "multiwidget_widgets_star".
                var drawable = imageView.context?.let {
                    localDrawable(
                        it,
                        icon.normalizePrefix("multiwidget_widgets_")
                    )
                }
                // When no local drawable is found, a remote load of the raw icon string is posted
                // 100 ms later. A load error hides the image.
                drawable?.let {
                    imageView.apply {
                        visibility = View.VISIBLE
                        setImageDrawable(drawable)
                    }
                } ?: imageView.postDelayed(
                    object : Runnable {
                        override fun run() {
                            ImageLoaderProvider.create().apply {
                                resource(icon)
                                e3.b(this) { _: Throwable -> imageView.visibility = View.GONE }
                                into(imageView)
                            }
                        }
                    },
                    100
                )
            } catch (ex: Throwable) {
                imageView.visibility = GONE
            }
        }
    }

    private fun setupBadge(
        badgeView: BadgeView,
        badgeHeader: BadgeHeader?
    ) {
        // A null badge leaves the BadgeView as it was.
        badgeHeader?.let {
            badgeView.setBadge(
                it
            )
        }
    }

    private fun setupButtonChevron(
        textButton: TextView,
        button: Button?,
        data: Map<String, Any>?
    ) {
        // Set text
        textButton.text = button?.text

        // Set link
        textButton.isEnabled = (!button?.link.isNullOrBlank()) && (!button?.text.isNullOrEmpty())

        // The button is only exposed to accessibility services when it is enabled, that is when it
        // has both a non-blank link and non-empty text. Text "Ver" with a blank link gives a
        // disabled button hidden from them.
        textButton.importantForAccessibility =
            if (textButton.isEnabled) {
                IMPORTANT_FOR_ACCESSIBILITY_YES
            } else {
                IMPORTANT_FOR_ACCESSIBILITY_NO
            }

        // The listener is set even when the button is disabled; a disabled view does not deliver
        // taps to it.
        textButton.setOnClickListener {
            // Tracking component click
            deepLinkListener?.handleDeepLink(
                button?.link,
                sectionIdWidget,
                componentIdWidget,
                data
            )
        }

        // Set trailing icon
        val iconResId = if (isChevronSizeMigrationEnabled) {
            // With the flag on, the icon comes only from iconSize. With it off, the choice is
            // either the 16 dp chevron or 0, and 0 means no trailing drawable.
            ChevronIconMapper.getChevronIcon(button?.iconSize)
        } else {
            if (U3.e(button?.enableIcon)) AndesR.drawable.andes_ui_chevron_right_16 else 0
        }
        textButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconResId, 0)

        // Set tracking ids
        setButtonTrackingIds(data)

        // A chevron with no text is drawn by the separate image view, because the text container
        // holding the compound drawable is hidden whenever the text is blank.
        val showPlainChevron =
            U3.e(button?.enableIcon) && button?.text.isNullOrBlank()

        with(binding) {
            walletHomeHeaderWidgetTextChevronContainer.isGone = button?.text.isNullOrBlank()

            walletHomeHeaderWidgetChevronNotPrintable.isGone = !showPlainChevron

            // The standalone image reuses the same iconResId, so it matches what the text button
            // would have shown.
            if (showPlainChevron) {
                walletHomeHeaderWidgetChevronNotPrintable.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        textButton.resources,
                        iconResId,
                        textButton.context.theme
                    )
                )
            }
        }
    }

    /**
     * Only runs when the button has a padding value. It then copies this widget view's current
     * paddings onto the standalone chevron image.
     */
    private fun setUpChevronPadding(button: Button?) {
        if (button != null && button.padding != null) {
            binding.walletHomeHeaderWidgetChevronNotPrintable.setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                paddingBottom
            )
        }
    }

    private fun setAccessibilityHeader(headerResponse: HeaderResponse) {
        ViewCompat.r0(binding.walletHomeHeaderWidgetContainer, true)
        // The delegate is replaced on each bind. It reads headerResponse.button.enableIcon
        // whenever node info is built; a null or false value takes the second branch.
        ViewCompat.setAccessibilityDelegate(
            binding.walletHomeHeaderWidgetContainer,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    if (headerResponse.button?.enableIcon == true) {
                        info.b(AccessibilityActionCompat.i)
                    } else {
                        info.f0(AccessibilityActionCompat.i)
                    }
                }
            }
        )
    }

    private fun setUpChevronColor(button: Button?) {
        // The theme's link colour is only the fallback passed to colorOrDefault, used when
        // textColor is present.
        val defaultTextColor = ColorTokenResolver.getThemeAttributeData(
            context,
            AndesR.attr.andesColorTextLinkDefault
        )
        // A null textColor leaves the standalone chevron untinted. SRC_IN replaces the drawable's
        // colour while keeping its shape.
        button?.textColor?.let { colorString ->
            colorOrDefault(null, defaultTextColor, colorString).also {
                binding.walletHomeHeaderWidgetChevronNotPrintable.setColorFilter(it, PorterDuff.Mode.SRC_IN)
            }
        }
    }

    private fun setUpHeaderLink(headerResponse: HeaderResponse) {
        val link = headerResponse.link
        // With a null or empty link, no tracking ids or click listener are set, so any listener
        // from an earlier bind stays.
        if (!link.isNullOrEmpty()) {
            setHeaderTrackingIds(model?.eventData)
            binding.walletHomeHeaderWidgetContainer.setOnClickListener {
                // Tracking component click
                deepLinkListener?.handleDeepLink(
                    headerResponse.link,
                    sectionIdWidget,
                    componentIdWidget,
                    headerResponse.eventData
                )
            }
        }
    }

    // endregion
    private fun setButtonTrackingIds(data: Map<String, Any>?) {
        // Ids go on the text chevron container, using the widget's component id and the event data
        // passed in.
        with(binding.walletHomeHeaderWidgetTextChevronContainer) {
            sectionId = sectionIdWidget
            componentId = componentIdWidget
            eventData = data
        }
    }

    private fun setHeaderTrackingIds(data: Map<String, Any>?) {
        // Unlike the button ids, the component id here comes from the model, not from
        // componentIdWidget.
        with(binding.layout) {
            sectionId = sectionIdWidget
            componentId = model?.componentId
            eventData = data
        }
    }

    // region helpers
    private fun String.normalizePrefix(prefix: String?) = (prefix ?: "") +
        removePrefix(prefix ?: "")
}
