/*
 * Builds and binds the signed-out header row of a navigation menu brick. build inflates the
 * profile row layout, then bind caches its child views in fields, sets up the ring progress bar
 * and creates a deeplink click listener from the brick's events. bind then runs the helpers in a
 * fixed order. The helpers dereference the cached fields with !!, so the lookups in bind must come
 * first. The listener must also exist before bindRowActions attaches it to the action button,
 * which is the only part left clickable.
 */
package com.quanerex.android.navigation.navmenu.bricks.header

import android.annotation.SuppressLint
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.quanerex.android.navigation.R
import com.quanerex.android.navigation.navmenu.listener.OnDeeplinkClickListener
import com.quanerex.android.navigation.R as UiSectionsR
import com.quanerex.android.ui_sections.utils.EventUtils

class HeaderLoyaltyUnauthBuilder : BrickViewBuilder<View, HeaderLoyaltyUnauth> {

    companion object {
        const val NO_MARGIN = 0
        const val HEADER_UN_AUTH = "header_unauth"
        const val BACKGROUND_COLOR = "#FFE600"
        /**
         * Name of a platform dimension resource, looked up in the "android" package by bindSpaces.
         */
        const val STATUS_BAT_NOTCH_CHECK = "status_bar_height"
    }

    /**
     * Views are cached by bind; each call overwrites them with the views of the row being bound,
     * so the builder holds only the last bound row.
     */
    private var titleView: TextView? = null
    private var subTitleView: TextView? = null
    private var pictureView: CanvasImageView? = null
    private var actionView: Button? = null
    private var textContainer: LinearLayout? = null
    private var actionBtnClickListener: OnDeeplinkClickListener? = null
    private var subTitleContainer: RelativeLayout? = null
    private var chevron: ImageView? = null
    private var ringProgressBar: RingProgressBar? = null

    /**
     * The layout is inflated with no parent, so the root gets no layout params from a container;
     * the annotation silences the lint warning about that.
     */
    @SuppressLint("InflateParams")
    override fun build(flox: Flox): View? {
        val inflater = LayoutInflater.from(flox.context)
        return inflater.inflate(R.layout.sections_menu_profile_row, null)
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

        val brickData = brick.data
        // A max of 1 with progress 0 draws an empty ring, and bindPhoto then hides the bar with
        // GONE anyway.
        ringProgressBar?.setMax(1)
        ringProgressBar?.setProgress(0f)
        ringProgressBar?.setBackgroundColor(ContextCompat.getColor(view.context, UiSectionsR.color.ui_sections_menu_profile_ring_background_color))
        ringProgressBar?.setColor(ContextCompat.getColor(view.context, UiSectionsR.color.ui_sections_menu_profile_ring_color))
        ringProgressBar?.setStrokeWidth(view.context.resources.getDimension(UiSectionsR.dimen.ui_sections_menu_drawer_ring_stroke))
        pictureView?.setCircle(true)

        actionBtnClickListener = OnDeeplinkClickListener(view.context, flox)
        // Brick data must be non-null here; its events feed both this listener and the deeplink
        // lookup in bindRowActions.
        actionBtnClickListener!!.setEvents(brickData!!.events)

        // bindSpaces runs first so padding and margins are in place before text and visibility
        // change.
        bindSpaces(view)
        bindTextStyles(view)
        bindTitle(view)
        bindSubtitle(view)
        bindPhoto()
        bindActionBtn()
        bindRowActions(brickData, view)
        // Set last, so this fixed color replaces any background the layout declared for the root.
        view.setBackgroundColor(Color.parseColor(BACKGROUND_COLOR))
    }

    private fun bindPhoto() {
        bindPhotoPlaceholder(UiSectionsR.drawable.ui_sections_menu_profile_photo_placeholder_dynamic)
        hideLoyaltyIndicator()
    }

    private fun bindRowActions(unauth: HeaderLoyaltyUnauth, view: View) {
        view.setOnClickListener(null) //Disable the row and use the action buttons.
        pictureView!!.setOnClickListener(null) //Disable the header photo and use the action buttons.
        pictureView?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)

        // Looks up the deeplink registered under header_unauth; when none is found, the listener
        // is still attached but gets no deeplink from this call.
        val deeplink = EventUtils.findDeeplink(HEADER_UN_AUTH, unauth.events)
        deeplink?.run {
            actionBtnClickListener!!.setDeeplink(this)
        }
        actionView!!.setOnClickListener(actionBtnClickListener)
        // Resource id 0 clears the container's background drawable, so the text area shows no
        // touch feedback of its own.
        textContainer!!.isClickable = false
        textContainer!!.setBackgroundResource(0)
    }

    private fun bindActionBtn() {
        actionView!!.visibility = View.VISIBLE
    }

    private fun bindTextStyles(view: View) {
        bindTextStyleForNoLoggedUser(view)
    }

    private fun bindTextStyleForNoLoggedUser(view: View) {
        titleView!!.setTextAppearance(view.context, UiSectionsR.style.ui_sections_Profile_Bold)
        subTitleView!!.setTextAppearance(view.context, UiSectionsR.style.ui_sections_Profile_Regular)
        // The signed-out subtitle may wrap over several lines.
        subTitleView!!.setSingleLine(false)
    }

    private fun bindSubtitle(view: View) {
        // The subtitle is cleared and hidden, then setSubtitle at once fills and shows it, so the
        // net result is the visible signed-out text.
        subTitleView!!.text = ""
        subTitleView!!.visibility = View.INVISIBLE
        val subtitle = view.context.getString(UiSectionsR.string.ui_sections_menu_profile_navigation_header_subtitle_signed_out)
        setSubtitle(subtitle, false)
    }

    private fun bindTitle(view: View) {
        val title = view.context.getString(UiSectionsR.string.ui_sections_menu_profile_navigation_header_title_signed_out)
        titleView!!.text = title
    }

    private fun bindSpaces(view: View) {
        val context = view.context

        val horizontalMargin = context.resources.getDimensionPixelSize(UiSectionsR.dimen.ui_sections_menu_profile_header_horizontal)
        val verticalMargin = context.resources.getDimensionPixelSize(UiSectionsR.dimen.ui_sections_menu_profile_header_vertical)
        val layoutParams: ViewGroup.MarginLayoutParams? = textContainer?.layoutParams as RelativeLayout.LayoutParams

        // getIdentifier returns 0 when the resource is missing, which leaves statusBarHeight at 0.
        val id = context.resources.getIdentifier(STATUS_BAT_NOTCH_CHECK, "dimen", "android");
        var statusBarHeight = 0

        if (id > 0) {
            statusBarHeight = context.resources.getDimensionPixelSize(id);
        }

        view.setPadding(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin)

        val marginWithoutLoyalProfile = context.resources.getDimensionPixelSize(UiSectionsR.dimen.ui_sections_menu_profile_without_loyal_profile_left_margin)
        // Only the left margin is set; top, right and bottom are forced to 0.
        layoutParams?.setMargins(marginWithoutLoyalProfile, NO_MARGIN, NO_MARGIN, NO_MARGIN)

        // On API 28 and above, the top padding becomes the status bar height minus the bars gap,
        // e.g. 24px − 8px = 16px, replacing the vertical padding set above.
        if (Build.VERSION.SDK_INT >= 28) {
            val newPaddingTop = statusBarHeight - context.resources.getDimensionPixelSize(UiSectionsR.dimen.ui_sections_menu_menu_bars_gap)
            view.setPadding(horizontalMargin, newPaddingTop, horizontalMargin, verticalMargin)
        }

        // Reassigning the params requests a new layout so the changed margins take effect.
        textContainer?.layoutParams = layoutParams
    }

    private fun setSubtitle(subtitle: String?, hasChevron: Boolean) {
        subTitleView!!.text = subtitle
        subTitleContainer!!.visibility = View.VISIBLE
        subTitleView!!.visibility = View.VISIBLE

        // INVISIBLE keeps the chevron's space in the layout; when hasChevron is true its
        // visibility is left untouched.
        if (!hasChevron) {
            chevron!!.visibility = View.INVISIBLE
        }
    }

    private fun hideLoyaltyIndicator() {
        // GONE removes the ring from layout, unlike the INVISIBLE used for the chevron.
        ringProgressBar!!.visibility = View.GONE
    }

    private fun bindPhotoPlaceholder(photoPlaceHolder: Int) {
        // The same drawable is set both as placeholder and as the current image, so it shows at
        // once.
        pictureView?.run {
            setPlaceHolder(photoPlaceHolder)
            setImageResource(photoPlaceHolder)
        }
    }
}
