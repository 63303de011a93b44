/*
 * Checked exception whose default message reports a failed payment initialization.
 */
package com.quanerex.android.transferscheckout.commons.exceptions

class StartPaymentError(
    message: String = "Error at PX OneTap initialization"
) : Exception(message)
