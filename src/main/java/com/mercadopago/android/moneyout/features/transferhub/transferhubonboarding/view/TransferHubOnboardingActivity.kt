/*
 * Activity that shows an onboarding screen and forwards every user action to a
 * TransferHubOnboardingPresenter. onCreate inflates the layout. Each onStart hands the launching
 * intent to the presenter. The presenter then calls back through the view interface:
 * showOnboarding fills the texts, and finishWithResult closes the screen with a result code.
 * Continue and close clicks are passed straight to the presenter, so the activity keeps no state
 * of its own.
 */
package com.mercadopago.android.moneyout.features.transferhub.transferhubonboarding.view

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.quanerex.android.ui.widgets.MeliButton
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.base.MoneyOutBaseActivity
import com.mercadopago.android.moneyout.features.transferhub.transferhubonboarding.factory.TransferHubOnboardingPresenterFactory
import com.mercadopago.android.moneyout.features.transferhub.transferhubonboarding.presenter.TransferHubOnboardingPresenter
import com.mercadopago.android.moneyout.features.transferhub.transferhubonboarding.model.dto.TransferHubOnboardingDto

class TransferHubOnboardingActivity : MoneyOutBaseActivity(), TransferHubOnboardingView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transferhub_onboarding)

        // The ?. call is skipped when the activity has no action bar.
        supportActionBar?.d()
    }

    override fun onStart() {
        super.onStart()
        (presenter as TransferHubOnboardingPresenter).start(intent)
    }

    override fun setupClickListeners() {
        findViewById<MeliButton>(R.id.transferhub_onboarding_continue_button).setOnClickListener {
            (presenter as TransferHubOnboardingPresenter).onContinueClicked()
        }
        findViewById<ImageView>(R.id.close_button).setOnClickListener {
            (presenter as TransferHubOnboardingPresenter).onCloseClicked()
        }
    }

    /**
     * Only non-null fields replace the layout's text. For example, a null subDescription keeps
     * whatever the layout already shows.
     */
    override fun showOnboarding(onboardingDto: TransferHubOnboardingDto) {
        onboardingDto.title?.let { findViewById<TextView>(R.id.onboarding_title).text = it }
        onboardingDto.description?.let { findViewById<TextView>(R.id.onboarding_description).text = it }
        onboardingDto.subDescription?.let { findViewById<TextView>(R.id.onboarding_subdescription).text = it }
        onboardingDto.butonText?.let { findViewById<MeliButton>(R.id.transferhub_onboarding_continue_button).text = it }
    }

    /**
     * The texts map is ignored, so screen text comes only from showOnboarding.
     */
    override fun showTexts(texts: Map<*, *>) {}

    override fun finishWithResult(resultCode: Int) {
        // The result is set before finish so that the caller receives resultCode.
        setResult(resultCode)
        finish()
    }

    /**
     * The casts in onStart and the click handlers match the type returned here.
     */
    override fun createPresenter(): TransferHubOnboardingPresenter {
        return TransferHubOnboardingPresenterFactory.create(this)
    }

    companion object {}

    /**
     * Returns the activity itself as its TransferHubOnboardingView.
     */
    override val view: TransferHubOnboardingView
        get() {
            return this@TransferHubOnboardingActivity
        }
}
