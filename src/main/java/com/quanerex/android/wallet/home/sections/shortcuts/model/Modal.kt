/*
 * Groups a required title with one primary and one secondary button.
 */
package com.quanerex.android.wallet.home.sections.shortcuts.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Modal(val title: String, val primaryButton: PrimaryButton, val secondaryButton: SecondaryButton)
