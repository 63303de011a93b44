/*
 * Shows a pill whose labels rotate vertically in a RecyclerView. The constructor inflates the
 * layout into this view and hands the list to an animation controller that owns the layout manager
 * and the adapter. setupWithResponse copies a response into the adapter and sets the list height
 * from a hidden text holding the first label. It then styles the container and starts auto scroll.
 * startAutoScroll reads the adapter's item count, so it only schedules rotation steps once the
 * adapter has been filled.
 */
package com.quanerex.android.multiwidget.widgets.rotation_pill.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.multiwidget.widgets.utils.applyPaddings
import com.quanerex.android.credits.merchant.enrollment.views.TouchActionListener
import com.quanerex.android.mlwebkit.utils.network.monitor.ActionRunnable
import com.quanerex.android.mpoc.di.ModuleProviderRouter
import com.quanerex.android.multiwidget.widgets.R
import com.quanerex.android.multiwidget.widgets.databinding.WalletHomeRotationPillBinding
import com.quanerex.android.multiwidget.widgets.rotation_pill.model.RotationPillItem
import com.quanerex.android.multiwidget.widgets.rotation_pill.model.RotationPillResponse
import com.quanerex.android.multiwidget.widgets.utils.rotation_pill_utils.RotationPillAdapter
import com.quanerex.android.multiwidget.widgets.utils.rotation_pill_utils.RotationPillAnimationController
import com.quanerex.android.multiwidget.widgets.utils.rotation_pill_utils.RotationPillStepRunnable
import com.quanerex.android.multiwidget.widgets.utils.rotation_pill_utils.RotationPillUtils
import com.quanerex.android.multiwidget.widgets.utils.rotation_pill_utils.RotationPillViewItem
import com.quanerex.android.wallet.home.api.sections.banking.BalanceListener
import java.util.regex.Pattern
import com.quanerex.android.multiwidget.widgets.utils.applyMargins

class RotationPillView (context: Context) : ConstraintLayout(context) {

    /**
     * Inflating with this as the parent attaches the layout to this view, so the binding's
     * container and list are children of this view.
     */
    private val binding: WalletHomeRotationPillBinding = WalletHomeRotationPillBinding.bind(LayoutInflater.from(context).inflate(R.layout.multiwidget_widgets_rotation_pill_view, this))
    val animationController: RotationPillAnimationController = RotationPillAnimationController(binding.walletHomeRecyclerViewRotationPill)
    /**
     * Starts with no items; setupWithResponse replaces the list and the other adapter fields.
     */
    val adapter: RotationPillAdapter = RotationPillAdapter(emptyList(), object: RotationPillUtils() {})
    private var pillClickListener: RotationPillTracker? = null

    companion object {
        private const val DEFAULT_POSITION = 0
    }

    init {
        animationController.run {
            // The same LinearLayoutManager instance is stored on the controller and set on the
            // recycler view, so both work on one layout.
            layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false).also {
                recyclerView.layoutManager = it
            }
            recyclerView.adapter = adapter
        }
        binding.walletHomeRecyclerViewRotationPill.isNestedScrollingEnabled = false
        binding.walletHomeRecyclerViewRotationPill.setOnTouchListener(TouchActionListener(1))
    }

    fun setOnPillClickListener(listener: RotationPillTracker) {
        this.pillClickListener = listener
    }

    /**
     * A null color leaves the current tint as it is. A string that Color.parseColor rejects with
     * IllegalArgumentException falls back to a transparent background.
     */
    private fun setBackgroundColor(colorInt: String?) {
        binding.run {
            try {
                colorInt?.let {
                    ViewCompat.setBackgroundTintList(container, ColorStateList.valueOf(Color.parseColor(colorInt)))
                }
            } catch (e: IllegalArgumentException) {
                container.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    /**
     * A null radius becomes 16 dp, which is converted to pixels; for example, 16 dp at density 2.0
     * gives a 32 px corner radius.
     */
    private fun setRadius(radius: Int?) {
        binding.container.background = GradientDrawable().also {
            it.cornerRadius = context!!.resources!!.displayMetrics!!.run {
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (radius ?: 16).toFloat(), this)
            }
        }
    }

    private fun setupPillAttributes(pillItems: List<RotationPillItem>?) {
        binding.run {
            // The lazy tag pattern strips markup, so "<b>Hi</b> there" becomes "Hi there". Null or
            // empty items leave the text null.
            measurementText.text = pillItems?.firstOrNull()?.label?.text?.let {
                Pattern.compile("<.+?>").matcher(it).replaceAll("")
            }
            // The list takes the measurement text's current height, so only one label's height is
            // visible at a time.
            walletHomeRecyclerViewRotationPill.layoutParams = walletHomeRecyclerViewRotationPill.layoutParams.apply{
                height = measurementText.height
            }
            // Transparent colors hide the measurement text, while it still keeps its place in the
            // layout.
            measurementText.setBackgroundColor(Color.TRANSPARENT)
            measurementText.setTextColor(Color.TRANSPARENT)
        }
    }

    /**
     * A null model does nothing, so no auto scroll starts.
     */
    fun setupWithResponse(model: RotationPillResponse?, sectionId: String?, componentId: String?, printInterface: BalanceListener?) {
        model?.let { model ->
            adapter.run {
                insets = model.marginIcon
                // Null items become an empty list, so startAutoScroll sees a size of zero.
                items = model.items?.map {
                    RotationPillViewItem(it.label, it.icon, it.link, it.eventData)
                }.orEmpty()
                this.sectionId = sectionId
                this.componentId = componentId
                this.bankingListener = printInterface
                notifyDataSetChanged()
            }

            setupPillAttributes(model.items)

            // setRadius replaces the background with a new GradientDrawable before
            // setBackgroundColor tints it, so the tint applies to the rounded shape.
            binding.container.run {
                setRadius(model.cornerRadius)
                applyMargins(this, model.margin)
                applyPaddings(this, model.padding)
                setBackgroundColor(model.backgroundColor)
                contentDescription = model.accessibilityText
            }
            // This runs after the adapter is filled, so the item count it reads is current.
            startAutoScroll()
        }
    }

    fun startAutoScroll() {
        val adapterItemsSize = adapter.items.size
        val createAnimation = ModuleProviderRouter(15)
        val scrollBackwards = RotationPillScrollAction(this, 0)
        animationController.run {
            // Zero or one item posts a single ActionRunnable and schedules no rotation steps.
            if (adapterItemsSize <= 1)
                recyclerView.post(ActionRunnable(this, 3))
            else
                // One rotation step per item, 2.5 s apart
                for (i in 0 until adapterItemsSize) {
                    // With 3 items, steps are posted at 0, 2500 and 5000 ms, and each gets its
                    // index and the total of 3.
                    recyclerView.postDelayed(
                        RotationPillStepRunnable(this, i, adapterItemsSize, scrollBackwards, createAnimation, 0),
                        i * 2500L
                    )
                }
        }
    }
}
