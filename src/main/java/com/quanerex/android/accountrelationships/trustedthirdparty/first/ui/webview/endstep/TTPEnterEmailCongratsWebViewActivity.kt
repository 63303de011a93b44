/*
 * Shows the enter-email congratulations end step with the shared end-step web view behaviour
 * unchanged.
 */
package com.quanerex.android.accountrelationships.trustedthirdparty.first.ui.webview.endstep

import com.quanerex.android.accountrelationships.commons.webview.AREndStepWebViewActivity

internal class TTPEnterEmailCongratsWebViewActivity : AREndStepWebViewActivity()
