/*
 * Shows a titled AndesCarousel with a row of bullet images beneath it that mark the current page.
 * The three-argument setup sets the title, installs a BaseCarouselView delegate, binds the
 * Carousel DTO, then sets margins and padding from the delegate's page count. That page count
 * drives both the bullet row and the view's visibility. The bullets list and selectedIndex are
 * shared by the bullet builder, the scroll listener and the delegate's page callback, so bullets
 * must exist before any index is selected.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui.customviews.carousel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.carousel.AndesCarousel
import com.quanerex.android.andesui.carousel.margin.AndesCarouselMargin
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.singleplayer.billpayments.BillpaymentsResources
import com.quanerex.android.singleplayer.billpayments.DimenRes
import com.quanerex.android.singleplayer.billpayments.common.dto.BaseDTO
import com.quanerex.android.singleplayer.billpayments.common.extensions.bindCarousel
import com.quanerex.android.singleplayer.billpayments.databinding.CustomCarouselBinding
import com.quanerex.android.singleplayer.billpayments.home.dto.Carousel
import com.quanerex.android.singleplayer.billpayments.home.dto.CarouselItem

class CarouselView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Index in bullets of the bullet now drawn as selected, or null before any bullets are built;
     * setSelectedBullet uses it to reset the previous bullet.
     */
    private var selectedIndex: Int? = null
    /**
     * A non-null delegate is handed to the carousel and the bullets are rebuilt from its page
     * count; assigning null only clears the field and leaves the carousel and bullets as they
     * were.
     */
    var carouselDelegate: BaseCarouselView? = null
        set(value) {
            field = value
            value?.let {
                carousel.setDelegate(it)
                rebuildBullets()
            }
        }

    /**
     * Properties initialize in declaration order, so the binding is inflated and attached before
     * the init block reads its views.
     */
    private val binding = CustomCarouselBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Bullet views in page order, so position i holds the bullet for page i.
     */
    private val bullets = ArrayList<View>()
    private val titleView: AndesTextView
    private val carousel: AndesCarousel
    private val bulletsLayout: LinearLayout

    private val selectedDrawable get() = BillpaymentsResources.billpayments_carousel_bullet_selected
    private val unselectedDrawable get() = BillpaymentsResources.billpayments_carousel_bullet_unselected

    init {
        with(binding) {
            titleView = billpaymentsCustomCarouselLabel
            carousel = billpaymentsCustomAndesCarousel
            bulletsLayout = billpaymentsCustomCarouselBulletsLayout
        }

        // Listens to scrolling on the carousel's L so the bullets follow swipes as well as
        // delegate callbacks.
        carousel.L.addOnScrollListener(ScrollListener())
    }

    private fun setupTitle(title: String) {
        titleView.run {
            visibility = View.VISIBLE
            text = title
        }
    }

    /**
     * The bullet at the stored index, if any, goes back to the unselected drawable before the
     * bullet at index gets the selected one, so only one stays highlighted; both indexes must lie
     * inside bullets.
     */
    fun setSelectedBullet(index: Int) {
        selectedIndex?.run {
            unselectedDrawable.also { bullets[this].setBackgroundResource(it) }
        }

        selectedDrawable.also { bullets[index].setBackgroundResource(it) }
        selectedIndex = index
    }

    // Pads the carousel's inner RecyclerView, which sits inside its first ConstraintLayout child
    fun adjustRecyclerPadding() {
        // Only direct children are searched, first the carousel's and then the container's; if
        // either lookup finds nothing, no padding is applied.
        val container =
            carousel.children.filterIsInstance<ConstraintLayout>().firstOrNull()
        if (container is ConstraintLayout) {
            val recyclerView =
                container.children.filterIsInstance<RecyclerView>().firstOrNull()

            if (recyclerView is RecyclerView) {
                recyclerView.run {
                    val startPadding = context.resources.getDimension(DimenRes.ui_2_5m).toInt()
                    val topPadding = context.resources.getDimension(DimenRes.ui_1_25m).toInt()
                    val endPadding = context.resources.getDimension(DimenRes.ui_2_5m).toInt()
                    val bottomPadding = context.resources.getDimension(DimenRes.ui_1_5m).toInt()
                    setPadding(startPadding, topPadding, endPadding, bottomPadding)
                    // With clipChildren off, each item may draw outside its own bounds.
                    clipChildren = false
                }
            }
        }
    }

    fun updateVisibility() {
        // With one page the margin is removed and padding applied; with zero pages the whole view
        // is hidden and is not shown again here. A null delegate, or a count above one, changes
        // nothing.
        when (carouselDelegate?.getPageCount(carousel)) {
            1 -> {
                carousel.setMargin(AndesCarouselMargin.NONE)
                adjustRecyclerPadding()
            }
            0 -> visibility = View.GONE
            else -> {
            }
        }
    }

    /**
     * Empties and recreates the bullet row and resets selectedIndex to 0. For a page count of 3,
     * three ImageViews are made with only index 0 selected; for 1, 0 or a null delegate no bullets
     * are made.
     */
    fun rebuildBullets() {
        bullets.clear()
        bulletsLayout.apply {
            removeAllViews()
            selectedIndex = 0
            carouselDelegate?.getPageCount(carousel)?.let { pageCount ->
                if (pageCount > 1) {
                    (0 until pageCount).forEach { index ->
                        val selected = index == 0
                        ImageView(context).apply {
                            if (selected) {
                                selectedDrawable.also { setBackgroundResource(it) }
                            } else {
                                unselectedDrawable.also { setBackgroundResource(it) }
                            }
                            layoutParams = LinearLayout.LayoutParams(
                                LayoutParams.WRAP_CONTENT,
                                LayoutParams.WRAP_CONTENT
                            ).apply {
                                // Every bullet, including the first, gets the same start margin,
                                // which spaces them apart.
                                marginStart = context.resources.getDimension(DimenRes.ui_050m).toInt()
                            }
                        }.also { bullets.add(it) }
                    }
                }
            }

            bullets.forEach { view -> addView(view) }
        }
    }

    fun setup(component: Carousel) {
        component.title?.run { setupTitle(this) }
    }

    fun setup(component: BaseDTO) {
        // Throws ClassCastException when component is not a Carousel.
        setup(component as Carousel)
    }

    fun setup(
        component: Carousel,
        delegate: BaseCarouselView,
        onItemClick: ((CarouselItem) -> Unit)? = null
    ) {
        setup(component)

        // The delegate setter rebuilds the bullets here, before bindCarousel runs.
        carouselDelegate = delegate
        carouselDelegate?.pageState = object : BaseCarouselView.ICarouselPageState {
            override fun pageToTrack(page: Int) {
                selectedIndex = page
                setSelectedBullet(page)
            }
        }

        carousel.bindCarousel(
            component,
            delegate,
            null
        )

        // updateVisibility may replace this XSMALL margin with NONE for a single page, so the
        // margin has to be set before it runs.
        carousel.setMargin(AndesCarouselMargin.XSMALL)
        updateVisibility()
        adjustRecyclerPadding()
    }

    inner class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Only settled scrolls are handled, so the bullets do not change mid-fling; the cast
            // fails if the carousel's layout manager is not a LinearLayoutManager.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val scrollPosition =
                    (recyclerView.layoutManager as LinearLayoutManager).i1()
                if (scrollPosition != 0) {
                    setSelectedBullet(scrollPosition)
                }
            }
        }
    }

}
