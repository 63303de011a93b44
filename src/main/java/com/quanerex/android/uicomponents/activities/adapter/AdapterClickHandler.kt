/*
 * Forwards a click's data to SortActivitiesAdapter.onClick, together with the fixed clickType it
 * was built with.
 */
package com.quanerex.android.uicomponents.activities.adapter

// clickType: 0 = footer, 1 = item, 2 = empty action
internal class AdapterClickHandler(
    private val owner: SortActivitiesAdapter,
    private val clickType: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        owner.onClick(clickType, p1)
    }
}
