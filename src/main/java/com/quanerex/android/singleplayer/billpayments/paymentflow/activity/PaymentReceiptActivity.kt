/*
 * Shows a payment receipt inside a WebView and lets the user share the downloaded receipt file.
 * The receipt parameters come either from an Intent extra created by newIntent or from the query
 * parameters of the Intent's data URI, and they are used to build the ViewModel factory. onCreate
 * observes the ViewModel's URL stream and loads each URL through an embedded document viewer. The
 * download starts only once write-storage permission is held, either immediately or after the
 * grant arrives in onRequestPermissionsResult. WebView callbacks report the loading and error
 * states back to the ViewModel.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.activity

import android.arch.lifecycle.Observer
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.support.v4.content.FileProvider
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.analytics.Tracker
import com.quanerex.android.singleplayer.billpayments.analytics.ViewTimeMeasure
import com.quanerex.android.singleplayer.billpayments.common.network.ServiceBuilder
import com.quanerex.android.singleplayer.billpayments.common.utils.QueryParamParser
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseMvvmActivity
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2

class PaymentReceiptActivity : BaseMvvmActivity<PaymentReceiptViewModel>() {

    /**
     * newIntent stores the URL, file name and title as one ReceiptQueryParam under a private key,
     * which createViewModelFactory reads back.
     */
    companion object IntentFactory {
        private const val INTENT_KEY_RECEIPT = "key_receipt"
        /**
         * The receipt URL is appended to this prefix as is, without further encoding.
         */
        private const val VIEWER_PREFIX = "https://docs.google.com/viewer?embedded=true&url="
        /**
         * This code is matched in onRequestPermissionsResult to recognise the answer to this
         * activity's storage request.
         */
        private const val STORAGE_PERMISSON_REQUEST_CODE = 2412

        @JvmStatic
        fun newIntent(url: String, filename: String, title: String, ctx: Context): Intent {
            val param = ReceiptQueryParam(url, filename, title)
            val intent = Intent(ctx, PaymentReceiptActivity::class.java)
            intent.putExtra(INTENT_KEY_RECEIPT, param)
            return intent
        }
    }

    /**
     * The view is looked up on first use rather than at construction, when the activity has no
     * views yet.
     */
    private val webView: WebView by lazy {
        findViewById<WebView>(R.id.billpayments_receipt_web_view)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null value means the receipt copy failed, because DownloadObserver.onError posts null,
        // so the screen switches to the error state.
        viewModel.urlLiveData.observe(this, Observer<String>{
            if (it != null) {
                webView.loadUrl(VIEWER_PREFIX + it)
            } else {
                viewModel.showError()
            }
        })

        // If permission is missing, the fetch waits for the permission result; if the user denies
        // it, nothing is fetched until onRetry runs.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), STORAGE_PERMISSON_REQUEST_CODE)
        } else {
            viewModel.fetchReceipt()
        }

        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        webView.settings.builtInZoomControls = true
        webView.settings.displayZoomControls = false
        webView.settings.loadWithOverviewMode = true

        webView.webChromeClient = WebChromeClient()
        // Page load outcomes are mapped to the ViewModel's content and error states.
        webView.webViewClient = object: WebViewClient() {
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                viewModel.showError()
            }

            override fun onPageFinished(view: WebView, url: String) {
                viewModel.showContent()
            }

            // Returning false keeps every navigation inside this WebView instead of handing it to
            // another app.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return false
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked because a single permission was requested; an empty
        // array, as on a cancelled request, starts no fetch.
        if (requestCode == STORAGE_PERMISSON_REQUEST_CODE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            viewModel.fetchReceipt()
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.billpayments_webview_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.action_share -> {
                // A share tap before the file exists on disk does nothing beyond the default
                // handling.
                if (viewModel.receiptFile.exists()) {
                    shareReceipt()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun shareReceipt() {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        // The authority packageName + ".provider" has to match a FileProvider declared for the
        // app, or getUriForFile throws.
        val receiptUri = FileProvider.getUriForFile(
                this, packageName + ".provider", viewModel.receiptFile)
        shareIntent.putExtra(Intent.EXTRA_STREAM, receiptUri)
        shareIntent.type = "application/pdf"
        startActivity(Intent.createChooser(shareIntent, getString(R.string.billpayments_send_receipt)))
    }


    /**
     * The parameters come from the serialized extra when present and otherwise are parsed from the
     * data URI's query. The !! throws if neither source yields a ReceiptQueryParam.
     */
    override fun createViewModelFactory(viewTimeMeasure: ViewTimeMeasure, tracker: Tracker): ViewModelFactory2<PaymentReceiptViewModel> {

        val service = ServiceBuilder.createService(
                ReceiptService::class.java, "https://api.payments.example/mobile/single_player/payservices/")

        val receiptQueryParam: ReceiptQueryParam?
        if (intent.hasExtra(INTENT_KEY_RECEIPT)) {
            receiptQueryParam = intent.getSerializableExtra(INTENT_KEY_RECEIPT) as ReceiptQueryParam
        } else {
            val data = intent.data
            receiptQueryParam = QueryParamParser.parse(data, ReceiptQueryParam::class.java)
        }
        supportActionBar?.title = receiptQueryParam?.title
        return PaymentReceiptViewModel.Factory(service, receiptQueryParam!!, viewTimeMeasure, tracker)

    }


    override fun getLayoutResId(): Int {
        return R.layout.billpayments_activity_payment_receipt
    }

    /**
     * A retry repeats the whole download, including the loading state.
     */
    override fun onRetry() {
        viewModel.fetchReceipt()
    }

}
