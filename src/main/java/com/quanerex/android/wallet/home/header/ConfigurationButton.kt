/*
 * Builds one header toolbar button from a Button model: bindButton stores the tracking dispatcher
 * and then setAttributes sets, in order, inner padding, the click handler, title, background,
 * icon, badge, accessibility text, tag and outer padding. The view binding is inflated lazily into
 * this layout the first time any step touches it. The badge count is first read from the
 * notification badge storage. When the model has a badge, later counts come through a listener
 * registered on the EventBus under "NOTIF_BADGE", which also reinstalls the click handler. The
 * icon loads asynchronously, and a failed load resets the inner padding and hides the image after
 * the rest of the setup has run.
 */
package com.quanerex.android.wallet.home.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.TooltipCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import android.content.res.Resources
import com.quanerex.android.on.demand.resources.core.ktx.onFetch
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.andesui.badge.type.AndesBadgeType
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.navigation.navmenu.bricks.notifications.NotificationBadgeBuilder
import com.quanerex.android.navigation.navmenu.bricks.notifications.NotificationsBadgeHolder
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.on.demand.resources.core.ktx.ResourceResult
import com.quanerex.android.wallet.home.WalletHomeDimens
import com.quanerex.android.wallet.home.WalletHomeDrawables
import com.quanerex.android.wallet.home.databinding.WalletHomeToolbarButtonBinding
import com.quanerex.android.wallet.home.loading.Button
import com.quanerex.android.wallet.home.sections.utils.ViewAnimationUtils2
import com.quanerex.android.wallet.home.tracking.TrackingDispatcher

class ConfigurationButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), HeaderRenderer {

    /**
     * The layout is inflated with this view as its root on first access, so the first method that
     * reads binding creates the child views.
     */
    private val binding: WalletHomeToolbarButtonBinding by lazy {
        WalletHomeToolbarButtonBinding.inflate(LayoutInflater.from(context), this)
    }

    private val holder = TrackerHolder()

    /**
     * Inner padding is set before the icon load starts, so a failed load that resets padding to
     * defaults overrides the model's values.
     */
    private fun setAttributes(model: Button) {
        val priceTypeStyles = model.buttonStyle

        setButtonPadding(
            priceTypeStyles?.paddingLeft,
            priceTypeStyles?.paddingTop,
            priceTypeStyles?.paddingRight,
            priceTypeStyles?.paddingBottom
        )

        val deeplink = model.link
        val eventData = model.eventData
        val hasBadge = model.hasBadge

        // With a null or blank link no click listener is installed at all.
        if (!deeplink.isNullOrBlank()) {
            setDeeplink(deeplink, eventData, hasBadge)
        }

        val title = model.title
        val imageId = model.icon

        // The margin is set before the text because it depends on whether an icon id is present,
        // not on the title. A blank title hides the text view.
        if (!title.isNullOrBlank()) {
            setTitleMargin(imageId)
            setTitle(title)
        } else {
            binding.configurationText.visibility = View.GONE
        }

        setDrawable(priceTypeStyles?.type)

        // A null or blank icon id hides the image view. A non-blank id is handed to setIcon, which
        // loads it asynchronously.
        imageId?.takeUnless { it.isBlank() }?.also {
            setIcon(it)
        } ?: run { binding.configurationImage.visibility = View.GONE }


        // A new holder is created on every call, but it is registered with the EventBus only when
        // the model has a badge.
        val notificationsBadgeHolder = NotificationsBadgeHolder()

        if (model.hasBadge) {
            setBadgeStyle()
            // Shows the stored count right away. Each event then reinstalls the click handler from
            // the same model and updates the label with the new count.
            setBadge(NotificationBadgeBuilder.BadgeStorage().getBadgeCount(context))
            notificationsBadgeHolder.listener = {
                setDeeplink(model.link, model.eventData, model.hasBadge)
                setBadge(it)
            }
            EventBus.register("NOTIF_BADGE", notificationsBadgeHolder.handler)
        }

        val accessibilityText = model.accessibilityText
        if (!accessibilityText.isNullOrBlank()) {
            setAccessibilityText(accessibilityText, hasBadge)
        }

        // The model id is stored as the view tag.
        tag = model.id

        setExternalPadding(model)
    }

    private fun setExternalPadding(model: Button) {
        // A single button gets no outer padding. Otherwise 8 dp in pixels goes on the start side only,
        // and top, end and bottom stay 0.
        if (model.buttonStyle?.isSingle == true) {
            setPadding(0, 0, 0, 0)
        } else {
            setPadding((8 * Resources.getSystem().displayMetrics.density).toInt(), 0, 0, 0)
        }
    }

    /**
     * With a badge, the text combines the stored badge count, the given text and ", " through the
     * called helper. Without one, the given text is used as is. The tooltip is cleared in both
     * cases.
     */
    override fun setAccessibilityText(accessibilityText: String?, hasBadge: Boolean) {
        val text = if (hasBadge) {
            androidx.media3.exoplayer.h.i(
                NotificationBadgeBuilder.BadgeStorage().getBadgeCount(context),
                accessibilityText,
                ", "
            )
        } else {
            accessibilityText
        }

        binding.configurationButton.apply {
            contentDescription = text
            TooltipCompat.setTooltipText(this, null)
        }
    }

    /**
     * Zero or negative counts hide the label. 1 to 99 are shown as the number itself. Anything
     * above 99, such as 150, shows "+99".
     */
    override fun setBadge(badge: Int) {
        binding.notifBadgeLabel.apply {
            if (badge > 0) {
                text = if (badge > 99) "+99" else badge.toString()
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    fun setBadgeStyle() {
        binding.notifBadgeLabel.apply {
            pillHierarchy = AndesBadgePillHierarchy.LOUD
            pillSize = AndesBadgePillSize.SMALL
            type = AndesBadgeType.ERROR
        }
    }

    /**
     * Each null side falls back to its default: 8 dp in pixels for left and right, 4 dp in pixels for top and
     * bottom.
     */
    override fun setButtonPadding(
        paddingLeft: Int?,
        paddingTop: Int?,
        paddingRight: Int?,
        paddingBottom: Int?
    ) {
        val resources = context.resources
        // Each non-null value is treated as dp and scaled by the system display density, then
        // truncated. With density 2.0, a left value of 6 gives 12 px and a null top gives 8 px.
        binding.configurationButton.setPadding(
            paddingLeft?.let { (it * Resources.getSystem().displayMetrics.density).toInt() } ?: (8 * Resources.getSystem().displayMetrics.density).toInt(),
            paddingTop?.let { (it * Resources.getSystem().displayMetrics.density).toInt() } ?: (4 * Resources.getSystem().displayMetrics.density).toInt(),
            paddingRight?.let { (it * Resources.getSystem().displayMetrics.density).toInt() } ?: (8 * Resources.getSystem().displayMetrics.density).toInt(),
            paddingBottom?.let { (it * Resources.getSystem().displayMetrics.density).toInt() } ?: (4 * Resources.getSystem().displayMetrics.density).toInt()
        )
    }

    override fun setDeeplink(deeplink: String?, eventData: Map<*, *>?, hasBadge: Boolean) {
        binding.configurationButton.setOnClickListener {
            setDeeplink(deeplink, eventData, hasBadge)
            // A click also passes 0 to setBadge, which hides the badge label.
            setBadge(0)
        }
    }

    override fun setDrawable(type: String?) {
        // Only "oval" selects the toolbar button drawable. "rectangle", null and every other value
        // use the configuration button background.
        val drawable = when (type) {
            "rectangle" -> WalletHomeDrawables.wallet_home_header_configuration_button_background
            "oval" -> WalletHomeDrawables.wallet_home_sellers_toolbar_button
            else -> WalletHomeDrawables.wallet_home_header_configuration_button_background
        }

        binding.configurationButton.background = ContextCompat.getDrawable(context, drawable)
    }

    override fun setIcon(iconId: String?) {
        iconId?.let {
            val loader = ImageLoaderProvider.create()
            loader.setUrl(it)
            // The callback is registered before into() starts the load. On success the image fades
            // in over the system short animation time.
            loader.onFetch() { resourceResult ->
                if (resourceResult is ResourceResult.Success) {
                    resources.getInteger(android.R.integer.config_shortAnimTime).let { duration ->
                        ViewAnimationUtils2.animateFade(binding.configurationImage, duration, true, null)
                    }
                } else {
                    // On failure the inner padding goes back to the defaults and the image is
                    // hidden.
                    setButtonPadding(null, null, null, null)
                    binding.configurationImage.visibility = View.GONE
                }
            }
            loader.into(binding.configurationImage)
        }
    }

    override fun setTitle(title: String?) {
        binding.configurationText.apply {
            text = title
            visibility = View.VISIBLE
        }
    }

    override fun setTitleMargin(imageId: String?) {
        // The start margin is applied only when an icon id is present, which separates the text
        // from the icon. Without an icon the text starts at 0.
        val margin = if (imageId.isNullOrBlank()) {
            0
        } else {
            context.resources
                .getDimension(WalletHomeDimens.wallet_home_configuration_button_text_margin)
                .toInt()
        }

        binding.configurationText.apply {
            // The cast requires the text view's layout params to be MarginLayoutParams. Assigning
            // them back makes the new margin take effect.
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart = margin
            }
        }
    }

    /**
     * The tracker is stored in the holder before any attribute is set.
     */
    fun bindButton(model: Button, trackingDispatcher: TrackingDispatcher) {
        holder.tracker = trackingDispatcher
        setAttributes(model)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
