/*
 * ListFunction is a one-argument function whose branch is fixed by type. Types 0 and 1 append an
 * AndesButton to list. Types 2 and 3 test a SplitInstallSessionState against list. Types 4 and 5
 * push mapped list entries into an activity's adapter, and any other type filters a category list
 * by the products in list. Each branch casts both list and the argument to what it expects, so a
 * mismatched pairing throws ClassCastException. Branches that only cause effects return Unit.
 */
package com.quanerex.android.congrats.presentation.commons.extensions

import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.quanerex.android.andesui.button.AndesButton
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.PosActivityMapper
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities.PosActivitiesSummaryActivity
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.views.CloseRegisterDetailView
import com.mercadopago.mpos.fcu.features.closeregister.PointActivityMapper
import com.mercadopago.mpos.fcu.features.closeregister.views.CloseRegisterSummaryView
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Category
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product

/**
 * Function over [list] whose behaviour is selected by [type].
 */
class ListFunction(
    val list: List<Any?>,
    val type: Int
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (type) {
            0 -> {
                // The list must be mutable at runtime. The cast does not copy it, so the list
                // passed to the constructor receives the button.
                val andesButton = value as AndesButton
                (list as MutableList<Any?>).add(andesButton)
                return Unit
            }

            1 -> {
                val andesButton = value as AndesButton
                (list as MutableList<Any?>).add(andesButton)
                return Unit
            }

            2 -> {
                val state = value as SplitInstallSessionState
                // The result is true only when state.g() is in list and state.h() equals 2.
                val hasStatus = state.h() == 2
                return list.contains(state.g()) && hasStatus
            }

            3 -> {
                val state = value as SplitInstallSessionState
                val hasStatus = state.h() == 2
                return list.contains(state.g()) && hasStatus
            }

            4 -> {
                val view = value as CloseRegisterDetailView
                val activitiesList = PosActivityMapper.preparePosCashActivities(list)
                // The view argument must be this activity type, otherwise the cast throws.
                val activity = view as PosActivitiesSummaryActivity
                val adapter = activity.adapter
                // If there is no adapter, the mapped list is discarded and nothing is refreshed.
                if (adapter != null) {
                    adapter.items = activitiesList
                    adapter.notifyDataSetChanged()
                }
                return Unit
            }

            5 -> {
                val view = value as CloseRegisterSummaryView
                val activitiesList = PointActivityMapper.preparePosCashActivities(list)
                val activity =
                    view as com.mercadopago.mpos.fcu.features.closeregister.activities.PosActivitiesSummaryActivity
                val adapter = activity.adapter
                if (adapter != null) {
                    adapter.items = activitiesList
                    adapter.notifyDataSetChanged()
                }
                return Unit
            }

            else -> {
                val categories = value as List<*>
                // Say list holds products with category ids 3, 3 and 5; the distinct ids are then
                // 3 and 5. Categories with ids 1, 3 and 5 are filtered down to the ones with ids 3
                // and 5.
                val categoryIds = list.map { (it as Product).categoryId }.distinct()
                return categories.filter { categoryIds.contains((it as Category).id) }
            }
        }
    }
}
