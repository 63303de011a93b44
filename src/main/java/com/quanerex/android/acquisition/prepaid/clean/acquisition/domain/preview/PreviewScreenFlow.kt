/*
 * Cold flow: each collection runs executeRequest around fetchScreen(screenId) and emits that one
 * result.
 */
package com.quanerex.android.acquisition.prepaid.clean.acquisition.domain.preview

import kotlinx.coroutines.flow.flow

fun PreviewAcquisitionRepositoryImpl.retrieveScreen() = flow {
    emit(executeRequest { remoteSource.api.fetchScreen(screenId) })
}
