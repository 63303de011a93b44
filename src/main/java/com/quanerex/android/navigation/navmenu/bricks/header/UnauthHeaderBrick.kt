/*
 * Binds the signed-out drawer header onto the same profile-row layout the loyalty header uses.
 * bind looks up the child views into nullable fields, then fills the row with fixed signed-out
 * title and subtitle strings and the generic photo placeholder. It also hides the loyalty ring and
 * chevron and shows the action button. That button is the only click target, and its listener
 * opens the header_unauth deeplink from the brick's events; the row, the image and the text
 * container take no clicks.
 */
package com.quanerex.android.navigation.navmenu.bricks.header

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import android.graphics.Color
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.navigation.NavigationHeaderIds
import com.quanerex.android.navigation.SectionsMenuIds
import com.quanerex.android.navigation.navmenu.listener.DeeplinkClickListener
import com.quanerex.android.ui_sections.DimenResources
import com.quanerex.android.ui_sections.DrawableResources
import com.quanerex.android.ui_sections.ColorResources
import com.quanerex.android.ui_sections.StringResourceIds
import com.quanerex.android.ui_sections.StyleResourceIds
import com.quanerex.android.ui_sections.utils.findDeeplinkUrl

/** Flox brick related to unauth header builder view. */
class UnauthHeaderBrick : BrickViewBuilder {

    /**
     * Null until bind runs; bind assigns every view field from the inflated row.
     */
    var titleView: TextView? = null

    var subtitleView: TextView? = null

    var subtitleContainer: RelativeLayout? = null

    var loyaltyRing: RingProgressBar? = null

    var profileImage: CanvasImageView? = null

    var textContainer: LinearLayout? = null

    var actionButton: Button? = null

    var chevron: ImageView? = null

    /**
     * Created anew on each bind; it carries the brick events and, when one is found, the
     * header_unauth URL.
     */
    var deeplinkListener: DeeplinkClickListener? = null

    override fun build(flox: Flox): View {
        // Inflated with no parent, so the root's XML layout attributes are not turned into
        // LayoutParams here.
        return LayoutInflater.from(flox.safeActivity)
            .inflate(SectionsMenuIds.sections_menu_profile_row, null)
    }

    override fun build(flox: Flox, brick: FloxBrick<*>): View {
        return build(flox)
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        titleView = view.findViewById(NavigationHeaderIds.profile_drawer_title)
        subtitleView = view.findViewById(NavigationHeaderIds.profile_drawer_subtitle)
        subtitleContainer = view.findViewById(NavigationHeaderIds.profile_drawer_subtitle_container)
        loyaltyRing = view.findViewById(NavigationHeaderIds.profile_drawer_indicator_loyalty)
        profileImage = view.findViewById(NavigationHeaderIds.profile_drawer_navigation_header_profile_picture)
        actionButton = view.findViewById(NavigationHeaderIds.profile_drawer_action_btn)
        textContainer = view.findViewById(NavigationHeaderIds.profile_drawer_text_container)
        chevron = view.findViewById(NavigationHeaderIds.drawer_drawer_chevron)

        // The payload must be a HeaderLoyaltyUnauth: another type fails this cast, and a null
        // payload fails at data!! below.
        val data = brick.data as HeaderLoyaltyUnauth?

        loyaltyRing?.max = 1
        // The ring is reset as in the loyalty header but is hidden further down.
        loyaltyRing?.progress = 0f
        loyaltyRing?.setBackgroundColor(
            ContextCompat.getColor(view.context, ColorResources.ui_sections_menu_profile_ring_background_color)
        )
        loyaltyRing?.color = ContextCompat.getColor(view.context, ColorResources.ui_sections_menu_profile_ring_color)
        loyaltyRing?.strokeWidth = view.context.resources.getDimension(DimenResources.ui_sections_menu_drawer_ring_stroke)
        profileImage?.setCircle(true)

        deeplinkListener = DeeplinkClickListener(view.context, flox)
        deeplinkListener!!.events = data!!.events

        //Padding
        val context = view.context
        val horizontalPading = context.resources
            .getDimensionPixelSize(DimenResources.ui_sections_menu_profile_header_horizontal)
        val verticalPading = context.resources
            .getDimensionPixelSize(DimenResources.ui_sections_menu_profile_header_vertical)
        val layoutParams = textContainer?.layoutParams
        // A missing text container, or one whose params are not RelativeLayout params, makes this
        // cast throw.
        val params = layoutParams as RelativeLayout.LayoutParams
        val resourceId =
            context.resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusbarHeight: Int =
            if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
        // Top and bottom both use the vertical dimension; from Android P on, the top is replaced
        // below by status bar height minus the bars gap, so 72px minus 24px gives 48px.
        view.setPadding(horizontalPading, verticalPading, horizontalPading, verticalPading)
        // Uses the signed-out left margin, which takes effect once params is assigned back to the
        // container.
        params.setMargins(
            context.resources.getDimensionPixelSize(
                DimenResources.ui_sections_menu_profile_without_loyal_profile_left_margin
            ), 0, 0, 0
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            view.setPadding(
                horizontalPading, statusbarHeight - context.resources
                    .getDimensionPixelSize(DimenResources.ui_sections_menu_menu_bars_gap),
                horizontalPading, verticalPading
            )
        }
        textContainer?.layoutParams = params

        //Styles
        titleView!!.setTextAppearance(view.context, StyleResourceIds.ui_sections_Profile_Bold)
        // Styles are the reverse of the loyalty header's: a bold title and a regular subtitle that
        // may wrap.
        subtitleView!!.setTextAppearance(view.context, StyleResourceIds.ui_sections_Profile_Regular)
        subtitleView!!.setSingleLine(false)

        //Title
        titleView!!.text = view.context.getString(StringResourceIds.ui_sections_menu_profile_navigation_header_title_signed_out)

        //Subtitle
        subtitleView!!.text = ""
        subtitleView!!.visibility = View.INVISIBLE

        // The cleared, hidden state above is overwritten at once with the signed-out subtitle,
        // which is then shown.
        var subTitle = view.context.getString(StringResourceIds.ui_sections_menu_profile_navigation_header_subtitle_signed_out)
        subtitleView!!.text = subTitle

        subtitleContainer!!.visibility = View.VISIBLE
        subtitleView!!.visibility = View.VISIBLE

        // INVISIBLE keeps the chevron's space in the layout, unlike GONE.
        chevron!!.visibility = View.INVISIBLE

        val placeholderId = DrawableResources.ui_sections_menu_profile_photo_placeholder_dynamic
        // The same placeholder assignment as LoyaltyHeaderBrick.showPlaceholder, without the
        // exception handling; no remote picture is loaded.
        profileImage?.let {
            it.placeHolder = placeholderId
            it.setImageResource(placeholderId)
        }

        loyaltyRing!!.visibility = View.GONE
        actionButton!!.visibility = View.VISIBLE

        // Removes click listeners from the row and the image, and hides the image from
        // accessibility services because it cannot be tapped.
        view.setOnClickListener(null)
        profileImage!!.setOnClickListener(null)
        profileImage?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)

        // With no header_unauth event the listener gets no deeplink URL but is still attached to
        // the button.
        val url = findDeeplinkUrl("header_unauth", data.events)
        if (url != null) {
            deeplinkListener!!.deeplinkUrl = url
        }

        actionButton!!.setOnClickListener(deeplinkListener)
        textContainer!!.isClickable = false
        textContainer!!.setBackgroundResource(0)
        // The background is a fixed color literal rather than a value from the brick data, as in
        // the loyalty header.
        view.setBackgroundColor(Color.parseColor("#FFE600"))
    }

    companion object
}
