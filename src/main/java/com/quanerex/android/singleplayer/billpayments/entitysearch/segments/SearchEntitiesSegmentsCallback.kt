/*
 * Routes each value it receives to one of four UI updates on the segments activity, chosen by the
 * fixed type number. Type 0 launches a mobile action and shows a transparent loading state while
 * it runs. Type 1 replaces the rows of the existing segments adapter. Type 2 applies a refreshed
 * screen: it refreshes the menu and, when there are segments, also replaces the rows and updates
 * the header. Any other type shows a tooltip anchored to one of the search view's buttons. Each
 * branch casts the value without checking it, so a value of the wrong class throws
 * ClassCastException.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.segments

import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.ButtonAction
import com.quanerex.android.singleplayer.billpayments.common.mvvm.MobileActionLauncher
import com.quanerex.android.singleplayer.billpayments.common.ui.TooltipBuilder
import com.quanerex.android.singleplayer.billpayments.common.utils.MenuUtils
import com.quanerex.android.singleplayer.billpayments.entitysearch.segments.dto.EntitiesSegmentsScreen
import com.quanerex.android.singleplayer.billpayments.home.dto.AdapterModel

/**
 * The type chosen here fixes what invoke expects: 0 a ButtonAction, 1 a nullable list of
 * AdapterModel, 2 a nullable EntitiesSegmentsScreen, and any other number a Button.
 */
class SearchEntitiesSegmentsCallback(
    val activity: SearchEntitiesSegmentsActivity,
    val type: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val action = value as ButtonAction
                (activity.viewModel as SearchEntitiesSegmentsViewModel).setViewStateAsTransparentLoading()
                MobileActionLauncher.launchMobileAction(
                    activity,
                    action.target,
                    action.configurationBundle,
                    { (activity.viewModel as SearchEntitiesSegmentsViewModel).setViewStateAsLayout() },
                    { (activity.viewModel as SearchEntitiesSegmentsViewModel).setViewStateAsLayout() }
                )
            }
            1 -> {
                val list = value as ArrayList<AdapterModel>?
                if (list != null) {
                    val color = ColorTokenResolver.getThemeAttributeData(activity, R.attr.andesColorWhite)
                    activity.getRecyclerView().setBackgroundColor(color)
                    // Rows are replaced in place on the adapter's own categories list rather than
                    // through a new adapter, and notifyDataSetChanged then redraws every row.
                    val adapter = activity.getRecyclerView().adapter as SegmentsEntitiesAdapter
                    val categories = adapter.categories
                    categories.clear()
                    categories.addAll(list)
                    adapter.notifyDataSetChanged()
                }
            }
            2 -> {
                val screen = value as EntitiesSegmentsScreen?
                if (screen != null) {
                    activity.getRecyclerView().setBackgroundColor(
                        ColorTokenResolver.getThemeAttributeData(activity, R.attr.andesColorTransparent)
                    )
                    // The menu is refreshed even when the screen carries no segments.
                    MenuUtils.refresh(activity)
                    // An empty segments list keeps the current rows and header, and only a
                    // non-empty list replaces them.
                    if (!screen.segments.isEmpty()) {
                        val segments = screen.segments as ArrayList<AdapterModel>
                        val adapter = activity.getRecyclerView().adapter as SegmentsEntitiesAdapter
                        val categories = adapter.categories
                        categories.clear()
                        categories.addAll(segments)
                        adapter.notifyDataSetChanged()
                        activity.emptyViewLazy.value.updateSection(screen.header)
                    }
                }
            }
            else -> {
                val button = value as Button
                val tooltip = button.tooltip
                // Nothing is shown when the button has no tooltip or when the search view finds no
                // view for the button's id.
                if (tooltip != null) {
                    val andesTooltip = TooltipBuilder(activity).build(tooltip)
                    val buttonView = activity.getSearchView().findButtonView(button.id)
                    if (buttonView != null) {
                        andesTooltip.show(buttonView)
                    }
                }
            }
        }
    }
}
