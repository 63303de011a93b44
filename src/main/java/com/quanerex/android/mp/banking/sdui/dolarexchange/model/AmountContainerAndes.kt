/*
 * Holds an optional id, amount configuration and button configuration for one amount entry, each
 * defaulting to null.
 */
package com.quanerex.android.mp.banking.sdui.dolarexchange.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.banking.sdui.common.data.AmountConfigAndes
import com.quanerex.android.mp.banking.sdui.common.data.ButtonConfigAndes

@Model
data class AmountContainerAndes(
    val id: String? = null,
    val amount: AmountConfigAndes? = null,
    val button: ButtonConfigAndes? = null
)
