/*
 * Runs a full-screen camera screen that scans one-dimensional barcodes for bill payments. It takes
 * a screen description from the launching intent's query parameters, or from saved state after
 * recreation, and uses it to fill the title, the feedback text and a deep-link button. The view
 * model owns the scan session and scan callback, and its scanResult and errorCode live data drive
 * the result overlay, a feedback animation and the error screen. Lifecycle order matters: onStart
 * resets the overlay and view model, onResume hands the callback back to the scanner view, and
 * onPause and onStop undo this.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner

import android.arch.lifecycle.Observer
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.TextView
import android.widget.ToggleButton

import com.facebook.drawee.view.SimpleDraweeView
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.CompoundBarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.journeyapps.barcodescanner.Size
import com.journeyapps.barcodescanner.camera.CameraSettings
import com.quanerex.android.authentication.AuthSession
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.ViewTimeMeasure
import com.quanerex.android.singleplayer.billpayments.barcode.BarcodeBaseActivity
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dtos.BarcodeScannerScreen
import com.quanerex.android.singleplayer.billpayments.common.configuration.ServiceLocator
import com.quanerex.android.singleplayer.billpayments.common.utils.DeepLinkRouter
import com.quanerex.android.singleplayer.billpayments.common.utils.ImageLoader
import com.quanerex.android.singleplayer.billpayments.common.utils.ItemDecorations
import com.quanerex.android.singleplayer.billpayments.common.utils.QueryParamParser
import com.quanerex.android.singleplayer.billpayments.common.dtos.DeepLink
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2

class BarcodeScannerActivity : BarcodeBaseActivity<BarcodeScannerViewModel>() {

    private val scannerView by lazy { findViewById<CompoundBarcodeView>(R.id.billpayments_barcode_scanner_view) }
    private val scanInfo by lazy { findViewById<View>(R.id.billpayments_barcode_scanning_feedback) }
    private val graphicOverlayView by lazy { findViewById<GraphicOverlay>(R.id.billpayments_graphic_overlay) }
    /**
     * Null until onCreate assigns it; onSaveInstanceState stores it under "query_param_key" so a
     * recreated activity can restore it.
     */
    private var screen: BarcodeScannerScreen? = null

    override fun getLayoutId() = R.layout.billpayments_activity_bar_barcode_scanner

    override fun createViewModelFactory(viewTimeMeasure: ViewTimeMeasure, tracker: Tracker): ViewModelFactory2<BarcodeScannerViewModel> {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        // The display's pixel size builds one scan session, and that same instance goes to both
        // the view model factory and the scan overlay, so both work from the same geometry.
        val scanSession = ScanSession(metrics.widthPixels, metrics.heightPixels, metrics.widthPixels, 2)
        return BarcodeScannerViewModel.BarcodeScannerViewModelFactory(ServiceLocator.getInstance().getPostUtilityService(),
                scanSession,
                ServiceLocator.getInstance().getScanOverlay(scanSession),
                tracker,
                viewTimeMeasure)
    }

    override fun onRetry() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        supportActionBar?.d()

        // A null bundle means a fresh launch, so the screen is parsed from intent.data; otherwise
        // it is read back under the key used in onSaveInstanceState. If neither yields a value,
        // the non-null assertion below throws.
        screen = if (savedInstanceState == null) {
            QueryParamParser.parse(intent.data, BarcodeScannerScreen::class.java)
        } else {
            savedInstanceState.getSerializable("query_param_key") as BarcodeScannerScreen
        }

        bindScreen(screen!!)

        // Scanner initialization
        with(scannerView) {
            // The decoding frame takes its width and height from the view model's scan session, so
            // it matches the geometry the overlay was built from.
            barcodeView.framingRectSize = Size(viewModel.scanSession.framingWidth(), viewModel.scanSession.framingHeight())

            //restrict event to specific types of barcodes
            val formats = listOf(BarcodeFormat.CODABAR, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
                    BarcodeFormat.CODE_128, BarcodeFormat.EAN_8, BarcodeFormat.EAN_13,
                    BarcodeFormat.ITF, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.UPC_EAN_EXTENSION)

            barcodeView.decoderFactory = DefaultDecoderFactory(formats, null, null, 0)

            barcodeView.isUseTextureView = true
            val settings = barcodeView.cameraSettings
            settings.focusMode = CameraSettings.FocusMode.CONTINUOUS
            // The built-in view finder stays hidden, and detected results are drawn on
            // graphicOverlayView instead.
            viewFinder.visibility = View.INVISIBLE
        }
        viewModel.scanResult.observe(this, Observer {

            // Only results that carry a barcode are drawn, but every emitted result still reaches
            // the feedback step below.
            if (it!!.barcode != null) {
                graphicOverlayView.addResult(it)
            }

            // The visibility check plays the 300 ms scale-in from the centre only on the first
            // result while the feedback is hidden. fillAfter keeps it at full size afterwards.
            // onResume and onStop hide it again, so the next result animates once more.
            if (scanInfo.visibility != View.VISIBLE) {
                scanInfo.visibility = View.VISIBLE
                val anim = ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                anim.fillAfter = true
                anim.duration = 300
                scanInfo.startAnimation(anim)
            }
        })

        findViewById<View>(R.id.billpayments_barcode_scanner_back_btn).setOnClickListener {
            finish()
        }

        // Button to toggle flash torch
        val button = findViewById<ToggleButton>(R.id.billpayments_barcode_scanner_flash_btn)
        button.setOnClickListener {
            if (button.isChecked) {
                scannerView.d()
            } else {
                scannerView.e()
            }
        }

        // Each emitted error code starts the error activity on top of this one, which is not
        // finished.
        viewModel.errorCode.observe(this, Observer {
            val i = BarcodeScannerErrorActivity.createIntent(this, it)
            startActivity(i)
        })
        // Called only after both observers are attached.
        viewModel.start()
    }

    private fun bindScreen(screen: BarcodeScannerScreen) {
        findViewById<TextView>(R.id.billpayments_barcode_scanner_title).text = screen.title
        findViewById<TextView>(R.id.tv_scanning_info).text = screen.feedbackMessage
        findViewById<View>(R.id.billpayments_barcode_scanner_deeplink_btn).run btn@{
            val button = screen.button
            findViewById<TextView>(R.id.billpayments_barcode_scanner_deeplink_btn_text).run {
                text = button.label
            }
            findViewById<SimpleDraweeView>(R.id.billpayments_barcode_scanner_deeplink_btn_image).run {
                // With no image, the image view is removed from layout (GONE), so the button shows
                // only its label.
                if (button.image == null) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    ImageLoader.load(this, button.image)
                }
            }
            setOnClickListener {
                // An empty deep link just closes the scanner. Otherwise the string is parsed as a
                // Uri and DeepLinkRouter builds the intent to start.
                if (button.deepLink.isEmpty()) {
                    finish()
                } else {
                    val intent = DeepLinkRouter.createIntent(this@BarcodeScannerActivity, Uri.parse(button.deepLink))
                    startActivity(intent)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Hiding the feedback here lets the first result after resuming replay its scale-in
        // animation.
        scanInfo.visibility = View.INVISIBLE
        with(scannerView) {
            setStatusText("")
            // The branch depends on the session's site id, and both paths receive the same view
            // model callback.
            if (AuthSession.getSiteId() == "MLB") {
                a(viewModel.scanCallback)
            } else {
                b(viewModel.scanCallback)
            }
            c()
        }
    }

    override fun onPause() {
        super.onPause()
        scannerView.a()
    }

    override fun onStart() {
        super.onStart()
        graphicOverlayView.clear()
        viewModel.reset()
        // Torch callbacks switch the view model's tracking on and off. The listener is set here
        // and cleared in onStop, so it is active only while the activity is started.
        scannerView.setTorchListener(object : DecoratedBarcodeView.TorchListener {
            override fun a() {
                viewModel.setTrackingEnabled(true)
            }

            override fun b() {
                viewModel.setTrackingEnabled(false)
            }
        })
    }

    override fun onStop() {
        scanInfo.clearAnimation()
        scanInfo.visibility = View.INVISIBLE
        // The view model is stopped before the base onStop runs, and the torch listener is
        // detached only after it.
        viewModel.stop()
        super.onStop()
        scannerView.setTorchListener(null)
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        outState?.run {
            // Uses the same key that onCreate reads on the restore path.
            putSerializable("query_param_key", screen)
        }
    }

    override fun onDeepLink(deepLink: DeepLink) {
        // The view model is stopped and ItemDecorations cleared before the base class handles the
        // deep link.
        viewModel.stop()
        ItemDecorations.clear()
        super.onDeepLink(deepLink)
    }

    companion object {

        private val TAG = BarcodeScannerActivity::class.java.simpleName
    }
}
