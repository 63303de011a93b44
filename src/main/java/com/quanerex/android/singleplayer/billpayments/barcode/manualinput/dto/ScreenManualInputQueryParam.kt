/*
 * Bundles the texts, buttons, input, config, toolbar and styling that configure a screen, and is
 * passed along through Java serialization. It is a plain class, so equality is by identity, and
 * title, label and description can be changed after construction. Serializing it needs each
 * non-null field value to be Serializable as well.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.manualinput.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.barcode.dto.ConfigInfo
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.ToolbarDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.styles.AndesColorStyles
import com.quanerex.android.singleplayer.billpayments.requireddata.inputdata.Input
import java.io.Serializable

@Model
class ScreenManualInputQueryParam(

    val buttonMenu: Button?,

    var title: String,

    var label: String?,

    val subtitle: String?,

    var description: String?,

    val buttonSecondary: Button,

    val buttonInput: Button,

    val input: Input?,

    val config: ConfigInfo?,

    val reminderId: Int?,

    val accountId: Int?,

    val subflow: String?,

    val titleOrientation: String?,

    val toolbar: ToolbarDTO? = null,

    val backgroundColor: AndesColorStyles?,

    val buttonBack: Button?,

    val buttonFaq: Button?,

    val isNewManualInput: Boolean?
) : Serializable {

    /**
     * Lists only the core fields, leaving out subtitle, subflow, titleOrientation, toolbar,
     * backgroundColor, buttonBack, buttonFaq and isNewManualInput. buttonMenu appears under the
     * label menuButton.
     */
    override fun toString(): String {
        return "ScreenManualInputQueryParam(title='$title', label='$label', description='$description', " +
            "buttonSecondary=$buttonSecondary, buttonInput=$buttonInput, input=$input, config=$config, menuButton=$buttonMenu, " +
            "reminderId=$reminderId, accountId=$accountId)"
    }
}
