package com.quanerex.android.flox.andes_components.andes_dropdown.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * The search settings of a dropdown brick (form and standalone). The bricks keep it as sent, replace
 * it whole on update and build the dropdown's search box from it: a box with the [placeholder] as
 * its hint, shown above the options.
 */
@Model
class AndesSearchDropdownData(
    var placeholder: String? = null
) : Serializable
