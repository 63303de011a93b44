/*
 * Holds the data for one debt row. The id, label, description, image and deep link go to the
 * ListItem superclass, and the rest are kept as its own properties. Only isChecked is a var, so
 * the radio-button state can change after the object is built. The four AndesTextViewDTO title and
 * description fields default to null and can be left out.
 */
package com.quanerex.android.singleplayer.billpayments.home.dto

import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.AndesTextViewDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import com.quanerex.android.singleplayer.billpayments.common.dto.ListItem
import com.quanerex.android.singleplayer.billpayments.common.dto.StatusViewDTO
import com.quanerex.android.singleplayer.billpayments.dialog.genericalert.GenericAlertDialogQueryParam
import com.quanerex.android.singleplayer.billpayments.utility.dto.RequiredParameter
import java.io.Serializable

/**
 * id, label and isChecked are the only non-null arguments; every other value may be null.
 */
@Model
class DebtsItem(id : String,
                label : String,
                description : String?,
                image : Image?,
                deepLink : String?,
                val productId : String?,
                val requiredData : List<RequiredParameter>?,
                val date : DateDebts?,
                val amount : String?,
                val originalAmount: Double?,
                val barcode : String ?,
                var isChecked : AndesRadioButtonStatus,
                val optionDelete : GenericAlertDialogQueryParam?,
                val refNumber : String?,
                val statusItem : StatusItem?,
                val contentDescription: String?,
                val status: StatusViewDTO?,
                val rightTitle: AndesTextViewDTO? = null,
                val leftTitle: AndesTextViewDTO? = null,
                val rightDescription: AndesTextViewDTO? = null,
                val leftDescription: AndesTextViewDTO? = null
                ) :

    ListItem(id , label , description, image , deepLink) , Serializable
