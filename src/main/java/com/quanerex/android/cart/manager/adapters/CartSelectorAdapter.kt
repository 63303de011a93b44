/*
 * Binds each CartOption into a selector row shown in a popup. Each row gets a rich title, a strip
 * of overlapping thumbnails with an optional overflow label, and an optional trailing icon. The
 * title text is split at {key} placeholders. Its plain-text spans and matched value widgets are
 * collected through WidgetRenderers.addRenderer and then applied to one TextView together. Images
 * are attached only when the CanvasContext build succeeds. The adapter's callback and popup window
 * are handed to every CartSelectorViewHolder it creates.
 */
package com.quanerex.android.cart.manager.adapters

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.font.Font
import com.quanerex.android.andesui.font.c
import com.quanerex.android.cardsengagement.floxwrapper.widgets.accountinfo.AccountInfoClickListener
import com.quanerex.android.cart.manager.DrawableResources
import com.quanerex.android.cart.manager.LayoutIds
import com.quanerex.android.cart.manager.adapters.viewHolders.CartSelectorViewHolder
import com.quanerex.android.cart.manager.dynamicBackendWidgets.WidgetRenderers
import com.quanerex.android.cart.manager.model.cartOptions.CartOption
import com.quanerex.android.cart.manager.networking.callbacks.CallbackMarker
import com.quanerex.android.cart.manager.utils.CartUnitUtils
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.models.CanvasContext
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref

class CartSelectorAdapter(private val callback: CallbackMarker?, private val popupWindow: PopupWindow) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list; while it is null the adapter reports zero rows. It has a plain setter with no
     * change notification, so replacing it does not refresh the list by itself.
     */
    var items: ArrayList<CartOption>? = null

    override fun getItemCount() = items?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This unchecked cast holds because onCreateViewHolder only ever creates
        // CartSelectorViewHolder instances.
        val viewHolder: CartSelectorViewHolder = holder as CartSelectorViewHolder
        val currentItem = items?.get(position)
        val size = items?.size ?: 0
        // A null item at this position leaves the row unbound.
        currentItem?.let { option ->
            viewHolder.descriptionContainer.removeAllViews()
            viewHolder.thumbnailsContainer.removeAllViews()

            // click row
            viewHolder.itemView.setOnClickListener(AccountInfoClickListener(viewHolder, option.target, 19))

            // css row
            val context = viewHolder.context
            // Every row except the last gets the divider border; with 3 items, positions 0 and 1
            // get it and position 2 does not.
            if (position < size - 1) {
                viewHolder.itemView.background =
                    ContextCompat.getDrawable(context, DrawableResources.cart_manager_option_row_border)
            }

            // title
            val textView = TextView(context)
            // One shared flag is passed to every addRenderer call and set to true again just
            // before applyToView.
            val isFirst = Ref.BooleanRef()
            // Collects renderers in title order; nothing is drawn on the TextView until
            // applyToView runs.
            val renderers = ArrayList<Any>()
            // The option's title merged through withDefaultsFrom with the holder's default title
            // widget.
            val title = option.title.withDefaultsFrom(viewHolder.titleWidget)
            // A copy of title with empty text, used as the defaults source for each placeholder's
            // value widget.
            val titleRest = title.withNewText("")

            var previousMatch: MatchResult? = null
            // The non-greedy match makes each {...} pair its own placeholder. For "Pay {amount}
            // now", "{amount}" matches at 4..11. Text 0..4 is added as plain text, then the value
            // keyed "amount". After the loop, start becomes 12, so the tail 12..16 is added.
            Regex("\\{.*?\\}").findAll(option.title.text ?: "").forEach { matchResult ->
                val start = previousMatch?.range?.let { range -> range.last + 1 } ?: 0
                // The plain-text renderer is skipped when a placeholder begins exactly where the
                // previous one ended, or at index 0.
                if (start != matchResult.range.first) {
                    // condition to add pure text
                    WidgetRenderers.addRenderer(
                        context,
                        option.title,
                        isFirst,
                        renderers,
                        false,
                        textView,
                        title,
                        start,
                        matchResult.range.first,
                    )
                }
                // look up the value widget by the key between the braces
                val value = matchResult.value.substring(1, matchResult.value.length - 1)
                // When no value has this key, null is passed on to addRenderer as the widget.
                val valueWidget =
                    option.title.values?.firstOrNull { v -> v.key == value }?.withDefaultsFrom(titleRest)

                // add value widget
                WidgetRenderers.addRenderer(
                    context,
                    option.title,
                    isFirst,
                    renderers,
                    false,
                    textView,
                    valueWidget,
                    null,
                    null,
                )
                previousMatch = matchResult
            }
            // Position just past the last placeholder, or 0 when the text had none.
            val start = previousMatch?.range?.let { range -> range.last + 1 } ?: 0
            // With no title text, last is Integer.MAX_VALUE, so a renderer from start to the end
            // is still added.
            val last = title.text?.length ?: Integer.MAX_VALUE
            if (start < last) {
                WidgetRenderers.addRenderer(
                    context,
                    option.title,
                    isFirst,
                    renderers,
                    false,
                    textView,
                    title,
                    start,
                    null,
                )
            }
            // Spacing values are in dp and converted to pixels; a missing side defaults to 0.
            textView.setPadding(
                CartUnitUtils.dpToPx(title.spacingLeft ?: 0f, context),
                CartUnitUtils.dpToPx(title.spacingTop ?: 0f, context),
                CartUnitUtils.dpToPx(title.spacingRight ?: 0f, context),
                CartUnitUtils.dpToPx(title.spacingBottom ?: 0f, context),
            )
            title.lineSpacingExtra?.let {
                // Extra line spacing is converted from dp to pixels, with the multiplier left at
                // 1.
                textView.setLineSpacing(CartUnitUtils.dpToPx(it.toFloat(), context).toFloat(), 1f)
            }
            isFirst.element = true
            // Applies all collected renderers to the single TextView in one call.
            WidgetRenderers.applyToView(isFirst, renderers, false, textView)
            val params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            params.addRule(RelativeLayout.CENTER_VERTICAL)
            textView.layoutParams = params
            viewHolder.descriptionContainer.addView(textView)

            // thumbnails
            val thumbnails = option.thumbnails
            if (thumbnails != null) {
                val layout = LinearLayout(context)
                layout.orientation = LinearLayout.HORIZONTAL
                viewHolder.thumbnailsContainer.addView(layout)
                // Index of the current thumbnail, read before each one is built and advanced after
                // it.
                val count = AtomicInteger(0)
                for (item in thumbnails.list) {
                    val pos = count.get()
                    // Each thumbnail is a 40dp square.
                    val size: Int = CartUnitUtils.dpToPx(40, context)
                    val parentItemLayout = FrameLayout(context)
                    // The image and stroke are added only inside onSuccess, while the frame itself
                    // is added to the strip below either way.
                    CanvasContext.Builder()
                        .withContext("CartSelectorItemViewHolder")
                        .withProject("fury_cart_manager_android")
                        .build()
                        .onSuccess { canvasContext ->
                            val image = CanvasImageView(context)
                            image.layoutParams = ViewGroup.LayoutParams(size, size)
                            image.scaleType = ImageView.ScaleType.CENTER_CROP
                            image.setImageSource(item.x1)
                            // circular stroke drawn over the thumbnail
                            val stroke = ImageView(context)
                            stroke.layoutParams = FrameLayout.LayoutParams(size, size)
                            stroke.background = ContextCompat.getDrawable(
                                context,
                                DrawableResources.cart_manager_option_thumbnail_circle
                            )
                            parentItemLayout.addView(image)
                            // The stroke is added after the image so it is drawn on top of it.
                            parentItemLayout.addView(stroke)
                            image.loadImage(canvasContext)
                        }
                    val layoutParams: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(size, size)
                    // Every thumbnail after the first gets a negative left margin, so it overlaps
                    // the previous one.
                    if (pos > 0) {
                        layoutParams.setMargins(-20, 0, 0, 0)
                    }
                    parentItemLayout.layoutParams = layoutParams
                    layout.addView(parentItemLayout)
                    count.set(pos + 1)
                }

                // Optional overflow label drawn after the thumbnails as a 40dp bordered
                // placeholder. It is pulled left by 10dp so it overlaps the last thumbnail.
                thumbnails.moreItemsLabel?.let { label ->
                    val size: Int = CartUnitUtils.dpToPx(40, context)
                    val morePlaceHolder = TextView(context)
                    morePlaceHolder.background =
                        ContextCompat.getDrawable(context, DrawableResources.cart_manager_option_thumbnail_border)
                    morePlaceHolder.textSize = 16f
                    morePlaceHolder.setTextColor(Color.parseColor("#8C000000"))
                    val spannableMorePlaceHolder = SpannableString(label)
                    // The font span covers the whole label.
                    spannableMorePlaceHolder.setSpan(
                        c.a(context, Font.REGULAR), 0, // start
                        label.length, // end
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    );
                    morePlaceHolder.text = spannableMorePlaceHolder
                    val paramsMoreItem: ViewGroup.MarginLayoutParams =
                        RelativeLayout.LayoutParams(size, size)
                    paramsMoreItem.setMargins(CartUnitUtils.dpToPx(-10, context), 0, 0, 0)
                    morePlaceHolder.layoutParams = paramsMoreItem
                    morePlaceHolder.gravity = Gravity.CENTER
                    layout.addView(morePlaceHolder)
                }
            }
            // follow icon
            option.followIcon?.let { icon ->
                val followIcon = CanvasImageView(context).apply {
                    // The image source is set first. The icon is shown when the context build
                    // succeeds and hidden when it fails.
                    setImageSource(icon.id)
                    CanvasContext.Builder()
                        .withContext("CartSelectorItemViewHolder")
                        .withProject("fury_cart_manager_android")
                        .build()
                        .onSuccess { canvasContext ->
                            loadImage(canvasContext)
                            visibility = View.VISIBLE
                        }
                        .onFailure {
                            visibility = View.GONE
                        }
                }
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // Leaves a 12dp gap before the icon and centres it vertically in the row
                // container.
                params.leftMargin = CartUnitUtils.dpToPx(12, context)
                params.gravity = Gravity.CENTER_VERTICAL
                followIcon.layoutParams = params
                viewHolder.thumbnailsContainer.addView(followIcon)
            }
        }


    }

    /**
     * Inflates the row without attaching it to parent, since RecyclerView attaches it itself. Each
     * holder gets the adapter's callback and popup window.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = CartSelectorViewHolder(
        LayoutInflater.from(parent.context).inflate(LayoutIds.cart_manager_tooltip_selector_row, parent, false)!!,
        callback,
        popupWindow
    )

}
