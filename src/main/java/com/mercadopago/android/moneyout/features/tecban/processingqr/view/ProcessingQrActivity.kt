/*
 * Shows the processing screen for a scanned QR code. onCreate sets the layout, and each onStart
 * hands the DTO that QrScannerActivity stored under "PROCESSING_QR_DTO" to a presenter built by
 * MoneyOutPresenterFactory. showTexts and close are the ProcessingQrView callbacks this activity
 * answers.
 */
package com.mercadopago.android.moneyout.features.tecban.processingqr.view

import android.os.Bundle
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.base.MoneyOutBaseActivity
import com.mercadopago.android.moneyout.commons.factory.MoneyOutPresenterFactory
import com.mercadopago.android.moneyout.features.tecban.processingqr.presenter.ProcessingQrPresenter
import com.mercadopago.android.moneyout.features.tecban.qrscanner.model.ProcessingQrDto
import kotlinx.android.synthetic.main.moneyout_processing_qr_activity.*

class ProcessingQrActivity : MoneyOutBaseActivity<ProcessingQrView, ProcessingQrPresenter>(), ProcessingQrView {
    override fun showTexts(texts: Map<String, String>) {
        // If a key is missing from the map the value is null, so that TextView shows nothing.
        tecban_processing_title.text = texts["title"]
        tecban_processing_subtitle.text = texts["subtitle"]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.moneyout_processing_qr_activity)
        supportActionBar?.d()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every onStart, so returning to the screen starts processing again. A
        // missing extra passes null, and an extra of another type throws ClassCastException.
        presenter.startProcessing(intent?.extras?.get("PROCESSING_QR_DTO") as ProcessingQrDto?)
    }

    override fun close() {
        finish()
    }

    override fun getView(): ProcessingQrView {
        return this
    }

    override fun createPresenter(): ProcessingQrPresenter {
        return MoneyOutPresenterFactory().createProcessingQrPresenter(
            this, this
        )
    }
}
