/*
 * Shows the departments list as a full-screen, dimmed, scrollable overlay whose inner list slides
 * vertically. setData fills the adapter and sets a negative top margin equal to the list's total
 * height, so the list starts above its own top edge. animateTranslation then animates the list's
 * translationY and asks the slide listener to animate its chevron. When a touch is released
 * anywhere on the overlay, the touch-outside listener's pop-up is dismissed. slideListener is set
 * by setListeners and touchOutsideListener must be assigned from outside; both are lateinit and
 * must be set before they are used.
 */
package com.quanerex.android.cpg.views.header.list

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.cpg.ColorResources
import com.quanerex.android.cpg.DimenResources
import com.quanerex.android.cpg.IntegerResources
import com.quanerex.android.cpg.databinding.DepartmentsSlideBinding
import com.quanerex.android.cpg.model.dto.NavigationHeaderDTO
import com.quanerex.android.cpg.views.header.DepartmentsPopUp
import com.quanerex.android.cpg.views.header.NavigationHeader
import com.quanerex.android.cpg.views.header.SlideAnimatorListener

class DepartmentsSlide @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr), View.OnTouchListener {

    /**
     * Lazy, so inflation happens on first use, which is inside init through setUpList.
     * attachToRoot is false, so inflating does not add the layout to this view.
     */
    private val bindView: DepartmentsSlideBinding by lazy {
        DepartmentsSlideBinding.inflate(LayoutInflater.from(context), this, false)
    }

    /**
     * Assigned by setUpList during init, so it already exists when setData or setListeners is
     * called.
     */
    internal lateinit var adapter: DepartmentsAdapter
    lateinit var touchOutsideListener: TouchOutsideListener
    lateinit var slideListener: SlideListener

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        isNestedScrollingEnabled = true
        background = ContextCompat.getDrawable(context, ColorResources.cpg_ui_components_navigation_header_popup_background_dim)

        setUpList(context)
        setOnTouchListener(this)
    }

    fun animateTranslation(translationY: Int, listener: SlideAnimatorListener?) {
        // Only the list moves, not the dim background. The target value is absolute, so passing
        // the list's full height moves it down from its negative-margin start into view.
        val upAnim = ObjectAnimator.ofFloat(this.bindView.bodyRecycler, "translationY", translationY.toFloat())

        val animSetUp = AnimatorSet()
        animSetUp.duration = resources.getInteger(IntegerResources.cpg_ui_components_navigation_header_popup_slide_in_out_duration).toLong()
        animSetUp.interpolator = AccelerateDecelerateInterpolator()
        animSetUp.playTogether(upAnim)

        // Optional, so the caller can react to the animation's start or end.
        listener?.let { animSetUp.addListener(it) }

        animSetUp.start()
        (slideListener as NavigationHeader).animateChevron()
    }

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        return when (event?.action) {
            MotionEvent.ACTION_UP -> {
                // Unregistering before dismissing keeps a later release from triggering a second
                // dismiss.
                setOnTouchListener(null)
                (touchOutsideListener as DepartmentsPopUp).dismiss()
                // The release is consumed; any other action returns false, so the scroll view
                // keeps its normal handling.
                true
            }
            else -> false
        }
    }

    private fun setUpList(context: Context) {
        val adapter = DepartmentsAdapter(context)

        with(bindView.bodyRecycler) {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            background = ContextCompat.getDrawable(context, android.R.color.white)
        }
        // Stored after the recycler is wired, so this field and the RecyclerView hold the same
        // adapter.
        this.adapter = adapter
    }

    fun setData(data: NavigationHeaderDTO) {
        this.adapter.headerData = data
        val params = bindView.bodyRecycler.layoutParams as FrameLayout.LayoutParams
        val itemHeight = this.adapter.context.resources.getDimensionPixelSize(DimenResources.cpg_ui_components_navigation_header_height)
        // For example, 5 items with a 48px height give 240, so the top margin becomes -240 and the
        // list is hidden until it is animated down.
        val translationY = this.adapter.itemCount * itemHeight
        params.topMargin = -translationY
        // Uses the department count, and null departments give 0.
        this.adapter.notifyItemRangeChanged(0, data.departments?.size ?: 0)
    }

    fun setListeners(listener: DepartmentSelectionListener) {
        this.adapter.listener = listener
        // A single object receives both item selections and slide events.
        this.slideListener = listener
    }

    companion object {
        const val NO_OFFSET = 0
    }
}
