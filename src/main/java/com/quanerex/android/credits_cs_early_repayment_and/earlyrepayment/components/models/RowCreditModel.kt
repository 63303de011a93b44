/*
 * Data for one active-loan row; RowCreditBuilder reads its texts and items, and passes the whole
 * model to the row's ButtonActionHandler.
 */
package com.quanerex.android.credits_cs_early_repayment_and.earlyrepayment.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class RowCreditModel(
    val loanId : Int,
    val title : String,
    val subtitle : String,
    val detail : String,
    val itemsIds : List<Int>,
    val items : List<ProductModel>,
    val event : FloxEvent<*>?
) : Serializable
