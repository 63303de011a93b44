/*
 * Shows a row of tabs above a single sorted activities view and swaps that view's data when
 * another tab is selected. bind first builds the tabs from each entry's tab text and enabled flag.
 * It then shows the entry at the selected tab position and installs a listener that reloads the
 * data on each selection.
 */
package com.quanerex.android.cardscomponents.components.activities

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.internal.mlkit_vision_face.s0
import com.quanerex.android.andesui.tabs.a
import com.quanerex.android.andesui.tabs.b
import com.quanerex.android.cardscomponents.databinding.TabsViewBinding
import com.quanerex.android.cardsengagement.floxwrapper.widgets.activities.ActivitiesListHolder

class SortTabsActivitiesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = TabsViewBinding.inflate(LayoutInflater.from(context))

    lateinit var data: ActivitiesMarker
    init {
        addView(binding.root)
    }

    private fun setActivities(activities: List<SortActivitiesData>) {
        binding.run {
            // The selected tab position indexes activities directly, so it must lie within the
            // list's bounds.
            sortActivities.data = activities[tabs.selectedTabPosition]
            // Flattens the inner card (no elevation, radius or compat padding) so it sits flush
            // inside this layout.
            sortActivities.cardView.apply {
                elevation = 0f
                radius = 0f
                setUseCompatPadding(false)
            }
            sortActivities.visibility = View.VISIBLE
            tabs.setOnTabChangedListener(object : b {
                override fun onTabSelected(itemPosition: Int, items: MutableList<a?>) {
                    // Picks the data by the view's selected position, not by itemPosition.
                    sortActivities.data = activities[tabs.selectedTabPosition]
                }

                override fun onTabUnselected(itemPosition: Int, items: MutableList<a?>?) {
                    s0.b(items)
                }

                override fun onTabReselected(itemPosition: Int, items: MutableList<a?>?) {
                    s0.a(items)
                }
            })
        }
    }

    private fun setAndesTabList(activitiesList: List<SortActivitiesData>) {
        binding.tabs.apply {
            val list = mutableListOf<a>()
            // Entries with no tab or no tab text add no tab, and a null enabled flag counts as
            // enabled, so three entries where the second lacks text give two tabs.
            activitiesList.forEach { activity ->
                val tab = activity.tab
                tab?.let {
                    tab.text?.let {
                        list.add(a(it, tab.enabled ?: true))
                    }
                }
            }
            setItems(list)
            visibility = View.VISIBLE
        }
    }

    fun bind(data: ActivitiesListHolder) {
        // Null items leave the view untouched. Tabs are set up before the content.
        data.items?.let { activitiesList ->
            setAndesTabList(activitiesList)
            setActivities(activitiesList)
        }
    }
}
