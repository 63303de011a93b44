/*
 * Loads the dashboard response from the repository when a
 * DashboardAction.LoadValidationAndResponseData event arrives and acts only when the load fails.
 * processEvent casts the event and passes a forwarding lambda to handleEventInternal, which
 * fetches the response and hands it to handleResponseData. On Failure the Result2 is posted to the
 * view as a CaseDispatchFunction tagged 14, and local data is then deleted through a second use
 * case.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.mep

import com.mercadopago.android.moneyout.commons.utils.Result2
import com.mercadopago.android.moneyout.features.accountManager.presentation.CaseDispatchFunction
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.DashboardDetailsUseCase
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.DashboardUseCase2
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard.DashboardAction
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker

class HandleLoadMepResponseDataBloc(
    private val loadMepDashboardResponseUseCase: DashboardUseCase2,
    private val deleteLocalDataUseCase: DashboardDetailsUseCase
) : BaseBloc() {

    private val blocName = "HandleLoadMepResponseDataBloc"

    override val name: String get() = blocName

    override suspend fun processEvent(
        event: BaseBlocMarker,
        postViewEvent: suspend (Any) -> Unit
    ) {

        handleEventInternal(event as DashboardAction.LoadValidationAndResponseData) { event ->
            postViewEvent(event)

        }

            }

    private suspend fun handleEventInternal(
        event: DashboardAction.LoadValidationAndResponseData, postViewEvent: suspend (Any) -> Unit
    ){
        // The load suspends, and handleResponseData runs once with whichever Result2 it returns.
        handleResponseData(loadMepDashboardResponseUseCase.repository.loadMepDashboardResponse()) { event ->
            postViewEvent(event)
        }
    }

    private suspend fun handleResponseData(response: Result2<*>,
                                           postViewEvent: suspend (Any) -> Unit){
        when (response) {
            is Result2.Success2 -> {

            }

            is Result2.Failure -> {
                // Posting happens before deletion, so the view receives the failure even if
                // deleteLocalData later throws.
                postViewEvent(
                    CaseDispatchFunction(
                        response,
                        14
                    )
                )

                deleteLocalDataUseCase.repository.deleteLocalData()
            }
        }
    }
}
