/*
 * Hosts the PSE checkout page in a WebView. It reads the URL and title from intent extras or,
 * failing that, from the launching URI's query parameters, wires both interceptors into the
 * WebView, and loads the URL. A result arriving under PSE_CHECKOUT_REQUEST_CODE, the code the
 * interceptor passes on, becomes this activity's result code before it closes, while back reports
 * CANCEL.
 */
package com.mercadopago.android.moneyin.v2.pse.checkout

import android.content.Intent
import android.os.Bundle
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.databinding.PseCheckoutWebViewBinding
import com.mercadopago.android.moneyin.v2.pse.reviewandconfirm.model.LinkInterceptions

class PseCheckoutWebViewActivity : MoneyInBaseActivity() {

    private var url: String? = null
    lateinit var binding: PseCheckoutWebViewBinding
    private var linkInterceptions: List<LinkInterceptions>? = null

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflatedBinding = PseCheckoutWebViewBinding.inflate(layoutInflater, getContentContainer(), false)
        setContentView(inflatedBinding.root)
        binding = inflatedBinding
        url = intent.getStringExtra(URL)
            ?: intent.data?.getQueryParameter(URL)
        val title = intent.getStringExtra(TITLE) ?: intent.data?.getQueryParameter(TITLE)
        // The list is read only from extras, never from the URI, so launchers must supply it as a
        // Serializable list.
        linkInterceptions = intent.getSerializableExtra(LINK_INTERCEPTIONS) as MutableList<LinkInterceptions>
        val activity = this

        val interceptor = PseCheckoutInterceptor(activity, linkInterceptions)
        val webViewSetup = PseCheckoutTitleInterceptor(binding.webView, supportActionBar)
        binding.webView.extendSetup(PseCheckoutConfigurator(interceptor, webViewSetup))
        // With no URL in either the extras or the query, nothing is loaded.
        url?.let { binding.webView.load(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PSE_CHECKOUT_REQUEST_CODE) {
            // Only the result code is forwarded; the returned data Intent is not passed on.
            setResult(resultCode)
            finish()
        }
    }

    companion object {
        const val PSE_CHECKOUT_REQUEST_CODE = 223
        const val CANCEL = 123
        private const val URL = "url"
        private const val TITLE = "title"
        private const val LINK_INTERCEPTIONS = "link_interceptions"
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Set before the super call so the caller receives CANCEL as the result code.
        setResult(CANCEL)
        super.onBackPressed()
        finish()
    }
}
