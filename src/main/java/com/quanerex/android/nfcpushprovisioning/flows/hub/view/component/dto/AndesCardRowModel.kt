/*
 * Holds the optional icon, title, highlight text and wallet button of one card row; each field
 * defaults to null, so callers may set any subset.
 */
package com.quanerex.android.nfcpushprovisioning.flows.hub.view.component.dto

import com.quanerex.android.nfcpushprovisioning.flows.commonviews.ButtonModel

internal data class AndesCardRowModel(val icon: String? = null,
                                      val title: String? = null,
                                      val highlight: String? = null,
                                      val buttonWallet: ButtonModel? = null)
