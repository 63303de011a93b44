/*
 * Runs the entry screen of the documentation flow. onCreate registers back handling, shows either
 * Compose or the XML layout depending on a migration flag, and then asks the view model to execute
 * with the intent's data URI. On the Compose path, UI events come back through handleAction. On
 * the XML path, two LiveData observers drive the screen. Moving forward can first track and
 * enqueue a TensorFlow Lite model download, then opens a redirect deeplink; retry re-runs execute
 * with the same intent data.
 */
package com.quanerex.android.personvalidation.documentation.presentation

import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.google.android.gms.internal.mlkit_vision_face.L4
import com.google.android.gms.internal.mlkit_vision_face.O4
import com.google.android.gms.internal.mlkit_vision_face.P4
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.personvalidation.databinding.DocumentationStartBinding
import com.quanerex.android.personvalidation.documentation.infrastructure.tracker.ModelDownloadTracker
import com.quanerex.android.personvalidation.documentation.presentation.compose.PVDocumentationStartAction
import com.quanerex.android.personvalidation.documentation.presentation.compose.PVDocumentationStartComposeHost
import com.quanerex.android.personvalidation.shared.domain.ExceptionRetryActions
import com.quanerex.android.personvalidation.shared.infrastructure.restyling.RestylingHelper
import com.quanerex.android.personvalidation.shared.presentation.PVErrorDialogs
import com.quanerex.android.personvalidation.tensorflowlitemodel.infrastructure.workermanager.TensorFlowLiteModelWorkerManager
import com.quanerex.android.security.config.domain.ignorescreenlockenrollment.IgnoreScreenLockEnrollment
import com.quanerex.android.ua_andes_orchestrator.migration.application.RestylingMigrationFlags

/**
 * Entry screen of the documentation flow; renders Compose or the XML layout
 * depending on the restyling migration flag.
 */
internal class PVDocumentationStartActivity :
    AbstractActivity(),
    IgnoreScreenLockEnrollment {

    /**
     * viewModels() scopes this to the activity, so it survives configuration changes while
     * onCreate calls execute again.
     */
    private val viewModel: PVDocumentationStartViewModel by viewModels()

    /**
     * Written only by ErrorAction.ProvideErrorSetter, and each new setter replaces the previous
     * one.
     */
    private var pendingCallback: Function1<*, *>? = null

    /**
     * Lazy, so the XML layout is inflated only when the Compose path is off.
     */
    private val binding by lazy {
        DocumentationStartBinding.inflate(layoutInflater)
    }

    /**
     * Created on the first enqueueDownload call, which happens only when a response carries a
     * download config.
     */
    private val worker by lazy {
        TensorFlowLiteModelWorkerManager()
    }

    private val sharedPresenter = PVErrorDialogs()

    private val tracker = ModelDownloadTracker()

    private val restyler = RestylingHelper()

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        O4.c(this)
        P4.d(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this activity as lifecycle owner, so it is active on both rendering
        // paths.
        onBackPressedDispatcher.addCallback(this, StartBackPressedCallback(this))

        // Compose path behind a feature flag: the whole Activity content is Compose.
        val isComposeEnabled = restyler.javaClass
            .let { RestylingMigrationFlags.isRestylingMigrationEnabled() }

        if (isComposeEnabled) {
            setContent {
                GlobalTheme {
                    PVDocumentationStartComposeHost(
                        viewModel,
                        ::handleAction,
                    )
                }
            }
        } else {
            // XML layout path
            setContentView(binding.root)
            // Both observers share one class and differ only in the integer argument, 0 for
            // loading and 1 for the response.
            viewModel.showLoading.observe(this, DocumentationStartObserver(this, 0))
            viewModel.documentationStartResponse
                .observe(this, DocumentationStartObserver(this, 1))
        }

        // Runs on every onCreate, including recreation, on both paths; intent.data is null when
        // the launch intent has no URI.
        viewModel.execute(intent.data)
    }

    /**
     * Only RETRY re-executes with the original intent data; every other value goes to L4.a.
     */
    fun handleRetryAction(actions: ExceptionRetryActions) {
        when (actions) {
            ExceptionRetryActions.RETRY -> viewModel.execute(intent.data)
            else -> L4.a(this)
        }
    }

    private fun handleAction(action: PVDocumentationStartAction) {
        when (action) {
            is PVDocumentationStartAction.NavigationAction -> {
                when (action) {
                    is PVDocumentationStartAction.NavigationAction.CloseFlow -> L4.a(this)
                    is PVDocumentationStartAction.NavigationAction.Retry ->
                        viewModel.execute(intent.data)
                    is PVDocumentationStartAction.NavigationAction.NavigateToNextScreen -> {
                        val response = action.response
                        // When the config is null, no tracking or download happens, but navigation
                        // below still runs.
                        response.tensorFlowModelDownloadConfig?.let {
                            val modelFileSize = it.modelFileSize
                            val locationId = it.locationId
                            val position = it.position
                            // Tracking runs before the download is enqueued. Its argument order
                            // (location, position, size) differs from enqueueDownload's (size,
                            // location, position, url).
                            tracker.trackStartDownloadModel(
                                locationId,
                                position,
                                modelFileSize,
                            )
                            worker.enqueueDownload(
                                baseContext,
                                it.modelFileSize,
                                it.locationId,
                                it.position,
                                it.url,
                            )
                        }
                        // The redirect value is inserted into the query string exactly as the
                        // response gives it.
                        val deeplink = Uri.parse("exampleapp://person_validation/?redirect=${response.redirectDeeplink}")
                        // The next screen is started without finishing this activity, so back
                        // navigation can return here.
                        startActivity(SafeIntent(baseContext, deeplink))
                    }
                }
            }
            is PVDocumentationStartAction.ErrorAction -> {
                // ProvideErrorSetter is the only ErrorAction subtype handled.
                when (action) {
                    is PVDocumentationStartAction.ErrorAction.ProvideErrorSetter ->
                        pendingCallback = action.errorSetter
                }
            }
        }
    }
}
