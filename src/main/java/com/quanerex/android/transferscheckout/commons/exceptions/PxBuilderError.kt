/*
 * Checked exception whose message is the default text, a space, then the detail, or nothing when
 * the detail is null.
 */
package com.quanerex.android.transferscheckout.commons.exceptions

class PxBuilderError(
    detail: String? = "",
    message: String = "The PX builder creation failed."
) : Exception("$message ${detail ?: ""}")
