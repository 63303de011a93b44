package com.quanerex.android.melidata.storage

/**
 * Told when an identifier fetch has finished, whether or not it produced an id.
 */
fun interface OnFetchIdentifierCallback {
    fun onFetchIdentifierFinished()
}
