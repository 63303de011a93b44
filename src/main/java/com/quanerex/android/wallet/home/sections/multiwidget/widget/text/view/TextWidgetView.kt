/*
 * Renders a home-screen text widget from a TextResponse: an HTML message, container margins, text
 * alignment and an optional badge icon. The layout is inflated and bound in init. onBind then
 * reads the model, lets BankingBalanceState choose between the regular and hidden message, and
 * applies margins and alignment. Only for an "odr" badge does it load an icon by name, retrying
 * after a delay when the drawable is not available yet.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.text.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.internal.mlkit_vision_common.i7
import com.google.android.gms.internal.mlkit_vision_common.j7
import com.google.android.gms.internal.mlkit_vision_common.p6
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.wallet.home.api.multiwidget.widget.view.WidgetView
import com.quanerex.android.wallet.home.api.sections.banking.BankingBalanceState
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds
import com.quanerex.android.wallet.home.sections.WalletHomeStringIds
import com.quanerex.android.wallet.home.sections.databinding.WalletHomeTextWidgetBinding
import com.quanerex.android.wallet.home.sections.multiwidget.widget.text.model.BadgeValue
import com.quanerex.android.wallet.home.sections.multiwidget.widget.text.model.Message
import com.quanerex.android.wallet.home.sections.multiwidget.widget.text.model.TextResponse
import com.quanerex.android.wallet.home.sections.utils.DimensionConverter

class TextWidgetView(context: Context) : WidgetView<TextResponse>(context) {

    /**
     * Assigned in init right after inflation, so it is set before onBind runs.
     */
    private lateinit var binding: WalletHomeTextWidgetBinding

    init {
        LayoutInflater.from(context).inflate(WalletHomeViewIds.wallet_home_text_widget, this)

        binding = WalletHomeTextWidgetBinding.bind(this)
    }

    override fun onBind() {
        model?.let {
            // The first lambda shows the regular message; the second shows hidden.message when
            // hidden is present and otherwise falls back to the regular message.
            BankingBalanceState.handleBalanceVisibility(context, { setupMessage(binding.walletHomeTextWidgetMessage, it.message) }, {
                if (it.hidden != null) {
                    it.hidden?.let { hidden -> setupMessage(binding.walletHomeTextWidgetMessage, hidden.message) }
                } else {
                    setupMessage(binding.walletHomeTextWidgetMessage, it.message)
                }
            })
            setupPosition(binding.walletHomeTextWidgetLayout, it)
            setAlignment(binding.walletHomeTextWidgetMessage, it.alignment)

            // Other badge types leave the asset view untouched.
            if (it.badge?.type == BADGE_TYPE_ODR) setupIcon(binding.walletHomeTextWidgetAsset, it.badge?.value)
        }
    }

    /**
     * "center" maps to centered, "right" maps to end alignment (which mirrors in RTL layouts), and
     * anything else, including null, maps to start.
     */
    private fun setAlignment(view: TextView, alignment: String?) {
        view.textAlignment = when (alignment) {
            TEXT_CENTER -> View.TEXT_ALIGNMENT_CENTER
            TEXT_RIGHT -> View.TEXT_ALIGNMENT_TEXT_END
            else -> View.TEXT_ALIGNMENT_TEXT_START
        }
    }

    private fun setupIcon(
        setupIcon: ImageView,
        badgeValue: BadgeValue?
    ) {
        // Each size goes through toInt() before pixel conversion; a missing width or height keeps
        // the layout's own value.
        badgeValue?.width?.let { it.toInt().also { setupIcon.layoutParams.width = DimensionConverter.toPixels(it) } }
        badgeValue?.height?.let { it.toInt().also { setupIcon.layoutParams.height = DimensionConverter.toPixels(it) } }
        badgeValue?.name?.let {
            try {
                setupIcon.visibility = View.VISIBLE
                // The badge name and this prefix go to i7.n, and its result goes to p6.f; any
                // throwable along the way hides the icon.
                val prefix = setupIcon.context.getString(WalletHomeStringIds.wallet_home_prefix_id)
                val drawable: Drawable? = setupIcon.context?.let { viewContext -> p6.f(viewContext, i7.n(it, prefix)) }
                if (drawable != null) {
                    setupIcon.visibility = View.VISIBLE
                    setupIcon.setImageDrawable(drawable)
                } else {
                    // Drawable not available yet: try again shortly
                    val iconRetryRunnable = IconRetryRunnable(badgeValue, it, setupIcon)
                    // Posts IconRetryRunnable with the badge and name onto the view's message
                    // queue, 100 ms later.
                    setupIcon.postDelayed(iconRetryRunnable, 100)
                }
            } catch (e: Throwable) {
                setupIcon.visibility = View.GONE
            }
        }
    }

    private fun setupMessage(
        textView: AndesTextView,
        message: Message?
    ) {
        message?.let {
            // FROM_HTML_MODE_LEGACY exists only from API 24 (N); older devices use the
            // single-argument fromHtml.
            textView.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(message.text, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(message.text)
            }
            // color and fontSize are function values, invoked here to get the actual color and
            // style.
            textView.setTextColor(it.color.invoke())
            textView.setStyle(it.fontSize.invoke())
        }
    }

    private fun setupPosition(
        container: LinearLayout,
        model: TextResponse?
    ) {
        // Margins are converted to pixels and passed to j7.m in top, bottom, end, start order;
        // without margins the container is left as is.
        model?.margins?.let {
            j7.m(
                container,
                DimensionConverter.toPixels(it.top),
                DimensionConverter.toPixels(it.bottom),
                DimensionConverter.toPixels(it.end),
                DimensionConverter.toPixels(it.start)
            )
        }
    }

    companion object {
        private const val TEXT_CENTER = "center"
        private const val TEXT_RIGHT = "right"
        private const val BADGE_TYPE_ODR = "odr"
    }
}
