/*
 * All three fields are nullable and default to null; @Keep stops code shrinking from removing or
 * renaming them.
 */
package com.quanerex.android.smarttokenization.data.ccap.remote.model

import androidx.annotation.Keep

@Keep
internal data class HandleOperationResponse(

    val shouldDeleteEsc: Boolean? = null,

    val fallback: String? = null,

    val executionId: String? = null
)
