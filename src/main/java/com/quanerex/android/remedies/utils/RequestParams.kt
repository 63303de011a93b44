/*
 * Wraps a read-only string map of request parameters, read for transaction_id.
 */
package com.quanerex.android.remedies.utils

class RequestParams(val params: Map<String, String>) {
    companion object
}
