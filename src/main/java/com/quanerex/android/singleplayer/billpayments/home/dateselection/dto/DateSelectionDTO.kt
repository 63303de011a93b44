/*
 * Holds a screen description built from optional display parts (title, description, date picker,
 * buttons, snackbar, toolbar) plus persistence keys and a request body, and is Java-serializable.
 * Through TrackingInfo2 it exposes its trackId and reports its flow string.
 */
package com.quanerex.android.singleplayer.billpayments.home.dateselection.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.AndesDatePickerDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.AndesTextViewDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.PersistenceKeys
import com.quanerex.android.singleplayer.billpayments.common.dto.ToolbarDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.styles.AndesColorStyles
import com.quanerex.android.singleplayer.billpayments.common.utils.TrackingInfo2
import com.quanerex.android.singleplayer.billpayments.home.dto.SnackbarInfo
import com.quanerex.android.singleplayer.billpayments.input.dto.RequestBody

import java.io.Serializable

/**
 * Every field is nullable, but snackbar, flow and trackId have no default, so each constructor
 * call must pass them, even as null.
 */
@Model
data class DateSelectionDTO(
    val screenTitle: String? = null,
    val backgroundColor: AndesColorStyles? = null,
    val toolbar: ToolbarDTO? = null,
    val title: AndesTextViewDTO? = null,
    val description: AndesTextViewDTO? = null,
    val calendar: AndesDatePickerDTO? = null,
    val buttonPrimary: Button? = null,
    val snackbar: SnackbarInfo?,
    val backButton: Button? = null,
    val persistenceKeys: PersistenceKeys? = null,
    val requestBody: RequestBody? = null,
    val flow: String?,
    override val trackId: String?
) : Serializable, TrackingInfo2 {

    /**
     * Returns the stored flow unchanged, so it yields null when no flow was given.
     */
    override fun retrieveFlow(): String? {
        return flow
    }

    companion object {
        /**
         * Keeping this value fixed lets serialized instances still deserialize after the class
         * changes compatibly.
         */
        const val serialVersionUID = 874433088503502188L
    }
}
