package com.quanerex.android.transfers_components.ui.bottomSheet.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.quanerex.android.transfers_components.core.track.Track
import com.quanerex.android.transfers_components.ui.bottomSheet.domain.BottomSheetModel

/**
 * Restarts the Account composable on recomposition.
 */
internal class AccountRecompositionLambda(
    private val modifier: Modifier?,
    private val item: BottomSheetModel.Account,
    private val onDeeplink: (String, Track) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer?, Int) -> Unit {
    /**
     * The changed value passed in is ignored. The captured changedFlags are reused with bit 0
     * forced on, so 0x30 becomes 0x31 before updateChangedFlags. defaultFlags passes through unchanged.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        Account(
            modifier = modifier,
            item = item,
            onDeeplink = onDeeplink,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 1),
            defaultFlags = defaultFlags
        )
    }
}
