/*
 * Holds the data of one card switch: a switch-click value, an optional title, wallet button and
 * wallet id; only onSwitchClick has no default and must always be passed.
 */
package com.quanerex.android.nfcpushprovisioning.flows.hub.view.component.dto

import com.quanerex.android.nfcpushprovisioning.flows.commonviews.ButtonModel

internal data class AndesCardSwitchModel(val onSwitchClick: Unit?,
                                         val title: String? = null,
                                         val switchWallet: ButtonModel? = null,
                                         val walletId: Int? = null)
