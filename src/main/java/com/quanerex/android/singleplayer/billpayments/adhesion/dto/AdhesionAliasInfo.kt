/*
 * Holds the data for one alias block: the alias text with its title, an optional image and the
 * button for editing it, plus the BaseDTO component type and tracking id.
 */
package com.quanerex.android.singleplayer.billpayments.adhesion.dto

import com.quanerex.android.singleplayer.billpayments.common.dto.BaseDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.Image

data class AdhesionAliasInfo(
    override val componentType: String,
    override val trackId: String?,
    val alias: String,
    val title: String,
    val image: Image?,
    val editButton: Button
): BaseDTO {

    companion object {
        private const val serialVersionUID = 2224L
    }
}
