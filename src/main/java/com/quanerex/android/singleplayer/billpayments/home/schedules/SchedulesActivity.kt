/*
 * Hosts the payment schedules screen. It builds a ScheduleService, hands it to a
 * SchedulesViewModel through that model's factory, observes the model's three LiveData streams and
 * starts the first load. Each stream gets its own SchedulesResultHandler, told apart by the
 * integer passed with it. The info menu action is routed back into the model, and the base class's
 * retry hook re-runs the model's last request.
 */
package com.quanerex.android.singleplayer.billpayments.home.schedules

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Observer
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.MenuResources
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeActivity
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ServiceFactory
import com.quanerex.android.singleplayer.billpayments.dialog.genericalert.GenericAlertDialogQueryParam
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker

internal class SchedulesActivity : AbstractBarcodeActivity<SchedulesViewModel>() {

    /**
     * This controls whether the info action is shown. It is read only when the options menu is
     * created, so a later change takes effect only after the menu is rebuilt, for example through
     * invalidateOptionsMenu.
     */
    var queryParam: GenericAlertDialogQueryParam? = null

    override fun createViewModel(
        viewTimeMeasure: ElapsedTimer,
        tracker: Tracker
    ): ViewModelFactory2 {
        val scheduleService = ServiceFactory
            .buildService(
                ScheduleService::class.java,
                "https://api.payments.example/mobile/single_player/payservices/",
                true
            )
            .createService(ScheduleService::class.java)
        // The factory takes viewTimeMeasure before tracker and swaps them for the view model
        // constructor.
        return SchedulesViewModel.Factory(scheduleService, viewTimeMeasure, tracker)
    }

    override fun getLayoutResourceId(): Int = LayoutIds.billpayments_activity_home_schedules

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are tied to this activity's lifecycle. They receive updates only while it is
        // at least started and are removed when it is destroyed.
        viewModel.initialState
            .observe(
                this,
                Observer(
                    SchedulesResultHandler(
                        this,
                        0
                    )
                )
            )
        viewModel.launcherDeepLink
            .observe(
                this,
                Observer(
                    SchedulesResultHandler(
                        this,
                        1
                    )
                )
            )
        viewModel.clickInfoMenu
            .observe(
                this,
                Observer(
                    SchedulesResultHandler(
                        this,
                        2
                    )
                )
            )
        // This runs on every onCreate, so a recreated activity requests the list again even if the
        // view model kept an earlier result.
        viewModel.fetchSchedules()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(MenuResources.billpayments_info_menu, menu)
        // The info action is hidden while there is no dialog to show
        if (queryParam == null && menu != null) {
            menu.findItem(BillPaymentsViewIds.action_info)?.isVisible = false
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == BillPaymentsViewIds.action_info) {
            viewModel.clickInfoMenu()
        }
        // The call falls through to the superclass even after handling the info action, so the
        // superclass's result is what the system receives.
        return super.onOptionsItemSelected(item)
    }

    override fun onRetry() {
        viewModel.retry()
    }
}
