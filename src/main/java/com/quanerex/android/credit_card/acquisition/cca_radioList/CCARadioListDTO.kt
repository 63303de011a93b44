package com.quanerex.android.credit_card.acquisition.cca_radioList

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.PaddingModel
import java.io.Serializable

/**
 * radioList DTO
 * @property rows a list of CCARadioRowDTO with the data of each row.
 * @property withPadding boolean to set padding to the radioList
 */
@Model
data class CCARadioListDTO(
    val rows: List<CCARadioRowDTO>? = null,
    val withPadding: Boolean? = true,
    val backgroundColor: String? = null,
    val rowStyle: String? = null,
    val rowSeparation: String? = null,
    val withMultiLine: Boolean? = null,
    val radioControlSpacing: String? = null,
    val rowPadding: PaddingModel? = null,
    val storedKeyWithSelectedRowIndex: String? = null,
    val radioButtonCustomColors: ColorConfigDTO? = null,
) : Serializable
