/*
 * Shows a cashout ticket screen whose content is set by its presenter. onCreate inflates the
 * layout and wires the cancel button, and onStart hands the launching intent's data URI to the
 * presenter. The presenter then calls back into the view methods to fill in texts, token, code
 * image and logos, or to close the screen or open the calculator. The presenter can clear the
 * intent data so that later starts pass null. The presenter is told of destruction before the base
 * class tears down.
 */
package com.mercadopago.android.moneyout.features.cashoutmla.cashoutticket.view

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.factory.MoneyOutPresenterFactory
import com.mercadopago.android.moneyout.commons.activity.MoneyOutBaseActivity
import com.mercadopago.android.moneyout.features.cashoutmla.calculator.view.CalculatorActivity
import com.mercadopago.android.moneyout.features.cashoutmla.cashoutticket.presenter.CashoutTicketPresenter
import kotlinx.android.synthetic.main.moneyout_activity_cashout.*

class CashoutTicketActivity: MoneyOutBaseActivity<CashoutTicketView, CashoutTicketPresenter>(), CashoutTicketView {

    companion object {}

    override fun asView(): CashoutTicketView = this

    override fun createPresenter(): CashoutTicketPresenter = MoneyOutPresenterFactory().create(this)

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        setContentView(R.layout.moneyout_activity_cashout)
        setupCancelButton()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, including a return from the calculator, so the same data is
        // sent again unless clearIntentData has set it to null.
        presenter().onIntentData(intent.data)
    }

    override fun onDestroy() {
        presenter().onDestroyed()
        super.onDestroy()
    }

    override fun clearIntentData(){
        // The safe call guards a null intent; after this, onStart forwards null.
        intent?.data = null
    }

    // A missing key gives null, which leaves that TextView empty, and the safe calls skip any view
    // absent from the layout.
    override fun setTexts(texts: Map<String, String>) {
        supportActionBar?.title = texts["wt_header"]
        cashout_card_header?.text = texts["wt_withdraw_token_header"]
        cashout_code_card_footer?.text = texts["wt_withdraw_token_footer"]
        cashout_code_subheader?.text = texts["wt_subheader"]
        cashout_code_information?.text = texts["wt_information"]
        cashout_cancel_button?.text = texts["wt_cancel_button_label"]
    }

    override fun showRapipagoLogo() {
        // This only makes the logo visible, since nothing here hides it again.
        cashout_rapipago_imageview.visibility = View.VISIBLE
    }

    override fun showPagofacilLogo() {
        cashout_pagofacil_imageview.visibility = View.VISIBLE
    }

    private fun setupCancelButton() {
        cashout_cancel_button.setOnClickListener {
            presenter().onCancelClicked()
        }
    }

    override fun showToken(token: String) {
        cashout_code?.text = token
    }

    override fun showCodeImage(bitmap: Bitmap) {
        cashout_code_image.setImageBitmap(bitmap)
    }

    override fun closeScreen() {
        finish()
    }

    override fun openCalculatorWithTexts(modalTexts: HashMap<String, String>) {
        val intent = Intent(this, CalculatorActivity::class.java)
        // The HashMap goes in as a Serializable extra, and CalculatorActivity must read the same
        // key.
        intent.putExtra("modalTexts", modalTexts)
        startActivity(intent)
    }

    override fun openCalculator() {
        val intent = Intent(this, CalculatorActivity::class.java)
        startActivity(intent)
    }
}
