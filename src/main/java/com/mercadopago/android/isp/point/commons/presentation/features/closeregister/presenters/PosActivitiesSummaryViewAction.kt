/*
 * Applies one loaded page of POS activities to one of two summary screens. Index 0 targets the
 * commons PosActivitiesSummaryActivity through CloseRegisterDetailView and maps with
 * PosActivityMapper.formatActivities. Any other index targets the fcu activity through
 * CloseRegisterSummaryView and maps with PointActivityMapper.mapActivities. Both branches hide
 * loading and the paging spinner, append the mapped page to the adapter, notify it, and set
 * fullOfPages from the response's paging.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters

import android.view.View
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.PosActivityMapper
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities.PosActivitiesSummaryActivity
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.views.CloseRegisterDetailView
import com.mercadopago.mpos.fcu.features.closeregister.PointActivityMapper
import com.mercadopago.mpos.fcu.features.closeregister.views.CloseRegisterSummaryView
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.POSActivitiesResponse

class PosActivitiesSummaryViewAction(private val response: POSActivitiesResponse, presenter: MvpPointPresenter, private val caseIndex: Int) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            val view = p1 as CloseRegisterDetailView
            val activity = view as PosActivitiesSummaryActivity
            activity.hideLoading()
            val formatActivities = PosActivityMapper.formatActivities(response.activities)
            activity.binding.lastActivitiesSpinner.visibility = View.GONE
            val activitiesAdapter = activity.activitiesAdapter
            // With no adapter yet, the mapped page is dropped, but fullOfPages below is still
            // updated.
            if (activitiesAdapter != null) {
                // The old size is taken before the append so that the insert notification starts
                // at the first new position.
                val itemCount = activitiesAdapter.items.size
                activitiesAdapter.items.addAll(formatActivities)
                val itemCount2 = activitiesAdapter.items.size - 1
                // Example: 10 items plus a page of 5 gives 15, so the range call starts at
                // position 10. A list that ends up holding a single item falls back to
                // notifyDataSetChanged.
                if (itemCount2 > 0) {
                    activitiesAdapter.notifyItemRangeInserted(itemCount, itemCount2)
                } else {
                    activitiesAdapter.notifyDataSetChanged()
                }
            }
            val paging = response.paging
            // All pages are loaded once the next offset reaches the total.
            activity.fullOfPages = paging.limit + (paging.offset + 1L) >= paging.total
            Unit
        }
        else -> {
            val view = p1 as CloseRegisterSummaryView
            val activity = view as com.mercadopago.mpos.fcu.features.closeregister.activities.PosActivitiesSummaryActivity
            activity.hideLoading()
            val mapActivities = PointActivityMapper.mapActivities(response.activities)
            activity.binding.lastActivitiesSpinner.visibility = View.GONE
            val summaryAdapter = activity.summaryAdapter
            // Same adapter handling as the first branch, applied to summaryAdapter with the
            // point-mapped items.
            if (summaryAdapter != null) {
                val itemCount3 = summaryAdapter.items.size
                summaryAdapter.items.addAll(mapActivities)
                val itemCount4 = summaryAdapter.items.size - 1
                if (itemCount4 > 0) {
                    summaryAdapter.notifyItemRangeInserted(itemCount3, itemCount4)
                } else {
                    summaryAdapter.notifyDataSetChanged()
                }
            }
            val paging = response.paging
            // All pages are loaded once the next offset reaches the total.
            activity.fullOfPages = paging.limit + (paging.offset + 1L) >= paging.total
            Unit
        }
    }
}
