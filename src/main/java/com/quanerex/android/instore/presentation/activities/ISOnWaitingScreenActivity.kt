/*
 * Hosts the in-store waiting screen. On creation it reads screens info, tracking info and an
 * optional retry payload from the launching intent and sends them to the view model as Initialize,
 * then renders the view model's state with Compose. One-off effects from the same view model are
 * handled by EffectCollector, which calls back into this activity's launcher, viewModel and
 * openDeeplink. Pause and resume forward stop and start signals to the view model.
 */
package com.quanerex.android.instore.presentation.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quanerex.android.advertising.adn.domain.event.EventExtras
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.authsocialaccount.socialaccount.ActivityResultHandler
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.instore.checkout.px.PXBehaviour
import com.quanerex.android.instore.dtos.ScreensInfo
import com.quanerex.android.instore.dtos.StoreResponse
import com.quanerex.android.instore.presentation.di.ViewModelModule
import com.quanerex.android.instore.presentation.viewmodels.waiting.ISOnWaitingScreenViewModel
import com.quanerex.android.instore.presentation.viewmodels.waiting.Initialize
import com.quanerex.android.instore.presentation.viewmodels.waiting.OnInitScreenEmission
import com.quanerex.android.instore.presentation.viewmodels.waiting.OnStopScreenEmission
import com.quanerex.android.instore.presentation.viewmodels.waiting.StopAction
import com.quanerex.android.instore.presentation.views.screens.WaitingScreenOnboarding

internal class ISOnWaitingScreenActivity : ISBaseAbstractActivity<ISOnWaitingScreenViewModel>() {

    /**
     * Registered in a field initializer so registration happens before the activity is started,
     * which the Activity Result API requires. EffectCollector launches the add-card intent through
     * this launcher.
     */
    val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            ActivityResultHandler(this).handleOnActivityResult(result)
        }

    override fun onBackPressed() {
        // Tracked before super, since the default back handling may finish the activity.
        viewModel.trackOnBackPressed()
        super.onBackPressed()
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.addBehaviour(PXBehaviour())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent: Intent = this.intent
        // On API 33 and up the lookup goes through EventExtras. Older versions use the deprecated
        // untyped getter with a safe cast, so an extra of another type yields null.
        val storeResponse: StoreResponse? = if (Build.VERSION.SDK_INT >= 33) {
            EventExtras.getStoreResponse(intent)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("store_response") as? StoreResponse
        }
        // When the intent carries no StoreResponse, both values are parsed from the URI instead.
        // For tracking, the whole store_response entry is read and only its trackingInfo is kept.
        val screensInfo = storeResponse?.screensInfo
            ?: getExtraFromUri(ScreensInfo::class.java, "screens_info")
        val trackingInfo = storeResponse?.trackingInfo ?: getExtraFromUri(StoreResponse::class.java, "store_response")?.trackingInfo
        // Null when the intent has no data URI or the parameter is absent.
        val dataToRetry = intent.data?.getQueryParameter("data_to_retry")
        // Initialize is processed before the UI is set and before effect collection begins.
        viewModel.process(Initialize(screensInfo, trackingInfo, dataToRetry))
        setContent {
            val state by viewModel.state.collectAsStateWithLifecycle()
            // Keyed on Unit, so collection starts once when the content enters composition and is
            // cancelled when it leaves.
            LaunchedEffect(Unit) {
                viewModel.effects.collect(EffectCollector(this@ISOnWaitingScreenActivity))
            }
            GlobalTheme {
                // Every user action from the screen goes straight to the view model.
                WaitingScreenOnboarding(state) { action -> viewModel.process(action) }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing stops screen emission and then sends StopAction. onResume restarts emission, so
        // these signals pair on each pause and resume.
        viewModel.process(OnStopScreenEmission)
        viewModel.process(StopAction)
    }

    override fun onResume() {
        super.onResume()
        viewModel.process(OnInitScreenEmission)
    }

    /**
     * Built through ViewModelModule's waiting factory, passing this activity to create.
     */
    override fun createViewModel(): ISOnWaitingScreenViewModel = ViewModelModule()
        .getWaitingViewModel()
        .create(this)

    companion object {
        private val tag = javaClass.simpleName
    }
}
