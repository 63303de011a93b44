/*
 * Builds one row of a cart-option popup list shown in a RecyclerView. bindItem clears the row's
 * two containers, sets the click handler, and gives every row except the last a row border. It
 * then adds a description built from a widget tree, a horizontal line of overlapping circular
 * thumbnails with an optional more-items label, and an optional follow icon fetched on demand. The
 * thumbnail line and the follow icon share one container, so the order in which bindItem adds them
 * is the order they appear on screen. A click dismisses the popup and then either hands query
 * parameters from the option's target URI to the listener or opens that URI.
 */
package com.quanerex.android.cart.manager.adapters.viewHolders

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.Priority
import com.facebook.imagepipeline.common.ResizeOptions
import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.andesui.font.Font
import com.quanerex.android.andesui.font.FontSpans
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.andesui.thumbnail.hierarchy.AndesThumbnailHierarchy
import com.quanerex.android.andesui.thumbnail.size.AndesThumbnailSize
import com.quanerex.android.andesui.thumbnail.state.AndesThumbnailState
import com.quanerex.android.andesui.thumbnail.type.AndesThumbnailType
import com.quanerex.android.cart.manager.R
import com.quanerex.android.cart.manager.dynamicBackendWidgets.ImageMountedWidget
import com.quanerex.android.cart.manager.dynamicBackendWidgets.createWidgets
import com.quanerex.android.cart.manager.model.cartOptions.CartOption
import com.quanerex.android.cart.manager.model.cartOptions.CartOptionThumbnail
import com.quanerex.android.cart.manager.model.cartOptions.CartOptionThumbnails
import com.quanerex.android.cart.manager.model.cartOptions.FollowIcon
import com.quanerex.android.cart.manager.model.dynamicBackendWidgets.Widget
import com.quanerex.android.cart.manager.model.dynamicBackendWidgets.WidgetType
import com.quanerex.android.cart.manager.networking.callbacks.CartSelectedListener
import com.quanerex.android.cart.manager.utils.ViewUtils
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.on.demand.resources.core.OnDemandResources
import com.quanerex.android.on.demand.resources.core.listener.ResourceListener
import com.quanerex.android.ui.utils.facebook.fresco.FrescoImageController
import okio.BufferedSource
import java.util.concurrent.atomic.AtomicInteger

/**
 * The listener is nullable and chooses which click path runs; the popup window is dismissed on
 * every click before either path.
 */
class CartSelectorItemViewHolder(
    itemView: View,
    val cartSelectedListener: CartSelectedListener?,
    val popupWindow: PopupWindow
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Receives the description view on each bind and is emptied at the start of every bind.
     */
    val cartDescriptionContainer: LinearLayout =
        itemView.findViewById(R.id.cart_description_container)
    /**
     * Holds the thumbnail line first and the follow icon after it, in the order bindItem adds
     * them.
     */
    var thumbnailsAndArrowContainer: LinearLayout =
        itemView.findViewById(R.id.thumbnails_and_arrow_container)
    /**
     * Context used to create every child view, resolve drawables, convert dp and start activities.
     */
    val rowContext: Context = itemView.context

    /**
     * Default text style passed to createWidgets with every description: centred, standard style,
     * DEFAULT_CONTENT_FONT_SIZE and DEFAULT_CONTENT_COLOR.
     */
    private val contentDefaultStyle =
        Widget(
            id = WidgetType.TEXT.id,
            textAlign = "ALIGN_CENTER",
            fontSize = DEFAULT_CONTENT_FONT_SIZE,
            fontStyle = "STANDARD",
            mercadoLibreColor = DEFAULT_CONTENT_COLOR
        )

    /**
     * Add description to the Cart Option
     * @param descriptionList : the widget containing the description list to create
     */
    private fun addDescription(descriptionList: Widget){
        // createWidgets turns the description widget into a single view using the row context and
        // the default style above.
        val description =
            createWidgets(rowContext, descriptionList, contentDefaultStyle)
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        params.addRule(RelativeLayout.CENTER_VERTICAL)
        description.layoutParams = params
        cartDescriptionContainer.addView(description)
    }


    /**
     * Add follow icon to the Cart Option when present
     * @param followIcon : the follow icon configuration to be added
     */
    private fun addFollowIcon(followIcon: FollowIcon?) {
        // The view is created before the null check, but it is configured and added only when a
        // follow icon is given.
        val arrowView = ImageView(rowContext)
        if (followIcon != null)
        {
            // The request is keyed by the icon id. On success the callback decodes a drawable from
            // the source, sizes it to its intrinsic bounds and shows the view. On failure it hides
            // the view with GONE, so no empty slot is left.
            val request = OnDemandResources.createRequest()
            request.resourceName(followIcon.id)
            request.listener(object : ResourceListener {
                override fun onResourceFetch(
                    resourceName: String,
                    source: BufferedSource
                ) {
                    val arrow = ImageMountedWidget.getDrawableFromSource(rowContext, source)
                    arrowView.apply {
                        arrow.setBounds(0, 0, arrow.intrinsicWidth, arrow.intrinsicHeight)
                        setImageDrawable(arrow)
                        visibility = View.VISIBLE
                    }
                }

                override fun onFailure(
                    resourceName: String,
                    cause: Throwable
                ) {
                    arrowView.visibility = View.GONE
                }
            })
            request.fetch()
            val paramsArrow = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // The 12 dp margin is converted to pixels and separates the icon from the thumbnail
            // line before it.
            paramsArrow.leftMargin = dpToPx(FOLLOW_ICON_LEFT_MARGIN)
            paramsArrow.gravity = Gravity.CENTER_VERTICAL
            arrowView.layoutParams = paramsArrow
            thumbnailsAndArrowContainer.addView(arrowView)
        }
    }

    /**
     * Add more items indicator with text to the Cart Option
     * @param moreItems : the text to show as more items indicator
     * @param horizontalLayout : the LinearLayout to add the indicator to
     */
    private fun addMoreItemsCount(moreItems: String, horizontalLayout: LinearLayout){
        // The label circle uses the same 40 dp square as the thumbnails, so it matches their size.
        val size = dpToPx(THUMBNAILS_SIZE)
        val moreItemsCircle = TextView(rowContext)
        moreItemsCircle.apply{
            background = ContextCompat.getDrawable(rowContext, R.drawable.cart_manager_option_thumbnail_border)
            textSize = MORE_ITEMS_TEXT_SIZE
            setTextColor(Color.parseColor(MORE_ITEMS_TEXT_COLOR))
            val spannableString = SpannableString(moreItems)
            // The span covers the whole label, from index 0 to its length, in the regular font.
            spannableString.setSpan(FontSpans.create(rowContext, Font.REGULAR), 0, moreItems.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            text = spannableString
        }
        val itemCirclePM = RelativeLayout.LayoutParams(size, size)
        // The negative 10 dp left margin pulls the circle back so it overlaps the last thumbnail.
        itemCirclePM.setMargins(dpToPx(MORE_ITEMS_OVERLAP_MARGIN), 0, 0, 0)
        moreItemsCircle.layoutParams = itemCirclePM
        moreItemsCircle.gravity = Gravity.CENTER
        horizontalLayout.addView(moreItemsCircle)
    }

    /**
     * Add thumbnail to the Cart Option
     * @param i: the counter of thumbnails already added to the line
     * @param imageThumbnail : the widget containing the image thumbnail to be added
     * @param horizontalLayout : the LinearLayout to add the thumbnail to
     */
    private fun addThumbnail(i: AtomicInteger, imageThumbnail: CartOptionThumbnail, horizontalLayout: LinearLayout){
        // The shared counter tells this call how many thumbnails the line already holds. For
        // example, the first call reads 0 and gets no margin, while the second reads 1 and
        // overlaps the first.
        var iterator = i.get()
        val size = dpToPx(THUMBNAILS_SIZE)
        val imageCircle = SimpleDraweeView(rowContext)
        // Loads the thumbnail's x1 URI into imageCircle at high priority, resized to size by size
        // pixels.
        val controller = FrescoImageController()
        controller.uri = Uri.parse(imageThumbnail.x1)
        controller.priority = Priority.HIGH
        controller.resizeOptions = ResizeOptions(size, size)
        controller.applyTo(imageCircle)

        val clipper = ImageView(rowContext).apply {
            layoutParams = RelativeLayout.LayoutParams(size, size)
            background = ContextCompat.getDrawable(rowContext, R.drawable.cart_manager_option_thumbnail_circle)
        }
        val thumbnailParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        val thumbnailContainer = FrameLayout(rowContext).apply {
            // Only imageCircle's current drawable is passed to the thumbnail; imageCircle itself
            // is not added to any layout.
            addView(AndesThumbnail(rowContext,
                AndesColor(R.color.andes_accent_color),
                AndesThumbnailHierarchy.DEFAULT,
                imageCircle.drawable,
                AndesThumbnailType.IMAGE_CIRCLE,
                AndesThumbnailSize.SIZE_40,
                AndesThumbnailState.ENABLED))
            // Added after the thumbnail so the circle-shaped background is drawn on top of it at
            // the same size.
            addView(clipper)
            layoutParams = thumbnailParams
        }
        // overlap every thumbnail after the first one with the previous one
        if (iterator > 0) {
            // This margin is used as raw pixels, without going through dpToPx like the other
            // margins.
            thumbnailParams.setMargins(THUMBNAILS_OVERLAP_MARGIN, 0, 0, 0)
        }
        horizontalLayout.addView(thumbnailContainer)
        // Writing the increased count back lets the next call for the same line see how many
        // thumbnails came before it.
        iterator ++
        i.set((iterator))
    }

    /**
     * Add thumbnail line with one or more thumbnails to the Cart Option
     * @param thumbnails: the thumbnails to add to the line
     */
    private fun addThumbnailsLine(thumbnails: CartOptionThumbnails?){
        // A null thumbnails value adds no line at all.
        if(thumbnails != null) {
            val horizontalLayout = LinearLayout(rowContext)
            horizontalLayout.orientation = LinearLayout.HORIZONTAL
            thumbnailsAndArrowContainer.addView(horizontalLayout)

            // A fresh counter for each line means the first thumbnail of each line gets no overlap
            // margin.
            val iterator = AtomicInteger()
            for (imageThumbnail in thumbnails.list) {
                addThumbnail(iterator, imageThumbnail, horizontalLayout)
            }

            // The label is added after all thumbnails, so it sits at the end of the line.
            if (thumbnails.moreItemsLabel != null){
                addMoreItemsCount(thumbnails.moreItemsLabel, horizontalLayout)
            }
        }
    }

    /**
     * Adds the data related to an optionElementData
     * @param optionElementData : the information to be added for this option
     * @param optionPosition : the position relative to all options in the list
     * @param listSize : the number of elements in the list containing the options
     */
    fun bindItem(
        optionElementData: CartOption?,
        optionPosition: Int,
        listSize: Int
    ) {
        // A null option skips everything, so views and the click listener from an earlier bind
        // remain.
        optionElementData?.let {
            // The holder is reused for other positions, so the containers are emptied here;
            // without this, views from earlier binds would pile up.
            cartDescriptionContainer.removeAllViews()
            thumbnailsAndArrowContainer.removeAllViews()
            manageOptionSelection(optionElementData.target)

            //add the row border to all elements except to last element in Option Selector Element list
            if (optionPosition < listSize - 1){
                itemView.background = ContextCompat.getDrawable(rowContext, R.drawable.cart_manager_option_row_border)
            }
            // These calls run in this order because the thumbnail line must be in its container
            // before the follow icon.
            addDescription(optionElementData.title)
            addThumbnailsLine(optionElementData.thumbnails)
            addFollowIcon(optionElementData.followIcon)
        }
    }

    /**
     * Each bind replaces the row's click listener, so a click always uses the target of the latest
     * bound option.
     */
    private fun manageOptionSelection (optionTarget: String){
        itemView.setOnClickListener {
            // The popup is closed before the selection is passed on or the URI is opened.
            popupWindow.dismiss()
            val uri = Uri.parse(optionTarget)
            if (cartSelectedListener != null)
            {
                // The flow_type, title and context parameters are read from the target URI.
                // getQueryParameter returns null for a missing parameter, so the listener can
                // receive nulls.
                cartSelectedListener.onCartOptionSelected(
                    uri.getQueryParameter(FLOW_TYPE_PARAM),
                    uri.getQueryParameter(TITLE_PARAM),
                    uri.getQueryParameter(CONTEXT_PARAM))
            }
            else
            {
                // With no listener, the target URI is opened with ACTION_VIEW.
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when rowContext is not an
                // Activity.
                val intent = SafeIntent(rowContext, uri)
                intent.action = Intent.ACTION_VIEW
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                rowContext.startActivity(intent)
            }
        }
    }

    /**
     * Converts a dp value to pixels for this row's context through ViewUtils.
     */
    private fun dpToPx(dp: Int) = ViewUtils.dpToPx(dp, rowContext)

    /**
     * Margins and sizes are in dp and pass through dpToPx, except THUMBNAILS_OVERLAP_MARGIN. The
     * text sizes are in sp, and the color strings are parsed by Color.parseColor or used as widget
     * colors.
     */
    companion object {

        private const val FOLLOW_ICON_LEFT_MARGIN = 12
        private const val MORE_ITEMS_OVERLAP_MARGIN = -10
        private const val MORE_ITEMS_TEXT_SIZE = 16F
        private const val MORE_ITEMS_TEXT_COLOR = "#8C000000"
        private const val THUMBNAILS_OVERLAP_MARGIN = -20
        private const val THUMBNAILS_SIZE = 40
        private const val DEFAULT_CONTENT_COLOR = "#CC000000"
        private const val DEFAULT_CONTENT_FONT_SIZE = 16F
        private const val FLOW_TYPE_PARAM = "flow_type"
        private const val TITLE_PARAM = "title"
        private const val CONTEXT_PARAM = "context"
    }
}
