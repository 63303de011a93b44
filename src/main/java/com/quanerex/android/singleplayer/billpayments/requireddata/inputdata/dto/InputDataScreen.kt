/*
 * Carries the label, texts, input definition and buttons of one data-entry screen in the
 * required-data flow. ReferenceManagement uses its name, label and keepPreviousValue, together
 * with the id and subtype it inherits, to store and restore a previously entered value.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputdata.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.ToolbarDTO
import com.quanerex.android.singleplayer.billpayments.requireddata.common.dto.RequiredDataScreen
import com.quanerex.android.singleplayer.billpayments.requireddata.inputdata.Input
import java.io.Serializable

@Model
class InputDataScreen(
    val label: String,
    val description: String?,
    val input: Input,
    val buttonContinue: Button,
    val name: String,
    val buttonMenu: Button?,
    val contentDescription: String?,
    val keepPreviousValue: Boolean,
    val buttonBack: Button?,
    val buttonFaq: Button?,
    val toolbar: ToolbarDTO? = null
) : RequiredDataScreen(), Serializable {

    /**
     * The printed text includes extraData from RequiredDataScreen but leaves out toolbar.
     */
    override fun toString(): String {
        return "InputDataScreen{, label=$label, description=$description, input=$input, " +
            "buttonContinue=$buttonContinue, name=$name, buttonMenu=$buttonMenu, " +
            "contentDescription=$contentDescription, keepPreviousValue=$keepPreviousValue, " +
            "buttonBack=$buttonBack, buttonFaq=$buttonFaq, extraData=$extraData}"
    }
}
