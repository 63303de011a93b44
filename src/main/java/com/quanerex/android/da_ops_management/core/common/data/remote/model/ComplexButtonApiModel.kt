/*
 * API model for a button; every field is nullable, so any of them may be absent.
 */
package com.quanerex.android.da_ops_management.core.common.data.remote.model

import androidx.annotation.Keep

/**
 * Kept from code shrinking so field names survive.
 */
@Keep
data class ComplexButtonApiModel(
    val type: ComplexButtonType?,
    val icon: String?,
    val title: String?,
    val size: AndesSizeApiModel?,
    val hierarchy: AndesHierarchyApiModel?,
    val path: String?,
    val track: TrackApiModel?,
    val modal: ModalApiModel?,
    val clipboard: ClipboardApiModel?
)
