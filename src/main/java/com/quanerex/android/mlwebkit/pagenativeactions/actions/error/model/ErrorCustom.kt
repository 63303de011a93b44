/*
 * Optional error customization: the image type and support contact text default to null, and
 * copyCode defaults to true.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.error.model

import com.quanerex.android.errorhandler.v2.core.errorux.ErrorImageType

data class ErrorCustom(
    val errorImageType: ErrorImageType? = null,
    val infoContactSupport: String? = null,
    val copyCode: Boolean = true,
)
