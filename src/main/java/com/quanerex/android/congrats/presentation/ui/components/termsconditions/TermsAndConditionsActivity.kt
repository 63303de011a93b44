/*
 * Shows terms and conditions in a WebView under a toolbar whose navigation button closes the
 * screen. onCreate reads the EXTRA_URL string and loads it as a page when URLUtil accepts it as a
 * URL, or as base64-encoded HTML otherwise. A TermsAndConditionsWebViewClient shares the same
 * binding so it can hide the progress layout once loading ends.
 */
package com.quanerex.android.congrats.presentation.ui.components.termsconditions

import android.os.Bundle
import android.util.Base64
import android.view.View
import android.webkit.URLUtil
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.ccapcommons.delegates.ActivityViewBindingDelegate
import com.quanerex.android.congrats.databinding.TermsAndConditionsBinding
import java.nio.charset.StandardCharsets

internal class TermsAndConditionsActivity : AppCompatActivity() {

    private val binding by ActivityViewBindingDelegate(
        TermsAndConditionsBinding::class.java
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val url = intent.getStringExtra(EXTRA_URL) ?: ""
        binding.run {
            termsAndConditionsWebView.isVerticalScrollBarEnabled = true
            termsAndConditionsWebView.isHorizontalScrollBarEnabled = true

            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)

            toolbar.setNavigationOnClickListener {
                finish()
            }

            // The progress stays visible until the web view client's onPageFinished hides it.
            progressLayout.visibility = View.VISIBLE
            termsAndConditionsWebView.apply {
                val webViewClient = TermsAndConditionsWebViewClient(binding)
                this.webViewClient = webViewClient
                // If the package lookup throws, the version becomes empty and the agent is just
                // the prefix.
                settings.userAgentString = "ShopApp-Android/${runCatching { packageManager.getPackageInfo(packageName, 0).versionName }.getOrNull().orEmpty()}"
                if (URLUtil.isValidUrl(url)) {
                    loadUrl(url)
                } else {
                    // Not a URL: the extra holds raw HTML content
                    loadData(Base64.encodeToString(url.toByteArray(StandardCharsets.UTF_8), Base64.DEFAULT), "text/html; charset=utf-8", "base64")
                }
            }
        }
    }

    companion object {

        /**
         * The extra may hold either a URL or raw HTML, and onCreate decides which by validating
         * it.
         */
        const val EXTRA_URL = "extra_data"
    }
}
