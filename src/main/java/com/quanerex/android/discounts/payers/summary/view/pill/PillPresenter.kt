/*
 * Keeps a reference to its pill view contract and adds no behavior.
 */
package com.quanerex.android.discounts.payers.summary.view.pill

class PillPresenter constructor(
    val view: PillViewContract
)
