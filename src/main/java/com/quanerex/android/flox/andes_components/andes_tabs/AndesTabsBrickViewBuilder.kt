/*
 * Builds a tabbed pager for a tabs brick and ties the tab headers, the pages and the selected
 * index to the brick's data. bind walks the child bricks and keeps only those whose data is tab
 * item data. Each one gives a header from its title and enabled flag, and a page built from its
 * own first child, or a null page when it has none. Headers and pages are added in the same order,
 * so tab i matches adapter page i. After the pager is attached, each live data emission sets the
 * selected page and adds a selection listener.
 */
package com.quanerex.android.flox.andes_components.andes_tabs

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.quanerex.android.andesui.tabs.AndesTabItem
import com.quanerex.android.flox.andes_components.andes_tabs.model.AndesTabItemBrickData
import com.quanerex.android.flox.andes_components.andes_tabs.pager.AndesTabsPagerView
import com.quanerex.android.flox.andes_components.andes_tabs.pager.TabsPagerAdapter
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

internal class AndesTabsBrickViewBuilder : BrickViewBuilder {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    override fun build(flox: Flox): View? {
        return flox.safeActivity?.let { context ->
            AndesTabsPagerView(context)
        }
    }

    override fun build(flox: Flox, brick: FloxBrick<*>): View? = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        val tabs = view as AndesTabsPagerView
        flox.safeActivity?.let { context ->
            val andesTabs = tabs.andesTabs
            val viewPager = tabs.viewPager

            val andesTabItems = mutableListOf<AndesTabItem>()
            val subBrickViews = mutableListOf<View?>()

            brick.bricks?.iterator()?.forEach { subBrick ->
                (subBrick.data as? AndesTabItemBrickData)?.let { data ->
                    val child = subBrick.bricks?.takeIf { it.isNotEmpty() }?.let { levels ->
                        flox.buildBrick(levels.first())
                    }
                    // A null title becomes an empty string. The enabled flag is true unless it is
                    // explicitly false, so null counts as enabled.
                    andesTabItems.add(
                        AndesTabItem(
                            data.title.orEmpty(), data.enabled != false
                        )
                    )
                    // Pages fill the pager in both directions. A null child is still added to the
                    // list, which keeps indexes aligned with the headers.
                    child?.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                    subBrickViews.add(child)
                }
            }

            andesTabs.setItems(andesTabItems)
            viewPager.adapter = TabsPagerAdapter(subBrickViews)
            andesTabs.setupWithViewPager(viewPager)

            // With three pages, a selectedTab of 5, -1 or null falls outside 0 until 3. It becomes
            // DEFAULT_INDEX 0, which is written back into the data. A selectedTab of 2 stays 2.
            val observer: (AndesTabsBrickData) -> Unit = { tabsData ->

                val newSelected =
                    if (tabsData.selectedTab in 0 until (viewPager.adapter?.count ?: 0)) tabsData.selectedTab else DEFAULT_INDEX
                if (newSelected != null) {
                    tabsData.selectedTab = newSelected
                }
                if (newSelected != viewPager.currentItem) {
                    // The jump happens only when the pager shows a different page, and it is not
                    // animated.
                    viewPager.setCurrentItem(newSelected ?: DEFAULT_INDEX, false)
                }
                andesTabs.addOnTabSelectedListener(TabSelectionListener(viewPager, tabsData, flox))
            }

            brick.liveData?.observe(context, Observer<AndesTabsBrickData> { data ->
                observer(data)
            })
        }
    }
}
