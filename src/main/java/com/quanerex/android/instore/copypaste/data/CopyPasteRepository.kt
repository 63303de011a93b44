/*
 * Implements CopyPasteCallback by passing each validation request straight to the remote data
 * source and returning its ResultFeedback unchanged.
 */
package com.quanerex.android.instore.copypaste.data

import com.quanerex.android.instore.commons.result.ResultFeedback
import com.quanerex.android.instore.copypaste.domain.CopyPasteCallback

internal class CopyPasteRepository(
    private val remoteDataSource: CopyPasteRemoteDataSource
) : CopyPasteCallback {
    override suspend fun validate(data: String): ResultFeedback =
        remoteDataSource.validate(data)
}
