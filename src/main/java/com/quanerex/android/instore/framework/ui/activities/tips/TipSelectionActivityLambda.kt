/*
 * Runs one of four actions on a TipSelectionActivityKT as a no-argument function, chosen by kind.
 * Kinds 0 and 1 report the first-time-use screen as shown or closed to the activity's
 * TipSelectionViewModel, and any other kind tells it to go to the scanner. Kind 2 builds a new
 * TipSelectionViewModel from the store response in the activity's intent and the app component's
 * tip use cases. Kinds 0, 1 and the default cast activity.viewModel, so it must already be a
 * TipSelectionViewModel when they run.
 */
package com.quanerex.android.instore.framework.ui.activities.tips

import android.view.View
import com.quanerex.android.instore.core.di.ProviderSingleton
import com.quanerex.android.instore.core.di.AppComponent
import com.quanerex.android.instore.dtos.StoreResponse
import com.quanerex.android.instore.framework.di.providers.melidata.MelidataProvider
import com.quanerex.android.instore.framework.mapper.RequestMapper
import com.quanerex.android.instore.framework.ui.utils.gson.GsonHelper
import com.quanerex.android.instore.framework.ui.viewmodels.TipSelectionViewModel
import com.quanerex.android.instore.domain.usecase.tips.AddTipToOrderUseCaseAdapter
import com.quanerex.android.instore.domain.usecase.tips.DeleteTipInOrderUseCaseAdapter
import com.quanerex.android.instore.session.SessionManagerUtil

class TipSelectionActivityLambda(
    val activity: TipSelectionActivityKT,
    val kind: Int,
) : Function0<Any?> {

    /**
     * The result type depends on the branch: Unit for kind 0 and the default, false for kind 1,
     * and the new view model for kind 2.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            (activity.viewModel as TipSelectionViewModel).onFTUShowed()
            Unit
        }
        1 -> {
            (activity.viewModel as TipSelectionViewModel).onFTUClosed()
            // Closing hides the first-time-use view and brings the toolbar back in its place.
            activity.ftuView.visibility = View.GONE
            activity.toolbar.visibility = View.VISIBLE
            false
        }
        2 -> {
            // Throws if the "store_response" extra is missing or is not a StoreResponse.
            val response = activity.intent.getSerializableExtra("store_response") as StoreResponse
            val component = ProviderSingleton.getComponent(activity) as AppComponent
            // The use cases are created once and cached on the component.
            if (component.addTipToOrderUseCase == null) {
                component.addTipToOrderUseCase = AddTipToOrderUseCaseAdapter(
                    component.getTipsRepository(),
                    SessionManagerUtil.getInstance().getSessionRepository(),
                )
            }
            val addTipToOrderUseCase = component.addTipToOrderUseCase
            // The delete use case is cached the same way, and both share the component's tips
            // repository and the session repository.
            if (component.deleteTipToOrderUseCase == null) {
                component.deleteTipToOrderUseCase = DeleteTipInOrderUseCaseAdapter(
                    component.getTipsRepository(),
                    SessionManagerUtil.getInstance().getSessionRepository(),
                )
            }
            val deleteTipToOrderUseCase = component.deleteTipToOrderUseCase
            // The mapper, tracker and Gson helper are created fresh on each kind 2 call, unlike
            // the cached use cases.
            TipSelectionViewModel(
                response,
                addTipToOrderUseCase,
                deleteTipToOrderUseCase,
                RequestMapper(),
                MelidataProvider.provideTracker(),
                GsonHelper(),
            )
        }
        else -> {
            (activity.viewModel as TipSelectionViewModel).goToScanner()
            Unit
        }
    }
}
