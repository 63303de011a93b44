/*
 * Runs when the entry bottom sheet held in a shared Ref completes: it calls H() then B() on the
 * sheet, clears the Ref, then shows a message or applies store params on the fragment.
 */
package com.quanerex.android.cash_rails.map.presentation.map

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.cash_rails.map.presentation.map.model.StoreParams
import com.quanerex.android.commons.core.AbstractFragment
import com.google.android.gms.internal.mlkit_vision_common.o0
import kotlin.jvm.internal.Ref

internal class EntryBottomSheetCompleteAction(
    private val andesBottomSheet: Ref.ObjectRef<AndesBottomSheet?>,
    private val message: String?,
    private val params: StoreParams?,
    private val fragment: AbstractFragment?
) : () -> Unit {
    override fun invoke() {
        andesBottomSheet.element?.apply {
            H()
            B()
        }
        // Nulling the shared Ref means any later action using the same Ref, including a repeat of
        // this one, skips the sheet calls.
        andesBottomSheet.element = null

        // A message takes precedence over the params
        if (o0.n(message)) {
            message?.let {
                (fragment as StoresMapFragment).showMessage(it)
            }
        } else {
            // Both branches cast fragment to StoresMapFragment; params are applied only when
            // o0.n(message) is false, and nothing happens if it is true but message is null.
            params?.let { (fragment as StoresMapFragment).applyParams(it) }
        }
    }
}
