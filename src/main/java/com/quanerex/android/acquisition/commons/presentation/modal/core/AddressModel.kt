/*
 * Holds one address decoded by Gson from the JSON keys named in its annotations. The optional
 * events, message and edit button are public, while the accurate, valid and reselectable flags are
 * private behind methods that supply defaults. Serializable lets instances be put into a Bundle or
 * Intent.
 */
package com.quanerex.android.acquisition.commons.presentation.modal.core

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardscomponents.flox.bricks.components.button.ButtonBrickData
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

data class AddressModel(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("events")
    var events: List<FloxEvent<Any>>? = null,
    @SerializedName("message")
    var message: MessageAddress? = null,
    @SerializedName("edit_button")
    var editButton: FloxBrick<ButtonBrickData>? = null,
    @SerializedName("selected")
    var selected: Boolean?,
    @SerializedName("accurate")
    private var accurate: Boolean?,
    @SerializedName("valid")
    private var valid: Boolean?,
    @SerializedName("reselectable")
    private var reSelectable: Boolean?
) : Serializable {
    /**
     * Missing flags count as true, so only an explicit false fails; for example, accurate null
     * with valid false gives false.
     */
    fun isValid() = accurate ?: true && valid ?: true

    /**
     * A missing reselectable flag means reselectable, while a missing selected flag below means
     * not selected.
     */
    fun isReSelectable() = reSelectable ?: true

    fun isSelected() = selected ?: false
}
