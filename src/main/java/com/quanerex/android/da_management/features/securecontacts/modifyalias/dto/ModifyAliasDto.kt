/*
 * Wraps a single non-null alias string in a model kept by @Keep.
 */
package com.quanerex.android.da_management.features.securecontacts.modifyalias.dto

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class ModifyAliasDto(
    val alias: String
)
