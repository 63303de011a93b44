/*
 * Declares no properties of its own and only lets a separator count as both banking event source
 * and home content.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.sections.banking.BankingEventSource

@Model
class SeparatorResponse: BankingEventSource, HomeContent
