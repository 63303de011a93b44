/*
 * Holds two optional maximum tip amounts, default and accountMoney, both stored as strings.
 */
package com.quanerex.android.instore.framework.model.tips

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Nothing here parses these strings, so any numeric checks happen wherever they are consumed.
 */
@Model
data class ISTipMaxAmount(
    val default: String?,
    val accountMoney: String?
) : Serializable
