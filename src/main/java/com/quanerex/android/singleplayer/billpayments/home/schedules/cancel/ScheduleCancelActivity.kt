/*
 * Shows the schedule-cancel screen, building its ScheduleCancelViewModel through a factory backed
 * by a REST ScheduleService. It observes the view model's initial state, primary button and image,
 * then asks it to delete the schedule whose ScheduleData arrives in the intent data. onRetry hands
 * control back to the view model, which repeats the last delete request.
 */
package com.quanerex.android.singleplayer.billpayments.home.schedules.cancel

import android.os.Bundle
import androidx.lifecycle.Observer
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseActivity
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ServiceFactory
import com.quanerex.android.singleplayer.billpayments.common.utils.parseSerializedData
import com.quanerex.android.singleplayer.billpayments.home.schedules.ScheduleService
import com.quanerex.android.singleplayer.billpayments.home.schedules.dto.ScheduleData
import com.quanerex.android.singleplayer.billpayments.homev2.NewHomeFlags
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker

class ScheduleCancelActivity
    : BaseActivity<ScheduleCancelViewModel>() {

    // Each view is resolved by ViewFinder with its index only on first access, not when the
    // activity is created.
    internal val firstView by lazy(ViewFinder(this, 0))
    internal val secondView by lazy(ViewFinder(this, 1))
    internal val thirdView by lazy(ViewFinder(this, 2))
    private val fourthView by lazy(ViewFinder(this, 3))
    internal val fifthView by lazy(ViewFinder(this, 4))
    internal val sixthView by lazy(ViewFinder(this, 5))

    // Returns a factory rather than the view model. The REST client, timer and tracker are handed
    // to ScheduleCancelViewModelFactory, which builds the model.
    override fun createViewModel(viewTimeMeasure: ElapsedTimer, tracker: Tracker): ViewModelFactory2 {
        val restClient = ServiceFactory.buildRestClient(
            ScheduleService::class.java,
            "https://api.payments.example/mpmobile/single_player/payservices/",
            true
        ).create(ScheduleService::class.java)
        val scheduleService = restClient
        return ScheduleCancelViewModel.ScheduleCancelViewModelFactory(
            scheduleService,
            viewTimeMeasure,
            tracker
        )
    }

    override fun getLayoutResourceId(): Int {
        return LayoutIds.billpayments_activity_schedule_cancel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.h()

        // Each stream gets its own ScheduleCancelStateHandler, told apart by index: 0 for
        // initialState, 1 for buttonPrimary and 2 for image.
        viewModel.initialState
            .observe(this, ScheduleCancelObserver(ScheduleCancelStateHandler(this, 0)))
        viewModel.buttonPrimary
            .observe(this, ScheduleCancelObserver(ScheduleCancelStateHandler(this, 1)))
        viewModel.image
            .observe(this, ScheduleCancelObserver(ScheduleCancelStateHandler(this, 2)))

        // When the intent data yields no ScheduleData, the let block is skipped and no cancel
        // request is sent.
        val data: Any? = parseSerializedData(intent.data, ScheduleData::class.java)
        val scheduleData: ScheduleData? = (data as ScheduleData?)
        scheduleData?.let {
            viewModel.deleteSchedule(scheduleData.id)
        }
        // The flag defaults to false, and this code only ever sets cacheLoadingEnabled to true,
        // never back to false.
        if (FeatureFlagChecker.isFeatureEnabled(this, "sp_cdp_cache_loading", false)) {
            NewHomeFlags.cacheLoadingEnabled = true
        }
    }

    override fun onRetry() {
        viewModel.retry()
    }

    // - Nested Inner Classes
    private class ScheduleCancelObserver(private val function: Function1<Any?, Unit>) :
        Observer<Any?> {
        /**
         * Every emitted value, null included, is passed unchanged to the handler function.
         */
        override fun onChanged(it: Any?) {
            function.invoke(it)
        }
    }
}
