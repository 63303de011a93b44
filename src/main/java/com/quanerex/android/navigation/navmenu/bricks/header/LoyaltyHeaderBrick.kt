/*
 * Builds and binds the navigation drawer's profile header. build inflates the row layout, and bind
 * looks up its child views, styles them, and fills the title, subtitle, photo and loyalty ring
 * from the shared HeaderState profile. bind also installs a LoyaltyUpdateListener as
 * HeaderState.delegate and registers it on the EventBus for "loyalty_update_picture", so picture
 * updates reach it only after a bind. Clicks go through DeeplinkClickListener instances that share
 * the brick's event list. resolveDeeplink prefers the profile's loyalty drawer deeplink over the
 * brick's "loyalty_row" event.
 */
package com.quanerex.android.navigation.navmenu.bricks.header

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import android.graphics.Color
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions
import com.quanerex.android.everest_canvas.core.custom.CanvasOptions
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.navigation.NavigationHeaderIds
import com.quanerex.android.navigation.SectionsMenuIds
import com.quanerex.android.navigation.navmenu.listener.DeeplinkClickListener
import com.quanerex.android.ui_sections.ColorResources
import com.quanerex.android.ui_sections.DimenResources
import com.quanerex.android.ui_sections.DrawableResources
import com.quanerex.android.ui_sections.StringResourceIds
import com.quanerex.android.ui_sections.StyleResourceIds
import com.quanerex.android.ui_sections.utils.findDeeplinkEventId
import com.quanerex.android.ui_sections.utils.findDeeplinkUrl

/** Flox brick related to drawer header builder view. */
open class LoyaltyHeaderBrick : BrickViewBuilder {

    /**
     * Child views found in bind; these lateinit fields are assigned only there, so reading one
     * before bind throws.
     */
    lateinit var titleView: TextView

    lateinit var subtitleView: TextView

    lateinit var subtitleContainer: RelativeLayout

    lateinit var loyaltyRing: RingProgressBar

    lateinit var profileImage: CanvasImageView

    lateinit var textContainer: LinearLayout

    lateinit var actionButton: Button

    /**
     * Attached to textContainer; its deeplink comes from resolveDeeplink.
     */
    lateinit var drawerListener: DeeplinkClickListener

    /**
     * Attached to profileImage, and only when a "loyalty_avatar" deeplink exists.
     */
    lateinit var avatarListener: DeeplinkClickListener

    /**
     * Sets the resource both as the image's placeholder and as its current image, so it shows at
     * once and also while a remote load is pending; an IllegalStateException from either call is
     * swallowed.
     */
    fun showPlaceholder(@DrawableRes placeholderId: Int) {
        try {
            profileImage.placeHolder = placeholderId
            profileImage.setImageResource(placeholderId)
        } catch (e: IllegalStateException) {
            // Ignored: the placeholder is best effort.
        }
    }

    final override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        titleView = view.findViewById(NavigationHeaderIds.profile_drawer_title)
        subtitleView = view.findViewById(NavigationHeaderIds.profile_drawer_subtitle)
        subtitleContainer = view.findViewById(NavigationHeaderIds.profile_drawer_subtitle_container)
        loyaltyRing = view.findViewById(NavigationHeaderIds.profile_drawer_indicator_loyalty)
        profileImage = view.findViewById(NavigationHeaderIds.profile_drawer_navigation_header_profile_picture)
        actionButton = view.findViewById(NavigationHeaderIds.profile_drawer_action_btn)
        textContainer = view.findViewById(NavigationHeaderIds.profile_drawer_text_container)
        val drawerContainer = view.findViewById<ImageView>(NavigationHeaderIds.drawer_drawer_chevron)

        // Each bind creates a fresh listener and replaces HeaderState.delegate with it, then
        // registers the same instance for picture-update events.
        val headerState = HeaderState.instance
        val updateListener = LoyaltyUpdateListener(headerState)
        HeaderState.delegate = updateListener
        EventBus.register("loyalty_update_picture", updateListener)

        val data = brick.data as HeaderLoyaltyData
        // The ring starts empty on a max of 1; it only gets progress further down when the profile
        // has loyalty data.
        loyaltyRing!!.setMax(1)
        loyaltyRing.setProgress(0f)
        loyaltyRing.setBackgroundColor(
            ContextCompat.getColor(view.context, ColorResources.ui_sections_menu_profile_ring_background_color)
        )
        loyaltyRing.setColor(ContextCompat.getColor(view.context, ColorResources.ui_sections_menu_profile_ring_color))
        loyaltyRing.setStrokeWidth(view.context.resources.getDimension(DimenResources.ui_sections_menu_drawer_ring_stroke))
        profileImage.setCircle(true)

        drawerListener = DeeplinkClickListener(view.context, flox)
        drawerListener.events = data.events

        avatarListener = DeeplinkClickListener(view.context, flox)
        avatarListener.events = data.events

        val bottomBarClickListener = DeeplinkClickListener(view.context, flox)
        bottomBarClickListener.events = data.events

        // Padding
        val context = view.context
        val horizontalPading = context.resources
            .getDimensionPixelSize(DimenResources.ui_sections_menu_profile_header_horizontal)
        val verticalPading = context.resources
            .getDimensionPixelSize(DimenResources.ui_sections_menu_profile_header_vertical)
        val bottomPading = context.resources
            .getDimensionPixelSize(DimenResources.ui_sections_menu_profile_header_bottom)
        val params = textContainer.layoutParams as RelativeLayout.LayoutParams
        // Looks up the platform status bar height by resource name; when the identifier is not
        // found (0), the height falls back to 0.
        val resourceId =
            context.resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusbarHeight: Int =
            if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
        // This is the base padding. On API 28 and newer the top is replaced below, so only older
        // versions keep verticalPading.
        view.setPadding(horizontalPading, verticalPading, horizontalPading, bottomPading)
        // Only the left margin is set, and the other three margins are zeroed; params is written
        // back into textContainer after the padding step.
        params.setMargins(
            context.resources.getDimensionPixelSize(
                DimenResources.ui_sections_menu_profile_logged_in_profile_left_margin
            ), 0, 0, 0
        )
        // Top padding becomes the status bar height minus the bars gap. For example, 24px minus
        // 8px gives 16px; a gap larger than the bar height gives a negative top padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            view.setPadding(
                horizontalPading, statusbarHeight - context.resources
                    .getDimensionPixelSize(DimenResources.ui_sections_menu_menu_bars_gap),
                horizontalPading, bottomPading
            )
        }
        textContainer.layoutParams = params

        // Styles
        val profile = headerState.userProfileSetup
        // With loyalty data the title is regular and the subtitle is bold and may wrap. Without
        // it, only the title is restyled, to bold.
        if (profile != null && profile.loyalty != null) {
            titleView.setTextAppearance(view.context, StyleResourceIds.ui_sections_Profile_Regular)
            subtitleView.setTextAppearance(view.context, StyleResourceIds.ui_sections_Profile_Bold)
            subtitleView.setSingleLine(false)
        } else {
            titleView.setTextAppearance(view.context, StyleResourceIds.ui_sections_Profile_Bold)
        }

        // Title
        val firstName = if (AuthenticationFacade.isUserLogged()) AuthenticationFacade.getFirstName() else null
        // firstName is null whenever no user is logged in, and it is passed as the format argument
        // anyway.
        titleView.text = view.context.getString(
            StringResourceIds.ui_sections_menu_profile_navigation_header_title_signed_in,
            firstName
        )

        // Subtitle
        subtitleView.text = ""
        // The subtitle is cleared and hidden first, so text from an earlier bind of a reused view
        // cannot remain.
        subtitleView.visibility = View.INVISIBLE
        val subtitleProfile = headerState.userProfileSetup
        // With no profile yet, the same refresh-suggestion key goes out on both DataDispatcher and
        // EventBus with an empty Bundle, and the subtitle row is removed from layout.
        if (subtitleProfile == null) {
            // No profile yet: ask for a config refresh
            DataDispatcher.publish("com.quanerex.config.refresh.suggestion", Bundle())
            EventBus.post("com.quanerex.config.refresh.suggestion", Bundle())
            subtitleContainer.visibility = View.GONE
        } else {
            val loyalty = subtitleProfile.loyalty
            if (loyalty != null) {
                // drawerSubtitle is used as the format pattern, with level as its single argument.
                val subtitleText = String.format(
                    loyalty.drawerSubtitle,
                    loyalty.level
                )
                subtitleView.text = subtitleText
                subtitleContainer.visibility = View.VISIBLE
                subtitleView.visibility = View.VISIBLE
            } else {
                subtitleContainer.visibility = View.GONE
            }
        }

        // Photo
        val photoProfile = headerState.userProfileSetup
        // No profile and a profile without a picture URL use different placeholders. A non-empty
        // URL shows the dynamic placeholder while CanvasManager loads the image with a circular
        // shape.
        if (photoProfile == null) {
            showPlaceholder(DrawableResources.ui_sections_menu_profile_photo_placeholder_dynamic)
        } else {
            val picture = photoProfile.profilePicture
            if (picture != null && !picture.url.isEmpty()) {
                showPlaceholder(DrawableResources.ui_sections_menu_profile_photo_placeholder_dynamic)
                CanvasManager.getInstance().loadImage(
                    profileImage!!.context,
                    picture.url, profileImage!!,
                    CanvasOptions.Builder().withCustomization(CanvasImageOptions().withCustomShape("circular"))
                        .build(), null
                )
            } else {
                showPlaceholder(DrawableResources.ui_sections_menu_profile_without_photo_placeholder_dynamic)
            }

            // A null percentage is drawn as 0. Visibility is only ever set to VISIBLE here, never
            // reset, so the ring keeps its earlier state when the profile has no loyalty.
            if (photoProfile.loyalty != null) {
                val percentage = photoProfile.loyalty?.percentage
                loyaltyRing.setProgressWithAnimation(percentage ?: 0f)
                loyaltyRing.visibility = View.VISIBLE
            }
        }

        // Action button
        actionButton.visibility = View.GONE

        // Listeners
        if (!TextUtils.isEmpty(resolveDeeplink(data))) {
            // resolveDeeplink is evaluated again here rather than reused, so it reads HeaderState
            // a second time. The tracking id is set only when findDeeplinkEventId returns a
            // non-empty value.
            drawerListener.deeplinkUrl = resolveDeeplink(data)
            val eventId = findDeeplinkEventId(data.events)
            if (!TextUtils.isEmpty(eventId)) {
                drawerListener.trackingId = eventId
            }
        }

        if (!TextUtils.isEmpty(findDeeplinkUrl("loyalty_avatar", data.events))) {
            avatarListener.deeplinkUrl = findDeeplinkUrl(
                "loyalty_avatar",
                data.events
            )
            // The loop can only ever yield the literal "loyalty_avatar", found on a deeplink-type
            // event. Otherwise trackingId stays empty and the listener's tracking id is left
            // untouched.
            var trackingId = ""
            for (event in data.events) {
                if (event.id.isNotEmpty() && "deeplink" == event.type && event.id == "loyalty_avatar") {
                    trackingId = event.id
                    break
                }
            }
            if (!TextUtils.isEmpty(trackingId)) {
                avatarListener.trackingId = trackingId
            }
            profileImage.setOnClickListener(avatarListener)
        }

        // The action button is hidden above, and here it also loses any tag and click handler left
        // from an earlier bind.
        actionButton.tag = null
        actionButton.setOnClickListener(null)
        textContainer.setOnClickListener(drawerListener)
        // The listener is always attached, but clickability follows the loyalty data. Without
        // loyalty the background is also cleared, which drops any touch feedback drawable.
        val currentProfile = HeaderState.instance.userProfileSetup
        if (currentProfile != null && currentProfile.loyalty != null) {
            textContainer.isClickable = true
        } else {
            textContainer.isClickable = false
            textContainer.setBackgroundResource(0)
        }
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // backgroundColor must be a valid color string.
        view.setBackgroundColor(Color.parseColor(data.backgroundColor))
    }

    /**
     * The brick is ignored, so every brick gets the same inflated layout.
     */
    final override fun build(flox: Flox, brick: FloxBrick<*>): View {
        return build(flox)
    }

    final override fun build(flox: Flox): View {
        return LayoutInflater.from(flox.safeActivity)
            .inflate(SectionsMenuIds.sections_menu_profile_row, null)
    }

    companion object {
        @JvmStatic
        fun resolveDeeplink(data: HeaderLoyaltyData): String? {
            val profile = HeaderState.instance.userProfileSetup
            return if (profile != null && profile.loyalty != null && profile.loyalty!!.drawerDeeplink != null) {
                profile.loyalty!!.drawerDeeplink
            } else findDeeplinkUrl("loyalty_row", data.events)
        }
    }
}
