package com.quanerex.android.nfcpayments.core.initialization.postinitactions

import com.quanerex.android.nfcpayments.core.initialization.postinitactions.concreteaction.ConcreteAction

class ActionQueue(val actions: List<ConcreteAction>) {

    /**
     * Position of the next action in actions; 0 is the first entry.
     */
    var index = 0
}
