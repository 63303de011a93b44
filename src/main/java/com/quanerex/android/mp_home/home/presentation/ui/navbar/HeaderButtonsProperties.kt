/*
 * Bundles what HeaderButtons reads: the buttons to show, one badge count shared by all of them,
 * the deeplink/event-data click callback and an optional NFC reader.
 */
package com.quanerex.android.mp_home.home.presentation.ui.navbar

import com.quanerex.android.mp_home.home.data.nfc.NfcListener
import com.quanerex.android.mp_home.home.domain.model.navbar.NavButton

internal class HeaderButtonsProperties(
    val buttons: List<NavButton>,
    val badgeCount: Int,
    val onClickButton: (String, Map<String, Any>) -> Unit,
    val nfcReader: NfcListener?
)
