/*
 * Turns each value sent to this callback into a change on NewSearchActivity, and the fixed caseId
 * decides how the untyped parameter is cast and used. The cases cover segment lists, category
 * lists, deeplink URLs, bottom sheets for reminders and product lists, a loading toggle, the
 * rendered search screen and accessibility announcements. Most cases skip a null value, but case 5
 * and the fallback cast straight to Boolean and Int, so they need a non-null value of exactly that
 * type.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.newsearch

import android.os.Bundle
import android.view.View
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.singleplayer.billpayments.ColorResources
import com.quanerex.android.singleplayer.billpayments.common.ui.bottomsheetlist.BottomSheetList
import com.quanerex.android.singleplayer.billpayments.common.ui.bottomsheetlist.BottomSheetListScreen
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.common.utils.MenuUtils
import com.quanerex.android.singleplayer.billpayments.entitysearch.BottomSheetListInvoices
import com.quanerex.android.singleplayer.billpayments.entitysearch.newsearch.dto.NewSearchScreen
import com.quanerex.android.singleplayer.billpayments.entitysearch.segments.SearchEntitiesSegmentsViewModel
import com.quanerex.android.singleplayer.billpayments.entitysearch.segments.dto.EntitiesSegmentsScreen
import com.quanerex.android.singleplayer.billpayments.home.dto.AdapterModel
import com.quanerex.android.singleplayer.billpayments.home.dto.Reminder

// Handles the values observed by the activity; caseId selects which observer this instance serves.
class NewSearchCallback(val activity: NewSearchActivity, val caseId: Int) : (Any?) -> Unit {
    override fun invoke(parameter: Any?) {
        // Any caseId outside 0 to 6, including a negative one, falls through to the else branch.
        when (caseId) {
            0 -> {
                (parameter as EntitiesSegmentsScreen?)?.let { screen ->
                    MenuUtils.refresh(activity)
                    // An empty segment list skips updateCategories, so the categories already on
                    // screen stay as they are.
                    if (!screen.segments.isEmpty()) {
                        val list = screen.segments as ArrayList<AdapterModel>
                        activity.updateCategories(list)
                    }
                }
                // This sits outside the let, so it runs even for a null screen and fetches the new
                // search screen whenever searchType is set.
                activity.searchType?.let { searchType ->
                    (activity.viewModel as SearchEntitiesSegmentsViewModel).fetchNewSearchScreen(searchType)
                }
            }
            1 -> {
                val list = parameter as ArrayList<AdapterModel>?
                list?.let {
                    activity.newSearchRecyclerViewTitle.value.visibility = View.GONE
                    activity.rootLayout.value.setBackgroundColor(
                        AndesColorUtils.getColorFromAttr(
                            activity, ColorResources.andesColorBackgroundTertiary))
                    // Each non-null list adds another item decoration to the entities list before
                    // the categories are refreshed.
                    activity.getEntitiesList().addItemDecoration(
                        MenuUtils.createItemDecoration(activity))
                    activity.updateCategories(list)
                }
            }
            2 -> {
                // A null URL is still passed on, and openUrlOrFinish decides what to do with it.
                val url = parameter as String?
                DeeplinkNavigator.openUrlOrFinish(activity, url)
            }
            3 -> {
                (parameter as Reminder?)?.let { reminder ->
                    val newInstance = BottomSheetListInvoices()
                    newInstance.setArguments(BottomSheetListInvoices.newInstance(reminder))
                    // The tag keyInvoice identifies this sheet in the activity's fragment manager.
                    newInstance.show(activity.getSupportFragmentManager(), "keyInvoice")
                }
            }
            4 -> {
                val screen = parameter as BottomSheetListScreen?
                (screen)?.let {
                    val newInstance = BottomSheetList()
                    newInstance.setArguments(Bundle().apply {
                        // The whole screen object is stored under KEY_LIST in the sheet's
                        // arguments.
                        putSerializable("KEY_LIST", screen)
                    })
                    newInstance.show(activity.getSupportFragmentManager(), "keyProduct")
                }
            }
            5 -> {
                val isLoading = parameter as Boolean
                // The swap to contentLayout happens only while it is hidden, and the swap back
                // only while it is visible. Repeated values of the same state therefore change
                // nothing. For example, the sequence true, true, false shows the content once and
                // then restores the list.
                if (isLoading && activity.contentLayout.value.visibility == View.GONE) {
                    activity.contentLayout.value.visibility = View.VISIBLE
                    activity.getEntitiesList().visibility = View.GONE
                } else if (!isLoading) {
                    if (activity.contentLayout.value.visibility == View.VISIBLE) {
                        activity.getEntitiesList().visibility = View.VISIBLE
                        activity.contentLayout.value.visibility = View.GONE
                    }
                }
            }
            6 -> {
                val screen = parameter as NewSearchScreen?
                screen?.let {
                    activity.renderScreen(screen)
                    // The screen is stored before invalidateOptionsMenu, so a menu rebuild can
                    // read the new screen.
                    activity.searchScreen = screen
                    activity.invalidateOptionsMenu()
                }
            }
            else -> {
                // The value is a string resource id, which getString resolves before the search
                // view announces it.
                val announceTextId = parameter as Int
                activity.getSearchView().announceForAccessibility(
                    activity.getString(announceTextId))
            }
        }
    }
}
