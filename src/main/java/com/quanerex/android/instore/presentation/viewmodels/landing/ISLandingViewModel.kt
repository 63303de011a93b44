/*
 * Holds the landing screen's display content and turns user intents into tracking calls and
 * one-shot effects. The process method dispatches each intent: Initialize copies an AdditionalInfo
 * into the Content state flow, and clicks become effects sent through a buffered channel that
 * callers collect via effects. Initialize stores the referer and info that later click tracking
 * reads, so clicks processed before it are tracked with null context. The view is tracked at most
 * once per ViewModel instance, even if Initialize is processed again.
 */
package com.quanerex.android.instore.presentation.viewmodels.landing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.instore.dtos.AdditionalInfo
import com.quanerex.android.instore.framework.melidata.core.TrackSender
import com.quanerex.android.instore.framework.melidata.tracks.ScreenRouterTrack
import com.quanerex.android.instore.framework.model.mobileactions.ISMobileAction
import com.quanerex.android.instore.landing.ui.LandingTracker
import kotlin.collections.emptyList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * ViewModel that manages the landing screen content and user interactions.
 */
class ISLandingViewModel(
    private val landingTracker: LandingTracker,
    private val tracker: TrackSender
) : ViewModel() {

    companion object {
        private const val SCREEN_NAME = "discover"
    }

    /**
     * Starts with an all-null Content and no actions, so observers have a value before Initialize
     * runs.
     */
    private val mutableState = MutableStateFlow(
        Content(
            title = null,
            subtitle = null,
            message = null,
            icon = null,
            iconBaseUrl = null,
            iconType = null,
            iconBig = false,
            actions = emptyList()
        )
    )

    val state: StateFlow<Content> = mutableState.asStateFlow()

    /**
     * Buffered so effects sent before a collector attaches wait in the channel; receiveAsFlow
     * hands each effect to only one collector.
     */
    private val effectChannel = Channel<LandingState>(Channel.BUFFERED)
    val effects: Flow<LandingState> = effectChannel.receiveAsFlow()

    private var currentReferer: String? = null
    private var currentInfo: AdditionalInfo? = null
    private var hasLoggedView: Boolean = false

    /**
     * Sends inside viewModelScope so process never suspends; pending sends are cancelled when that
     * scope is cleared.
     */
    private fun emitEffect(effect: LandingState) {
        viewModelScope.launch {
            effectChannel.send(effect)
        }
    }

    fun process(intent: LandingIntent) {
        when (intent) {
            is Initialize -> handleInitialize(intent.additionalInfo, intent.referer, intent.campaignJson)
            is ActionClick -> handleActionClick(intent.action)
            is LinkClick -> handleLinkClick(intent.url)
            is LandingEvent -> emitEffect(CloseEffect)
            is NavigationFailed -> handleNavigationFailed(intent.deepLink, intent.error)
        }
    }

    private fun handleInitialize(
        additionalInfo: AdditionalInfo?,
        referer: String?,
        campaignJson: String?
    ) {
        currentReferer = referer
        currentInfo = additionalInfo

        // Without info there is nothing to show, so the raw campaign JSON is tracked and the
        // screen closes; referer and info have still been overwritten first.
        if (additionalInfo == null) {
            landingTracker.trackMissingInfo(campaignJson)
            emitEffect(CloseEffect)
            return
        }

        // Drops actions that have no label or have neither a link nor a mobile action, and a null
        // actions list becomes empty; for example, three DTOs where one lacks a label and one has
        // only a type yield one action.
        val actions = additionalInfo.actions?.mapNotNull { dto ->
            val label = dto.label
            if (label == null || (dto.link == null && dto.mobileAction == null)) {
                null
            } else {
                ISLandingAction(
                    label = label,
                    link = dto.link,
                    mobileAction = dto.mobileAction,
                    type = dto.type,
                    keepOnStack = dto.keepOnStack,
                    trackingInfo = dto.trackingInfo
                )
            }
        }.orEmpty()

        mutableState.value = Content(
            title = additionalInfo.title,
            subtitle = additionalInfo.subtitle,
            message = additionalInfo.message,
            icon = additionalInfo.icon,
            iconBaseUrl = additionalInfo.iconBaseUrl,
            iconType = additionalInfo.iconType,
            iconBig = additionalInfo.iconBig,
            actions = actions
        )

        // Repeated Initialize intents still refresh the content but send neither view track again.
        if (!hasLoggedView) {
            hasLoggedView = true
            landingTracker.trackView(additionalInfo.trackingInfo, currentReferer)
            tracker.track( ScreenRouterTrack(SCREEN_NAME, "restyled"))
        }
    }

    private fun handleActionClick(action: ISLandingAction) {
        val link = action.link
        val mobileAction = action.mobileAction
        // Repeats the mapping filter's target check for actions built elsewhere; when both targets
        // are missing, nothing is tracked or emitted.
        if (link == null && mobileAction == null) {
            return
        }
        landingTracker.trackActionClick(currentInfo?.trackingInfo, action.trackingInfo, currentReferer)
        // The early return guarantees link is non-null whenever mobileAction is null, so the
        // non-null assertion cannot throw here; the link is wrapped in an ISMobileAction with null
        // and true as its other arguments.
        val resolvedMobileAction = mobileAction ?: ISMobileAction(link!!, null, true)

        // A missing keepOnStack counts as false.
        val keepOnStack = action.keepOnStack ?: false
        emitEffect(ExecuteMobileAction(resolvedMobileAction, keepOnStack))
    }

    /**
     * Link clicks emit navigation without any tracking, unlike action clicks.
     */
    private fun handleLinkClick(url: String) {
        emitEffect(Navigate(url, true))
    }

    /**
     * Only tracks the failure; no effect is emitted and the state stays unchanged.
     */
    private fun handleNavigationFailed(deepLink: String, error: Throwable?) {
        landingTracker.trackNavigationFailure(deepLink, error)
    }
}
