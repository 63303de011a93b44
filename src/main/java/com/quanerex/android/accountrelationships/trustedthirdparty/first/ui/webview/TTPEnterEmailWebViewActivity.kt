/*
 * Reuses the generic web view activity unchanged for the trusted-third-party enter-email step.
 */
package com.quanerex.android.accountrelationships.trustedthirdparty.first.ui.webview

import com.quanerex.android.accountrelationships.commons.webview.ARGenericWebViewActivity

internal class TTPEnterEmailWebViewActivity : ARGenericWebViewActivity()
