/*
 * Shows a pill-shaped balloon whose text, text color, icon and tint come from an
 * AccountPlusResponse, with an arrow that can be placed under a target view. setModel fills the
 * views and attaches a touch listener that tints the balloon on press and opens the deep link on
 * release. It then either shows a dismiss button wired to a DismissCallback or adds a right margin
 * to the text when there is no dismiss model. setAnchorTargetView is called separately to position
 * the arrow.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.main_actions_v2.view

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.j0
import com.google.android.gms.internal.mlkit_vision_common.j6
import com.google.android.gms.internal.mlkit_vision_common.n6
import com.quanerex.android.on.demand.resources.core.OnDemandResources
import com.quanerex.android.singleplayer.billpayments.common.extensions.onError
import com.quanerex.android.singleplayer.billpayments.common.extensions.toIntToPx
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableComponent
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.sections.DimenResources
import com.quanerex.android.wallet.home.sections.bankingv2.main_actions_v2.model.AccountPlusResponse
import com.quanerex.android.wallet.home.sections.databinding.AccountPlusBalloonBinding
import com.quanerex.android.wallet.home.sections.utils.appendRequestData

class AccountPlusBanner @JvmOverloads constructor(
    context: Context,
    override var sectionId: String? = null,
    override var componentId: String? = null,
    override var eventData: Map<Any, Any>? = null,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ActionableComponent {

    companion object {
        const val NO_VALUE = 0

        // Tints the balloon while pressed and opens the deep link when the touch is released
        private fun handleTouch(
            view: AccountPlusBanner,
            model: AccountPlusResponse,
            tracking: DeepLinkHandler?,
            event: MotionEvent?
        ): Boolean {
            // Returns true for down, up and cancel, so the gesture is consumed; any other action,
            // or a null event, returns false.
            var result = true
            when (event?.action) {
                // Down applies the pressed color, while up and cancel restore the normal color;
                // only up opens the deep link, using the banner's ids and the model's event data.
                MotionEvent.ACTION_DOWN -> view.setBackgroundColor(model.pill?.pressedBackgroundColor)
                MotionEvent.ACTION_UP -> {
                    view.setBackgroundColor(model.pill?.backgroundColor)
                    tracking?.handleDeepLink(model.deeplink, view.sectionId, view.componentId, model.eventData)
                }
                MotionEvent.ACTION_CANCEL -> view.setBackgroundColor(model.pill?.backgroundColor)
                else -> result = false
            }
            return result
        }
    }

    /**
     * Inflated without attaching and then added explicitly as a child of this banner.
     */
    val binding: AccountPlusBalloonBinding = AccountPlusBalloonBinding.inflate(
        LayoutInflater.from(context),
        this,
        false
    ).apply {
        addView(root)
    }

    private fun setBackgroundColor(backgroundColor: String?) {
        // A null color leaves the current tint; otherwise the same color tints both the background
        // view and the arrow so they match.
        if (backgroundColor != null) {
            val color = ColorStateList.valueOf(n6.t(backgroundColor))
            binding.backgroundView.backgroundTintList = color
            binding.arrowImage.imageTintList = color
        }
    }

    private fun setIcon(iconUrl: String?) {
        binding.iconImage.apply {
            // A drawable resolved locally from the URL is used when available; otherwise the image
            // is requested remotely and hidden if that request fails.
            iconUrl?.let { url ->
                val icon = context?.let { context ->
                    j6.g(context, url)
                }
                if (icon != null) {
                    setImageDrawable(icon)
                } else {
                    val request = OnDemandResources.createImageRequest()
                    request.load(iconUrl)
                    request.onError {
                        visibility = View.GONE
                    }
                    request.appendRequestData()
                    request.into(this)
                }
            }
            // Runs right after the load starts, so a null or empty URL hides the icon, and any
            // other URL shows it until a failed remote load hides it.
            visibility = if (iconUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    fun setModel(
        model: AccountPlusResponse,
        onDismiss: (() -> Unit)?,
        tracking: DeepLinkHandler?
    ) {
        val text = model.pill?.text
        val textColor = model.pill?.textColor
        // Without pill text the text view keeps its previous content, and the text color is not
        // applied either.
        if (text != null) {
            binding.walletHomeAccountPlusBalloonText.apply {
                // Android N and later use the FROM_HTML_MODE_LEGACY overload; older versions only
                // have the single-argument fromHtml.
                this.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(text)
                }
                if (textColor != null) {
                    setTextColor(n6.t(textColor))
                }
            }
        }

        setIcon(model.pill?.icon)
        setBackgroundColor(model.pill?.backgroundColor)

        binding.walletHomeAccountPlusBalloonText.let {
            j0.a(it, GravityListener(it, it, this))
        }
        // Without a deep link no touch listener is set, so the balloon neither tints on press nor
        // navigates.
        if (model.deeplink != null) {
            binding.backgroundView.setOnTouchListener { _, event ->
                handleTouch(this, model, tracking, event)
            }
        }
        val dismissModel = model.dismiss
        val eventData = model.eventData
        // With no dismiss model the dismiss button is left as laid out, and the text gets the
        // banner spacing as its right margin instead.
        if (dismissModel == null) {
            binding.walletHomeAccountPlusBalloonText.run {
                val marginLayoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
                marginLayoutParams.rightMargin =
                    resources.getDimensionPixelSize(DimenResources.wallet_home_account_plus_banner_spacing)
                this.layoutParams = marginLayoutParams
            }
        } else {
            binding.dismissButton.run {
                visibility = View.VISIBLE
                // The click passes the dismiss model to onDismissClicked, while the
                // DismissCallback carries the caller's onDismiss lambda and the model's event
                // data.
                setOnClickListener {
                    onDismissClicked(dismissModel)
                }
                setCallbackButtonClick(DismissCallback(this@AccountPlusBanner, this, onDismiss, eventData))
            }
        }
    }

    fun setAnchorTargetView(targetView: View?) {
        // A null target leaves the arrow as it is.
        targetView?.let { target ->
            binding.arrowImage.run {
                visibility = View.VISIBLE
                // Centers the arrow on the target: target x plus half its measured width, minus 20
                // converted with toIntToPx. For example, x 100 and width 61 give 100 + 30 minus
                // that offset, since the halving is integer division. The target must already be
                // measured, or its width reads 0.
                translationX =
                    target.x + (target.measuredWidth / 2) - (20.toIntToPx())
            }
        }
    }
}
