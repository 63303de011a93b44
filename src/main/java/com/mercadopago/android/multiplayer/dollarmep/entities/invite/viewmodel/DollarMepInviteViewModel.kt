/*
 * Requests an invitation through the use case's repository and turns the outcome into UI state. A
 * successful response is mapped into CongratsData and posted as ShowCongrats on a LiveData that
 * the activity observes. An error is passed to the base class's API error view instead, so no
 * event is posted.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.invite.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.dto.congrats.CongratsData
import com.mercadopago.android.multiplayer.commons.dto.congrats.Thumbnail
import com.mercadopago.android.multiplayer.commons.utils.ApiResult
import com.mercadopago.android.multiplayer.dollarmep.usecases.DollarMepInviteUseCase
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class DollarMepInviteViewModel(private val useCase: DollarMepInviteUseCase) : BaseViewModel() {

    /**
     * Private mutable holder, and callers only get the read-only eventLiveData view of it.
     */
    private val event = MutableLiveData<InviteViewState>()

    val eventLiveData: LiveData<InviteViewState>
        get() = event

    fun sendInvite(collectorId: Long?) {
        viewModelScope.launch {
            when (val response = useCase.repository.sendInvite(collectorId)) {
                is ApiResult.Success -> {
                    with(response.data) {
                        // A response without a thumbnail gets one with two empty values, so the
                        // congrats data always carries a Thumbnail.
                        val congratsThumbnail = thumbnail ?: Thumbnail("", "")
                        val congratsData = CongratsData(
                            title = screenText.title,
                            subtitle = screenText.subtitle,
                            status = status,
                            thumbnail = Thumbnail(
                                value = congratsThumbnail.value,
                                type = congratsThumbnail.type
                            ),
                            closeAction = closeAction,
                            actions = actions
                        )
                        // Setting value directly needs the main thread, and viewModelScope runs on
                        // the main dispatcher, so this holds here.
                        event.value = ShowCongrats(congratsData)
                    }
                }
                is ApiResult.Error -> {
                    showApiErrorView(
                        message = response.message,
                        responseCode = response.status,
                        detail = "47",
                        exception = response.exception
                    )
                }
            }
        }
    }
}
