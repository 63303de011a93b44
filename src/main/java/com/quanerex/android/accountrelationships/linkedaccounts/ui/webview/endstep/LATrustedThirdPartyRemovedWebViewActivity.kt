/*
 * Reuses the inherited end-step web view screen, adding no members.
 */
package com.quanerex.android.accountrelationships.linkedaccounts.ui.webview.endstep

import com.quanerex.android.accountrelationships.commons.webview.AREndStepWebViewActivity

class LATrustedThirdPartyRemovedWebViewActivity : AREndStepWebViewActivity()
