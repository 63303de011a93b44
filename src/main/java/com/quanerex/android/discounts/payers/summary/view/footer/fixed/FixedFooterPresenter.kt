/*
 * Holds the fixed footer view it was created with and has no behaviour.
 */
package com.quanerex.android.discounts.payers.summary.view.footer.fixed

internal class FixedFooterPresenter(val view: FixedFooterView) {

}
