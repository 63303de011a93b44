/*
 * Hosts the informative screen. It inflates its layout, binds its views, and passes the device's
 * NFC payment state to a presenter that drives the screen through the InformativeView interface.
 * Two flags are read fresh before every presenter.initialize call in onCreate, onRetry and
 * onActivityResult: whether the app is the default payment service, and whether a preferred
 * service should be set. Because of this, the presenter never starts from stale values. Destroying
 * the activity starts a tokenization waiting-time tracker.
 */
package com.quanerex.android.nfcpayments.flows.informativeScreen.view

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.nfcpayments.core.utils.CoreUtilsImpl
import com.quanerex.android.nfcpayments.core.utils.NfcPaymentUtils
import com.quanerex.android.nfcpayments.core.utils.tracker.TokenizationWaitingTimeTracker
import com.quanerex.android.nfcpayments.flows.LayoutIds
import com.quanerex.android.nfcpayments.flows.ViewIds
import com.quanerex.android.nfcpayments.flows.core.BaseActivity
import com.quanerex.android.nfcpayments.flows.informativeScreen.domain.model.InformativeStepsModel
import com.quanerex.android.nfcpayments.flows.informativeScreen.domain.service.InformativeRepository
import com.quanerex.android.nfcpayments.flows.informativeScreen.presenter.InformativePresenter
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import com.quanerex.android.uicomponents.mvp.MvpView
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout

internal class InformativeActivity : BaseActivity<InformativeView, InformativePresenter>(), InformativeView {
    private companion object {
        private const val DEFAULT_CODE = 0
    }

    private lateinit var recyclerView: RecyclerView
    private lateinit var titleView: TextView
    private lateinit var informativeButton: AndesButton
    private lateinit var secondaryButton: AndesButton
    private lateinit var mainImageView: ImageView
    private lateinit var mainImageShimmer: ShimmerFrameLayout
    private lateinit var adapter: InformativeStepsAdapter
    private lateinit var rightActionButton: ImageView
    private lateinit var steps: List<InformativeStepsModel>

    /**
     * Builds the presenter together with a new repository, which gets a fixed string and a
     * CoreUtilsImpl.
     */
    override fun createPresenter(): MvpPresenter<InformativeView, InformativePresenter> =
        InformativePresenter(
            informativeRepository = InformativeRepository(
                "nfc_enrollment_usage_guide",
                CoreUtilsImpl()
            )
        )

    override fun getMvpView(): MvpView = this

    override fun getLayoutResourceId(): Int = LayoutIds.nfcpayments_flows_activity_informative

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        val isDefaultService = NfcPaymentUtils.isDefaultPaymentService(this)
        val shouldSetPreferredService = NfcPaymentUtils.shouldSetPreferredService(this)

        // Only a result code of 50 re-initializes the presenter. Any other code, including a
        // cancelled result, leaves the screen as it is, and the flags read above go unused.
        if (resultCode == 50) {
            presenter.initialize(
                isDefaultService = isDefaultService,
                shouldSetPreferredService = shouldSetPreferredService
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Views are bound before presenter.initialize below. Reading a lateinit field before it is
        // assigned throws, so this order must hold if initialize calls back into the view
        // synchronously.
        rightActionButton = findViewById(ViewIds.informativeRightActionButton)
        informativeButton = findViewById(ViewIds.informativeButton)
        secondaryButton = findViewById(ViewIds.secondaryButton)
        recyclerView = findViewById(ViewIds.informativeRecyclerView)
        titleView = findViewById(ViewIds.nfcpaymentsInformativeTitle)
        mainImageView = findViewById(ViewIds.informativeScreenMainImage)
        mainImageShimmer = findViewById(ViewIds.informativeScreenMainImageShimmer)

        val isDefaultService = NfcPaymentUtils.isDefaultPaymentService(this)
        val shouldSetPreferredService = NfcPaymentUtils.shouldSetPreferredService(this)

        presenter.initialize(isDefaultService, shouldSetPreferredService)
    }

    override fun onDestroy() {
        // The tracker is started before super.onDestroy, while this activity can still be passed
        // as a live context.
        TokenizationWaitingTimeTracker.start(this)
        super.onDestroy()
    }

    override fun onRetry() {
        // Restores the content view first, then repeats the onCreate initialization with freshly
        // read flags.
        showContent()
        val isDefaultService = NfcPaymentUtils.isDefaultPaymentService(this)
        val shouldSetPreferredService = NfcPaymentUtils.shouldSetPreferredService(this)
        presenter.initialize(isDefaultService, shouldSetPreferredService)
    }
}
