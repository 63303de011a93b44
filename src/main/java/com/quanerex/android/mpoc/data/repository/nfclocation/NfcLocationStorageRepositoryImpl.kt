/*
 * Implements NfcLocationWriter over a local storage data source given at construction; its body
 * holds only an empty companion object.
 */
package com.quanerex.android.mpoc.data.repository.nfclocation

import com.quanerex.android.mpoc.data.datasource.storageprovider.LocalStorageDataSource
import com.quanerex.android.mpoc.domain.repository.nfclocation.NfcLocationWriter

class NfcLocationStorageRepositoryImpl(
    private val localStorageDataSource: LocalStorageDataSource
) : NfcLocationWriter {

    companion object
}
