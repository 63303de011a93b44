/*
 * Maps a brick's size string to an Andes empty-state size, ignoring letter case.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_empty_state.utils

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.emptystate.AndesEmptyStateSize
import java.util.Locale

@Composable
internal fun String?.toAndesEmptyStateSize() =
    when (this?.uppercase(Locale.ROOT)) {
        AndesEmptyStateDataKeys.Size.SMALL.toString() -> AndesEmptyStateSize.small()
        AndesEmptyStateDataKeys.Size.LARGE.toString() -> AndesEmptyStateSize.large()
        AndesEmptyStateDataKeys.Size.UNSPECIFIED.toString() -> AndesEmptyStateSize.DEFAULT
        else -> AndesEmptyStateSize.large()
    }
