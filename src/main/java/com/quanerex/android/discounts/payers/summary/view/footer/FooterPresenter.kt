/*
 * Holds the footer view contract passed in, with no other state.
 */
package com.quanerex.android.discounts.payers.summary.view.footer

internal class FooterPresenter(val view: FooterViewContract)
