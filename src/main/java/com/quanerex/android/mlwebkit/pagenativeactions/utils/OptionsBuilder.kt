/*
 * Builds a two-entry option map in which PROJECT always holds the fixed project name and CONTEXT
 * holds the caller's action name.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.utils

import com.quanerex.android.mobile_permissions.permissions.enums.OptionType

internal object OptionsBuilder {
    private const val PROJECT_NAME = "webkit-android"

    fun buildOptions(contextActionName: String): Map<OptionType, String> {
        return mapOf(
            OptionType.PROJECT to PROJECT_NAME,
            OptionType.CONTEXT to contextActionName
        )
    }
}
