/*
 * Declares an empty internal class with no members or state.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.sharefile.maxwell

internal class MaxwellContextStorage
