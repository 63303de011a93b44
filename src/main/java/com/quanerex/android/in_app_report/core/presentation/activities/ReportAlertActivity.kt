/*
 * Shows the report alert as a dismissible card modal. Its title, message, buttons and dismiss
 * callback all come from one ReportDialogState filled in onCreate. The view model is created
 * lazily by the nested factory from the report navigator, the ReportDependencies instance and a
 * metrics service chosen by a global flag. It is started on every onStart.
 */
package com.quanerex.android.in_app_report.core.presentation.activities

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.facevalidation.obfuscated.integrity.LambdaSwitch
import com.quanerex.android.flox.engine.behaviours.FloxBehaviourLambda
import com.quanerex.android.acquisition.commons.storiesview.presentation.view.footer.ModalButtonGroupFactory
import com.quanerex.android.in_app_report.core.di.ReportDependencies
import com.quanerex.android.in_app_report.core.infrastructure.services.metrics.EnabledMetricsService
import com.quanerex.android.in_app_report.core.infrastructure.services.metrics.NoOpMetricsService
import com.quanerex.android.in_app_report.core.navigation.ReportNavigatorImpl
import com.quanerex.android.in_app_report.core.presentation.ReportDialogState
import com.quanerex.android.in_app_report.core.presentation.viewmodels.ReportAlertViewModel

class ReportAlertActivity : AppCompatActivity() {

    private val viewModel by viewModels<ReportAlertViewModel> { ViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Force portrait orientation, except on API 26
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            // The orientation is requested before super.onCreate. API 26 is excluded and keeps its
            // default orientation.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        super.onCreate(savedInstanceState)

        val modalReportAlertLambda = FloxBehaviourLambda(this, 8)

        // Fill the dialog state
        val actionState = ReportDialogState()
        // The lambda must fill the state here, because its title and message are copied into the
        // modal content below.
        modalReportAlertLambda.invoke(actionState)

        // Create the button group creator with the state
        val buttonGroupCreator = ModalButtonGroupFactory(this, actionState, 7)

        val content = AndesModalContent(actionState.title, actionState.message)
        val item = AndesModalFactory.cardBuilder(content)
        item.isDismissible = true
        item.buttonGroupCreator = buttonGroupCreator
        // The buttons and the dismiss callback share the same state object.
        item.onDismissCallback = LambdaSwitch(actionState, 23)
        item.build().show(this)
    }

    override fun onStart() {
        super.onStart()
        // The first access here creates the view model through ViewModelFactory. onStart runs
        // again after each stop, so start is called every time the activity becomes visible.
        viewModel.start()
    }

    /**
     * Factory for creating [ReportAlertViewModel] instances.
     */
    class ViewModelFactory(val activity: ReportAlertActivity) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val dependencies = ReportDependencies.get(context = activity)
            // metricsEnabled is read only when the view model is created, so a later change does
            // not reach an existing instance.
            val metricsService = if (ReportDependencies.metricsEnabled) {
                EnabledMetricsService()
            } else {
                NoOpMetricsService()
            }
            return ReportAlertViewModel(
                ReportNavigatorImpl(),
                dependencies,
                metricsService
            ) as T
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
