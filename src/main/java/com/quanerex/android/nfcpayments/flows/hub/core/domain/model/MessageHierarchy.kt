/*
 * Lists the two message hierarchy levels and maps each one to the AndesMessageHierarchy constant
 * of the same name.
 */
package com.quanerex.android.nfcpayments.flows.hub.core.domain.model

import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.commons.serialization.annotations.Model

@Model
enum class MessageHierarchy(){
    LOUD,
    QUIET;

    /**
     * The when is exhaustive, so a new constant won't compile without a branch here.
     */
    fun toAndesMessageHierarchy(): AndesMessageHierarchy = when(this) {
        LOUD -> AndesMessageHierarchy.LOUD
        QUIET -> AndesMessageHierarchy.QUIET
    }
}
