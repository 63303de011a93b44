/*
 * Runs the schedule-detail screen on top of AbstractBarcodeActivity and builds its
 * ScheduleDetailViewModel around a REST-backed ScheduleService. onCreate sends each of nine
 * view-model LiveData streams to a ScheduleDetailStateHandler, and the handler's selector says
 * which stream it serves. It then passes the intent data, parsed as ScreenScheduleDetail, to
 * viewModel.init. The public vars selectedButton and cancelDialogParam are not assigned in this
 * class, but the options menu reads them to decide whether the info action is shown.
 */
package com.quanerex.android.singleplayer.billpayments.home.schedules.detail

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Observer
import com.quanerex.android.andesui.message.AndesMessage
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeActivity
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ServiceFactory
import com.quanerex.android.singleplayer.billpayments.common.ui.DebouncedClickListener
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils
import com.quanerex.android.singleplayer.billpayments.common.utils.parseSerializedData
import com.quanerex.android.singleplayer.billpayments.dialog.genericalert.GenericAlertDialogQueryParam
import com.quanerex.android.singleplayer.billpayments.home.schedules.ScheduleService
import com.quanerex.android.singleplayer.billpayments.home.schedules.dto.ScreenScheduleDetail
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import kotlin.properties.Delegates

class ScheduleDetailActivity : AbstractBarcodeActivity<ScheduleDetailViewModel>() {

    /**
     * ScheduleDetailViewFinder looks up each view on first access, and its number picks the view;
     * titleView uses 8, and the rest use 0 to 7 in the order they are declared.
     */
    val titleView by lazy(ScheduleDetailViewFinder(this, 8))
    val subtitleView by lazy(ScheduleDetailViewFinder(this, 0))
    val barcodeView by lazy(ScheduleDetailViewFinder(this, 1))
    val primaryButton by lazy(ScheduleDetailViewFinder(this, 2))
    val secondaryButton by lazy(ScheduleDetailViewFinder(this, 3))
    val messageView by lazy(ScheduleDetailViewFinder(this, 4))
    val pillView by lazy(ScheduleDetailViewFinder(this, 5))
    val listRowView by lazy(ScheduleDetailViewFinder(this, 6))
    val amountView by lazy(ScheduleDetailViewFinder(this, 7))
    val loadingState = DebouncedClickListener.ClickThrottle()

    /**
     * Reading scheduleId before it has been assigned throws IllegalStateException, and nothing in
     * this class assigns it.
     */
    var scheduleId by Delegates.notNull<Long>()

    /**
     * When this and cancelDialogParam are both null, onCreateOptionsMenu hides the info action.
     */
    var selectedButton: Button? = null

    var cancelDialogParam: GenericAlertDialogQueryParam? = null
    var infoDialogParam: GenericAlertDialogQueryParam? = null

    /**
     * The !! throws if create returns null; the timer and tracker supplied by the base class are
     * passed on unchanged.
     */
    override fun createViewModelFactory(
            viewTimeMeasure: ElapsedTimer,
            tracker: Tracker): ViewModelFactory2<ScheduleDetailViewModel> =
            ScheduleDetailViewModel.Factory(ServiceFactory.buildRestClient(ScheduleService::class.java, "https://api.payments.example/mpmobile/single_player/payservices/", true).create(ScheduleService::class.java)!!, viewTimeMeasure, tracker)

    /**
     * Throws ClassCastException if the view found for selector 4 is not an AndesMessage.
     */
    fun getAndesMessage(): AndesMessage = messageView as AndesMessage

    override fun getLayoutResourceId() = R.layout.billpayments_activity_schedule_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each selector from 0 to 8 is tied to one stream, so changing a number here changes which
        // branch of ScheduleDetailStateHandler handles that stream.
        viewModel.initialState.observe(this, Observer(ScheduleDetailStateHandler(this, 0)))
        viewModel.launcherDeepLink.observe(this, Observer(ScheduleDetailStateHandler(this, 1)))
        viewModel.clickInfoMenu.observe(this, Observer(ScheduleDetailStateHandler(this, 2)))
        viewModel.clickCancelMenu.observe(this, Observer(ScheduleDetailStateHandler(this, 3)))
        viewModel.messageDiscount.observe(this, Observer(ScheduleDetailStateHandler(this, 4)))
        viewModel.buttonSecondary.observe(this, Observer(ScheduleDetailStateHandler(this, 5)))
        viewModel.badgePillMessage.observe(this, Observer(ScheduleDetailStateHandler(this, 6)))
        viewModel.listRowDualText.observe(this, Observer(ScheduleDetailStateHandler(this, 7)))
        viewModel.amount.observe(this, Observer(ScheduleDetailStateHandler(this, 8)))

        // If parsing yields null, init receives null, so handling missing screen data is left to
        // the view model.
        viewModel.init(intent.data.parseSerializedData(ScreenScheduleDetail::class.java) as ScreenScheduleDetail?)
        ViewTextUtils.remove(applicationContext, "starting_page")

        viewModel.resetUtilityId()

    }

    /**
     * The base class's retry is passed entirely to the view model.
     */
    override fun onRetry() {
        viewModel.retry()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.billpayments_info_menu, menu)

        // Hide the info action when there is nothing to show for it
        if (this.cancelDialogParam == null && this.selectedButton == null) {
            // The safe calls let a null menu, or a menu without action_info, skip the hiding
            // without error; infoDialogParam has no part in this check.
            menu?.findItem(R.id.action_info)?.setVisible(false)
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_info) {
            viewModel.clickInfoMenu()
        }
        // Returns the superclass result even for the info action, so this method does not itself
        // mark that tap as consumed.
        return super.onOptionsItemSelected(item)
    }
}
