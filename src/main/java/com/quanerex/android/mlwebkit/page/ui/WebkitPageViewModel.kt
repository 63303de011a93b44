/*
 * Keeps the page store as a single string in a ViewModel, starting at EMPTY_STORE. saveStore
 * replaces the whole string.
 */
package com.quanerex.android.mlwebkit.page.ui

import androidx.lifecycle.ViewModel

internal class WebkitPageViewModel : ViewModel(), StorageAccess {

    companion object {
        const val EMPTY_STORE = "{}"
    }

    private var storeInfo: String = EMPTY_STORE
    override fun getStore(): String = storeInfo

    override fun saveStore(store: String) {
        storeInfo = store
    }
}
