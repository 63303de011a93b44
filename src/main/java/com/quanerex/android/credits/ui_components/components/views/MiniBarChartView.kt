/*
 * Displays a list of MiniBarChartData as a horizontal RecyclerView of bars inside a FrameLayout.
 * Assigning bars builds a new adapter, submits the list and adds spacing between the items. The
 * event property supplies the click action that the adapter calls. Padding and background are
 * applied to the RecyclerView, not to this frame.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.credits.ui_components.components.adapters.MiniBarChartListAdapter
import com.quanerex.android.credits.ui_components.components.databinding.SingleMiniBarChartBinding
import com.quanerex.android.credits.ui_components.components.decorations.BarSpacingDecoration
import com.quanerex.android.credits.ui_components.components.models.MiniBarChartData
import com.quanerex.android.credits.ui_components.components.utils.setGroupBackgroundColor

class MiniBarChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding by lazy {
        SingleMiniBarChartBinding.inflate(LayoutInflater.from(context), this)
    }

    private val recyclerView by lazy { binding.recyclerView }

    var backgroundColor: String = ""
        set(value) {
            field = value
            recyclerView.setGroupBackgroundColor(value)
        }

    var bars: List<MiniBarChartData> = emptyList()
        set(value) {
            field = value
            // The lambda reads event when a bar is clicked, not when the adapter is built, so
            // event may be assigned before or after bars.
            with(MiniBarChartListAdapter { event?.invoke() }) {
                submitList(value)
                recyclerView.adapter = this
            }
            // Each assignment adds another 8dp spacing decoration, alongside any added by earlier
            // assignments.
            recyclerView.addItemDecoration(BarSpacingDecoration(recyclerView.resources.getDimensionPixelSize(ComponentDimenIds.credits_ui_components_8dp)))
        }

    var event: (() -> Unit)? = null

    var withPadding: Boolean = false
        set(value) {
            field = value
            // getDimension returns pixels as a float, and toInt truncates it. The same value pads
            // all four sides.
            val padding = resources.getDimension(
                if (value)
                    ComponentDimenIds.credits_ui_components_20dp
                else
                    ComponentDimenIds.credits_ui_components_0dp
            ).toInt()
            recyclerView.setPadding(padding, padding, padding, padding)
        }

    init {
        SingleMiniBarChartBinding.bind(binding.root)
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The layout is horizontal and not reversed, so the first bar in the list is laid out at
        // the start.
        recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    companion object {
        const val UNUSED_INT = 0
    }
}
