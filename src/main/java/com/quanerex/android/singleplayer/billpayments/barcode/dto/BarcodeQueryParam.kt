/*
 * Wraps one barcode string in a Serializable value object.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.dto

import java.io.Serializable

data class BarcodeQueryParam(val barcode: String) : Serializable
