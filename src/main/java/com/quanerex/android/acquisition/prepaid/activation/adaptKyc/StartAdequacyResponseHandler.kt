/*
 * Applies a service reply to an AdaptKycViewModel. A success publishes a RedirectState built from
 * the RedirectUrl payload, an error publishes an ErrorState, and loading is hidden in every case.
 * It writes straight into the view model's internal LiveData fields, so it must stay in the same
 * module.
 */
package com.quanerex.android.acquisition.prepaid.activation.adaptKyc

import com.quanerex.android.acquisition.commons.core.service.ErrorResponse
import com.quanerex.android.acquisition.commons.core.service.ServiceResponse
import com.quanerex.android.acquisition.commons.core.service.SuccessResponse
import com.quanerex.android.acquisition.prepaid.activation.model.RedirectUrl

@Suppress("UndocumentedPublicClass")
class StartAdequacyResponseHandler internal constructor(
    private val viewModel: AdaptKycViewModel) : (ServiceResponse) -> Unit {

    override fun invoke(response: ServiceResponse) {
        when (response) {
            is SuccessResponse -> {
                viewModel.redirectState.j(RedirectState((response.data as RedirectUrl).redirectUrlStr))
            }
            is ErrorResponse -> {
                viewModel.errorState.j(ErrorState(response.error))
            }
        }

        viewModel.loadingState.j(LoadingHidden)
    }
}
