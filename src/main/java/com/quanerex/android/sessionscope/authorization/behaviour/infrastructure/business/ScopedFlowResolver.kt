/*
 * Turns the URI that opened a screen into a SessionStrategy, using the scoped session config and
 * the active scope name that ScopedSessionProvider keeps as the service token. resolve first tests
 * the URI against the active scope's flows. If there is no active scope, it scans every scope for
 * a REQUIRED flow. findScopeFlow picks the scope by name with findScope and then tests each flow
 * pattern against the URI. Along the way resolve sets or clears the service token, sends entering
 * or exiting tracks and writes the static SessionsAuthorizationBehaviour.transitionBannerStatus.
 * Because the token changes, calling resolve again may give a different strategy.
 */
package com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.business

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.domain.Entering
import com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.domain.Exiting
import com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.domain.Navigating
import com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.domain.SessionRefreshStrategy
import com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.domain.SessionSkipStrategy
import com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.domain.SessionStrategy
import com.quanerex.android.sessionscope.authorization.behaviour.presentation.SessionsAuthorizationBehaviour
import com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.domain.Configuration
import com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.domain.FlowStatus
import com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.domain.ScopeFlowModel
import com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.domain.ScopeModel
import com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.domain.ScopedSessionConfigModel
import com.quanerex.android.sessionscope.authorization.scopeconfig.presentation.ScopedSessionProvider
import com.quanerex.android.sessionscope.authorization.tracking.presentation.DeeplinkTracker
import com.quanerex.android.sessionscope.authorization.transition.infrastructure.business.ScopedSessionProvider as TransitionScopedSessionProvider

/**
 * Decides what behaviour is needed in a scoped screen
 */
internal class ScopedFlowResolver(
    private val scopedSessionProvider: ScopedSessionProvider = ScopedSessionProvider(),
    private val scopeTransitionTracker: DeeplinkTracker = DeeplinkTracker(),
    private val scopedSessionVerifyUseCase: TransitionScopedSessionProvider = TransitionScopedSessionProvider()
) {

    /**
     * Keeps the matched flow together with its scope's name and configuration, so the REQUIRED
     * branch can set the token, track and read the start title without looking up the scope again.
     */
    private data class ScreenInfo(
        val scopeName: String,
        val scopeModel: ScopeFlowModel,
        val configuration: Configuration
    )

    /**
     * The active service token is checked first. If there is none, the first scope whose flows
     * match the URI decides. A URI-less screen keeps the active scope. Every other case falls back
     * to Navigating(null).
     */
    fun resolve(activity: AppCompatActivity): SessionStrategy {
        /**
         * When the intent has no data, the URI is taken from an Intent nested under EXTRA_INTENT,
         * so a screen started with a wrapped intent resolves by the wrapped target's URI.
         */
        val intent = activity.intent
        val uri = intent?.data
            ?: (intent?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))?.data
        /**
         * Stays null unless a branch assigns it; the last line turns null into Navigating(null).
         */
        var strategy: SessionStrategy? = null

        if (uri != null) {
            uri.toString()
            // The stored token is a scope name and is compared against ScopeModel.name.
            val serviceToken = scopedSessionProvider.getServiceToken()
            val scopedConfigModel = scopedSessionProvider.scopedSessionConfigLocalUseCase.getScopedSessionConfig()
            serviceToken?.let { scopeName ->
                val scopeFlow = findScopeFlow(scopedConfigModel, scopeName, uri)
                if (scopeFlow != null) {
                    // The URI is still inside the active scope, so the strategy keeps navigating
                    // in it and carries that flow's excludeBanner flag.
                    strategy = Navigating(scopeName, scopeFlow.excludeBanner)
                } else {
                    // The URI has left the active scope. The token is cleared so that later
                    // screens no longer resolve as part of it.
                    scopedSessionProvider.setServiceToken(null)
                    val trackBuilder: TrackBuilder = TrackBuilder(TrackType.APP, "/session_scope/exiting").withData("scope_name", scopeName)
                    trackBuilder.withData(
                        "activity_deeplink",
                        scopeTransitionTracker.deeplinkObfuscator.obfuscateUri(uri)
                    )
                    trackBuilder.send()
                    // The exit banner uses the end title of the scope being left; it is null if
                    // the scope or any part of that path is missing.
                    val scopeModel = findScope(scopedConfigModel, scopeName)
                    val title = scopeModel?.configuration?.context?.end?.title
                    SessionsAuthorizationBehaviour.transitionBannerStatus = Exiting(title)
                    strategy = SessionSkipStrategy.INSTANCE
                }
                // Both branches above assign strategy, so when a token exists resolve always
                // returns here. The scan below runs only when there is no active scope.
                if (strategy != null) return strategy
            }
            var screenInfo: ScreenInfo? = null
            if (scopedConfigModel != null) {
                // Scopes are tried in config order and the first match wins. For example, if both
                // scope A and scope B have a flow matching the URI, A is used.
                for (scopeModel in scopedConfigModel.scopes) {
                    val newScopeModel = findScopeFlow(scopedConfigModel, scopeModel.name, uri)
                    if (newScopeModel != null) {
                        screenInfo = ScreenInfo(scopeModel.name, newScopeModel, scopeModel.configuration)
                        break
                    }
                }
            }

            screenInfo?.let { info ->
                if (info.scopeModel.status == FlowStatus.REQUIRED) {
                    val scopeName = info.scopeName
                    // Storing the scope name makes the next screens take the active-scope path at
                    // the top of resolve.
                    scopedSessionProvider.setServiceToken(scopeName)
                    val trackBuilder: TrackBuilder = TrackBuilder(TrackType.APP, "/session_scope/entering").withData("scope_name", scopeName)
                    trackBuilder.withData(
                        "activity_deeplink",
                        scopeTransitionTracker.deeplinkObfuscator.obfuscateUri(uri)
                    )
                    trackBuilder.send()
                    SessionsAuthorizationBehaviour.transitionBannerStatus =
                        Entering(info.configuration.context.start?.title)
                    // An existing session for the scope lets the user navigate straight in. A
                    // failed getSession returns the refresh strategy instead.
                    return if (scopedSessionVerifyUseCase.scopedSessionInstance.getSession(scopeName).isSuccess) {
                        Navigating(scopeName, info.scopeModel.excludeBanner)
                    } else {
                        SessionRefreshStrategy.INSTANCE
                    }
                }
            }
        } else {
            // A screen without a URI stays in the active scope with the default banner setting, or
            // gets Navigating(null) when there is none.
            scopedSessionProvider.getServiceToken()?.let {
                strategy = Navigating(it)
            }
        }

        return strategy ?: Navigating(null)
    }

    companion object {

        private fun findScopeFlow(
            scopedConfigModel: ScopedSessionConfigModel?,
            screenName: String,
            intentUri: Uri
        ): ScopeFlowModel? {
            scopedConfigModel?.let { configModel ->
                val currentSection = findScope(scopedConfigModel, screenName)
                if (currentSection != null) {
                    for (scopeFlowModel in currentSection.flow) {
                        if (intentUri.toString()
                                .contains(scopeFlowModel.data) || intentUri.toString()
                                .matches(scopeFlowModel.data.toRegex())
                        ) {
                            return scopeFlowModel
                        }
                    }
                }
            }
            return null
        }

        /**
         * Returns the first scope whose name equals screenName exactly, case-sensitive; a null
         * config or no match gives null.
         */
        private fun findScope(
            scopedConfigModel: ScopedSessionConfigModel?,
            screenName: String
        ): ScopeModel? {
            scopedConfigModel?.let { configModel ->
                configModel.scopes.forEach { section ->
                    if (section.name == screenName) {
                        return section
                    }
                }
            }
            return null
        }
    }
}
