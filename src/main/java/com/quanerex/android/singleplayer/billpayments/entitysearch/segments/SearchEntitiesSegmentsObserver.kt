/*
 * Reacts to observed values by building or changing the segments search screen, with the branch
 * fixed by the type number. Type 0 sets up the whole screen from an EntitiesSegmentsScreen: the
 * footer scroll listener, the frame delay, the toolbar back and FAQ buttons, the title, and the
 * search view's hint, accessibility, buttons, text listener and tooltips. It then installs the
 * recycler adapter and header and finally switches the view model to the layout state. Types 1 and
 * 2 open bottom sheets, and type 3 opens a deep link. Any other type toggles between the progress
 * view and the list. The adapter installed by type 0 is the one whose rows
 * SearchEntitiesSegmentsCallback later replaces, so that screen has to arrive first.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.segments

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.commons.core.behaviour.navigation.NavigationBehaviour
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.ui.ButtonBarView
import com.quanerex.android.singleplayer.billpayments.common.ui.bottomsheetlist.BottomSheetList
import com.quanerex.android.singleplayer.billpayments.common.ui.bottomsheetlist.BottomSheetListScreen
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils
import com.quanerex.android.singleplayer.billpayments.entitysearch.BottomSheetListInvoices
import com.quanerex.android.singleplayer.billpayments.entitysearch.segments.dto.EntitiesSegmentsScreen
import com.quanerex.android.singleplayer.billpayments.home.dto.AdapterModel
import com.quanerex.android.singleplayer.billpayments.home.dto.Reminder
import com.mercadopago.android.px.core.presentation.extensions.show

/**
 * Expected values by type are 0 for EntitiesSegmentsScreen, 1 for BottomSheetListScreen, 2 for
 * Reminder, 3 for a deep link String, and any other number for a Boolean loading flag. Nulls are
 * ignored for types 0 to 3, but the Boolean cast rejects null.
 */
class SearchEntitiesSegmentsObserver(
    val activity: SearchEntitiesSegmentsActivity,
    val type: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                val screen = value as EntitiesSegmentsScreen?
                if (screen != null) {
                    activity.getRecyclerView().setBackgroundColor(
                        ColorTokenResolver.getThemeAttributeData(activity, R.attr.andesColorTransparent)
                    )
                    activity.footerViewLazy.value.setOnScrollChangeListener(SearchSegmentsScrollListener(activity))
                    val resources = activity.resources
                    // The screen width in pixels minus the recycler's left padding, as a float
                    // because getDimension returns one.
                    val availableWidth = resources.displayMetrics.widthPixels -
                        resources.getDimension(R.dimen.billpayments_padding_left_entities_recycler_view)
                    val iconWidth = resources.getDimension(R.dimen.billpayments_width_size_icon_entity)
                    // 20 when the fractional part of the icons fitting in a row is at least 0.8, else 16
                    activity.frameDelay = if (availableWidth /
                        (resources.getDimension(R.dimen.billpayments_margin_right_icon_entity) + iconWidth) % 1 >= 0.8
                    ) 20 else 16
                    // A navigation component found here has an incompatible type
                    if (activity.getComponent(NavigationBehaviour::class.java) != null) {
                        throw ClassCastException()
                    }
                    activity.supportActionBar?.h()
                    val backButton = activity.findViewById<ImageView>(R.id.billpayments_searchview_iv_back)
                    backButton.show()
                    // The back and FAQ buttons share one listener class and are told apart by 0
                    // and 1.
                    backButton.setOnClickListener(SearchViewClickListener(activity, 0))
                    val faqButton = activity.findViewById<ImageView>(R.id.billpayments_searchview_iv_faq)
                    faqButton.show()
                    faqButton.setOnClickListener(SearchViewClickListener(activity, 1))
                    val title = screen.title
                    val titleView = activity.findViewById<TextView>(R.id.billpayments_search_view_title)
                    titleView.show()
                    ViewTextUtils.setHtmlText(titleView, title)
                    val searchType = screen.searchType
                    val hint = screen.search.hint
                    activity.getSearchView().setHint(hint)
                    val accessibilityButton = screen.search.accessibilityButton
                    // A content description is set only when both the accessibility button and its
                    // description are present.
                    if (accessibilityButton != null) {
                        val contentDescription = accessibilityButton.contentDescription
                        if (contentDescription != null) {
                            activity.getSearchView().setAccessibility(contentDescription)
                        }
                    }
                    val searchView = activity.getSearchView()
                    val primaryButton = screen.search.primaryButton
                    val secondaryButton = screen.search.secondaryButton
                    val onClick = (activity.viewModel as SearchEntitiesSegmentsViewModel)::onSearchButtonClick
                    // The bar without buttons is used only when both buttons are null. Either bar
                    // then becomes the focus strategy and receives both buttons, one of which may
                    // be null.
                    val buttonBar: ButtonBarView = if (primaryButton == null && secondaryButton == null) {
                        searchView.NoButtonsBar()
                    } else {
                        searchView.ButtonsBar()
                    }
                    searchView.focusStrategy = buttonBar
                    buttonBar.setButtons(primaryButton, secondaryButton, onClick)
                    activity.getSearchView().setListenerOnTextChanged(SearchTextListener(activity, searchType))
                    (activity.viewModel as SearchEntitiesSegmentsViewModel).setupTooltipForButtons(screen.search)
                    val segments = screen.segments as ArrayList<AdapterModel>
                    val recyclerView = activity.getRecyclerView()
                    recyclerView.setHasFixedSize(false)
                    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                    // A new adapter is created each time a screen arrives on this branch. The
                    // callback later casts the recycler's adapter to SegmentsEntitiesAdapter and
                    // edits its categories list.
                    recyclerView.adapter = SegmentsEntitiesAdapter(
                        segments,
                        activity.SegmentsEntitiesClickListener(),
                        activity.EmptyClickListener()
                    )
                    val header = screen.header
                    // The header is bound here with a listener, and later screens only call
                    // updateSection on it.
                    activity.emptyViewLazy.value.bindSection(header, activity.SectionListener())
                    (activity.viewModel as SearchEntitiesSegmentsViewModel).setViewStateAsLayout()
                }
            }
            1 -> {
                val screen = value as BottomSheetListScreen?
                if (screen != null) {
                    val bottomSheetList = BottomSheetList()
                    val bundle = Bundle()
                    // The bottom sheet reads the screen under the "KEY_LIST" argument.
                    // "keyProduct" is its fragment tag.
                    bundle.putSerializable("KEY_LIST", screen)
                    bottomSheetList.arguments = bundle
                    bottomSheetList.show(activity.supportFragmentManager, "keyProduct")
                }
            }
            2 -> {
                val reminder = value as Reminder?
                if (reminder != null) {
                    val invoices = BottomSheetListInvoices()
                    invoices.arguments = BottomSheetListInvoices.buildArguments(reminder)
                    // The invoice sheet's arguments come from the reminder, and the sheet is shown
                    // under the "keyInvoice" tag.
                    invoices.show(activity.supportFragmentManager, "keyInvoice")
                }
            }
            3 -> {
                val deepLink = value as String?
                if (deepLink != null) {
                    DeeplinkNavigator.openUrlOrFinish(activity, deepLink)
                }
            }
            else -> {
                val loading = value as Boolean
                // Loading true acts only while progress is gone and hides both the list and the
                // empty view. Loading false acts only while progress is visible and brings back
                // the recycler but not the empty view, so the empty view stays hidden after
                // loading ends.
                if (loading && activity.progressLazy.value.visibility == View.GONE) {
                    activity.progressLazy.value.visibility = View.VISIBLE
                    activity.getRecyclerView().visibility = View.GONE
                    activity.emptyViewLazy.value.visibility = View.GONE
                } else if (!loading) {
                    if (activity.progressLazy.value.visibility == View.VISIBLE) {
                        activity.getRecyclerView().visibility = View.VISIBLE
                        activity.progressLazy.value.visibility = View.GONE
                    }
                }
            }
        }
    }
}
