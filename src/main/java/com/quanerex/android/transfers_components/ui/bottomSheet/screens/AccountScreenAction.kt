/*
 * A no-argument callback that picks its behaviour from mode and casts its three untyped fields to
 * whatever types that branch needs, so a wrong combination fails with ClassCastException only when
 * invoked.
 */
package com.quanerex.android.transfers_components.ui.bottomSheet.screens

import com.quanerex.android.andes.components.bottomsheet.modal.c
import com.quanerex.android.transfers_components.core.track.Track
import com.quanerex.android.transfers_components.ui.bottomSheet.domain.BottomSheetModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// mode 0 runs the sheet action in the given scope; any other mode handles an account selection
class AccountScreenAction(
    val target: Any,
    val source: Any?,
    val action: Function<*>,
    val mode: Int,
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            // The coroutine is launched and not awaited, so invoke may return before
            // accountScreenAction finishes.
            0 -> (target as CoroutineScope).launch {
                accountScreenAction(
                    source as c,
                    action as () -> Unit,
                )
            }

            else -> {
                val t = target as BottomSheetModel.Account
                // Tracking runs only when the account has a track, and a null source skips it.
                t.track?.let {
                    @Suppress("UNCHECKED_CAST")
                    (source as ((Track) -> Unit)?)?.invoke(it)
                }
                // The deeplink handler runs after tracking and receives the same track, which may
                // be null.
                t.deeplink?.let {
                    (action as (String, Track?) -> Unit).invoke(
                        it,
                        t.track,
                    )
                }
            }
        }
    }
}
