/*
 * Renders one activity row of the wallet home multi-widget from an ActivityLegacyResponse. The row
 * layout is inflated and bound once at construction. After that, onBind hands each model field to
 * a setup helper that fills, styles or hides one child view, and the text fields share
 * setupTextFormat for text, size, colour and weight. The status feeds three helpers: the status
 * label, the description's visibility and the icon. Tapping the container sends the model's link
 * and event data to the deep link listener.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.activity_legacy.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.gms.internal.mlkit_vision_common.e8
import com.google.android.gms.internal.mlkit_vision_common.p6
import com.google.android.play.core.splitinstall.s0
import com.quanerex.android.addresses.core.framework.flox.events.data.ExceptionLogger
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.wallet.home.api.multiwidget.widget.view.WidgetView
import com.quanerex.android.wallet.home.sections.R
import com.quanerex.android.wallet.home.sections.databinding.WalletHomeActivityLegacyBinding
import com.quanerex.android.wallet.home.sections.multiwidget.widget.activity_legacy.model.ActivityLegacyResponse
import com.quanerex.android.wallet.home.sections.multiwidget.widget.activity_legacy.model.Amount
import com.quanerex.android.wallet.home.sections.multiwidget.widget.activity_legacy.model.Date
import com.quanerex.android.wallet.home.sections.multiwidget.widget.activity_legacy.model.Description
import com.quanerex.android.wallet.home.sections.multiwidget.widget.activity_legacy.model.FindByFontWeightType
import com.quanerex.android.wallet.home.sections.multiwidget.widget.activity_legacy.model.FindByIconStatusType
import com.quanerex.android.wallet.home.sections.multiwidget.widget.activity_legacy.model.Image
import com.quanerex.android.wallet.home.sections.multiwidget.widget.activity_legacy.model.Status
import com.quanerex.android.wallet.home.sections.multiwidget.widget.activity_feed.model.FormattedText
import com.quanerex.android.wallet.home.sections.multiwidget.widget.activity_legacy.model.Title
import com.quanerex.android.wallet.home.sections.multiwidget.widget.utils.Avatar
import com.quanerex.android.wallet.home.sections.multiwidget.widget.utils.imageloader.ImageLoader
import com.quanerex.android.wallet.home.sections.multiwidget.widget.utils.imageloader.ImageLoaderFactory

import org.apache.commons.lang3.StringUtils

class ActivityLegacyWidgetView(
    context: Context
) : WidgetView<ActivityLegacyResponse>(
    context, resId = R.dimen.wallet_home_zero_margin
) {

    /**
     * The layout is inflated with this view as its parent, so bind() can then find the child views
     * under this view. Binding before inflating would find no children.
     */
    private val binding: WalletHomeActivityLegacyBinding = run {
        LayoutInflater.from(context).inflate(R.layout.wallet_home_activities_row_activity_legacy, this)
        WalletHomeActivityLegacyBinding.bind(this)
    }

    /**
     * One loader is created on first use and reused by every later bind of this view.
     */
    private val imageLoader: ImageLoader by lazy {
        ImageLoaderFactory().create()
    }

    private fun setupTitle(view: AndesTextView, title: Title?) {
        if (title != null) {
            setupTextFormat(view, title)
        }
    }

    /**
     * A null status leaves the view's current text and visibility untouched. Whitespace-only text
     * such as "  " is treated as blank and removed from the layout.
     */
    private fun setupStatus(view: TextView, status: Status?) {
        if (status != null) {
            view.text = status.text
            view.visibility = if (StringUtils.isNotBlank(status.text)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * setupTextFormat turns a null description text into "", so the emptiness check below never
     * sees null. For example, empty text with status "Pending" gives GONE, and empty text with no
     * status text gives INVISIBLE.
     */
    private fun setupDescription(view: AndesTextView, description: Description?, status: Status?) {
        if (description != null) {
            setupTextFormat(view, description)

            val statusText = status?.text ?: ""
            // An empty description only keeps its space when there is no status text either
            view.visibility = if (view.text.isNotEmpty()) {
                View.VISIBLE
            } else if (statusText.isEmpty()) {
                View.INVISIBLE
            } else {
                View.GONE
            }
        }
    }

    private fun setupAmount(view: AndesTextView, amount: Amount?) {
        if (amount != null) {
            setupTextFormat(view, amount)
        }
    }

    /**
     * Unlike the status view, a blank date becomes INVISIBLE rather than GONE, so the date keeps
     * its space in the row.
     */
    private fun setupDate(view: AndesTextView, date: Date?) {
        if (date != null) {
            setupTextFormat(view, date)

            view.visibility = if (StringUtils.isNotBlank(date.text)) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }
    }

    private fun setupImage(view: SimpleDraweeView, image: Image?) {
        // The indeterminate drawable is shown right away, so the image from a previous bind is not
        // left on screen while the new avatar loads.
        view.setImageResource(R.drawable.andes_indeterminate)

        e8.q(s0.p(p6.i(view.context)), null, null, {
            // Any Throwable raised while building or loading the avatar is logged and swallowed,
            // so the row still binds.
            try {
                val avatar = Avatar(
                    image?.urlPath,
                    image?.initials,
                    null,
                    image?.odrId,
                    true,
                    null,
                    image?.avatarBackgroundColor,
                    image?.avatarTextColor,
                    R.drawable.andes_indeterminate,
                    image?.borderColor,
                    image?.borderThickness,
                )
                // Because the loader is shared across binds, its listener is cleared before each
                // load.
                imageLoader.listener = null
                imageLoader.load(avatar, view, view.context)
            } catch (ex: Throwable) {
                ExceptionLogger.logException(AVATAR_LOAD_MESSAGE_EXCEPTION, ex)
            }
        }, 3)
    }

    /**
     * The status icon name is matched case-insensitively against the enum. If nothing matches, or
     * the match has no icon, the view's visibility is left as it was.
     */
    private fun setupIcon(view: ImageView, status: Status?) {
        val source = FindByIconStatusType.values()
            .find { it.status.equals(status?.statusIcon, true) }
        source?.let {
            val icon = it.icon

            if (icon != null) {
                view.setImageResource(icon)
                view.visibility = View.VISIBLE
            }
        }
    }

    private fun setupAccessibilityText(layout: LinearLayout, text: String?, defaultText: String?) {
        // Only a null text falls back to the default, so an empty string is kept as the
        // description.
        layout.contentDescription = text ?: defaultText
    }

    private fun setupTextFormat(view: AndesTextView, styledText: FormattedText) {
        view.text = styledText.text ?: ""
        view.setStyle(styledText.fontSize())
        view.setTextColor(styledText.color())
        // The weight name is matched case-insensitively. An unknown weight leaves the view's
        // current typeface in place.
        val fontWeight = FindByFontWeightType.values().find { type ->
            type.weight.equals(styledText.fontWeight, true)
        }
        fontWeight?.font(view)
    }

    override fun onBind() {
        with(binding) {
            // With no model, nothing is bound and no click listener is set.
            model?.run {
                setupTitle(walletHomeActivityWidgetTitle, title)
                setupStatus(walletHomeActivityWidgetStatus, status)
                setupDescription(walletHomeActivityWidgetDescription, description, status)
                setupAmount(walletHomeActivityWidgetAmount, amount)
                setupDate(walletHomeActivityWidgetDate, date)
                setupImage(walletHomeActivityWidgetImage, image)
                setupIcon(walletHomeActivityWidgetStatusIcon, status)
                setupAccessibilityText(walletHomeActivityWidgetContainer, accessibilityText, defaultAccessibilityText)
                // The listener is replaced on every bind, so a tap always uses the model captured
                // by the latest bind.
                walletHomeActivityWidgetContainer.setOnClickListener { onActivityClick(model = this@run, view = this@ActivityLegacyWidgetView, clickedView = it) }
            }
        }
    }

    companion object {
        private const val COMPONENT_ID = "user_activities"
        private const val AVATAR_LOAD_MESSAGE_EXCEPTION = "Avatar activity load image exception."

        @JvmStatic
        private fun onActivityClick(model: ActivityLegacyResponse, view: ActivityLegacyWidgetView, clickedView: View) {
            // The tap does nothing when the model has no link or no deep link listener is set.
            // Otherwise COMPONENT_ID is passed along with the link and event data.
            model.link?.let { deepLink -> view.deepLinkListener?.handleDeepLink(deepLink, COMPONENT_ID, model.eventData) }
        }
    }
}
