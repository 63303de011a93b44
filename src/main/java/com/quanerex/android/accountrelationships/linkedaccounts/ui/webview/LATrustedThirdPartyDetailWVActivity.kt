/*
 * Reuses the inherited web view screen as is, adding no members.
 */
package com.quanerex.android.accountrelationships.linkedaccounts.ui.webview

import com.quanerex.android.accountrelationships.commons.webview.ARGenericWebViewActivity

class LATrustedThirdPartyDetailWVActivity : ARGenericWebViewActivity()
