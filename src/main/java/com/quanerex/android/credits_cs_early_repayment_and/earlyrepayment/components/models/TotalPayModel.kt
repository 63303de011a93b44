/*
 * Data for a total-pay card; CreditsContainerTotalPayBuilder copies title, subtitle and the
 * nullable description onto a TotalPayView.
 */
package com.quanerex.android.credits_cs_early_repayment_and.earlyrepayment.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class TotalPayModel(
    val title: String,
    val subtitle: String,
    val description: String?,
    val withPadding : Boolean,
    val alignment: String
) : Serializable
