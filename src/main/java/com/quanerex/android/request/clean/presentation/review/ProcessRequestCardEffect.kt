/*
 * Wraps the Result of processing a card request as a ReasonsContract value.
 */
package com.quanerex.android.request.clean.presentation.review

import com.quanerex.android.acquisition.commons.clean.presentation.ReasonsContract
import com.quanerex.android.acquisition.commons.clean.presentation.Result

internal data class ProcessRequestCardEffect (
    val resource: Result
) : ReasonsContract
