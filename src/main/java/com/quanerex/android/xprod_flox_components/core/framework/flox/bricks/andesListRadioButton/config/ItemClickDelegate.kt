package com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesListRadioButton.config

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.quanerex.android.andesui.list.AndesList
import com.quanerex.android.andesui.list.AndesListViewItem
import com.quanerex.android.andesui.list.utils.AndesListDelegate
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesListRadioButton.data.AndesListRadioButtonData

/**
 * Rows of the radio-button list: one per child brick of [brick], each showing the child brick's
 * view, with the row at the selected index checked. A click checks the row and performs the
 * itemsOnClick event at the same position (the builder only makes this delegate when there is
 * exactly one event per child brick).
 */
class ItemClickDelegate(
    private val brick: FloxBrick<*>,
    private val flox: Flox
) : AndesListDelegate {

    private val data: AndesListRadioButtonData?
        get() = brick.data as AndesListRadioButtonData?

    /** Starts at the data's indexSelected; no row is checked when it is absent. */
    private var selectedIndex: Int = data?.indexSelected ?: -1

    override fun getDataSetSize(andesList: AndesList): Int = brick.bricks?.size ?: 0

    override fun bind(andesList: AndesList, view: View, position: Int): AndesListViewItem {
        val childBrick = brick.bricks?.getOrNull(position)
        // The child brick's view is the content of the row; a brick that builds no view leaves
        // the row with its radio button only.
        childBrick?.let { flox.buildBrick(it) }?.let { childView ->
            (childView.parent as? ViewGroup)?.removeView(childView)
            (view as? ViewGroup)?.addView(
                childView,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )
        }
        return AndesListViewItem(title = "", itemSelected = position == selectedIndex)
    }

    override fun onItemClick(andesList: AndesList, position: Int) {
        val events = data?.itemsOnClick ?: return
        if (position < 0 || position >= events.size) return
        // The new selection is drawn before the event runs, so a handler that reads the list sees
        // the checked row.
        selectedIndex = position
        andesList.refreshListAdapter()
        flox.performEvent(events[position])
    }
}
