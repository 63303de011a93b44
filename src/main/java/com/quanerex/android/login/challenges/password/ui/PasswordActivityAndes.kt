/*
 * Hosts the password challenge screen: it renders PasswordActivityContent with a challenge
 * response read from saved state or the launching intent, and reacts to navigation events from
 * PasswordViewModel. The view model's recaptcha is initialized in onCreate and closed in
 * onDestroy, so it lives as long as the activity. Events are collected on lifecycleScope: Idle
 * closes the screen, Redirect and Route open a SafeIntent, and SerializedChallenge passes the
 * string to LoginGenericWebViewActivity. When no activity can handle a launch, a warning is logged
 * instead of the exception escaping.
 */
package com.quanerex.android.login.challenges.password.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.login.LoginGenericWebViewActivity
import com.quanerex.android.login.challenges.domain.provider.PrivacyUrlProvider
import com.quanerex.android.login.challenges.extensions.getChallengeResponse
import com.quanerex.android.login.challenges.model.ChallengeState
import com.quanerex.android.login.extension.enableOperatorSupport
import com.quanerex.android.login.extension.skipLoginIfSessionless
import com.quanerex.android.user_blocker.behaviours.UserBlockerBehaviour
import kotlinx.coroutines.launch

/**
 * Both parameters have defaults, so Kotlin also generates the no-argument constructor Android uses
 * to create activities, while other callers can pass their own provider and monitoring.
 */
class PasswordActivityAndes(
    private val privacyUrlProvider: PrivacyUrlProvider = PrivacyUrlProvider(),
    private val appMonitoring: AppMonitoring = AppMonitoring
) : AbstractActivity() {

    /**
     * Lazy because ViewModelProvider needs the created activity; it hands back the same
     * PasswordViewModel instance across configuration changes.
     */
    private val viewModel: PasswordViewModel by lazy {
        ViewModelProvider(this)[PasswordViewModel::class.java]
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        skipLoginIfSessionless()
        enableOperatorSupport(this)
        // The safe call makes this a no-op when the collection holds no UserBlockerBehaviour.
        behaviourCollection.getBehaviour(UserBlockerBehaviour::class.java)?.skipBlock()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The saved state takes precedence; the launching intent is the fallback.
        val response = savedInstanceState?.getChallengeResponse()
            ?: intent.getChallengeResponse()

        viewModel.initializeRecaptcha(this)

        // The collection stops when lifecycleScope is cancelled as the activity is destroyed.
        lifecycleScope.launch {
            viewModel.navigationEvent.collect {
                when (it) {
                    is ChallengeState.Idle -> finish()
                    is ChallengeState.Redirect -> {
                        try {
                            startActivity(SafeIntent(this@PasswordActivityAndes, it.uri))
                        } catch (exception: ActivityNotFoundException) {
                            appMonitoring.sendLog(LogEntry(LogSeverityLevel.WARN, "Activity not found for uri: ${it.uri}"))
                        }
                    }
                    is ChallengeState.Route -> {
                        try {
                            // A Route event carries only an id, which the provider turns into the
                            // uri to open.
                            val uri = privacyUrlProvider.buildPrivacyUri(it.routeId, this@PasswordActivityAndes)
                            startActivity(SafeIntent(this@PasswordActivityAndes, uri))
                        } catch (exception: ActivityNotFoundException) {
                            appMonitoring.sendLog(LogEntry(LogSeverityLevel.WARN, "Activity not found for privacy url"))
                        }
                    }
                    is ChallengeState.SerializedChallenge -> {
                        val challengeAsString = it.serializedChallenge
                        try {
                            Intent(
                                this@PasswordActivityAndes,
                                LoginGenericWebViewActivity::class.java
                            ).apply {
                                // The serialized challenge is passed unchanged under the "url"
                                // extra.
                                putExtra("url", challengeAsString)
                            }.also { genericWebViewIntent ->
                                startActivity(genericWebViewIntent)
                            }

                            // Only this branch finishes the activity after launching, whereas
                            // Redirect and Route leave it in place. If startActivity throws
                            // ActivityNotFoundException, finish is skipped and the password screen
                            // stays open.
                            finish()
                        } catch (exception: ActivityNotFoundException) {
                            appMonitoring.sendLog(
                                LogEntry(
                                    LogSeverityLevel.WARN,
                                    "Activity not found for recaptcha web view"
                                )
                            )
                        }
                    }
                    else -> {}
                }
            }
        }

        setContent {
            PasswordActivityContent(context = this, challengeResponse = response)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the recaptcha that onCreate initialized.
        viewModel.closeRecaptcha(this)
    }

    companion object
}
