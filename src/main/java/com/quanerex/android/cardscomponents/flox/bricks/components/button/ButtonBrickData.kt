/*
 * Holds the serialized settings of a button brick and merges partial updates into them.
 * SerializedName maps each field to its JSON key. In update, null means "keep the old value": the
 * gaps in the incoming object are filled from this one, and the merged result is then copied back.
 * Afterwards both objects hold the same values.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.button

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardscomponents.components.margins.Margins
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
@SuppressWarnings("LongParameterList")
class ButtonBrickData(
    title: String? = null,
    buttonType: String? = null,
    buttonSize: String? = null,
    leftIcon: String? = null,
    rightIcon: String? = null,
    hasSpinner: Boolean? = null,
    margins: Margins? = null
) : Serializable, Updatable<ButtonBrickData> {
    companion object {
        const val HIERARCHY_DEFAULT = "LOUD"
        const val TYPE = "cards_button"
    }

    @SerializedName("events")
    var events: List<FloxEvent<Any>>? = null

    @SerializedName("title")
    var title: String? = title
        private set

    @SerializedName("button_type")
    private var buttonType: String? = buttonType

    @SerializedName("button_size")
    var buttonSize: String? = buttonSize
        private set

    @SerializedName("left_icon")
    var leftIcon: String? = leftIcon
        private set

    @SerializedName("right_icon")
    var rightIcon: String? = rightIcon
        private set

    @SerializedName("has_spinner")
    var hasSpinner: Boolean? = hasSpinner

    @SerializedName("margins")
    var margins: Margins? = margins
        private set

    /**
     * A missing button_type falls back to HIERARCHY_DEFAULT, so this getter never returns null.
     */
    fun getButtonType(): String = buttonType ?: HIERARCHY_DEFAULT

    /**
     * For example, if the current title is "Pay" and the size is "LARGE", an update with title
     * "Send" and a null size leaves both objects with "Send" and "LARGE". A null newValue changes
     * nothing.
     */
    override fun update(newValue: ButtonBrickData?) {
        if (newValue != null) {
            // This first block completes newValue in place, which also lets it reach the private
            // setters of the same class.
            newValue.title = newValue.title ?: title
            newValue.buttonType = newValue.buttonType ?: buttonType
            newValue.buttonSize = newValue.buttonSize ?: buttonSize
            newValue.leftIcon = newValue.leftIcon ?: leftIcon
            newValue.rightIcon = newValue.rightIcon ?: rightIcon
            newValue.hasSpinner = newValue.hasSpinner ?: hasSpinner
            newValue.margins = newValue.margins ?: margins
            newValue.events = newValue.events ?: events
            // newValue was already filled above, so each of these takes newValue's value unless
            // both sides were null. This block copies the merged state into this object.
            title = newValue.title ?: title
            buttonType = newValue.buttonType ?: buttonType
            buttonSize = newValue.buttonSize ?: buttonSize
            leftIcon = newValue.leftIcon ?: leftIcon
            rightIcon = newValue.rightIcon ?: rightIcon
            hasSpinner = newValue.hasSpinner ?: hasSpinner
            margins = newValue.margins ?: margins
            events = newValue.events ?: events
        }
    }
}
