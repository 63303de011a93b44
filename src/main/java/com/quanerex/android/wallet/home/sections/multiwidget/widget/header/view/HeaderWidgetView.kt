/*
 * Renders a HeaderResponse inside a WidgetView as a title, an icon, a badge and a chevron button.
 * The layout is inflated once at construction and reached through the view binding. Each onBind
 * reads the current model and pushes its parts into the child views in a fixed order, then ends
 * with an accessibility delegate built from the whole model. Button taps go to the deep-link
 * listener with the widget's section and component ids, and those ids are also copied onto the
 * chevron container.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.header.view

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.google.android.gms.internal.mlkit_vision_common.i7
import com.google.android.gms.internal.mlkit_vision_common.n6
import com.google.android.gms.internal.mlkit_vision_common.o6
import com.google.android.gms.internal.mlkit_vision_common.p6
import com.quanerex.android.wallet.home.api.multiwidget.widget.view.WidgetView
import com.quanerex.android.wallet.home.sections.R
import com.quanerex.android.wallet.home.sections.databinding.WalletHomeHeaderWidgetBinding
import com.quanerex.android.wallet.home.sections.multiwidget.widget.header.model.BadgeHeader
import com.quanerex.android.wallet.home.sections.multiwidget.widget.header.model.Button
import com.quanerex.android.wallet.home.sections.multiwidget.widget.header.model.HeaderResponse
import com.quanerex.android.wallet.home.sections.multiwidget.widget.header.model.Title
import com.quanerex.android.wallet.home.sections.ui_component.badge.view.BadgeView

internal class HeaderWidgetView
constructor(context: Context) : WidgetView<HeaderResponse>(context) {

    // Inflating with this as root attaches the layout to the widget and returns the widget itself,
    // so the binding is made against this view.
    private var binding: WalletHomeHeaderWidgetBinding =
        LayoutInflater.from(context).inflate(R.layout.wallet_home_header_widget, this).run {
            WalletHomeHeaderWidgetBinding.bind(this)
        }

    private fun setupBadge(view: BadgeView, badge: BadgeHeader?) {
        // A null badge leaves the badge view unchanged from any earlier bind.
        if (badge != null) {
            view.bind(badge, true)
        }
    }

    private fun setupTitle(view: TextView, title: Title?) {
        val defaultColor = ContextCompat.getColor(view.context, R.color.andes_gray_900)
        view.text = title?.text
        // The color comes from o6.l, which is given the title's color string and the gray 900
        // color as the fallback argument.
        view.setTextColor(o6.l(title?.color, defaultColor))
        // The size is applied in sp only when one is given; otherwise the view keeps the size it
        // already has.
        title?.fontSize?.let { view.setTextSize(TypedValue.COMPLEX_UNIT_SP, it) }
    }

    // A null name does nothing. Otherwise the drawable is looked up through p6.f with i7.n's
    // result for the name and the wallet_home_prefix_id string.
    private fun setupIcon(view: ImageView, resourceName: String?) {
        if (resourceName != null) {
            try {
                view.visibility = VISIBLE

                val walletHomePrefixId = view.context.getString(R.string.wallet_home_prefix_id)
                val drawableId = view.context?.let { context ->
                    p6.f(context, i7.n(resourceName, walletHomePrefixId))
                }

                // With no drawable, the view stays visible and a retry runnable is posted on it
                // after 100 ms.
                if (drawableId != null) {
                    view.visibility = VISIBLE
                    view.setImageDrawable(drawableId)
                } else {
                    // The drawable is not available yet, so try again shortly
                    IconRetryRunnable(resourceName, resourceName, view)
                        .run { view.postDelayed(this, 100L) }
                }
            } catch (throwable: Throwable) {
                // Any failure during the lookup hides the icon and is not propagated.
                view.visibility = GONE
            }
        }
    }

    private fun setupButtonChevron(view: TextView, button: Button?, eventData: Map<String, Any>?) {
        // Zero as the end drawable clears the chevron whenever n6.k rejects enableIcon.
        val chevronIcon = if (n6.k(button?.enableIcon)) R.drawable.andes_ui_chevron_right_16 else 0

        view.text = button?.text
        // Enabling needs a non-blank link and non-empty text. For example, text " " with a link
        // enables the view, but the container is still hidden because blank text fails its
        // visibility check.
        view.isEnabled = !button?.link.isNullOrBlank() && !button?.text.isNullOrEmpty()
        // The accessibility importance follows the enabled state, so a disabled button is skipped
        // by accessibility services.
        view.importantForAccessibility = when (view.isEnabled) {
            true -> IMPORTANT_FOR_ACCESSIBILITY_YES
            else -> IMPORTANT_FOR_ACCESSIBILITY_NO
        }

        // The listener and the section and component ids are read when the tap happens, not at
        // bind time.
        view.setOnClickListener {
            deepLinkListener?.handleDeepLink(button?.link, sectionIdWidget, componentIdWidget, eventData)
        }
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, chevronIcon, 0)
        setButtonTrackingIds(eventData)
        binding.walletHomeHeaderWidgetTextChevronContainer.run {
            visibility = if (button?.text.isNullOrBlank().not()) VISIBLE else GONE
        }
        binding.walletHomeHeaderWidgetChevronNotPrintable.run {
            // The standalone chevron shows only when the icon is enabled and there is no text, so
            // it and the text container are never visible together.
            visibility = if (n6.k(button?.enableIcon) && button?.text.isNullOrBlank()) VISIBLE else GONE
        }
    }

    private fun setAccessibilityHeader(model: HeaderResponse) {
        binding.walletHomeHeaderWidgetContainer.apply {
            // The container is passed to ViewCompat.s0 with true, and a
            // HeaderAccessibilityDelegate holding the whole model is installed through
            // ViewCompat.r0.
            ViewCompat.s0(this, true)
            ViewCompat.r0(this, HeaderAccessibilityDelegate(model))
        }
    }

    private fun setButtonTrackingIds(eventData: Map<String, Any>?) {
        // The tracking ids go on the chevron container, not on the text view that receives taps.
        binding.walletHomeHeaderWidgetTextChevronContainer.apply {
            sectionId = sectionIdWidget
            componentId = componentIdWidget
            setEventData(eventData)
        }
    }

    override fun onBind() {
        binding.run {
            // Without a model nothing is touched. The accessibility delegate is set last, after
            // all the child views are bound.
            model?.let { element ->
                setupTitle(walletHomeHeaderWidgetTextTitle, element.title)
                setupIcon(walletHomeHeaderWidgetImageIcon, element.icon)
                setupBadge(walletHomeHeaderWidgetBadge, element.badge)
                setupButtonChevron(
                    walletHomeHeaderWidgetTextChevron,
                    element.button,
                    element.eventData
                )
                setAccessibilityHeader(element)
            }
        }
    }
}
