/*
 * Holds the prepaid API service and the dependencies object from which the view model reads the
 * site id.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.reissue.blockCard

import com.quanerex.android.cardsengagement.flows.prepaid.core.di.PrepaidDependencies
import com.quanerex.android.cardsengagement.flows.prepaid.network.PrepaidApi

internal class BlockCardRepository(
    val service: PrepaidApi,
    val authUtils: PrepaidDependencies
)
