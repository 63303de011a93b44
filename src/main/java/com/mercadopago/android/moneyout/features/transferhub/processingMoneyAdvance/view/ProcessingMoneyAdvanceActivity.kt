/*
 * Shows a waiting screen while a money advance is being created. onCreate sets the layout. Each
 * onStart passes the MoneyAdvanceDto from the "money_advance_dto" intent extra to the presenter
 * that ProcessingMoneyAdvanceModule provides. The presenter then controls the screen through the
 * view callbacks: it fills the title and description from a text map, starts a congrats flow, or
 * finishes the activity.
 */
package com.mercadopago.android.moneyout.features.transferhub.processingMoneyAdvance.view

import android.os.Bundle
import android.widget.TextView
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter
import com.mercadopago.android.congrats.presentation.builder.CongratsFlowBuilder
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.base.MoneyOutBaseActivity
import com.mercadopago.android.moneyout.features.transferhub.processingMoneyAdvance.di.ProcessingMoneyAdvanceModule
import com.mercadopago.android.moneyout.features.transferhub.processingMoneyAdvance.model.MoneyAdvanceDto
import com.mercadopago.android.moneyout.features.transferhub.processingMoneyAdvance.presenter.ProcessingMoneyAdvancePresenter

/**
 * This activity is shown while the money advance's creation is processed
 */
class ProcessingMoneyAdvanceActivity : MoneyOutBaseActivity(), ProcessingMoneyAdvanceView {

    companion object {}

    override fun getView(): ProcessingMoneyAdvanceView = this

    override fun getUiComponentsDelegate(): MvpBasePresenter = createPresenter()

    override fun getUiComponentsView() = getView()

    //region MoneyOutBaseActivity
    override fun createPresenter(): ProcessingMoneyAdvancePresenter = ProcessingMoneyAdvanceModule.provide(this)
    //endregion

    //region Activity Life Cycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_processing_money_advance)
        supportActionBar?.d()
    }

    override fun onStart() {
        super.onStart()
        getPresenter().apply {
            // The extra is read on every start, so coming back to this screen passes it to the
            // presenter again. A missing extra or missing extras bundle gives null, but an extra
            // of another type makes the cast throw.
            setMoneyAdvance(intent?.extras?.get("money_advance_dto") as MoneyAdvanceDto?)
        }
    }
    //endregion

    //region ProcessingMoneyAdvanceView
    override fun showTexts(texts: Map<String, Any?>) {
        // A key missing from the map gives null and clears that view's text. A value that is not a
        // CharSequence makes the cast throw.
        findViewById<TextView>(R.id.processing_money_advance_description).text =
            texts["description"] as CharSequence?
        findViewById<TextView>(R.id.processing_money_advance_title).text =
            texts["title"] as CharSequence?
    }

    override fun showCongrats(congrats: CongratsFlowBuilder) {
        congrats.start(this, 9)
    }

    override fun closeScreen() {
        finish()
    }
    //endregion

}
