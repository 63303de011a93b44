/*
 * Hosts the report flow in a single fragment container. It reads place, report name, operation and
 * store configuration from the launching URI's query parameters and sends them to
 * ContainerViewModel as a report event. It then redraws on each state the view model emits: report
 * and congrats states swap the matching fragment into the container, while an error state passes
 * the error to ErrorRouter. Callbacks from the report fragment go back to the view model as new
 * events, so every screen change passes through its state flow.
 */
package com.quanerex.android.cash_rails.report.presentation.container

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorRouter
import com.quanerex.android.cash_rails.report.R
import com.quanerex.android.cash_rails.report.databinding.CashRailsReportActivityBinding
import com.quanerex.android.cash_rails.report.presentation.congrats.CongratsFragment
import com.quanerex.android.cash_rails.report.presentation.container.factory.ContainerViewModelFactory
import com.quanerex.android.cash_rails.report.presentation.report.ReportFragment
import com.quanerex.android.cash_rails.report.presentation.report.model.ReportParams
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.errorhandler.v2.utils.ErrorCodeContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ContainerActivity : AbstractActivity() {

    var binding: CashRailsReportActivityBinding? = null

    private val viewModel: ContainerViewModel by viewModels { ContainerViewModelFactory() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reuses a binding that already exists instead of inflating a second view tree.
        binding = binding ?: CashRailsReportActivityBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        supportActionBar?.hide()

        // Collection starts before the first event is sent below and is tied to lifecycleScope, so
        // it stops when the activity is destroyed; the Initial state matches no branch and shows
        // nothing.
        viewModel.uiStates().onEach { uiState ->
            when (uiState) {
                is ContainerUiState.SeeReportScreen -> {
                    // A null reportParams leaves the container unchanged; the params built in
                    // onCreate are never null.
                    uiState.reportParams?.let {
                        // Parameters and callbacks are handed over through the companion before
                        // the new fragment instance is placed; the retry and congrats callbacks
                        // become container events.
                        ReportFragment.setup(
                            reportParams = it,
                            onRetryEvent = { errorCode, errorDetail, errorScreen ->
                                viewModel.processUiEvent(
                                    ContainerUiEvent.SeeErrorScreenUiEvent(errorCode, errorDetail, errorScreen)
                                )
                            },
                            onCongratsListener = {
                                viewModel.processUiEvent(ContainerUiEvent.SeeCongratsScreenUiEvent(it))
                            }
                        )
                        replaceFragment(
                            ReportFragment(),
                            R.id.fragment_container_report_view
                        )
                    }
                }

                is ContainerUiState.SeeCongratsScreen -> {
                    CongratsFragment.setPendingReport(uiState.congratsAttrs)
                    replaceFragment(
                        CongratsFragment(),
                        R.id.fragment_container_report_view
                    )
                }

                is ContainerUiState.SeeErrorScreen -> {
                    with(uiState) {
                        binding?.root?.let {
                            ErrorRouter(
                                activity = this@ContainerActivity,
                                errorCodeContext = ErrorCodeContext(
                                    owner = "CSH",
                                    errorValue = this.errorCode,
                                    detail = this.errorDetail,
                                    screen = this.errorScreen
                                ),
                                rootView = it,
                                onBackAction = { this@ContainerActivity.onBackPressedDispatcher.onBackPressed() }
                            )
                        }

                    }
                }
            }
        }.launchIn(lifecycleScope)

        // When the intent has no data URI, each parameter becomes an empty string rather than
        // null.
        intent?.data.let { data ->
            viewModel.processUiEvent(
                ContainerUiEvent.SeeReportScreenUiEvent(
                    reportParams = ReportParams(
                        placeId = data?.getQueryParameter("place_id").orEmpty(),
                        reportName = data?.getQueryParameter("report_name").orEmpty(),
                        operation = data?.getQueryParameter("operation").orEmpty(),
                        storeConfig = data?.getQueryParameter("store_config").orEmpty(),
                    )
                )
            )
        }
    }

    companion object{
        private const val DEFAULT_VALUE = 0

        /**
         * Uses the fragment's class name as its tag: if a fragment with that tag is already in the
         * manager it is replaced, otherwise the new one is added, and the transaction is committed
         * right away.
         */
        private fun ContainerActivity.replaceFragment(
            fragment: AbstractFragment,
            containerId: Int,
        ) = supportFragmentManager.beginTransaction().apply {
            supportFragmentManager.findFragmentByTag(fragment::class.java.name)?.let {
                replace(containerId, fragment, fragment::class.java.name)
            } ?: run {
                add(containerId, fragment, fragment::class.java.name)
            }
            setCustomAnimations(R.anim.slide_out, R.anim.slide_in, DEFAULT_VALUE, DEFAULT_VALUE)
            setReorderingAllowed(true)
            commit()
        }
    }
}
