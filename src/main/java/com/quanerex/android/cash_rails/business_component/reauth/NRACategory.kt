/*
 * Five fixed categories in the reauth package; their ordinals follow declaration order.
 */
package com.quanerex.android.cash_rails.business_component.reauth

enum class NRACategory {
    Cancelled,
    NeedsAppLock,
    MaxRetries,
    Network,
    Unknown
}
