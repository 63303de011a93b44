/*
 * Drives the Pix PCJ screen: it fetches the dashboard on an IO coroutine and turns the response
 * into PixPcjStatus values, exposed read-only through pixPcjLiveStatus. The journey id lives in
 * DaSessionRepository.state. saveJourneyId fills it from a deep link, fetchScreen and getJourneyId
 * read it with an unknown fallback, and clearJourneyId resets it.
 */
package com.quanerex.android.da_management.features.pix.parcelado.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.da_management.commons.metrics.DaSessionRepository
import com.quanerex.android.da_management.features.pix.parcelado.model.PixPcjModel
import com.quanerex.android.da_management.features.pix.parcelado.network.PixPcjApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PixPcjViewModel(
    private val pixPcjApi: PixPcjApi = PixPcjApi(),
    private val daSessionRepository: DaSessionRepository = DaSessionRepository()
) : ViewModel() {

    private val pixPcjStatus = MutableLiveData<PixPcjStatus>()

    val pixPcjLiveStatus: LiveData<PixPcjStatus>
        get() = pixPcjStatus

    /**
     * Any exception thrown in the block, including one from the network call, is posted as
     * NetworkError.
     */
    fun fetchScreen(flowId: String) = viewModelScope.launch(Dispatchers.IO) {
        try {
            setStatus(PixPcjStatus.Loading2)
            val journeyId = daSessionRepository.state ?: "unknown"
            val response = pixPcjApi.getDashboard(journeyId, flowId)
            val redirectLink = response.redirectLink

            // A redirect link wins and posts nothing else. With a modal_ftu config entry, OpenFtu
            // is posted and then Success; otherwise NoFtu is posted and then Success.
            when {
                redirectLink != null -> {
                    setStatus(PixPcjStatus.Redirect(redirectLink))
                }
                response.config?.get(MODAL_FTU) != null -> {
                    handleRedirectStatus(response.config?.get(MODAL_FTU))
                    handleSuccessStatus(response.model)
                }
                else -> {
                    setStatus(PixPcjStatus.NoFtu)
                    handleSuccessStatus(response.model)
                }
            }
        } catch (e: Exception) {
            setStatus(PixPcjStatus.NetworkError(e))
        }
    }

    /**
     * A null URI, or one without a journey-id parameter, leaves the stored id unchanged.
     */
    fun saveJourneyId(data: Uri?) {
        data?.let {
            it.getQueryParameter("journey-id")?.let { queryParameter ->
                daSessionRepository.state = queryParameter
            }
        }
    }

    fun getJourneyId() {
        setStatus(PixPcjStatus.GenerateJourneyId(daSessionRepository.state ?: "unknown"))
    }

    /**
     * After clearing, fetches send the literal journey id unknown until a new id is saved.
     */
    fun clearJourneyId() {
        daSessionRepository.state = null
    }

    private fun handleRedirectStatus(redirectLink: String?) {
        redirectLink?.run {
            setStatus(PixPcjStatus.OpenFtu(this))
        }
    }

    private fun handleSuccessStatus(response: PixPcjModel?) {
        setStatus(PixPcjStatus.Success(response))
    }

    /**
     * LiveData.value may only be set on the main thread, so each status is assigned in its own
     * Main coroutine, even when called from the IO fetch.
     */
    private fun setStatus(status: PixPcjStatus) = viewModelScope.launch(Dispatchers.Main) {
        pixPcjStatus.value = status
    }

    companion object {
        private const val MODAL_FTU = "modal_ftu"
    }
}
