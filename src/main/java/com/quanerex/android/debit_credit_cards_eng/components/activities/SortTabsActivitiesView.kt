/*
 * Shows one tab per activities model and an embedded SortActivitiesView for the selected tab.
 * bindData builds the tabs first, because setActivities reads the selected tab position to pick
 * which model to show. After that, each tab selection swaps the model shown in the inner view.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.quanerex.android.andesui.tabs.a
import com.quanerex.android.andesui.tabs.b
import com.quanerex.android.debit_credit_cards_eng.components.activities.flox.ActivitiesFloxList
import com.quanerex.android.debit_credit_cards_eng.components.databinding.ActivitiesTabsViewBinding

class SortTabsActivitiesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
)
    : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = ActivitiesTabsViewBinding.inflate(LayoutInflater.from(context))

    lateinit var data: ActivitiesComponent

    init {
        this.addView(binding.root)
    }

    private fun setAndesTabList(activities: List<ActivitiesModel>) {
        val tabsList: ArrayList<a> = ArrayList()

        // Models without a tab or without tab text get no entry; a missing enabled flag counts as
        // enabled.
        activities.forEach {
            val tabModel = it.tab

            tabModel?.let { tab ->
                tab.text?.let { label ->
                    tabsList.add(
                        a(
                            label, tabModel.enabled ?: true
                        )
                    )
                }
            }
        }

        binding.tabs.apply {
            setItems(
                tabsList
            )

            this.visibility = View.VISIBLE
        }
    }

    private fun setActivities(activities: List<ActivitiesModel>) {
        binding.activitiesView.apply {
            data = activities[binding.tabs.selectedTabPosition]

            // Removes the inner card's elevation, corner radius and compat padding so it sits flat
            // under the tabs.
            cardView.run {
                elevation = 0f
                radius = 0f
                useCompatPadding = false
            }

            this.visibility = View.VISIBLE
        }

        binding.tabs.apply {
            setOnTabChangedListener(object: b {
                override fun onTabSelected(selectedTabPosition: Int, actionsTabListener: List<a>) {
                    // Uses the tab bar's current position rather than the callback argument;
                    // assigning data rebuilds the inner list.
                    binding.activitiesView.data = activities[binding.tabs.selectedTabPosition]
                }

                override fun onTabReselected(reselectedTabPosition: Int, actionsTabListener: List<a>) {
                }

                override fun onTabUnselected(unselectedTabPosition: Int, actionsTabListener: List<a>) {
                }
            })
        }
    }

    fun bindData(data: ActivitiesFloxList) {
        // A null activities list leaves the tabs and the inner view as they were.
        data.activities?.let { activities ->
            setAndesTabList(activities)
            setActivities(activities)
        }
    }
}
