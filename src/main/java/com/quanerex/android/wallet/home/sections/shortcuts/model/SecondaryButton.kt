/*
 * Holds the required, non-null text of a secondary button.
 */
package com.quanerex.android.wallet.home.sections.shortcuts.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SecondaryButton(val text: String)
