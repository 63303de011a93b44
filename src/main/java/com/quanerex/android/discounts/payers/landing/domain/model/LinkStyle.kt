/*
 * Non-null text colour string plus an optional underline flag for a link.
 */
package com.quanerex.android.discounts.payers.landing.domain.model

class LinkStyle(
    val textColor: String,
    val underline: Boolean?
)
