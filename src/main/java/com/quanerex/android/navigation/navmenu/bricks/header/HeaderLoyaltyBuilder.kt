/*
 * Builds and binds the profile header row of a navigation menu, showing the user's first name, an
 * optional loyalty subtitle, a profile picture and a loyalty progress ring. build only inflates
 * the layout; bind looks up the child views into the fields, resets the ring, creates the click
 * listeners and then runs the helpers in a fixed order: spacing, text styles, title, subtitle,
 * photo, action button, row actions and finally the background colour. Every helper reads
 * ProfileManager.profile again, and a null profile leads to placeholders, a hidden subtitle, a
 * non-clickable row and a configuration refresh request. The helpers depend on the fields assigned
 * at the top of bind, so they can only run after those lookups.
 */
package com.quanerex.android.navigation.navmenu.bricks.header

import android.annotation.SuppressLint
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

import androidx.core.content.ContextCompat
import android.graphics.Color
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.data.dispatcher.CommonsDataDispatcher
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions
import com.quanerex.android.everest_canvas.core.custom.CanvasOptions
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.navigation.R
import com.quanerex.android.navigation.navmenu.listener.OnDeeplinkClickListener
import com.quanerex.android.navigation.R as UiSectionsR
import com.quanerex.android.ui_sections.utils.EventUtils

open class HeaderLoyaltyBuilder : BrickViewBuilder<View, HeaderLoyaltyData> {
    private companion object {
        /**
         * LOYALTY_ROW and LOYALTY_AVATAR are event ids looked up in the brick's events, and
         * STATUS_BAT_NOTCH_CHECK is the platform dimen name for the status bar height.
         */
        private const val LOYALTY_ROW = "loyalty_row"
        private const val LOYALTY_AVATAR = "loyalty_avatar"
        private const val STATUS_BAT_NOTCH_CHECK = "status_bar_height"
        private const val REFRESH_CONFIG_TOPIC = "com.quanerex.config.refresh.suggestion"
        /**
         * Zero is used both as a margin value and as the resource id passed to
         * setBackgroundResource, where 0 removes the background.
         */
        private const val NO_MARGIN = 0
    }

    /**
     * These fields hold the views of the most recently bound row, and each bind call overwrites
     * them.
     */
    private lateinit var titleView: TextView
    private lateinit var subTitleView: TextView
    private lateinit var subTitleContainer: RelativeLayout
    private lateinit var ringProgressBar: RingProgressBar
    private lateinit var pictureView: CanvasImageView
    private lateinit var actionView: Button
    private lateinit var textContainer: LinearLayout
    private lateinit var chevron: ImageView
    private lateinit var rowClickListener: OnDeeplinkClickListener
    private lateinit var pictureClickListener: OnDeeplinkClickListener

    @SuppressLint("InflateParams")
    override fun build(flox: Flox): View {
        // The layout is inflated with no parent, so the root's layout params come from whatever
        // container later adds it, which is why the lint warning is suppressed.
        return LayoutInflater.from(flox.safeActivity).inflate(R.layout.sections_menu_profile_row, null)
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick<HeaderLoyaltyData>) {
        titleView = view.findViewById(R.id.profile_drawer_title)
        subTitleView = view.findViewById(R.id.profile_drawer_subtitle)
        subTitleContainer = view.findViewById(R.id.profile_drawer_subtitle_container)
        ringProgressBar = view.findViewById(R.id.profile_drawer_indicator_loyalty)
        pictureView = view.findViewById(R.id.profile_drawer_navigation_header_profile_picture)
        actionView = view.findViewById(R.id.profile_drawer_action_btn)
        textContainer = view.findViewById(R.id.profile_drawer_text_container)
        chevron = view.findViewById(R.id.drawer_drawer_chevron)
        // Registration happens before any helper reads ProfileManager.profile.
        ProfileManager.register()
        val myData = brick.data
        // With a max of 1 and progress 0 the ring starts empty, and bindPhoto animates it only
        // when the profile has loyalty data.
        ringProgressBar.setMax(1)
        ringProgressBar.setProgress(0f)
        ringProgressBar.setBackgroundColor(
            ContextCompat.getColor(
                view.context, UiSectionsR.color.ui_sections_menu_profile_ring_background_color
            )
        )
        ringProgressBar.setColor(ContextCompat.getColor(view.context, UiSectionsR.color.ui_sections_menu_profile_ring_color))
        ringProgressBar.setStrokeWidth(view.context.resources.getDimension(UiSectionsR.dimen.ui_sections_menu_drawer_ring_stroke))
        pictureView.setCircle(true)
        // The row and the picture each get their own listener over the same events, so each can
        // later receive its own deeplink and track id.
        rowClickListener = OnDeeplinkClickListener(view.context, flox).apply {
            setEvents(myData.events)
        }
        pictureClickListener = OnDeeplinkClickListener(view.context, flox).apply {
            setEvents(myData.events)
        }
        OnDeeplinkClickListener(view.context, flox).apply {
            setEvents(myData.events)
        }
        bindSpaces(view)
        bindTextStyles(view)
        bindTitle(view)
        bindSubtitle()
        bindPhoto()
        bindActionBtn()
        bindRowActions(myData)
        // Color.parseColor throws IllegalArgumentException if backgroundColor is not a colour
        // string it can parse.
        val backgroundColor = Color.parseColor(myData.backgroundColor)
        view.setBackgroundColor(backgroundColor)
    }

    private fun bindSpaces(view: View) {
        val context = view.context
        val horizontalMargin =
            context.resources.getDimensionPixelSize(UiSectionsR.dimen.ui_sections_menu_profile_header_horizontal)
        val verticalMargin = context.resources.getDimensionPixelSize(UiSectionsR.dimen.ui_sections_menu_profile_header_vertical)
        val bottomMargin = context.resources.getDimensionPixelSize(UiSectionsR.dimen.ui_sections_menu_profile_header_bottom)
        val params = textContainer.layoutParams as RelativeLayout.LayoutParams
        val statusBarId = context.resources.getIdentifier(STATUS_BAT_NOTCH_CHECK, "dimen", "android")
        // getIdentifier returns 0 when the dimen does not exist, so the height then falls back to
        // 0.
        val statusBarHeight = (if (statusBarId > 0) context.resources.getDimensionPixelSize(statusBarId) else 0)
        // This padding stays in effect only below Android P, because the block below replaces it.
        view.setPadding(horizontalMargin, verticalMargin, horizontalMargin, bottomMargin)
        params.setMargins(
            context.resources.getDimensionPixelSize(UiSectionsR.dimen.ui_sections_menu_profile_logged_in_profile_left_margin),
            NO_MARGIN,
            NO_MARGIN,
            NO_MARGIN
        )
        // On P and above the top padding becomes the status bar height minus the bars gap, for
        // example 24 px minus 8 px gives 16 px.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            view.setPadding(
                horizontalMargin, statusBarHeight - context.resources.getDimensionPixelSize(
                    UiSectionsR.dimen.ui_sections_menu_menu_bars_gap
                ),
                horizontalMargin, bottomMargin
            )
        }
        textContainer.layoutParams = params
    }

    private fun bindTextStyles(view: View) {
        // The loyalty style uses a regular title with a bold, multi-line subtitle, while the other
        // style only makes the title bold.
        if (isLoyaltyUser()) {
            bindTextStyleForLoyaltyUser(view)
        } else {
            bindTextStyleForNoLoyaltyUser(view)
        }
    }

    private fun bindTextStyleForLoyaltyUser(view: View) {
        titleView.setTextAppearance(view.context, UiSectionsR.style.ui_sections_Profile_Regular)
        subTitleView.setTextAppearance(view.context, UiSectionsR.style.ui_sections_Profile_Bold)
        subTitleView.setSingleLine(false)
    }

    private fun bindTextStyleForNoLoyaltyUser(view: View) {
        titleView.setTextAppearance(view.context, UiSectionsR.style.ui_sections_Profile_Bold)
    }

    private fun bindTitle(view: View) {
        val context = view.context
        // When the user is not logged in, null is passed as the format argument of the title
        // string.
        val name = if (AuthenticationFacade.isUserLogged()) AuthenticationFacade.getFirstName() else null
        titleView.text = context.getString(
            UiSectionsR.string.ui_sections_menu_profile_navigation_header_title_signed_in,
            name
        )
    }

    private fun bindSubtitle() {
        // The text is cleared and hidden first so that a subtitle from an earlier bind cannot
        // remain visible when the branches below hide the container.
        subTitleView.text = ""
        subTitleView.visibility = View.INVISIBLE
        val profileSetup = ProfileManager.profile
        if (profileSetup == null) {
            // No profile yet: ask both dispatchers to refresh the configuration
            DataDispatcher.publish(REFRESH_CONFIG_TOPIC, Bundle())
            CommonsDataDispatcher.publish(REFRESH_CONFIG_TOPIC, Bundle())
            hideSubtitle()
        } else if (profileSetup.loyalty != null) {
            // drawerSubtitle is the format string and level its argument, so "Level %s" with level
            // 3 becomes "Level 3".
            val loyaltySubtitle = String.format(profileSetup.loyalty.drawerSubtitle, profileSetup.loyalty.level)
            setSubtitle(loyaltySubtitle, true)
        } else {
            hideSubtitle()
        }
    }

    private fun hideSubtitle() {
        // GONE removes the whole container from the layout, unlike the INVISIBLE set on the text
        // alone.
        subTitleContainer.visibility = View.GONE
    }

    private fun setSubtitle(loyaltySubtitle: String, showChevron: Boolean) {
        subTitleView.text = loyaltySubtitle
        subTitleContainer.visibility = View.VISIBLE
        subTitleView.visibility = View.VISIBLE
        // When showChevron is true the chevron keeps whatever visibility the layout or an earlier
        // bind gave it.
        if (!showChevron) {
            chevron.visibility = View.INVISIBLE
        }
    }

    private fun isLoyaltyUser(): Boolean {
        val profileSetup = ProfileManager.profile
        return profileSetup != null && profileSetup.loyalty != null
    }

    private fun bindPhoto() {
        if (ProfileManager.profile == null) {
            // The dynamic placeholder is shown when no profile exists, and it is also shown while
            // a real picture loads.
            bindPhotoPlaceholder(UiSectionsR.drawable.ui_sections_menu_profile_photo_placeholder_dynamic)
        } else {
            val profileSetup = ProfileManager.profile
            val profilePicture = profileSetup!!.profilePicture
            // A missing picture or an empty URL selects the without-photo placeholder instead of
            // loading an image.
            if (profilePicture != null && !profilePicture.url.isEmpty()) {
                bindPhotoPlaceholder(UiSectionsR.drawable.ui_sections_menu_profile_photo_placeholder_dynamic)
                // The placeholder set just before stays on screen until CanvasManager loads the
                // URL into pictureView with a circular shape.
                CanvasManager.getInstance().loadImage(
                    pictureView.context,
                    profilePicture.url,
                    pictureView,
                    CanvasOptions.Builder()
                        .withCustomization(CanvasImageOptions().withCustomShape("circular"))
                        .build(),
                    null
                )
            } else {
                bindPhotoPlaceholder(UiSectionsR.drawable.ui_sections_menu_profile_without_photo_placeholder_dynamic)
            }
            // The ring is animated and made visible only for loyalty profiles, and otherwise it
            // keeps the empty state set in bind.
            if (profileSetup.loyalty != null) {
                val percent = profileSetup.loyalty.percentage
                showLoyaltyIndicator(percent)
            }
        }
    }

    private fun showLoyaltyIndicator(percent: Float?) {
        ringProgressBar.setProgressWithAnimation(percent)
        ringProgressBar.setVisibility(View.VISIBLE)
    }

    private fun bindPhotoPlaceholder(placeholderId: Int) {
        // An IllegalStateException from setting the placeholder is swallowed, so the rest of bind
        // still runs.
        try {
            pictureView.setPlaceHolder(placeholderId)
            pictureView.setImageResource(placeholderId)
        } catch (e: IllegalStateException) {
            // ignore
        }
    }

    private fun bindActionBtn() {
        actionView.visibility = View.GONE
    }

    private fun bindRowActions(myData: HeaderLoyaltyData) {
        // The row deeplink comes from the profile's drawerDeeplink when it is set, and otherwise
        // from the loyalty_row event, and the listener is configured only when the result is not
        // empty.
        if (!TextUtils.isEmpty(getLoyaltyDeeplink(myData))) {
            rowClickListener.setDeeplink(getLoyaltyDeeplink(myData))
            rowClickListener.setTrackEventId(EventUtils.getTrackEventId(myData.events))
        }
        // The picture listener is attached only when a loyalty_avatar deeplink exists, and
        // otherwise pictureView gets no click listener here.
        if (!TextUtils.isEmpty(EventUtils.getDeeplink(LOYALTY_AVATAR, myData.events))) {
            pictureClickListener.setDeeplink(EventUtils.getDeeplink(LOYALTY_AVATAR, myData.events))
            // Track id: the id of the first deeplink event whose id is the avatar event type
            val events: List<FloxEvent<Any>> = myData.events
            var trackEventId = ""
            for (event in events) {
                val eventId: String = event.id
                if (eventId.length != 0 && "deeplink" == event.type && event.id == LOYALTY_AVATAR) {
                    trackEventId = event.id
                    break
                }
            }
            // If no event matched, an empty track id is set.
            pictureClickListener.setTrackEventId(trackEventId)
            pictureView.setOnClickListener(pictureClickListener)
        }
        // The action button's tag and click handler are cleared to match the GONE visibility set
        // by bindActionBtn.
        actionView.tag = null
        actionView.setOnClickListener(null)
        // The listener is always attached, but the row reacts to taps only when the profile has
        // loyalty data, and the non-loyalty case also loses its background.
        textContainer.setOnClickListener(rowClickListener)
        if (ProfileManager.profile == null || ProfileManager.profile!!.loyalty == null) {
            textContainer.isClickable = false
            textContainer.setBackgroundResource(NO_MARGIN)
        } else {
            textContainer.isClickable = true
        }
    }

    private fun getLoyaltyDeeplink(myData: HeaderLoyaltyData): String {
        val profileSetup = ProfileManager.profile
        return if (hasLoyaltyDeeplink(profileSetup)) {
            // The non-null assertion is backed by hasLoyaltyDeeplink having checked the profile,
            // its loyalty and the deeplink.
            profileSetup!!.loyalty.drawerDeeplink
        } else EventUtils.getDeeplink(LOYALTY_ROW, myData.events)
    }

    private fun hasLoyaltyDeeplink(profileSetup: UserProfileSetup?): Boolean {
        // All three checks must pass for the profile's deeplink to take priority over the event
        // deeplink.
        return profileSetup != null && profileSetup.loyalty != null && profileSetup.loyalty.drawerDeeplink != null
    }
}
