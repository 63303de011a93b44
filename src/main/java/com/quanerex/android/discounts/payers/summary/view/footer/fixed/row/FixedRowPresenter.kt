/*
 * Keeps a reference to its row view and adds no behavior.
 */
package com.quanerex.android.discounts.payers.summary.view.footer.fixed.row

class FixedRowPresenter constructor(val view: FixedFooterRowView)
