/*
 * Turns the action arguments into three Boolean fields, each read once at construction through
 * args.argument with false and one of the NFCStatusNativeAction key constants.
 */
package com.quanerex.android.nfcpayments.core.status.watcher.webkit

import com.quanerex.android.mlwebkit.core.action.ActionArgs

class NfcStatusArgs(args: ActionArgs) {
    val hasNfcCard: Boolean = run {
        val result: Boolean by args.argument(false, NFCStatusNativeAction.HAS_NFC_CARD_KEY)
        result
    }
    val hasActiveNfcCard: Boolean = run {
        val result: Boolean by args.argument(false, NFCStatusNativeAction.HAS_ACTIVE_NFC_CARD_KEY)
        result
    }
    val hasNfcPin: Boolean = run {
        val result: Boolean by args.argument(false, NFCStatusNativeAction.HAS_NFC_PIN_KEY)
        result
    }
}
