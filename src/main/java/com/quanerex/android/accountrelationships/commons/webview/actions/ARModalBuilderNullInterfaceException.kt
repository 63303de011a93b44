package com.quanerex.android.accountrelationships.commons.webview.actions

import com.quanerex.android.accountrelationships.commons.exception.ARException

/**
 * When the Andes modal cannot be shown because its interface is null
 */
class ARModalBuilderNullInterfaceException : ARException("Account Relationships: could not show Andes Modal with null interface")
