/*
 * Holds a product's name and image, as listed in a RowCreditModel and read by RowCreditBuilder.
 */
package com.quanerex.android.credits_cs_early_repayment_and.earlyrepayment.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ProductModel(
    val name : String,
    val image : String
) : Serializable
