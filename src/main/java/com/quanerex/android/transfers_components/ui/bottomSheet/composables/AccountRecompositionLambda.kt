package com.quanerex.android.transfers_components.ui.bottomSheet.composables

import androidx.compose.runtime.k
import androidx.compose.ui.m
import com.google.android.gms.internal.mlkit_common.b0
import com.quanerex.android.transfers_components.core.track.Track
import com.quanerex.android.transfers_components.ui.bottomSheet.domain.BottomSheetModel

/**
 * Restarts the Account composable on recomposition.
 */
internal class AccountRecompositionLambda(
    private val modifier: m?,
    private val item: BottomSheetModel.Account,
    private val onDeeplink: (String, Track) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (k?, Int) -> Unit {
    /**
     * The changed value passed in is ignored. The captured changedFlags are reused with bit 0
     * forced on, so 0x30 becomes 0x31 before b0.s. defaultFlags passes through unchanged.
     */
    override fun invoke(composer: k?, changed: Int) {
        Account(
            modifier = modifier,
            item = item,
            onDeeplink = onDeeplink,
            composer = composer,
            changed = b0.s(changedFlags or 1),
            defaultFlags = defaultFlags
        )
    }
}
