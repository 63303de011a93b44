/*
 * Hosts the schedule retry screen. It builds its view model from a ScheduleService client and
 * exposes views and a click throttle for RetryStateHandler to read. In onCreate it connects the
 * view model's response stream and deep-link stream to handlers. It then passes the data parsed
 * from the intent URI to init. The base class's retry hook is forwarded to the view model, which
 * reruns the last stored request.
 */
package com.quanerex.android.singleplayer.billpayments.home.schedules.retry

import android.os.Bundle
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Observer
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeActivity
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ServiceFactory
import com.quanerex.android.singleplayer.billpayments.common.ui.DebouncedClickListener
import com.quanerex.android.singleplayer.billpayments.common.utils.UriDataKt
import com.quanerex.android.singleplayer.billpayments.home.schedules.ScheduleService
import com.quanerex.android.singleplayer.billpayments.home.schedules.dto.RetryScheduleResponse
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker

@StabilityInferred(parameters = 0)
class ScheduleRetryActivity :
    AbstractBarcodeActivity<ScheduleRetryViewModel>() {
    /**
     * These lazy lookups run on first access and cache the result. They must not be read before
     * the layout is inflated, or findViewById yields no view and that null is cached.
     */
    internal val descriptionView: TextView by lazy { findViewById(R.id.billpayments_schedule_retry_description) }
    internal val retryImage: CanvasImageView by lazy { findViewById(R.id.billpayments_schedule_retry_image) }
    internal val labelView: TextView by lazy { findViewById(R.id.billpayments_schedule_retry_label) }
    /**
     * A single throttle is shared by every primary-button listener this activity creates.
     */
    internal val clickDebouncer = DebouncedClickListener.ClickThrottle()

    override fun createViewModel(viewTimeMeasure: ElapsedTimer, tracker: Tracker): ViewModelFactory2 {
        // The non-null assertion makes a failed service creation throw here, instead of handing
        // null to the factory.
        val service = ServiceFactory.buildClient(
            ScheduleService::class.java,
            "https://api.payments.example/mobile/single_player/payservices/",
            true
        ).create(ScheduleService::class.java)!!
        return ScheduleRetryViewModel.ScheduleRetryViewModelFactory(service, viewTimeMeasure, tracker)
    }

    override fun getLayoutResourceId(): Int = R.layout.billpayments_activity_schedule_retry

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each stream gets its own handler instance, and each handler only acts on values of its
        // stream's type. Both observers are tied to this activity's lifecycle.
        viewModel.initialState.observe(this, Observer(RetryStateHandler(this)))
        viewModel.launcherDeepLink.observe(this, Observer(RetryStateHandler(this)))

        // If the URI data does not parse into a response, init posts nothing and only sets the
        // layout state.
        viewModel.init(UriDataKt.parseSerializedData(intent.data, RetryScheduleResponse::class.java))
    }

    /**
     * Before any retryPayment call this does nothing, because no command is stored yet.
     */
    override fun onRetry() {
        viewModel.retry()
    }
}
