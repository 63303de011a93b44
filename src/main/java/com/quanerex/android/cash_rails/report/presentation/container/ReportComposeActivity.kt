/*
 * Builds a report request from the launching URI's query parameters, sends it to the view model as
 * a load action, then shows the Compose report screen. The view model's one-off effects are
 * collected in the activity's lifecycle scope, and that collection is set up before the load is
 * sent. A message or close effect finishes the activity, while empty, idle and loading effects
 * change nothing here.
 */
package com.quanerex.android.cash_rails.report.presentation.container

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.cash_rails.commons.presentation.extension.showMessage
import com.quanerex.android.cash_rails.rating.presentation.di.ViewModelFactoryProvider
import com.quanerex.android.cash_rails.report.presentation.report.ReportAction
import com.quanerex.android.cash_rails.report.presentation.report.ReportViewModel
import com.quanerex.android.cash_rails.report.presentation.report.UiEvent
import com.quanerex.android.cash_rails.report.presentation.report.model.ReportModel
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ReportComposeActivity : ComponentActivity() {
    private val viewModel: ReportViewModel by viewModels { ViewModelFactoryProvider.getFactory() }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        viewModel.uiEffects.asSharedFlow().onEach { event ->
            when (event) {
                is UiEvent.ShowMessage -> {
                    // The message is shown first and then the activity finishes, so every message
                    // effect also ends this screen.
                    showMessage(this, event.message, null)
                    finish()
                }

                is UiEvent.Close -> {
                    finish()
                }

                UiEvent.Empty, UiEvent.Idle, is UiEvent.Loading -> {
                    // Do nothing
                }
            }
        }.launchIn(lifecycleScope)

        val reportParams = getReportParams()
        viewModel.onEvent(ReportAction.LoadReport(reportParams))
        setContent {
            ReportContent()
        }
    }

    fun getReportParams(): ReportModel {
        // A missing intent, URI or parameter falls back to an empty string, so for example a URI
        // with only place_id=5 gives "5", "", "", "".
        val placeId = intent?.data?.getQueryParameter("place_id") ?: DEFAULT_STRING
        val reportName = intent?.data?.getQueryParameter("report_name") ?: DEFAULT_STRING
        val operation = intent?.data?.getQueryParameter("operation") ?: DEFAULT_STRING
        val storeConfig = intent?.data?.getQueryParameter("store_config") ?: DEFAULT_STRING
        return ReportModel(placeId, reportName, operation, storeConfig, true)
    }

    companion object
}

/**
 * One shared fallback for every absent query parameter.
 */
private const val DEFAULT_STRING = ""
