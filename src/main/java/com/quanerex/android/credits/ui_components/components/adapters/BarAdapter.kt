/*
 * Supplies a RecyclerView with one view per Bar: a BarView when compact is set and an
 * AnimatedBarView otherwise. At bind time, each view that implements BarSelectionListener receives
 * its Bar, the shared width, height and margin, and whether its position equals selectedIndex. A
 * DispatchingClickListener over the shared ClickListenerHolder is then set on the view. All of
 * these inputs are read only when a row binds.
 */
package com.quanerex.android.credits.ui_components.components.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.credits.merchant.enrollment.views.adapters.holders.DispatchingClickListener
import com.quanerex.android.credits.ui_components.components.interfaces.BarSelectionListener
import com.quanerex.android.credits.ui_components.components.models.Bar
import com.quanerex.android.credits.ui_components.components.views.AnimatedBarView
import com.quanerex.android.credits.ui_components.components.views.BarView

class BarAdapter(
    private val context: Context,
    private val bars: ArrayList<Bar>,
    var selectedIndex: Int = 0,
    private val compact: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are read into SizeParams at each bind, so new values reach a row only when it rebinds.
     */
    var barWidth: Int = 0
    var barHeight: Int = 0
    var barMargin: Int = 0

    /**
     * Reassigned on every onCreateViewHolder, so it holds the most recently created holder;
     * reading it before any holder is created throws.
     */
    lateinit var viewHolder: BarViewHolder

    val clickListenerHolder = ClickListenerHolder()

    override fun getItemCount(): Int {
        return bars.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as BarViewHolder
        val bar = bars[position]
        val isSelected = position == selectedIndex
        val component = holder.componentView

        // Views that do not implement BarSelectionListener get null here and receive no bar data,
        // only the click listener.
        val animatedBarView = component as? BarSelectionListener
        val sizeParams = AnimatedBarView.SizeParams(barWidth, barHeight, barMargin)
        animatedBarView?.onBarSelected(bar, sizeParams, isSelected)
        component.setOnClickListener(DispatchingClickListener(holder, clickListenerHolder, 5))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        viewHolder = if (compact) {
            BarViewHolder(BarView(context))
        } else {
            BarViewHolder(AnimatedBarView(context))
        }
        return viewHolder
    }

    class ClickListenerHolder {
        val listeners = mutableListOf<Any>()
    }

    class BarViewHolder(val componentView: View) : RecyclerView.ViewHolder(componentView) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }
}
