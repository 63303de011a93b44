/*
 * Carries a titled, described parameter with an optional image and edit button, as a BaseDTO data
 * class.
 */
package com.quanerex.android.singleplayer.billpayments.adhesion.dto

import com.quanerex.android.singleplayer.billpayments.common.dto.BaseDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.Image

data class AdhesionParameterInfo(
    override val componentType: String,
    override val trackId: String?,
    val title: String,
    val description: String,
    val img: Image?,
    val editButton: Button?
) : BaseDTO {
    companion object {
        /**
         * Compiles to a static final field of this class, where Java serialization reads it.
         */
        private const val serialVersionUID: Long = 2266L
    }
}
