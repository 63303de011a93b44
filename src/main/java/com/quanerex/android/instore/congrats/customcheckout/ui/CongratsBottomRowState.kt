package com.quanerex.android.instore.congrats.customcheckout.ui

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore.congrats.customcheckout.model.CongratsBottomRowModel
import kotlinx.parcelize.Parcelize

/**
 * Data class holding the custom rows to show.
 * @param congratsBottomRows Section rows
 */
@Model
@Parcelize
data class CongratsBottomRowState(
    var congratsBottomRows: List<CongratsBottomRowModel>
) : Parcelable
