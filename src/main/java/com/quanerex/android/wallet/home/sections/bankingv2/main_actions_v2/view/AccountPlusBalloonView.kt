/*
 * Renders a pill-shaped balloon from an AccountPlusResponse: bind fills in the text, colours and
 * icon, adds touch handling when a link exists, and shows either a chevron, a dismiss button or an
 * extra right margin. The container background and the anchor image always share one tint, so the
 * pressed colour set by handleTouch recolours both together. setAnchorTargetView is called on its
 * own to move the anchor under another view, using that view's position and measured width. The
 * section id, component id and event data held through ActionableComponent are passed to the
 * deep-link handler when the pill is released.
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
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.OneShotPreDrawListener
import android.graphics.Color
import android.content.res.Resources
import com.google.android.gms.internal.mlkit_vision_common.h3
import com.quanerex.android.andesui.feedback.screen.header.ImageLoadListener
import com.quanerex.android.cardscomponents.utils.AndroidUtils
import com.quanerex.android.home.core.utils.ChevronIconMapper
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.body.frequency.ActionClickListener
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableComponent
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.sections.DimenIds
import com.quanerex.android.wallet.home.sections.bankingv2.main_actions_v2.model.AccountPlusResponse
import com.quanerex.android.wallet.home.sections.databinding.AccountPlusBalloonBinding
import com.quanerex.android.wallet.home.sections.utils.ImageLoaderUtils
import com.quanerex.android.wallet.home.api.utils.localDrawable

/**
 * JvmOverloads generates constructors that drop the defaulted parameters from the right, so
 * callers can pass just a context or stop after any later argument.
 */
class AccountPlusBalloonView @JvmOverloads constructor(
    context: Context,
    override var sectionId: String? = null,
    override var componentId: String? = null,
    override var eventData: Map<Any?, Any?>? = null,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
) : FrameLayout(context, attrs, defStyleAttr), ActionableComponent {

    /**
     * The layout is inflated and attached to this view the first time binding is read, which
     * normally happens in bind or setAnchorTargetView.
     */
    internal val binding: AccountPlusBalloonBinding by lazy {
        AccountPlusBalloonBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * Read once when the view is built; when the flag is off, every chevron is drawn at size 16
     * whatever the model says.
     */
    private val chevronSizeMigrationEnabled =
        FeatureFlagChecker.isFeatureEnabled("is_home_chevron_size_migration_enabled", true)

    fun bind(
        model: AccountPlusResponse,
        onDismiss: () -> Unit,
        deepLinkHandler: DeepLinkHandler?
    ) {
        val pillTitle = model.pill?.title
        val pillTextColor = model.pill?.textColor
        // The text and its colour are applied only when a title exists, so a text colour without a
        // title is ignored.
        binding.walletHomeAccountPlusBalloonText.apply {
            pillTitle?.let {
                // API 24 and later use the helper, and older releases fall back to the
                // single-argument Html.fromHtml.
                text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    AndroidUtils.fromHtml(it)
                } else {
                    Html.fromHtml(it)
                }
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                pillTextColor?.let { hexColorStr ->
                    setTextColor(Color.parseColor(hexColorStr))
                }
            }
        }
        setIcon(model.pill?.icon)
        setBackgroundColor(model.pill?.backgroundColor)
        val balloonText = binding.walletHomeAccountPlusBalloonText
        // Runs BalloonTextPreDrawAction once, just before the text view's next draw, after layout
        // has measured the new text; the listener removes itself after that run.
        OneShotPreDrawListener.add(balloonText, BalloonTextPreDrawAction(balloonText, balloonText, this))

        // Without a link no touch listener is set, so the pill never shows its pressed colour.
        if (model.link != null) {
            binding.container.setOnTouchListener { _, event ->
                handleTouch(model, deepLinkHandler, event)
            }
        }

        val dismiss = model.dismiss
        val eventData = model.eventData
        val chevron = model.chevron
        // Only one trailing element is shown and the chevron takes priority over the dismiss
        // button; with neither, the text gets a right margin instead.
        when {
            chevron != null -> {
                binding.chevron.apply {
                    visibility = VISIBLE
                    // With the flag on, an iconSize of null gives 20 and an iconSize of 24 gives
                    // 24; with the flag off the result is 16.
                    val size = if (chevronSizeMigrationEnabled) chevron.iconSize ?: 20 else 16
                    setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            ChevronIconMapper.getChevronIcon(size),
                            this.context.theme
                        )
                    )
                    setColorFilter(Color.parseColor(chevron.color))
                }
            }

            dismiss != null -> {
                binding.dismissButton.apply {
                    visibility = VISIBLE
                    setOnClickListener(ActionClickListener(this, dismiss, 19))
                    // The callback carries this balloon, the button, onDismiss and the model's
                    // event data, for use when the dismiss click completes.
                    callbackButtonClick = DismissAnimationCallback(
                        this@AccountPlusBalloonView,
                        this,
                        onDismiss,
                        eventData
                    )
                }
            }

            else -> {
                // The margin is changed on the existing params, and the params are assigned back
                // so the view lays itself out again.
                binding.walletHomeAccountPlusBalloonText.layoutParams =
                    (binding.walletHomeAccountPlusBalloonText.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        rightMargin =
                            resources.getDimensionPixelSize(DimenIds.wallet_home_account_plus_banner_spacing)
                    }
            }
        }
    }

    private fun handleTouch(
        model: AccountPlusResponse,
        deepLinkHandler: DeepLinkHandler?,
        event: MotionEvent?
    ): Boolean {
        // Returning true for ACTION_DOWN is what keeps the rest of the gesture coming to this
        // listener; other actions such as moves return false.
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> setBackgroundColor(model.pill?.pressedColor)
            MotionEvent.ACTION_CANCEL -> setBackgroundColor(model.pill?.backgroundColor)
            MotionEvent.ACTION_UP -> {
                setBackgroundColor(model.pill?.backgroundColor)
                // The resting colour comes back first, then the link goes to the handler with this
                // view's ids; a null handler makes the tap do nothing.
                deepLinkHandler?.handleDeepLink(model.link, sectionId, componentId, model.eventData)
            }
            else -> return false
        }
        return true
    }

    private fun setBackgroundColor(hexColorStr: String?) {
        // A null colour leaves both tints as they were, so a model without pressedColor gives no
        // visual change on press.
        hexColorStr?.let {
            val color = ColorStateList.valueOf(Color.parseColor(it))

            binding.container.backgroundTintList = color
            binding.anchor.imageTintList = color
        }
    }

    /**
     * A non-null result from localDrawable is shown directly. Otherwise the image loader fetches the URL. A
     * null or empty URL hides the icon.
     */
    private fun setIcon(imageUrl: String?) {
        with(binding.icon) {
            imageUrl?.let {
                val drawableId = context?.let { ctx ->
                    localDrawable(ctx, it)
                }
                if (drawableId != null) {
                    setImageDrawable(drawableId)
                } else {
                    // The loader gets the URL and a listener tied to this image view, then it is
                    // initialised and told to load into the view.
                    val loader = ImageLoaderProvider.create()
                    loader.setResource(it)
                    h3.b(loader, ImageLoadListener(this, 26))
                    ImageLoaderUtils.initialize(loader)
                    loader.into(this)
                }
            }

            // Visibility is decided apart from the load, so an empty string still runs the lookup
            // above but ends up hidden.
            visibility = if (imageUrl.isNullOrEmpty()) {
                GONE
            } else {
                VISIBLE
            }
        }
    }

    /**
     * A null target leaves the anchor as it was. The anchor is centred on the target: for x=100
     * and width 80 it sits at 140, minus 20 dp in pixels. This assumes both views share a parent
     * coordinate space.
     */
    fun setAnchorTargetView(targetView: View?) {
        targetView?.let { android ->
            binding.anchor.apply {
                visibility = VISIBLE
                // measuredWidth / 2 is integer division, so a width of 81 adds 40.
                translationX = android.x + android.measuredWidth / 2 - (20 * Resources.getSystem().displayMetrics.density).toInt()
            }
        }
    }

    companion object {

        /**
         * Passed as defStyleAttr when none is given; 0 means no default style attribute.
         */
        const val DEFAULT_VALUE = 0
    }
}
