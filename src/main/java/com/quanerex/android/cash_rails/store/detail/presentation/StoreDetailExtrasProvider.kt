/*
 * Acts as a zero-argument function whose result depends on the fixed caseIndex. Indices 0, 2, 3
 * and 4 read launch parameters from the activity's intent, and 1 forwards detailParams to the view
 * model. Index 5 builds the view binding, and any other index returns the last user location.
 * Nothing is cached, so every invoke call reads the activity again.
 */
package com.quanerex.android.cash_rails.store.detail.presentation

import android.view.View
import android.view.ViewGroup
import com.quanerex.android.cash_rails.commons.presentation.location.UserLocationViewModel
import com.quanerex.android.cash_rails.store.StoreLayouts
import com.quanerex.android.cash_rails.store.databinding.StoreDetailActivityBinding

// Resolves the activity value selected by caseIndex.
internal class StoreDetailExtrasProvider(
    private val activity: StoreDetailActivity,
    private val caseIndex: Int
) : Function0<Any?> {

    override fun invoke(): Any? =
        when (caseIndex) {
            // An intent extra takes precedence, and a URI query parameter of the same name is the
            // fallback. The result is null when both are missing or the intent has no data.
            0 -> activity.intent.getStringExtra("operation")
                ?: activity.intent.data?.getQueryParameter("operation")

            // Used only for its side effect: nothing is sent when detailParams is null, and Unit
            // is returned either way.
            1 -> {
                activity.detailParams?.let {
                    activity.storeDetailViewModel.processUiEvent(ScreenUiEvent.LoadParamsUiEvent(it))
                }
                Unit
            }

            2 -> activity.intent.getStringExtra("store_id")
                ?: activity.intent.data?.getQueryParameter("store_id")

            3 -> activity.intent.getStringExtra("brand")
                ?: activity.intent.data?.getQueryParameter("brand")

            // The comma-separated value is split and each part trimmed, so "a, b" becomes ["a",
            // "b"].
            4 -> (activity.intent.getStringExtra("features")
                ?: activity.intent.data?.getQueryParameter("features"))
                ?.split(",")?.map { it.trim() }

            // attachToRoot is false, so the content view only supplies layout parameters and the
            // inflated layout is not added to it.
            5 -> StoreDetailActivityBinding.bind(
                activity.layoutInflater.inflate(
                    StoreLayouts.cash_rails_store_detail_activity,
                    activity.findViewById<View>(android.R.id.content) as ViewGroup,
                    false
                )
            )

            else -> (activity.userLocationViewModel.value as UserLocationViewModel).lastLocation
        }
}
