/*
 * Holds a nullable remaining count as an adapter row. findDelegate() compares it with another
 * RemainingItem and yields RemainingChanged carrying the new count, or DefaultDelegate.instance
 * when the counts match.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewtypes

import com.google.android.gms.internal.mlkit_vision_common.J4
import com.mercadopago.android.moneyout.commons.delegateAdapter.AdapterDelegate
import com.mercadopago.android.moneyout.commons.delegateAdapter.DefaultDelegate
import com.mercadopago.android.moneyout.commons.delegateAdapter.DelegationSource

class RemainingItem(
    private val remaining: Int?
) : DelegationSource {

    /**
     * Null falls back to 0, so items holding null and 0 share an id. findDelegate still tells them
     * apart and yields RemainingChanged(null) or RemainingChanged(0).
     */
    override fun id(): Any = remaining ?: 0

    override fun getItem(): Any = RemainingContent(remaining)

    /**
     * All changes available on [RemainingItem].
     */
    sealed class Change : AdapterDelegate {
        data class RemainingChanged(val remaining: Int?) : Change()
    }

    inner class RemainingContent(
        remaining: Int?
    )

    override fun findDelegate(other: Any): AdapterDelegate {
        return if (other is RemainingItem) {
            if (remaining != other.remaining) {
                Change.RemainingChanged(other.remaining)
            } else {
                DefaultDelegate.instance
            }
        } else {
            J4.b(other)
        }
    }
}
