/*
 * Base type for a row style, where each subtype supplies an Int code and a label.
 */
package com.quanerex.android.fuji.fintechui.list

sealed class FintechListRowStyle {
    abstract val code: Int

    abstract val label: String
}
