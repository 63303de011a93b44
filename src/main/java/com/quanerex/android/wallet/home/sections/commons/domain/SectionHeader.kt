package com.quanerex.android.wallet.home.sections.commons.domain

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Represents the header of a section of the wallet-home, including icon, title and a right button.
 *
 * @property icon icon of the section.
 * @property title title of the section.
 * @property rightButton right button of the header
 */
@Model
data class SectionHeader(
    val icon: String?,
    val title: String?,
    val rightButton: SectionHeaderButton?
)
