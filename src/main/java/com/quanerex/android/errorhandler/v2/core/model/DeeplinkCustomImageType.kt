/*
 * Holds one optional resourceId, used by both image fields of DeeplinkCustomScreenConfig.
 */
package com.quanerex.android.errorhandler.v2.core.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class DeeplinkCustomImageType (
    val resourceId: String? = null
)
