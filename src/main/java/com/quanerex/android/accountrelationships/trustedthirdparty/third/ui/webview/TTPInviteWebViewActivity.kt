/*
 * Declares an activity that takes all its behavior unchanged from AREndStepWebViewActivity.
 */
package com.quanerex.android.accountrelationships.trustedthirdparty.third.ui.webview

import com.quanerex.android.accountrelationships.commons.webview.AREndStepWebViewActivity

class TTPInviteWebViewActivity : AREndStepWebViewActivity()
