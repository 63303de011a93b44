/*
 * A FrameLayout that shows a row of tabs above one activities view, and swaps the view's data to
 * the list entry at the selected tab's position. setAndesTabList builds one tab per list entry,
 * titled from the entry's header text. setActivities shows the current entry and installs a
 * listener for later selections. Both functions index the same list, so tab order and list order
 * must match.
 */
package com.quanerex.android.uicomponents.activities

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.quanerex.android.andesui.tabs.AndesTabItem
import com.quanerex.android.andesui.tabs.OnTabChangedListener
import com.quanerex.android.uicomponents.activities.databinding.SortTabsActivitiesBinding

class SortTabsActivitiesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is inflated with no parent, so init attaches its root by hand.
     */
    private val binding: SortTabsActivitiesBinding = SortTabsActivitiesBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }

    lateinit var data: SortTabsModel

    private fun setActivities(activitiesList: List<SortActivitiesModel?>) {
        with(binding) {
            // This throws if the list has fewer entries than the selected tab index.
            activitiesView.data = activitiesList[tabs.selectedTabPosition]

            with(activitiesView.cardView) {
                elevation = 0f
                radius = 0f
                useCompatPadding = false
                activitiesView.isVisible = true
                tabs.onTabChangedListener = object : OnTabChangedListener {
                    override fun onTabSelected(position: Int, items: List<AndesTabItem>) {
                        // Reads selectedTabPosition rather than the callback's position argument.
                        binding.activitiesView.data = activitiesList[binding.tabs.selectedTabPosition]
                    }

                    override fun onTabUnselected(position: Int, items: List<AndesTabItem>) {}

                    override fun onTabReselected(position: Int, items: List<AndesTabItem>) {}
                }
            }
        }
    }

    private fun setAndesTabList(activitiesList: List<SortActivitiesModel?>) {
        val tabs = ArrayList<AndesTabItem>()

        for (activity in activitiesList) {
            tabs.add(
                AndesTabItem(
                    activity!!.header?.text ?: ""
                )
            )
        }

        with(binding.tabs) {
            setItems(tabs)
            isVisible = true
        }
    }
}
