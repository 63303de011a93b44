package com.quanerex.android.flox.andes_components.andes_dropdown.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * The search settings of a dropdown brick (form and standalone). The bricks keep it as sent, replace
 * it whole on update and hand it to the dropdown's search setup; they read none of its fields
 * themselves.
 */
@Model
class AndesSearchDropdownData : Serializable
