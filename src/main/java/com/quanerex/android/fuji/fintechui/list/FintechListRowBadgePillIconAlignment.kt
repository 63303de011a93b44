/*
 * Offers two choices for which side a pill icon sits on. The @Composable leading() and trailing()
 * return the singleton data objects, so equal alignments are the same instance.
 */
package com.quanerex.android.fuji.fintechui.list

import androidx.compose.runtime.Composable

sealed class FintechListRowBadgePillIconAlignment {
    data object Leading : FintechListRowBadgePillIconAlignment()
    data object Trailing : FintechListRowBadgePillIconAlignment()

    companion object {
        @Composable
        fun leading(): FintechListRowBadgePillIconAlignment = Leading

        @Composable
        fun trailing(): FintechListRowBadgePillIconAlignment = Trailing
    }
}
