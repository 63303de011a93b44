/*
 * Routes events of the list entities screen into view changes, with one instance registered as the
 * observer of each event the activity listens to. The integer given at construction picks the
 * branch, and that branch casts the incoming value to its own type. The search-result branch (4)
 * sets up the toolbar, title, list adapter, scroll listeners and search input, then shows the
 * layout. The category branch (5) casts the adapter that branch 4 installed, so it relies on
 * branch 4 running first. The other branches toggle the empty state, finish the activity, open
 * bottom sheets, follow a deeplink or launch a mobile action.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.entities

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.dto.ButtonAction
import com.quanerex.android.singleplayer.billpayments.common.mvvm.MobileActionLauncher
import com.quanerex.android.singleplayer.billpayments.common.ui.bottomsheetlist.BottomSheetList
import com.quanerex.android.singleplayer.billpayments.common.ui.bottomsheetlist.BottomSheetListScreen
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils
import com.quanerex.android.singleplayer.billpayments.entitysearch.BottomSheetListInvoices
import com.quanerex.android.singleplayer.billpayments.entitysearch.dto.SearchResult
import com.quanerex.android.singleplayer.billpayments.entitysearch.segments.SegmentsEntitiesAdapter
import com.quanerex.android.singleplayer.billpayments.home.dto.Reminder
import com.mercadopago.android.px.core.presentation.extensions.makeVisible

/**
 * Observers of the list entities screen; [which] selects the event that is handled.
 */
internal class ListEntitiesObserver(
    private val activity: ListEntitiesActivity,
    private val which: Int
) : (Any?) -> Unit {

    /**
     * Nullable casts followed by ?.let ignore null values, while branches 0, 1 and 3 cast to
     * non-null types, so a null value there throws, as does a value of the wrong type in any
     * branch.
     */
    override fun invoke(value: Any?) {
        when (which) {
            0 -> (value as ButtonAction).let {
                // The transparent loading state is set before the launch, and the two lambdas send
                // the finished or canceled flow's bundle back to the view model.
                activity.viewModel.setViewStateAsTransparentLoading()

                MobileActionLauncher.launchMobileAction(
                    activity,
                    it.target,
                    it.configurationBundle,
                    { bundle -> activity.viewModel.onMobileActionFlowDone(bundle) },
                    { bundle -> activity.viewModel.onMobileActionFlowCanceled(bundle) }
                )
            }

            4 -> (value as SearchResult?)?.let {
                // This toolbar scroll listener is added here, and the paging listener is added
                // after the adapter is set.
                activity.recyclerView.addOnScrollListener(ListEntitiesToolbarScrollListener(activity))

                // The action bar is hidden because the screen's own back arrow and title views,
                // shown just below, take its place.
                activity.supportActionBar?.hide()

                activity.findViewById<ImageView>(R.id.billpayments_list_entities_iv_back).apply {
                    makeVisible()
                    setOnClickListener {
                        activity.finish()
                    }
                }
                // The title view stays hidden when screenInfo has no title, and its text is
                // rendered as HTML.
                activity.viewModel.screenInfo.title?.let { title ->
                    activity.findViewById<TextView>(R.id.billpayments_list_entities_title).apply {
                        makeVisible()
                        ViewTextUtils.setHtmlText(this, title)
                    }
                }

                activity.loadingView.apply {
                    // A null title becomes "", and the visibility check then hides the view; for
                    // example, null gives "" and GONE, while "Servicios" gives VISIBLE.
                    text = if (it.entitiesSearch.title.isNullOrEmpty()) {
                        ""
                    } else {
                        it.entitiesSearch.title
                    }
                    visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
                }

                activity.supportActionBar?.elevation = 0f

                activity.recyclerView.apply {
                    // The adapter starts with an empty list, which branch 5 fills in place later.
                    layoutManager = LinearLayoutManager(context)
                    adapter = SegmentsEntitiesAdapter(
                        ArrayList(),
                        activity.SegmentClickListener(),
                        activity.EntityClickListener()
                    )
                }
                activity.recyclerView.addOnScrollListener(
                    ListEntitiesPagingListener(
                        activity
                    )
                )

                // With a search config present, its description becomes the input's hint, and the
                // clear button's content description is used for accessibility when it exists.
                it.search?.let { search ->
                    activity.errorView.apply {
                        setHint(search.description)
                        search.run {
                            clearButton?.contentDescription?.let { contentDescription ->
                                setAccessibility(contentDescription)
                            }
                        }
                    }
                }
                // The text listener gets the whole SearchResult along with the activity.
                activity.errorView.setListenerOnTextChanged(ListEntitiesSearchListener(activity, it))
                activity.viewModel.setViewStateAsLayout()
            }

            // True shows the empty state and hides the list and toolbar only if the empty state is
            // hidden, and false undoes this only if it is visible, so a repeated value changes
            // nothing.
            1 -> (value as Boolean).let {
                if (it && activity.emptyStateView.visibility == View.GONE) {
                    activity.emptyStateView.visibility = View.VISIBLE
                    activity.recyclerView.visibility = View.GONE
                    activity.toolbarView.visibility = View.GONE
                } else if (!it) {
                    if (activity.emptyStateView.visibility == View.VISIBLE) {
                        activity.recyclerView.visibility = View.VISIBLE
                        activity.toolbarView.visibility = View.VISIBLE
                        activity.emptyStateView.visibility = View.GONE
                    }
                }
            }

            // False is ignored, and only true closes the screen.
            3 -> if (value as Boolean) {
                activity.finish()
            }

            6 -> (value as Reminder?)?.let {
                BottomSheetListInvoices().apply {
                    arguments = BottomSheetListInvoices.newInstance(it)
                }.show(activity.supportFragmentManager, "keyTag")
            }

            // The adapter's own list is refilled from the new list, and notifyDataSetChanged then
            // redraws every row.
            5 -> (value as ArrayList<*>?)?.let {
                (activity.recyclerView.adapter as SegmentsEntitiesAdapter).apply {
                    // Prevent adapter the change the caller arraylist
                    categories.clear()
                    categories.addAll(it)
                    notifyDataSetChanged()
                }
                activity.viewModel.setViewStateAsLayout()
            }

            // A null URL does nothing, and a non-null one goes to DeeplinkNavigator, which may
            // open it or finish the activity.
            2 -> (value as String?)?.let { DeeplinkNavigator.openUrlOrFinish(activity, it) }

            else -> (value as BottomSheetListScreen?)?.let {
                // Every which value not matched above falls here, and the BottomSheetListScreen is
                // handed over serialized under "KEY_LIST".
                BottomSheetList().apply {
                    arguments = Bundle().apply {
                        putSerializable("KEY_LIST", it)
                    }
                }.show(activity.supportFragmentManager, "keyTag")
            }
        }
    }
}
