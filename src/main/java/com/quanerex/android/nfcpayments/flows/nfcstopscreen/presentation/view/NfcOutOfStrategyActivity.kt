/*
 * Shows the stop screen reached by a deep link. onCreate stores the link's type parameter and
 * binds the views, then each onStart passes that type to the presenter or shows an error if it is
 * missing. The presenter calls back through the view interface, and showOutOfStrategy prefetches
 * the model's icons. OutOfStrategyCallback then shows the main image, so onCreate must have bound
 * the views before any of this runs.
 */
package com.quanerex.android.nfcpayments.flows.nfcstopscreen.presentation.view

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.quanerex.android.andesui.message.AndesMessage
import com.quanerex.android.nfcpayments.core.utils.CoreUtilsImpl
import com.quanerex.android.nfcpayments.flows.core.ActivityViewStateRunnable
import com.quanerex.android.nfcpayments.flows.core.BaseActivity
import com.quanerex.android.nfcpayments.flows.LayoutIds
import com.quanerex.android.nfcpayments.flows.ViewIds
import com.quanerex.android.nfcpayments.flows.nfcstopscreen.core.domain.model.OutOfStrategyModel
import com.quanerex.android.nfcpayments.flows.nfcstopscreen.core.domain.service.NfcOutOfStrategyRepository
import com.quanerex.android.nfcpayments.flows.nfcstopscreen.presentation.presenter.NfcOutOfStrategyPresenter
import com.quanerex.android.nfcpayments.flows.util.NfcFlowUtils

class NfcOutOfStrategyActivity : BaseActivity<NfcStopScreenView, NfcOutOfStrategyPresenter>(), NfcStopScreenView {

    /**
     * Bound in onCreate; reading any of these before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainImageView: ImageView
    lateinit var titleView: TextView
    lateinit var descriptionTextView: TextView
    lateinit var closeButtonView: ImageView
    lateinit var messageView: AndesMessage
    lateinit var buttonContainer: ConstraintLayout

    /**
     * Null when the launching intent has no data URI or the URI has no type query parameter; a URI
     * ending in ?type=abc yields "abc".
     */
    private var deeplinkType: String? = null

    companion object

    override fun createPresenter(): NfcOutOfStrategyPresenter {
        return NfcOutOfStrategyPresenter(
            NfcOutOfStrategyRepository(getSourceName(), CoreUtilsImpl())
        )
    }

    override fun getLayoutResourceId() = LayoutIds.nfcpayments_flows_activity_out_of_strategy_nfc

    override fun shouldCheckNfcStatus() = false

    override fun getMvpView() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deeplinkType = intent.data?.getQueryParameter("type")
        findViewById<ConstraintLayout>(ViewIds.outOfStrategyContainer)
        mainImageView = findViewById(ViewIds.oOStrategyMainImage)
        titleView = findViewById(ViewIds.oOStrategyTitleText)
        descriptionTextView = findViewById(ViewIds.oOStrategyDescriptionText)
        closeButtonView = findViewById(ViewIds.oOStrategyCloseButton)
        messageView = findViewById(ViewIds.oOStrategyMessage)
        buttonContainer = findViewById(ViewIds.oOStrategyButtonContainer)
        // onCreate already runs on the UI thread, so runOnUiThread runs this runnable at once
        // rather than posting it.
        runOnUiThread(ActivityViewStateRunnable(this, 0))
    }

    override fun showOutOfStrategy(model: OutOfStrategyModel) {

        // Lists the main image first, then the header's right-action icon, skipping nulls, so the
        // list may be empty.
        NfcFlowUtils.prefetchOdrIcons(
            with(ArrayList<String?>()) {
                model.mainImage?.let { this.add(it) }
                model.header?.rightAction?.icon?.let { this.add(it) }
                this
            },
            OutOfStrategyCallback(this)
        )
    }

    override fun onRetry() {
        if (deeplinkType != null) {
            presenter.initialize(deeplinkType!!)
        } else {
            showError(IllegalStateException("Could no get deeplink in NfcOutOfStrategy"))
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to the screen asks the presenter again with the same
        // type.
        val type = deeplinkType
        if (type != null) {
            presenter.initialize(type)
        } else {
            showError(IllegalStateException("Could no get deeplink in NfcOutOfStrategy"))
        }
    }

}
