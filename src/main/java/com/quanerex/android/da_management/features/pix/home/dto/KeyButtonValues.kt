/*
 * Pairs a key button item's view binding with its optional value and share data, both null by
 * default.
 */
package com.quanerex.android.da_management.features.pix.home.dto

import com.quanerex.android.da_management.databinding.PixHomeKeyButtonItemBinding

internal data class KeyButtonValues(
    val view: PixHomeKeyButtonItemBinding,
    val value: String? = null,
    val shareData: String? = null
)
