package com.quanerex.android.accountrelationships.commons.webview.actions

import com.quanerex.android.accountrelationships.commons.exception.ARException

/**
 * When the javascript api is null
 */
class ARWebkitBackModalJSApiNullException : ARException("Account Relationships: javascript api is null in ARBackButtonConfirmationAction")
