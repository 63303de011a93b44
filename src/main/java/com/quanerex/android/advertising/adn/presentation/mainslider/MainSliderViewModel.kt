/*
 * Fetches an AdnTemplate through getTemplateUseCase and publishes it on templateLiveData, and
 * sends view, track, print and click metrics for slider items. Every metric entry point except
 * sendClicks first compares the incoming value with what metricsState holds and forwards only on a
 * change, so repeated calls for an unchanged item send nothing. Use-case flows are collected in
 * viewModelScope, with their upstream moved to the injected dispatcher. Viewability goes through
 * the shared facade: createViewabilitySession builds a session once per position, and sendView
 * drives events on omidClient.
 */
package com.quanerex.android.advertising.adn.presentation.mainslider

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.advertising.adn.domain.model.AdnTemplate
import com.quanerex.android.advertising.adn.domain.model.TrackInfo
import com.quanerex.android.advertising.adn.domain.model.VerificationScripts
import com.quanerex.android.advertising.adn.domain.model.init.AdnComponentData
import com.quanerex.android.advertising.adn.domain.usecase.FlowUseCase
import com.quanerex.android.viewability.sdk.model.AdSessionConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import java.util.Calendar

internal class MainSliderViewModel(

    private val getTemplateUseCase: FlowUseCase,
    private val sentTrackUseCase: FlowUseCase,
    private val viewabilityFacade: MainSliderViewabilityFacade,
    private val metricsState: MainSliderState,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

) : ViewModel() {

    private val _templateLiveData = MutableLiveData<AdnTemplate>()
    val templateLiveData: LiveData<AdnTemplate>
        get() = _templateLiveData

    fun fetchTemplate(adnComponentData: AdnComponentData) {
        viewModelScope.launch {
            // Any upstream error is swallowed, so a failed fetch leaves templateLiveData
            // unchanged; results without an adnTemplate are skipped as well.
            getTemplateUseCase(adnComponentData).flowOn(dispatcher).catch {
                return@catch
            }.collect {
                it.adnTemplate?.let { adnTemplate ->
                    _templateLiveData.postValue(adnTemplate)
                }
            }
        }
    }

    // Metrics

    private fun forwardSendView(found: View) {
        // The session is started and the view is registered before the loaded and impression
        // events are emitted.
        viewabilityFacade.omidClient.apply {
            startSession()
            registerView(found)
            notifyLoaded()
            notifyImpressionOccurred()
        }
    }

    fun sendView(position: Int, viewUrl: String?, view: View) {
        // Events fire only when viewUrl differs from the value stored for this position, so
        // repeating the same URL is ignored.
        if (metricsState.clicks[position] != viewUrl) {
            metricsState.clicks[position] = viewUrl
            forwardSendView(view)
        }
    }

    private fun forwardHandleMelidataTrack(
        trackData: Map<String?, Any?>,
        onTrackPageEventListener: MainSliderListener
    ) {
        onTrackPageEventListener.onTrackPageEvent()
    }

    fun handleMelidataTrack(
        position: Int,
        track: Map<String?, Any?>?,
        onTrackPageEventListener: MainSliderListener
    ) {
        // The new track is stored even when it is null, but the listener is notified only for a
        // non-null track.
        if (metricsState.viewed[position] != track) {
            metricsState.viewed[position] = track
            track?.let { forwardHandleMelidataTrack(it, onTrackPageEventListener) }
        }
    }

    private fun forwardSendDelayedPrints(prints: List<String?>?) {
        viewModelScope.launch {
            sentTrackUseCase(TrackInfo.NewPrint(prints))
                .flowOn(dispatcher)
                .collect()
        }
    }

    fun sendDelayedPrints(position: Int, prints: List<String?>?) {
        // Set comparison ignores order and duplicates: stored [a, b] and new [b, a, a] match, so
        // nothing is sent.
        if (metricsState.impressions[position]?.toSet() != prints?.toSet()) {
            metricsState.impressions[position] = prints
            forwardSendDelayedPrints(prints)
        }
    }

    /**
     * There is no deduplication here, so every call sends the clicks.
     */
    fun sendClicks(clicks: List<String?>) {
        viewModelScope.launch {
            sentTrackUseCase(TrackInfo.Click(clicks))
                .flowOn(dispatcher)
                .collect()
        }
    }

    private fun forwardSendPrints(prints: List<String?>) {
        viewModelScope.launch {
            sentTrackUseCase(TrackInfo.NewPrint(prints))
                .flowOn(dispatcher)
                .collect()
        }
    }

    fun sendPrints(prints: List<List<String?>>) {
        // On any change the whole list is replaced and every inner list is sent again: with stored
        // [[a]] and new [[a], [b]], both [a] and [b] are sent.
        if (metricsState.items.toSet() != prints.toSet()) {
            metricsState.items = prints.toMutableList()
            metricsState.items.forEach { print ->
                forwardSendPrints(print)
            }
        }
    }

    fun createViewabilitySession(
        viewUrl: String,
        itemPosition: Int,
        verificationScripts: VerificationScripts?,
        onSessionCreated: () -> Unit
    ) {
        // The position is recorded only after the session has been created and onSessionCreated
        // has run.
        if (!viewabilityFacade.sessionPositions.contains(itemPosition)) {
            viewModelScope.launch {
                val builder = AdSessionConfig.Builder()
                // A timestamp parameter is appended with '&', so "u?id=1" becomes
                // "u?id=1&timestamp=<millis>".
                builder.setContentUrl("$viewUrl&timestamp=${Calendar.getInstance().timeInMillis}")
                builder.setVerificationScriptResources(verificationScripts)
                viewabilityFacade.omidClient.createAdSession(builder)
                onSessionCreated()
                viewabilityFacade.sessionPositions.add(itemPosition)
            }
        }
    }

}
