/*
 * Fetches the screen definition for the session's site and turns the reply into ScreenState
 * updates on four LiveData fields, one for each kind of state the activity handles. getScreen
 * shows loading and enqueues the request. The callback then publishes a redirect, content or an
 * error, and hides loading afterwards.
 */
package com.quanerex.android.acquisition.prepaid.activation.adaptKyc

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.acquisition.commons.core.service.ErrorResponse
import com.quanerex.android.acquisition.commons.core.service.ServiceResponse
import com.quanerex.android.acquisition.commons.core.service.SuccessResponse
import com.quanerex.android.acquisition.commons.util.AbstractViewModel
import com.quanerex.android.acquisition.commons.util.LiveDataFactory
import com.quanerex.android.acquisition.commons.util.ScreenState
import com.quanerex.android.acquisition.prepaid.activation.model.AdaptKycDTO
import com.quanerex.android.authentication.AuthenticationFacade
import java.util.Locale

@Suppress("UndocumentedPublicClass")
class AdaptKycViewModel(private val repository: AdaptKycRepository) : AbstractViewModel() {

    internal val loadingState: MutableLiveData<ScreenState> = LiveDataFactory.create(this)
    internal val errorState: MutableLiveData<ScreenState> = LiveDataFactory.create(this)
    internal val contentState: MutableLiveData<ScreenState> = LiveDataFactory.create(this)
    internal val redirectState: MutableLiveData<ScreenState> = LiveDataFactory.create(this)

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun getScreen() {
        loadingState.j(LoadingShown)

        // A success whose redirectUrl is non-blank becomes a RedirectState. A null or blank value
        // such as "  " falls through to a ContentState carrying the whole DTO.
        val callback = { response: ServiceResponse ->
            if (response is SuccessResponse) {
                if (!(response.data as AdaptKycDTO).redirectUrl.isNullOrBlank()) {
                    (response.data as AdaptKycDTO).redirectUrl?.run {
                        redirectState.j(RedirectState(this))
                    }
                } else {
                    contentState.j(ContentState(response.data as AdaptKycDTO))
                }
            } else if (response is ErrorResponse) {
                errorState.j(ErrorState(response.error))
            }

            loadingState.j(LoadingHidden)
        }

        // This casts to the concrete repository and its api. Any other AdaptKycRepository would
        // throw ClassCastException here.
        val repositoryImpl = repository as AdaptKycRepositoryImpl
        // The site id is lowercased with the device's default locale. A missing session does not
        // stop the request.
        val siteId = AuthenticationFacade.getSession()?.siteId?.lowercase(Locale.getDefault()) ?: ""
        (repositoryImpl.api as AdaptKycApi).getAdaptKyc(siteId).enqueue(ServiceCallback(callback))
    }
}
