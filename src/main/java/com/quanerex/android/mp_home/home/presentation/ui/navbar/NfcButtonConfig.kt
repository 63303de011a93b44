/*
 * Groups the NFC button model, an optional listener and a click callback into one holder with no
 * logic.
 */
package com.quanerex.android.mp_home.home.presentation.ui.navbar

import com.quanerex.android.mp_home.home.data.nfc.NfcListener
import com.quanerex.android.mp_home.home.domain.model.navbar.NfcButtonModel

/**
 * nfcDetails may be null, and onClick takes a tag plus a parameter map that may also be null.
 */
class NfcButtonConfig(
    val nfcButton: NfcButtonModel,
    val nfcDetails: NfcListener?,
    val onClick: (tag: String, params: Map<String, Any>?) -> Unit,
)
