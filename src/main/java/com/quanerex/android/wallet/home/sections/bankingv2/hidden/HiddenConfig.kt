/*
 * Mapper configuration; @JvmOverloads gives Java callers a no-argument constructor with the flag
 * set to false.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.hidden

class HiddenConfig @JvmOverloads constructor(
    useNarrowedBalance: Boolean = false,
)
