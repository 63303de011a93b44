/*
 * Hosts a selector screen whose presenter gets a networking service, a repository over it and a
 * model parsed from the launching intent's data URI. After base setup, two view-model event
 * streams are observed through handlers given distinct integers. Finishing reports an exit to the
 * view model, and restarting closes the screen when the view model asks.
 */
package com.quanerex.android.singleplayer.billpayments.pxselector

import android.os.Bundle
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BasePresenter2
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseActivity
import com.quanerex.android.singleplayer.billpayments.common.networking.NetworkingFactory
import com.quanerex.android.singleplayer.billpayments.common.utils.BillPaymentsUtils
import com.quanerex.android.singleplayer.billpayments.common.utils.ModelUriParser
import com.quanerex.android.singleplayer.billpayments.pxselector.dto.SelectorModel
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.ViewTimeMeasure

class SelectorActivity : BaseActivity<SelectorViewModel>() {

    companion object {
        const val NONE = 0
    }

    override fun createPresenter(
        viewTimeMeasure: ViewTimeMeasure,
        tracker: Tracker
    ): BasePresenter2 {
        // The non-null assertion throws if the factory returns null.
        val service: SelectorService = NetworkingFactory
                .create(SelectorService::class.java, "https://api.payments.example/mpmobile/single_player/payservices/", true)!!
        val repository = SelectorRepository(service)
        val model: SelectorModel = ModelUriParser.parse(intent.data, SelectorModel::class.java)

        return SelectorPresenter(viewTimeMeasure, repository, tracker, BillPaymentsUtils, SelectorMapper, model)
    }

    override fun getLayoutResourceId() = R.layout.billpayments_px_selector_activity

    override fun finish() {
        super.finish()
        // The safe call skips reporting when no view model exists.
        viewModel?.onExit("back")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs the view model set once the base onCreate returns, or the assertion throws.
        viewModel!!.actionEvent.observe(this, SelectorObserver(SelectorActionHandler(this, 0)))
        viewModel!!.dialogEvent.observe(this, SelectorObserver(SelectorActionHandler(this, 1)))
    }

    override fun onRestart() {
        super.onRestart()
        if (viewModel!!.shouldFinish) {
            // This also reports the "back" exit through the overridden finish.
            finish()
        }
    }

    override fun onRetry() {
    }
}
