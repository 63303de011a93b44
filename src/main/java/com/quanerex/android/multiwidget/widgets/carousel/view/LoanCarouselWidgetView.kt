/*
 * Shows a horizontally paged carousel of loan items in a ViewPager2, with the neighbouring pages
 * peeking in from both sides. The constructor inflates the layout, pads the pager's inner
 * RecyclerView, adds the spacing decoration and installs a CarouselAdapter that starts with an
 * empty list. On each bind, the visibility observer passes either the model's items or their
 * hidden variant to that adapter. The tracking fields are copied onto the same adapter, and the
 * pager height is fitted to the estimated item aspect ratio once layout has run.
 */
package com.quanerex.android.multiwidget.widgets.carousel.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import android.content.res.Resources
import com.quanerex.android.multiwidget.widgets.R
import com.quanerex.android.multiwidget.widgets.WidgetDimens
import com.quanerex.android.multiwidget.widgets.carousel.adapter.CarouselAdapter
import com.quanerex.android.multiwidget.widgets.carousel.model.LoanCarouselResponse
import com.quanerex.android.multiwidget.widgets.databinding.LoanCarouselPagerBinding
import com.quanerex.android.multiwidget.widgets.image.model.ImageSizeResponse
import com.quanerex.android.wallet.home.api.multiwidget.widget.view.WidgetView
import com.quanerex.android.wallet.home.api.sections.banking.BankingBalanceState
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler

class LoanCarouselWidgetView(context: Context) :
    WidgetView<LoanCarouselResponse>(context, spacing = WidgetDimens.multiwidget_widgets_no_spacing) {

    /**
     * Converts dp to pixels with the system density. At density 3, the 20 dp peek becomes 60 px of
     * side padding and the 10 dp spacing becomes 30 px.
     */
    private val previewDiffSide = (DIFF_SIZE * Resources.getSystem().displayMetrics.density).toInt()
    private val spacingBetweenItems = (SPACE_ITEMS * Resources.getSystem().displayMetrics.density).toInt()

    private var currentPage = RECYCLER_VIEW_POS

    private val adapter: CarouselAdapter
    private val binding: LoanCarouselPagerBinding

    /**
     * Order matters here. The binding must exist before the pager is configured. The adapter
     * assignment and the SINGLE_PAGE offscreen limit below replace the values set inside
     * setupViewPager.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.multiwidget_widgets_loan_carousel_widget, this)
        binding = LoanCarouselPagerBinding.bind(this)
        setupCarousel(previewDiffSide, spacingBetweenItems)
        setupViewPager()

        val carouselAdapter = CarouselAdapter(ArrayList())
        binding.pager.adapter = carouselAdapter
        binding.pager.offscreenPageLimit = SINGLE_PAGE
        adapter = carouselAdapter
    }

    private fun getHorizontalMarginDecorator(smallMargin: Int) =
        HorizontalMarginDecoration(smallMargin)

    /**
     * Makes the pager full width and derives its height as the measured width divided by the
     * estimated image ratio. It returns without changes when the size or either dimension is null.
     * For example, 320x160 gives a ratio of 2.0, so a measured width of 1080 px yields a height of
     * 540 px.
     */
    private fun setAspectRatio(size: ImageSizeResponse?) {
        size ?: return
        val layoutParams = binding.pager.layoutParams.also { params ->
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
        }

        val aspectRatio =
            (size.width?.toFloat() ?: return) / (size.height?.toFloat() ?: return)

        // The height can only be derived once the pager has been measured.
        binding.pager.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                val width = binding.pager.measuredWidth
                // The listener is removed on its first call, so the height is applied once per
                // call. Each onBind registers a fresh listener.
                binding.pager.viewTreeObserver.removeOnGlobalLayoutListener(this)
                layoutParams.height = (width / aspectRatio).toInt()
                binding.pager.layoutParams = layoutParams
                binding.pager.requestLayout()
            }
        })
    }

    private fun setComponentId(componentIdWidget: String?) {
        adapter.trackingId = componentIdWidget.orEmpty()
    }

    private fun setDeepLinkHandler(deepLinkHandler: DeepLinkHandler?) {
        adapter.tracker = deepLinkHandler
    }

    private fun setEventData(eventData: Map<String, Any>?) {
        adapter.extraData = eventData
    }

    /**
     * Items reach the adapter only through these callbacks. The first shows the full model, and
     * the second shows its hidden variant.
     */
    private fun setHidden() {
        BankingBalanceState.observeVisibility(
            context,
            { showItems(this) },
            { showHiddenItems(this) }
        )
    }

    /**
     * A null model clears the carousel. notifyDataSetChanged rebinds every page because the whole
     * list is swapped at once.
     */
    private fun setItems(model: LoanCarouselResponse?) {
        val items = model?.items ?: emptyList()
        val estimatedItemsSize = model?.estimatedItemsSize

        adapter.apply {
            this.items = items
            this.imageSize = estimatedItemsSize
            notifyDataSetChanged()
        }
    }

    /**
     * Padding the inner RecyclerView with clipping turned off lets the previous and next pages
     * show in the padded strips. If the first child is not a RecyclerView, nothing is changed.
     */
    private fun setPreviewSideDiff(pager: ViewPager2, largeMargin: Int) {
        (pager.getChildAt(RECYCLER_VIEW_POS) as? RecyclerView)?.apply {
            clipToPadding = false
            clipChildren = false
            foregroundGravity = Gravity.CENTER
            setPadding(
                largeMargin,
                NO_MARGIN,
                largeMargin,
                NO_MARGIN
            )
        }
    }

    private fun setSectionId(sectionId: String?) {
        adapter.sectionId = sectionId.orEmpty()
    }

    private fun setupCarousel(previewDiffSide: Int, spacingBetweenItems: Int) {
        binding.pager.apply {
            setPreviewSideDiff(this, previewDiffSide)
            val horizontalMarginDecorator = getHorizontalMarginDecorator(spacingBetweenItems)
            addItemDecoration(horizontalMarginDecorator)
        }
    }

    @SuppressLint("WrongConstant")
    private fun setupViewPager() {
        binding.pager.apply {
            adapter = this.adapter
            // init later sets offscreenPageLimit to SINGLE_PAGE, so that later value is the one in
            // effect.
            offscreenPageLimit = SIDES_COUNT
            b(object : ViewPager2.f() {
                // Only a zero argument fires the print listener and stores the pager's current
                // item in currentPage.
                override fun a(position: Int) {
                    if (position == 0) {
                        printListener?.onChanged()
                        currentPage = this@apply.currentItem
                    }
                }
            })
        }
    }

    /**
     * setHidden runs first, so the items shown follow the visibility state. The remaining setters
     * only copy widget metadata onto the adapter.
     */
    override fun onBind() {
        setHidden()
        setAspectRatio(model?.estimatedItemsSize)
        setComponentId(componentIdWidget)
        setDeepLinkHandler(deepLinkListener)
        setSectionId(sectionIdWidget)
        setEventData(eventDataWidget)
    }

    private class HorizontalMarginDecoration(private val margin: Int) :
        RecyclerView.ItemDecoration() {

        // Splits the spacing between neighbouring items; the outer edges and a single item get none.
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // With no adapter attached, the count is 0.
            val itemCount = parent.adapter?.itemCount ?: NO_MARGIN
            val itemPosition = parent.getChildAdapterPosition(view)
            if (itemPosition != RecyclerView.NO_POSITION) {
                // Example with 3 items and a 30 px margin: item 0 gets 0 left and 15 right, item 1
                // gets 15 on both sides, and item 2 gets 15 left and 0 right. Neighbours therefore
                // end up 30 px apart.
                val itemOffset: Int = if (itemCount == SINGLE_PAGE) NO_MARGIN else margin / SIDES_COUNT
                outRect.left = if (itemPosition == RECYCLER_VIEW_POS) NO_MARGIN else itemOffset
                outRect.right = if (itemPosition == itemCount.minus(LoanCarouselWidgetView.SINGLE_PAGE)) NO_MARGIN else itemOffset
            }
        }
    }

    companion object {

        private const val RECYCLER_VIEW_POS = 0
        private const val SINGLE_PAGE = 1
        private const val SIDES_COUNT = 2
        private const val NO_MARGIN = 0
        private const val DIFF_SIZE = 20
        private const val SPACE_ITEMS = 10
        private fun showItems(view: LoanCarouselWidgetView) {
            view.setItems(view.model)
        }

        /**
         * Falls back to the full model when no hidden variant is present.
         */
        private fun showHiddenItems(view: LoanCarouselWidgetView) {
            view.setItems(view.model?.hidden ?: view.model)
        }
    }
}
