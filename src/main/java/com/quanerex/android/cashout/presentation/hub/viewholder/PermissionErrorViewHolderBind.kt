/*
 * Fills an AndesMessage with the location-permission-denied title, body and settings button text,
 * each looked up in CashoutCrowding.HUB by storage key using the message's own context. It then
 * wires the button to a PermissionErrorClickListener built from the errors and this holder.
 */
package com.quanerex.android.cashout.presentation.hub.viewholder

import com.quanerex.android.andesui.message.AndesMessage
import com.quanerex.android.cashout.common.LocationErrors
import com.quanerex.android.cashout.crowding.CashoutCrowding
import com.quanerex.android.cashout.crowding.CashoutStorageKey

internal fun PermissionErrorViewHolder.bindPermissionError(
    message: AndesMessage,
    errors: LocationErrors,
) {
    message.title =
        CashoutCrowding.HUB.getText(
            message.context,
            CashoutStorageKey.HUB_CASHOUT_LOCATION_AUTHORIZATION_DENIED_TITLE,
        )
    message.body =
        CashoutCrowding.HUB.getText(
            message.context,
            CashoutStorageKey.HUB_CASHOUT_LOCATION_AUTHORIZATION_DENIED_MESSAGE,
        )
    // The button text is kept local because it is only passed to setupPrimaryAction.
    val buttonText =
        CashoutCrowding.HUB.getText(
            message.context,
            CashoutStorageKey.HUB_CASHOUT_LOCATION_AUTHORIZATION_SETTINGS_CTA,
        )
    message.setupPrimaryAction(buttonText, PermissionErrorClickListener(errors, this))
}
