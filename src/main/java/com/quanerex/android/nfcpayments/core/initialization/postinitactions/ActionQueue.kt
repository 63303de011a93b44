/*
 * Holds an ordered list of post-init actions together with a position index that starts at zero.
 */
package com.quanerex.android.nfcpayments.core.initialization.postinitactions

import com.quanerex.android.nfcpayments.core.initialization.postinitactions.concreteaction.ConcreteAction

class ActionQueue(private val postInitActions: List<ConcreteAction>) {

    private var actionIndex = 0
}
