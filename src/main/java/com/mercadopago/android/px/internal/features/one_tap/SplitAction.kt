/*
 * Models the split payment actions: a tap on the edit control, carrying a tag and optional button
 * text, or a new split selection.
 */
package com.mercadopago.android.px.internal.features.one_tap

import com.mercadopago.android.px.internal.features.one_tap.split.domain.SplitSelectionBM

internal sealed class SplitAction : OneTapSealedBase() {
    data class EditSplitTapped(val tag: String, val buttonText: String?) : SplitAction()
    data class SplitSelectionChanged(val selection: SplitSelectionBM) : SplitAction()
}
