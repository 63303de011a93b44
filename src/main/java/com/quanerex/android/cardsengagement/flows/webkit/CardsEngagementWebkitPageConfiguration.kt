/*
 * Supplies a webkit page extension with a new InterceptorChain and two NFC page native actions,
 * one for hardware status and one for writing a PIN, each built with the DOWNLOAD and UPLOAD
 * preferences merged.
 */
package com.quanerex.android.cardsengagement.flows.webkit

import com.quanerex.android.cardsengagement.flows.changepin.nativeactions.NfcWritePinAction
import com.quanerex.android.cardsengagement.flows.changepin.nativeactions.NfcHardwareStatusAction
import com.quanerex.android.mlwebkit.core.action.ActionContext
import com.quanerex.android.mlwebkit.page.config.extensions.WebkitAppExtensionConfigurator
import com.quanerex.android.mlwebkit.page.config.InterceptorChain
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeAction

class CardsEngagementWebkitPageConfiguration : WebkitAppExtensionConfigurator() {
    /**
     * The return type allows null, but this always builds a new non-null chain on each call.
     */
    override fun getInterceptors(): InterceptorChain? = InterceptorChain()

    /**
     * Builds a new list and new action instances on every call, in this fixed order.
     */
    override fun getNativeActions(): List<PageNativeAction> = listOf(
        NfcHardwareStatusAction("nfc_hardware_status",
            ActionContext.Preferences.DOWNLOAD.merge(ActionContext.Preferences.UPLOAD)),
        NfcWritePinAction("nfc_write_pin",
            ActionContext.Preferences.DOWNLOAD.merge(ActionContext.Preferences.UPLOAD))
    )
}
