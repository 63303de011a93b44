package com.quanerex.android.amountscreen.presentation.compose

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

/**
 * Handles the "ccap" amount-screen back link: finishes the tracked webkit page activity, if it
 * is still alive, and then finishes itself.
 */
class AmountScreenWebViewResultActivity : FragmentActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri = intent?.data
        // Any intent without this exact host and path only finishes this activity, leaving the
        // tracked page untouched.
        if (uri != null && uri.host == "ccap" && uri.path == "/amount-screen/back") {
            WebViewWarmer.pageActivityReference?.get()?.takeIf { !it.isFinishing }?.finish()
            // Cleared even when the page was already finishing or collected, so a repeated back
            // link finishes nothing.
            WebViewWarmer.pageActivityReference = null
        }
        finish()
    }

    companion object
}
