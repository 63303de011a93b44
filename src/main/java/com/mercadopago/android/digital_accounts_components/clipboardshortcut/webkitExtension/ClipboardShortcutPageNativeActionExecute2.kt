/*
 * Native-action callback that takes a text and passes it with the NativeApi's current activity to
 * i7.j.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.webkitExtension

import com.google.android.gms.internal.mlkit_vision_common.i7
import com.quanerex.android.mlwebkit.pagenativeactions.NativeApi

private class ClipboardShortcutPageNativeActionExecute2(
    private val nativeApi: NativeApi,
) : (String?) -> Unit {
    override fun invoke(text: String?) {
        // Null text ends the call here, and a null activity below also skips the call, so nothing
        // happens unless both are present.
        text ?: return

        nativeApi.getActivity()?.apply {
            i7.j(this, text)
        }
    }
}
