/*
 * Shows a Compose generic error screen whose view model is built from a store response, additional
 * info and tracking info passed as intent extras. When a StoreResponse is present, its nested
 * additionalInfo and trackingInfo take precedence over the separate extras. onCreate loads the
 * initial data, renders uiState and collects one-off effects. A deep-link effect replaces this
 * activity with no transition, and a close effect finishes it. Back presses reach the view model
 * before the default handling.
 */
package com.quanerex.android.instore.presentation.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.credentials.provider.utils.e
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quanerex.android.advertising.adn.domain.event.EventExtras
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.instore.dtos.AdditionalInfo
import com.quanerex.android.instore.dtos.StoreResponse
import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.presentation.di.ViewModelModule
import com.quanerex.android.instore.presentation.utils.ISIntentParam
import com.quanerex.android.instore.presentation.viewmodels.error.CloseEffect
import com.quanerex.android.instore.presentation.viewmodels.error.ISGenericErrorViewModel
import com.quanerex.android.instore.presentation.viewmodels.error.NavigateToDeepLink
import com.quanerex.android.instore.presentation.views.screens.ISGenericErrorScreen
import kotlinx.coroutines.flow.collectLatest

class ISGenericErrorActivity : ISBaseAbstractActivity<ISGenericErrorViewModel>() {

    override fun createViewModel(): ViewModel {
        // On API 33 and later the extras are read through EventExtras. Earlier versions use
        // getSerializableExtra with a safe cast, so an extra of the wrong type gives null.
        val response = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            EventExtras.getStoreResponse(intent) as StoreResponse?
        } else {
            intent.getSerializableExtra("store_response") as? StoreResponse
        }
        // Example: if store_response holds a StoreResponse, its additionalInfo is used even when
        // an additional_info extra is also present. Both values may be null.
        val additionalInfo = if (response != null) {
            response.additionalInfo
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            EventExtras.getAdditionalInfo(intent) as AdditionalInfo?
        } else {
            intent.getSerializableExtra("additional_info") as? AdditionalInfo
        }
        val trackingInfo = if (response != null) {
            response.trackingInfo
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            EventExtras.getTrackingInfo(intent) as TrackingInfo?
        } else {
            intent.getSerializableExtra("tracking_info") as? TrackingInfo
        }

        // Either map value may be null when neither the response nor its own extra supplies it.
        return ViewModelModule(
            mapOf(
                "additional_info" to additionalInfo,
                "tracking_info" to trackingInfo
            )
        ).genericErrorViewModel.create(this) as ISGenericErrorViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (getViewModel() as ISGenericErrorViewModel).loadInitialData()
        setContent {
            val uiState by (getViewModel() as ISGenericErrorViewModel).uiState.collectAsStateWithLifecycle()
            val viewModel = getViewModel() as ISGenericErrorViewModel

            // Keyed on Unit, so collection starts once per composition. collectLatest cancels the
            // handling of an earlier effect when a newer one arrives.
            LaunchedEffect(Unit) {
                (getViewModel() as ISGenericErrorViewModel).uiEffect.collectLatest { effect ->
                    when (effect) {
                        is NavigateToDeepLink -> {
                            // clearFlags wipes the resolved intent's own flags, then CLEAR_TOP and
                            // FORWARD_RESULT are added. FORWARD_RESULT passes this activity's
                            // result target on to the new one, and keepOnStack false finishes this
                            // screen.
                            openDeeplink(
                                ISIntentParam(
                                    deeplink = effect.link,
                                    flags = listOf(Intent.FLAG_ACTIVITY_CLEAR_TOP, Intent.FLAG_ACTIVITY_FORWARD_RESULT),
                                    keepOnStack = false,
                                    clearFlags = true
                                )
                            )
                            // Before API 34, overridePendingTransition(0, 0) turns off the
                            // animation for the switch just started.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                e.o(this@ISGenericErrorActivity)
                            } else {
                                overridePendingTransition(0, 0)
                            }
                        }
                        is CloseEffect -> finish()
                    }
                }
            }

            // Events from the screen go straight to the view model's onEvent.
            GlobalTheme {
                ISGenericErrorScreen(
                    uiState,
                    viewModel::onEvent
                )
            }
        }
    }

    /**
     * The view model is notified before super runs the default back handling, which normally
     * finishes the activity.
     */
    override fun onBackPressed() {
        (getViewModel() as ISGenericErrorViewModel).onBackPressed()
        super.onBackPressed()
    }
}
