/*
 * A ConstraintLayout that inflates the toolbar button layout and configures it from a Button model
 * in bind. bind sets padding, the deeplink click, the title and its margin, the background shape,
 * an on-demand icon, the notification badge, accessibility text, the tag and the outer padding.
 * The badge count comes from NotificationsCounter and is capped at "+99". When the button has a
 * badge, the count is refreshed on each "NOTIF_BADGE" event dispatched through EventDispatcher. If
 * the icon fails to load, the inner padding is reset to its defaults.
 */
package com.quanerex.android.wallet.home.header

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.mlkit_vision_common.k6
import com.google.android.gms.internal.mlkit_vision_common.t6
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.andesui.badge.type.AndesBadgeType
import com.quanerex.android.commons.data.dispatcher.EventDispatcher
import com.quanerex.android.navigation.navmenu.bricks.notifications.NotificationsBadgeObserver
import com.quanerex.android.navigation.navmenu.bricks.notifications.NotificationsCounter
import com.quanerex.android.on.demand.resources.core.OnDemandResources
import com.quanerex.android.on.demand.resources.core.ktx.Success
import com.quanerex.android.singleplayer.billpayments.common.extensions.toPx
import com.quanerex.android.wallet.home.R
import com.quanerex.android.wallet.home.databinding.WalletHomeToolbarButtonBinding
import com.quanerex.android.wallet.home.loading.Button
import com.quanerex.android.wallet.home.sections.utils.SectionsViewUtils
import com.quanerex.android.wallet.home.tracking.HomeTracker

/**
 * View: View component for the configuration button
 */
internal class HeaderButtonView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), HeaderButtonContract {
    /**
     * The layout is inflated with attachToRoot false and then added with addView, so the binding
     * is built on the inflated child root.
     */
    private val binding: WalletHomeToolbarButtonBinding = WalletHomeToolbarButtonBinding.bind(
        LayoutInflater.from(context).inflate(
            R.layout.wallet_home_toolbar_button, this, false
        ).also { addView(it) }
    )

    /**
     * Holds the tracker that bind assigns.
     */
    private val trackerHolder = TrackerHolder()

    /**
     * Zero or negative hides the badge. For example, 5 shows "5" and 150 shows "+99".
     */
    override fun setBadge(number: Int) {
        binding.walletHomeBadge.apply {
            if (number > 0) {
                text = if (number > NOTIFICATIONS_COUNT_LIMIT) NOTIFICATIONS_COUNT_LIMIT_LABEL else number.toString()
                visibility = VISIBLE
            } else {
                visibility = GONE
            }
        }
    }

    /**
     * Applies one fixed style: a loud, small, error-type pill.
     */
    fun setBadgeStyle() {
        binding.walletHomeBadge.apply {
            setPillHierarchy(AndesBadgePillHierarchy.LOUD)
            setPillSize(AndesBadgePillSize.SMALL)
            setType(AndesBadgeType.ERROR)
        }
    }

    /**
     * "oval" selects the sellers drawable. "rectangle", null and any other value use the
     * configuration background.
     */
    override fun setDrawable(shape: String?) {
        val drawable = when (shape) {
            "rectangle" ->
                R.drawable.wallet_home_header_configuration_button_background
            "oval" ->
                R.drawable.wallet_home_sellers_toolbar_button
            else ->
                R.drawable.wallet_home_header_configuration_button_background
        }

        binding.walletHomeConfigurationButton.background = ContextCompat.getDrawable(context, drawable)
    }

    /**
     * Converts a dp value to px, treating null as 0.
     */
    private fun Int?.setPadding(): Int {
        val margin = if (this == null) 0 else this.toPx() // dp to px conversion
        return margin
    }

    /**
     * Each side uses its own value when non-null, otherwise a dp default. All null gives 8, 4, 8
     * and 4 dp converted to px. An explicit 0 stays 0 instead of taking the default.
     */
    override fun setButtonPadding(paddingLeft: Int?, paddingTop: Int?, paddingRight: Int?, paddingBottom: Int?) {
        val defaultPaddingLeft = 8
        val defaultPaddingVertical = 4
        val defaultPaddingRight = 8
        binding.walletHomeConfigurationButton.setPadding(
            paddingLeft.setPadding().takeIf { paddingLeft != null } ?: defaultPaddingLeft.toPx(),
            paddingTop.setPadding().takeIf { paddingTop != null } ?: defaultPaddingVertical.toPx(),
            paddingRight.setPadding().takeIf { paddingRight != null } ?: defaultPaddingRight.toPx(),
            paddingBottom.setPadding().takeIf { paddingBottom != null } ?: defaultPaddingVertical.toPx()
        )
    }

    /**
     * Always makes the title visible; bind hides it on its own path when the title is blank.
     */
    override fun setTitle(title: String?) {
        binding.walletHomeTitle.apply {
            text = title
            visibility = VISIBLE
        }
    }

    /**
     * A null icon leaves the view untouched. Otherwise the result lambda is attached before the
     * request is loaded into the icon view.
     */
    override fun setIcon(icon: String?) {
        if (icon != null) {
            val request = OnDemandResources.createRequest()
            request.withId(icon)
            t6.n(request) {
                // On success the icon fades in over the platform's short animation time. Any other
                // result restores the default padding and removes the icon from layout with GONE.
                if (it is Success) {
                    SectionsViewUtils.alphaTransition(
                        binding.walletHomeIcon, resources.getInteger(android.R.integer.config_shortAnimTime), true, null
                    )
                } else {
                    setButtonPadding(null, null, null, null)
                    binding.walletHomeIcon.visibility = GONE
                }
            }
            request.into(binding.walletHomeIcon)
        }
    }

    /**
     * With additional info, the current notification count is appended. For example, "Alerts" with
     * a count of 3 becomes "Alerts, 3".
     */
    override fun setAccessibilityText(textToAdd: String?, hasAdditionalInfo: Boolean) {
        var text = textToAdd

        if (hasAdditionalInfo) {
            text = "$text, ${NotificationsCounter().getCount(context)}"
        }

        binding.walletHomeConfigurationButton.contentDescription = text

        k6.s(binding.walletHomeConfigurationButton, null)
    }

    /**
     * A non-blank icon id gives the title a start margin from the dimension resource; otherwise
     * the margin is 0.
     */
    override fun setTitleMargin(iconId: String?) {
        val layoutParams = binding.walletHomeTitle.layoutParams as ViewGroup.MarginLayoutParams

        if (!iconId.isNullOrBlank()) {
            layoutParams.marginStart =
                context.resources.getDimension(R.dimen.wallet_home_configuration_button_text_margin).toInt()
        } else {
            layoutParams.marginStart = 0
        }
        // Reassigning the layout params makes the view apply the changed margin.
        binding.walletHomeTitle.layoutParams = layoutParams
    }

    /**
     * An external button style removes the container padding; any other style, or none, keeps an 8
     * dp start padding.
     */
    private fun setExternalPadding(button: Button) {
        if (button.buttonStyle != null && button.buttonStyle!!.isExternal()) {
            setPadding(0, 0, 0, 0)
        } else {
            setPadding(8.toPx(), 0, 0, 0)
        }
    }

    /**
     * The click opens the deeplink without an activity animation. With a badge, it also hides the
     * badge locally until the next count refresh.
     */
    override fun setDeeplink(deeplink: String?, eventData: Map<*, *>?, hasBadge: Boolean) {
        binding.walletHomeConfigurationButton.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            context.startActivity(intent)
            if (hasBadge) {
                setBadge(0)
            }
        }
    }

    /**
     * Title margin and text are set before the icon request is started. Badge accessibility text
     * is set after the badge subscription.
     */
    fun bind(button: Button, homeTracker: HomeTracker) {
        trackerHolder.homeTracker = homeTracker
        setButtonPadding(
            button.buttonStyle?.paddingLeft(),
            button.buttonStyle?.paddingTop(),
            button.buttonStyle?.paddingRight(),
            button.buttonStyle?.paddingBottom()
        )
        val deeplink = button.link
        val eventData = button.eventData
        val hasBadge: Boolean = button.hasBadge
        // A blank link leaves the button without a click listener.
        if (!deeplink.isNullOrBlank()) {
            setDeeplink(deeplink, eventData, hasBadge)
        }
        val title = button.title
        val icon = button.icon
        // The margin depends on the icon, so it is set together with the title.
        if (!title.isNullOrBlank()) {
            setTitleMargin(icon)
            setTitle(title)
        } else {
            binding.walletHomeTitle.visibility = GONE
        }
        // A null style yields a null shape, which selects the default background.
        setDrawable(button.buttonStyle?.shape())
        val buttonIcon = button.icon
        if (!buttonIcon.isNullOrBlank()) {
            setIcon(buttonIcon)
        } else {
            binding.walletHomeIcon.visibility = GONE
        }
        // A new observer is created on each bind, but it is only subscribed when the button has a
        // badge.
        val badgeObserver = NotificationsBadgeObserver()
        if (button.hasBadge) {
            setBadgeStyle()
            setBadge(NotificationsCounter().getCount(context))
            // Refresh the badge whenever a badge notification is dispatched
            badgeObserver.onBadgeChanged = {
                setBadge(NotificationsCounter().getCount(context))
                val badgeAccessibilityText = button.accessibilityText
                if (!badgeAccessibilityText.isNullOrBlank()) {
                    // Recomputes the accessibility text so it includes the refreshed count.
                    setAccessibilityText(badgeAccessibilityText, true)
                }
            }
            // Each "NOTIF_BADGE" event runs onBadgeChanged through the observer's subscriber.
            EventDispatcher.subscribe("NOTIF_BADGE", badgeObserver.subscriber)
        }
        val accessibilityInfo = button.accessibilityText
        val hasBadgeInfo: Boolean = button.hasBadge
        // When hasBadge is true, the current count is appended to the text.
        if (!accessibilityInfo.isNullOrBlank()) {
            setAccessibilityText(accessibilityInfo, hasBadgeInfo)
        }
        // Stores the button id as this view's tag.
        setTag(button.id)
        setExternalPadding(button)
    }

    companion object {
        private const val DEFAULT_INT = 0
        /**
         * Counts above this limit show the label "+99" instead of the number.
         */
        private const val NOTIFICATIONS_COUNT_LIMIT = 99
        private const val NOTIFICATIONS_COUNT_LIMIT_LABEL = "+$NOTIFICATIONS_COUNT_LIMIT"
    }
}
