/*
 * Cold flow: each collection emits one executeRequest result for the reissue screen.
 */
package com.quanerex.android.acquisition.prepaid.clean.acquisition.domain.preview

import kotlinx.coroutines.flow.flow

fun ReissuePreviewRepositoryImpl.retrieveScreen() = flow {
    emit(
        executeRequest {
            // Read inside the request lambda, so not when retrieveScreen builds the flow.
            val acquisitionId = acquisitionIdProvider.acquisitionId()
            reissueRemoteSource.api.fetchReissueScreen(acquisitionId)
        },
    )
}
