/*
 * Reports full expansion for Expanded, or for a Progress exactly equal to 1f.
 */
@file:JvmName("FujiSearchBoxStateKt")

package com.quanerex.android.mp3.components.searchbox

fun FujiSearchBoxState.isFullyExpanded(): Boolean {
    return this == FujiSearchBoxState.Expanded || this == FujiSearchBoxState.Progress(1f)
}
