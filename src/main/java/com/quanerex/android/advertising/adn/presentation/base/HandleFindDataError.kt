/*
 * Clears the pending-response flag and publishes a failed load state built from the error by j4.c.
 */
package com.quanerex.android.advertising.adn.presentation.base

import com.google.android.gms.internal.mlkit_vision_common.j4
import com.quanerex.android.advertising.adn.domain.model.wrapper.LoadState

internal fun AdnComponentViewModel.handleFindDataError(e: Throwable) {
    hasPendingResponse = false
    _data.postValue(LoadState.Failure(j4.c(e)))
}
