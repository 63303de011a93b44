/*
 * Shows the stop screen for a LUK that could not be obtained, and restarts the presenter's flow
 * whenever the screen becomes visible or the user retries. onCreate binds the layout views to the
 * lateinit fields, then posts an ActivityViewStateRunnable with this activity. createPresenter
 * wires the presenter to an authentication runner using ExpiredLukAuthProvider, an
 * ExpiredLukStopRepository, a local card repository and a replenishment manager. onStart and
 * onRetry both pass a freshly built AuthPromptInfo to presenter.start. The activity acts as its
 * own MVP view, and navigateToDeeplink closes it after opening the link.
 */
package com.quanerex.android.nfcpayments.flows.expiredLukStopScreen.presentation.view

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.nfcpayments.core.authentication.domain.AuthenticationRunnerFactory
import com.quanerex.android.nfcpayments.core.authentication.domain.model.AuthPromptInfo
import com.quanerex.android.nfcpayments.core.authentication.domain.provider.verifier.ExpiredLukAuthProvider
import com.quanerex.android.nfcpayments.core.card.repository.local.CardLocalRequestRepositoryFactory
import com.quanerex.android.nfcpayments.core.replenishment.ReplenishmentManagerFactory
import com.quanerex.android.nfcpayments.core.storage.cardEnvironment.CardEnvironmentImpl
import com.quanerex.android.nfcpayments.core.NfcStrings
import com.quanerex.android.nfcpayments.core.utils.CoreUtilsImpl
import com.quanerex.android.nfcpayments.flows.LayoutIds
import com.quanerex.android.nfcpayments.flows.ViewIds
import com.quanerex.android.nfcpayments.flows.core.ActivityViewStateRunnable
import com.quanerex.android.nfcpayments.flows.core.BaseActivity
import com.quanerex.android.nfcpayments.flows.expiredLukStopScreen.core.domain.service.ExpiredLukStopRepository
import com.quanerex.android.nfcpayments.flows.expiredLukStopScreen.presentation.presenter.ExpiredLukStopPresenter
import com.quanerex.android.security.security_preferences.LockSettings
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout

/**
 * The view screen to give information about that luk could not be received;
 * Allows that the user retry to get the luk
 */
internal class ExpiredLukStopActivity :
    BaseActivity<ExpiredLukStopView, ExpiredLukStopPresenter>(),
    ExpiredLukStopView {

    /**
     * The title view
     */
    lateinit var titleView: TextView

    /**
     * The subtitle view
     */
    lateinit var subtitle: TextView

    /**
     * Main image view
     */
    lateinit var expiredLukMainImage: AppCompatImageView

    /**
     * Continue button
     */
    lateinit var continueButton: AndesButton

    /**
     * Left header image view
     */
    lateinit var leftHeaderButton: AppCompatImageView

    /**
     * Right header image view
     */
    lateinit var rightHeaderButton: AppCompatImageView

    /**
     * Main image shimmer
     */
    lateinit var shimmerMainImage: ShimmerFrameLayout

    /**
     * Left header button shimmer
     */
    lateinit var shimmerLeftHeaderButton: ShimmerFrameLayout

    /**
     * Right header button shimmer
     */
    lateinit var shimmerRightHeaderButton: ShimmerFrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view lookups run before the runnable is posted so the lateinit fields are set before
        // later code reads them; reading an unset lateinit property throws.
        initializeViews()
        runOnUiThread(ActivityViewStateRunnable(this))
    }

    /**
     * Each call builds new collaborators, using the application context for the card and
     * replenishment parts and the inherited sourceName for the stop repository.
     */
    override fun createPresenter() = ExpiredLukStopPresenter(
        AuthenticationRunnerFactory().create(this, ExpiredLukAuthProvider()),
        ExpiredLukStopRepository(sourceName, CoreUtilsImpl()),
        CardLocalRequestRepositoryFactory.createRepository(applicationContext),
        ReplenishmentManagerFactory.getReplenishmentManager(CardEnvironmentImpl(applicationContext), applicationContext),
        CoreUtilsImpl()
    )

    override fun getLayoutResourceId(): Int =
        LayoutIds.nfcpayments_flows_activity_expired_luk_stop_screen

    /**
     * finish() after opening the link removes this screen, so going back from the target does not
     * return here.
     */
    fun navigateToDeeplink(deeplink: String) {
        openDeepLink(deeplink)
        finish()
    }

    override fun onRetry() {
        // Retrying repeats what onStart does: it builds a new prompt and restarts the presenter
        // flow.
        presenter.start(createCvmAuthModel())
    }

    override fun onStart() {
        // The flag is set before the base start handling and before presenter.start, so it is
        // already true when the flow begins.
        LockSettings.biometricEnabled = true
        super.onStart()
        // This runs on every start, not only the first one, so a screen that returns from the
        // background starts the flow again.
        presenter.start(createCvmAuthModel())
    }

    override fun onStop() {
        super.onStop()
        mvpDelegate.presenter.attachView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        mvpDelegate.presenter.detachView(false)
    }

    /**
     * The subtitle is a fixed single space, while the title, description and cancel text are read
     * from string resources on each call.
     */
    fun createCvmAuthModel(): AuthPromptInfo =
        AuthPromptInfo(
            title = getString(NfcStrings.nfcpayments_core_cvm_input_title),
            subtitle = " ",
            description = getString(NfcStrings.nfcpayments_core_cvm_input_message),
            cancelText = getString(NfcStrings.nfcpayments_core_cvm_input_cancel)
        )

    /**
     * The ids are looked up in the layout returned by getLayoutResourceId, which the base activity
     * is expected to have set before onCreate reaches this call.
     */
    private fun initializeViews() {
        titleView = findViewById(ViewIds.expiredLukTitle)
        subtitle = findViewById(ViewIds.expiredLukSubtitle)
        expiredLukMainImage = findViewById(ViewIds.expiredLukMainImage)
        continueButton = findViewById(ViewIds.expiredLukContinueButton)
        leftHeaderButton = findViewById(ViewIds.expiredLukleftHeaderButton)
        rightHeaderButton = findViewById(ViewIds.expiredLukrightHeaderButton)
        shimmerMainImage = findViewById(ViewIds.shimmerMainImage)
        shimmerLeftHeaderButton = findViewById(ViewIds.shimmerExpiredLukLeftHeaderButton)
        shimmerRightHeaderButton = findViewById(ViewIds.shimmerExpiredLukRightHeaderButton)
    }

    /**
     * The activity returns itself, so the presenter talks to this instance through
     * ExpiredLukStopView.
     */
    override fun getMvpView(): ExpiredLukStopView = this

}
