/*
 * Holds a preference card as a BaseDTO data class: a required title plus an optional image, label,
 * description and primary button.
 */
package com.quanerex.android.singleplayer.billpayments.adhesion.dto

import com.quanerex.android.singleplayer.billpayments.common.dto.BaseDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.Image

data class AdhesionPreference(
    override val componentType: String,
    override val trackId: String?,
    val title: String,
    val image: Image?,
    val label: String?,
    val description: String?,
    val buttonPrimary: Button?
) : BaseDTO {
    companion object {
        /**
         * Compiles to a static final field on this class, which Java serialization compares when
         * reading instances back.
         */
        private const val serialVersionUID: Long = 1538487861548621L
    }
}
