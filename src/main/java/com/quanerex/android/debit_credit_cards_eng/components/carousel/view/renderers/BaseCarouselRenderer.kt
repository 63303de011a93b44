package com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.quanerex.android.debit_credit_cards_eng.commons.loadOnDemandResource
import com.quanerex.android.debit_credit_cards_eng.commons.setAccessibilityInfo
import com.quanerex.android.debit_credit_cards_eng.components.carousel.model.CarouselItem
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.CarouselRenderable
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout

/**
 * Base class for carousel renderers.
 * This class provides common properties and methods used by subclasses.
 *
 * @param item The CarouselItem to be displayed.
 * @param position The position of the item in the carousel.
 * @param itemCount The total number of items in the carousel.
 * @param listener The listener for carousel events.
 * @constructor Creates a BaseCarouselRenderer.
 */
abstract class BaseCarouselRenderer(
    val item: CarouselItem,
    protected val position: Int,
    protected val itemCount: Int,
    protected val listener: CarouselRenderable?
) {

    companion object {
        private const val EMPTY_STATE = 0
    }

    /**
     * Gets the TextView associated with this renderer.
     *
     * @param view The View to get the TextView from.
     * @return The TextView associated with this renderer, or null if not found.
     */
    protected abstract fun getTextView(view: View): TextView?

    /**
     * Gets the ImageView for the icon associated with this renderer.
     *
     * @param view The View to get the ImageView from.
     * @return The ImageView for the icon associated with this renderer, or null if not found.
     */
    protected abstract fun getIconView(view: View): ImageView?

    /**
     * Gets the CardView associated with this renderer.
     *
     * @param view The View to get the CardView from.
     * @return The CardView associated with this renderer.
     */
    protected abstract fun getCardView(view: View): CardView

    /**
     * Gets the ShimmerFrameLayout associated with this renderer.
     *
     * @param view The View to get the ShimmerFrameLayout from.
     * @return The ShimmerFrameLayout associated with this renderer.
     */
    protected abstract fun getShimmerView(view: View): ShimmerFrameLayout

    /**
     * Gets the close button ImageView associated with this renderer, if it exists.
     *
     * @param view The View to get the close button ImageView from.
     * @return The ImageView for the close button, or null if not applicable.
     */
    protected abstract fun getCloseButtonView(view: View): ImageView?

    /**
     * Creates a View for the carousel item and returns it along with its height.
     *
     * @param parent The parent ViewGroup whose resources give the height.
     * @param context The context to inflate the view with.
     * @return A Pair containing the created FrameLayout and its height in pixels.
     */
    abstract fun createView(parent: ViewGroup, context: Context): Pair<FrameLayout, Int>

    /**
     * Binds the data from the CarouselItem to the provided View.
     *
     * @param parent The View to bind data to.
     */
    open fun bind(parent: View) {
        // A renderer may return no text view; then neither the text nor the accessibility role is
        // set.
        getTextView(parent)?.apply {
            text = item.text
            setAccessibilityInfo(roleDescription = item.roleDescription)
        }

        // The shimmer is hidden only from the load callback, so it stays visible until that
        // callback runs.
        getIconView(parent)?.run {
            loadOnDemandResource(url = item.icon, callback = {
                getShimmerView(parent).visibility = View.GONE
            })
        }

        // Margins go on the card view, not on the item root passed in.
        applyMargins(getCardView(parent))

        // The whole item is clickable and reports the position given at construction, not one
        // looked up at click time.
        parent.setOnClickListener {
            listener?.onActionClick(item, position)
        }
    }

    /**
     * Applies styles to the close button if it exists.
     *
     * @param parent The View to access the close button.
     */
    protected fun bindCloseButton(parent: View) {
        // Without a close-button model or a close view this does nothing, and the view keeps
        // whatever the layout defines.
        val customCloseButton = item.closeButton ?: return
        val ivCloseButton = getCloseButtonView(parent) ?: return

        val showCloseButton = customCloseButton.show
        val closeButtonText = customCloseButton.accessibilityText

        ivCloseButton.apply {
            visibility = if (showCloseButton) {
                View.VISIBLE
            } else {
                View.GONE
            }
            contentDescription = closeButtonText
            // The listener is set even when hidden; a GONE view receives no clicks.
            setOnClickListener {
                listener?.onCloseClick(item, position)
            }
        }
    }

    /**
     * Applies margins to the specified view.
     *
     * This function sets the top, bottom, left and right margins for a view based on the view's position
     * within its parent list and the total number of items in the list.
     *
     * @param view The view to apply margins to.
     */
    protected open fun applyMargins(view: View) {
        // The card's layout params must be MarginLayoutParams or this cast throws.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        val topMargin = view.dpToPx(12f)
        val bottomMargin = view.dpToPx(0f)
        // The single-item case comes first because position 0 is then also the last. With 3 items,
        // start/end are 16/20, 20/20 and 20/16 dp, so outer edges get 16 and gaps between cards
        // 20.
        val (startMargin, endMargin) = when {
            itemCount == 1 -> view.dpToPx(16f) to view.dpToPx(16f)
            position == 0 -> view.dpToPx(16f) to view.dpToPx(20f)
            position == itemCount - 1 -> view.dpToPx(20f) to view.dpToPx(16f)
            else -> view.dpToPx(20f) to view.dpToPx(20f)
        }
        layoutParams.setMargins(startMargin, topMargin, endMargin, bottomMargin)
        // The params are assigned back so the view lays out again with the new margins.
        view.layoutParams = layoutParams
    }
}
