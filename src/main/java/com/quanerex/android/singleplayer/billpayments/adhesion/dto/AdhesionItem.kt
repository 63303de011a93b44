/*
 * Holds one adhesion entry as an immutable BaseDTO data class. The alias, status view, adhesion
 * status, image and track id may be null.
 */
package com.quanerex.android.singleplayer.billpayments.adhesion.dto

import com.quanerex.android.singleplayer.billpayments.common.dto.BaseDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import com.quanerex.android.singleplayer.billpayments.common.dto.StatusViewDTO

/**
 * Equality, hashing and copy cover all ten properties.
 */
data class AdhesionItem(
    override val componentType: String,
    override val trackId: String?,
    val flow: String,
    val alias: String?,
    val title: String,
    val statusView: StatusViewDTO?,
    val reference: String,
    val deeplink: String,
    val adhesionStatus: String?,
    val image: Image?
) : BaseDTO
