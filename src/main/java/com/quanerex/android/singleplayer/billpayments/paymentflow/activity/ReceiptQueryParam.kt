/*
 * Serializable value bundling a URL, a file name and a title.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.activity

import java.io.Serializable

data class ReceiptQueryParam(
    val url: String,
    val fileName: String,
    val title: String
) : Serializable
