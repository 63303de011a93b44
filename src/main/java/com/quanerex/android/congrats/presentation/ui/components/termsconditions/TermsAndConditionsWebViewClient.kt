/*
 * When the WebView reports a finished page, this hides the progress layout and shows the terms
 * content by writing into the binding it shares with the activity.
 */
package com.quanerex.android.congrats.presentation.ui.components.termsconditions

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.quanerex.android.congrats.databinding.TermsAndConditionsBinding

internal class TermsAndConditionsWebViewClient(private val binding: TermsAndConditionsBinding) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        binding.run {
            progressLayout.visibility = View.GONE
            termsAndConditions.visibility = View.VISIBLE
        }
    }
}
