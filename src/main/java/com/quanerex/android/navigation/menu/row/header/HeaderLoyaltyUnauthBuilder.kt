/*
 * Builds and binds the signed-out profile header row of the navigation drawer menu. build inflates
 * the row layout, and bind looks up its child views into the nullable fields that every private
 * helper then dereferences with !!, so bind must run before any helper, and the fields always
 * point at the views of the row bound last. bind sets up the ring indicator and the action
 * button's deeplink listener, then runs, in order, spacing, text styles, the fixed signed-out
 * title and subtitle, the placeholder photo, the action button and the click wiring. Last of all
 * it paints a fixed background colour.
 */
package com.quanerex.android.navigation.menu.row.header

import android.annotation.SuppressLint
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.cardsengagement.floxwrapper.widgets.accountinfo.FloxInflaterProvider
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.navigation.menu.R
import com.quanerex.android.navigation.menu.RowActionUtils
import com.quanerex.android.navigation.menu.listener.OnDeeplinkClickListener
import com.quanerex.android.navigation.menu.utils.loadProfileImageWithCanvas

class HeaderLoyaltyUnauthBuilder : BrickViewBuilder<View, HeaderLoyaltyUnauth> {

    private var titleView: TextView? = null

    private var subTitleView: TextView? = null

    private var pictureView: CanvasImageView? = null

    private var ringProgressBar: RingProgressBar? = null

    private var actionView: Button? = null

    private var textContainer: LinearLayout? = null

    private var chevron: ImageView? = null

    private var subTitleContainer: RelativeLayout? = null

    private var actionBtnClickListener: OnDeeplinkClickListener? = null

    private fun bindActionBtn() {
        actionView!!.visibility = View.VISIBLE
    }

    private fun bindPhoto() {
        bindPhotoPlaceholder(R.drawable.navigation_menu_profile_drawer_photo_placeholder)

        hideLoyaltyIndicator()
    }

    /**
     * Turns the drawable id into a URI with scheme "res" whose path is the id's decimal value,
     * then hands it to the canvas image loader extension together with the view's own context.
     */
    private fun bindPhotoPlaceholder(@DrawableRes resId: Int) {
        val uri = Uri.Builder()
            .scheme("res")
            .path(resId.toString())
            .build()
        pictureView!!.loadProfileImageWithCanvas(
            pictureView!!.context, uri)
    }

    /**
     * Clears any click listener already on the row and on the photo, so that only the action
     * button reacts to taps.
     */
    private fun bindRowActions(data: HeaderLoyaltyUnauth, view: View) {
        view.setOnClickListener(null)
        pictureView!!.setOnClickListener(null)
        // When getRowURL finds a URL for this row among the brick's events, it becomes the action
        // listener's deeplink; when it returns null, nothing is set here. actionBtnClickListener
        // must already have been created by bind.
        RowActionUtils.getRowURL(HEADER_UN_AUTH, data.events)?.let(actionBtnClickListener!!::setDeeplink)

        actionView!!.setOnClickListener(actionBtnClickListener)
        // Resource id 0 removes the text container's background drawable, so it shows no
        // pressed-state feedback.
        textContainer!!.isClickable = false
        textContainer!!.setBackgroundResource(0)
    }

    private fun bindSpaces(view: View) {
        val ctx = view.context
        val horizontalMargin = ctx.resources.getDimensionPixelSize(
            R.dimen.navigation_menu_profile_drawer_header_horizontal)
        val verticalMargin = ctx.resources.getDimensionPixelSize(
            R.dimen.navigation_menu_profile_drawer_header_vertical)
        // This is a non-null cast, so it throws if the text container is missing or its parent is
        // not a RelativeLayout.
        val paramsText = textContainer?.layoutParams as RelativeLayout.LayoutParams

        // Looks up the platform's status bar height dimension; getIdentifier returns 0 when it is
        // absent, and the offset then falls back to 0.
        val statusBarHeightId = ctx.resources.getIdentifier(STATUS_BAT_NOTCH_CHECK, "dimen", "android")
        val statusBarHeightOffset: Int = if (statusBarHeightId > 0) {
            ctx.resources.getDimensionPixelSize(statusBarHeightId)
        } else {
            0
        }

        view.setPadding(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin)

        // Only the left margin comes from a resource, and the other three margins are zeroed.
        paramsText.setMargins(
            ctx.resources.getDimensionPixelSize(
                R.dimen.navigation_menu_profile_drawer_without_loyal_profile_left_margin),
            NO_MARGIN,
            NO_MARGIN,
            NO_MARGIN
        )

        // On API 28 and above, the top padding set just above is replaced by the status bar height
        // minus the menu bars gap. For example, a status bar of 72 px and a gap of 24 px give a
        // top padding of 48 px.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            view.setPadding(
                horizontalMargin,
                statusBarHeightOffset -
                    ctx.resources.getDimensionPixelSize(R.dimen.navigation_menu_menu_bars_gap),
                horizontalMargin,
                verticalMargin
            )
        }
        // Reassigning the mutated params is what makes the text container pick up the new margins.
        textContainer?.layoutParams = paramsText
    }

    /**
     * Resets the subtitle to empty and invisible first, and setSubtitle then fills it and shows it
     * again.
     */
    private fun bindSubtitle(view: View) {
        subTitleView!!.text = ""
        subTitleView!!.visibility = View.INVISIBLE

        val ctx = view.context
        val subTitle = ctx.getString(
            R.string.navigation_menu_profile_drawer_navigation_header_subtitle_signed_out)
        setSubtitle(subTitle, false)
    }

    /**
     * Bold title and regular subtitle; turning off single-line mode lets the subtitle wrap over
     * several lines.
     */
    private fun bindTextStyleForNoLoggedUser(view: View) {
        titleView!!.setTextAppearance(R.style.Profile_Drawer_Bold)
        subTitleView!!.setTextAppearance(R.style.Profile_Drawer_Regular)
        subTitleView!!.isSingleLine = false
    }

    private fun bindTextStyles(view: View) = bindTextStyleForNoLoggedUser(view)

    private fun bindTitle(view: View) {
        val ctx = view.context
        val title = ctx.getString(R.string.navigation_menu_profile_drawer_navigation_header_title_signed_out)
        titleView!!.text = title
    }

    private fun hideLoyaltyIndicator() {
        ringProgressBar!!.visibility = View.GONE
    }

    /**
     * Reads the login state at bind time, so the photo is exposed to accessibility services only
     * while a user is logged in.
     */
    private fun setFocusablePictureView() {
        pictureView!!.importantForAccessibility =
            if (AuthenticationFacade.isUserLogged())
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            else
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    /**
     * The chevron is hidden only when subtitleHasChevron is false. INVISIBLE still keeps its space
     * in the layout, and passing true leaves its current visibility untouched.
     */
    private fun setSubtitle(subtitle: String, subtitleHasChevron: Boolean) {
        subTitleView!!.text = subtitle
        subTitleContainer!!.visibility = View.VISIBLE
        subTitleView!!.visibility = View.VISIBLE
        if (!subtitleHasChevron) {
            chevron!!.visibility = View.INVISIBLE
        }
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick<HeaderLoyaltyUnauth>) {
        titleView = view.findViewById(R.id.profile_drawer_title)
        subTitleView = view.findViewById(R.id.profile_drawer_subtitle)
        subTitleContainer = view.findViewById(R.id.profile_drawer_subtitle_container)
        ringProgressBar = view.findViewById(R.id.profile_drawer_indicator_loyalty)
        pictureView = view.findViewById(R.id.profile_drawer_navigation_header_profile_picture)
        actionView = view.findViewById(R.id.profile_drawer_action_btn)
        textContainer = view.findViewById(R.id.profile_drawer_text_container)
        chevron = view.findViewById(R.id.drawer_drawer_chevron)

        val data = brick.data

        // UI
        ringProgressBar?.let {
            // With max 1 and progress 0 the ring draws empty; bindPhoto later sets it to GONE
            // anyway.
            it.max = 1
            it.progress = 0.0f
            it.setBackgroundColor(ContextCompat.getColor(view.context, R.color.navigation_menu_profile_drawer_ring_background_color))
            it.color =
                ContextCompat.getColor(view.context, R.color.navigation_menu_profile_drawer_ring_color)
            it.strokeWidth = view.context.resources.getDimension(R.dimen.navigation_menu_profile_drawer_ring_stroke)
        }

        // Listeners
        val onClickListener = OnDeeplinkClickListener(view.context).apply {
            closeDrawerOnClick = false
            shouldBackToHome = false
            shouldCreateNewStack = false
        }

        actionBtnClickListener = OnDeeplinkClickListener(view.context).apply {
            shouldBackToHome = false
            shouldCreateNewStack = false
            // Throws if the brick carries no data, and this same data is passed on to
            // bindRowActions below.
            events = data!!.events
        }

        // Accessibility
        setFocusablePictureView()

        bindSpaces(view)
        bindTextStyles(view)
        bindTitle(view)
        bindSubtitle(view)
        bindPhoto()
        bindActionBtn()
        bindRowActions(data, view)
        view.setBackgroundColor(Color.parseColor(BACKGROUND_COLOR))
    }

    /**
     * Inflating with a null parent means the layout params of the XML root are not applied until
     * the view is attached.
     */
    @SuppressLint("InflateParams")
    override fun build(flox: Flox): View? {
        return FloxInflaterProvider.getLayoutInflater(flox, "flox").inflate(R.layout.navigation_menu_profile_drawer_row, null)
    }

    companion object {
        const val HEADER_UN_AUTH: String = "header_unauth"
        const val NO_MARGIN: Int = 0
        /**
         * Name of the Android platform dimension resource that is read in bindSpaces.
         */
        const val STATUS_BAT_NOTCH_CHECK = "status_bar_height"
        /**
         * Parsed by Color.parseColor as an opaque RGB colour.
         */
        const val BACKGROUND_COLOR: String = "#FFDB15"
    }
}
