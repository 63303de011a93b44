/*
 * Shows an onboarding screen with a title, three step texts and a button label. On every start,
 * the activity passes the TextsDto from the intent extras to TecbanOnboardingPresenter, and
 * showTexts copies a map of texts into the views. The back arrow closes the screen. The continue
 * button tells the presenter first and then closes the screen.
 */
package com.mercadopago.android.moneyout.features.tecban.tecbanonboarding.view

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.quanerex.android.ui.widgets.MeliButton
import com.quanerex.android.uicomponents.mvp.BasePresenter
import com.quanerex.android.uicomponents.mvp.BaseView
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.factory.MoneyOutPresenterFactory
import com.mercadopago.android.moneyout.commons.base.MoneyOutBaseActivity
import com.mercadopago.android.moneyout.features.tecban.selectamount.model.dto.TextsDto
import com.mercadopago.android.moneyout.features.tecban.tecbanonboarding.presenter.TecbanOnboardingPresenter

class TecbanOnboardingActivity : MoneyOutBaseActivity(), TecbanOnboardingView {

    /**
     * Each call builds a new presenter through createPresenter rather than returning a stored one.
     */
    override fun getViewHolder(): BasePresenter {
        return createPresenter()
    }

    override fun getViewBinder(): BaseView {
        return getView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.moneyout_tecban_onboarding)

        supportActionBar?.d()
    }

    override fun onStart() {
        // This runs on every onStart, so initialize and the listener setup repeat when the screen
        // returns from the background. A missing extra reaches initialize as null, but an extra of
        // another type makes the cast throw.
        super.onStart()
        (getPresenter() as TecbanOnboardingPresenter).initialize(intent?.extras?.get("ONBOARDING_DTO") as TextsDto?)
        findViewById<ImageView>(R.id.back_arrow_button).setOnClickListener{
            finish()
        }
        // The presenter is notified before finish, so whatever onContinueClicked starts happens
        // while this activity is still open.
        findViewById<MeliButton>(R.id.onboarding_continue_button).setOnClickListener{
            (getPresenter() as TecbanOnboardingPresenter).onContinueClicked()
            finish()
        }
    }

    fun getView(): TecbanOnboardingView {
        return this
    }

    protected fun createPresenter(): TecbanOnboardingPresenter {
        return MoneyOutPresenterFactory().create(this)
    }

    /**
     * A key missing from the map gives null for that view.
     */
    override fun showTexts(texts: Map<String, String?>) {
        findViewById<TextView>(R.id.onboarding_title).setText(texts["ob_title"])
        findViewById<TextView>(R.id.first_step).setText(texts["ob_step_1"])
        findViewById<TextView>(R.id.second_step).setText(texts["ob_step_2"])
        findViewById<TextView>(R.id.third_step).setText(texts["ob_step_3"])
        findViewById<MeliButton>(R.id.onboarding_continue_button).setText(texts["ob_button_text"])
    }
}
