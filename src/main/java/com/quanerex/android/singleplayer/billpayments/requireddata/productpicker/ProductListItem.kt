/*
 * Describes one product entry in a serializable product-picker list. Its id, label and description
 * go up to ListItem, with the last two ListItem arguments fixed to null, and it adds an optional
 * deep link and optional required-data screens.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.productpicker

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink
import com.quanerex.android.singleplayer.billpayments.common.dto.ListItem
import com.quanerex.android.singleplayer.billpayments.requireddata.common.dto.RequiredDataScreen
import java.io.Serializable

@Model
data class ProductListItem(
    private val idInternal: String,
    private val labelInternal: String,
    private val descriptionInternal: String?,
    val deeplink: DeepLink?,
    val requiredData: List<RequiredDataScreen>?
) : ListItem(idInternal, labelInternal, descriptionInternal, null, null), Serializable
