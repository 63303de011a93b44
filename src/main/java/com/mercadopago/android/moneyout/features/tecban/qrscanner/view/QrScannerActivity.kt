/*
 * Scans a QR code with the camera, passes its text to the presenter and opens ProcessingQrActivity
 * when asked to. onCreate sets the layout and starts the scanner only if CAMERA is already
 * granted; otherwise it asks for the permission, and onRequestPermissionsResult either asks again
 * or starts the scanner. Each decoded barcode goes through handleQrCode to
 * presenter.processQrCode. The QrScannerView callbacks (navigateToProcessing, resumeScanner,
 * showTexts, close) are the way back into the activity.
 */
package com.mercadopago.android.moneyout.features.tecban.qrscanner.view

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.base.MoneyOutBaseActivity
import com.mercadopago.android.moneyout.commons.factory.MoneyOutPresenterFactory
import com.mercadopago.android.moneyout.features.tecban.processingqr.view.ProcessingQrActivity
import com.mercadopago.android.moneyout.features.tecban.qrscanner.model.ProcessingQrDto
import com.mercadopago.android.moneyout.features.tecban.qrscanner.presenter.QrScannerPresenter
import com.mercadopago.android.moneyout.features.tecban.selectamount.model.dto.TextsDto
import kotlinx.android.synthetic.main.activity_qr_scanner.*

class QrScannerActivity : MoneyOutBaseActivity<QrScannerView, QrScannerPresenter>(), QrScannerView {

    override fun showTexts(texts: Map<String, String>) {
        supportActionBar?.a(texts["camera_title"])
        // If "camera_instructions" is missing, the hint is left empty.
        qr_hint.text = texts["camera_instructions"]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qr_scanner)
        checkCameraPermission()
    }

    override fun onStart() {
        super.onStart()
        // The texts arrive as a TextsDto under "SCANNER_DTO", and a missing extra passes null.
        // Because this runs in onStart, the texts load again each time the screen returns.
        presenter.loadTexts(intent?.extras?.get("SCANNER_DTO") as TextsDto?)
    }

    // Called from checkCameraPermission when CAMERA is already granted, and from
    // onRequestPermissionsResult.
    fun startScanner() {
        qr_scanner_view.b(object : BarcodeCallback {
            override fun barcodeResult(result: BarcodeResult) {
                // The string form of the decoded result is the token passed on.
                handleQrCode(result.toString())
            }

            override fun possibleResultPoints(resultPoints: List<ResultPoint>) {
                // Intermediate result points are not used.
            }
        })
        qr_scanner_view.e()
    }

    private fun handleQrCode(token: String) {
        qr_scanner_view.d()
        presenter.processQrCode(token)
    }

    override fun navigateToProcessing(processingQrDto: ProcessingQrDto) {
        val i = Intent(this, ProcessingQrActivity::class.java)
        // This key must match the one ProcessingQrActivity.onStart reads, or that screen receives
        // null.
        i.putExtra("PROCESSING_QR_DTO", processingQrDto)
        // This activity is not finished, so Back from processing returns here.
        startActivity(i)
    }

    private fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // Request code 0 is the value onRequestPermissionsResult checks for.
            ActivityCompat.requestPermissions(
                this, arrayOf(android.Manifest.permission.CAMERA),
                0
            )
        } else {
            startScanner()
        }
    }

    @SuppressLint("CheckResult")
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Adds an action bar with a BACK item on top of the base behaviours.
        behaviourCollection.addBehaviour(
            ActionBarBehaviour.Builder()
                .withActionItem(ActionBarType.of("BACK"))
                .build()
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grant array for request 0, as happens when the permission dialog is
        // interrupted, runs the check again and may prompt again. Any other result goes on to
        // startScanner.
        if (requestCode == 0 && grantResults.isEmpty()) {
            checkCameraPermission()
        } else {
            startScanner()
        }
    }

    override fun close() {
        finish()
    }

    override fun onPause() {
        super.onPause()
        qr_scanner_view.d()
    }

    override fun resumeScanner() {
        qr_scanner_view.e()
    }

    override fun getView(): QrScannerView {
        return this
    }

    override fun createPresenter(): QrScannerPresenter {
        // The factory builds the presenter, with this activity passed for both arguments.
        return MoneyOutPresenterFactory().createQrScannerPresenter(
            this, this
        )
    }
}
