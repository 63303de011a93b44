package com.quanerex.android.cart.manager.a2c.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.cart.manager.a2c.domain.enums.AddToCartAction
import com.quanerex.android.cart.manager.a2c.domain.enums.AddToCartButtonStyle
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Data Transfer Object for Stepper properties.
 */

@Model
data class PropertiesStepperDTO(
    private val text: String? = null,
    private val format: String? = null,
    private val decrementEvent: String? = null,
    private val incrementEvent: String? = null,
    private val caption: String? = null,
    private val style: String? = null,
    private val accessibility: String? = null,
    private val accessibilityAction: String? = null,
    private val accessibilityDecrementAction: String? = null,
    private val accessibilityIncrementAction: String? = null
) : Parcelable {

    /**
     * Extracts the caption from the DTO.
     *
     * @return The caption.
     */
    fun getCaption(): String? {
        return caption
    }

    /**
     * Extracts the accessibility text from the DTO.
     *
     * @return The accessibility text.
     */
    fun getAccessibility(): String? {
        return accessibility
    }

    /**
     * Extracts the accessibility action from the DTO.
     *
     * @return The accessibility action.
     */
    fun getAccessibilityAction(): String? {
        return accessibilityAction
    }

    /**
     * Extracts the increment event from the DTO.
     *
     * @return The increment event.
     */

    fun getIncrementEvent(): AddToCartAction? {
        return incrementEvent?.let { AddToCartAction.find(it) }
    }

    /**
     * Extracts the style from the DTO.
     *
     * @return The style.
     */
    fun getStyle(): AddToCartButtonStyle? {
        return style?.let { AddToCartButtonStyle.find(it) }
    }

    /**
     * Extracts text from the DTO.
     *
     * @return The text.
     */

    fun getComplementaryText(): String? {
        return text
    }

    /**
     * Extracts the decrement event from the DTO.
     *
     * @return The decrement event.
     */

    fun getDecrementEvent(): AddToCartAction? {
        // A null decrementEvent yields null without calling find. The same holds for
        // getIncrementEvent and getStyle.
        return decrementEvent?.let { AddToCartAction.find(it) }
    }

    /**
     * Extracts accessibilityDecrement from the DTO.
     *
     * @return The accessibility decrement event.
     */
    fun getAccessibilityDecrement(): String? {
        return accessibilityDecrementAction
    }

    /**
     * Extracts accessibilityIncrement from the DTO.
     *
     * @return The accessibility increment event.
     */
    fun getAccessibilityIncrement(): String? {
        return accessibilityIncrementAction
    }

    /**
     * Describes the kinds of special objects contained in this Parcelable's marshaled representation.
     *
     * @return The kinds of special objects contained in this Parcelable representation.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes to Parcel.
     *
     * @param dest writes fields into a Parcel.
     * @param flags Additional flags about how the object should be written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel data is positional, with no field names. These ten writes must match the read
        // order in createFromParcel exactly; swapping two lines silently exchanges their values
        // after a round trip.
        dest.writeString(text)
        // format has no getter here but keeps its slot in both write and read. Removing it from
        // only one side misaligns every later field.
        dest.writeString(format)
        dest.writeString(decrementEvent)
        dest.writeString(incrementEvent)
        // No event field exists here, so this layout is one string shorter than
        // PropertiesRoundButtonStepperDTO's and not interchangeable with it.
        dest.writeString(caption)
        dest.writeString(style)
        dest.writeString(accessibility)
        dest.writeString(accessibilityAction)
        dest.writeString(accessibilityDecrementAction)
        dest.writeString(accessibilityIncrementAction)
    }

    companion object {

        /**
         * Creator for creating instances of the Parcelable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PropertiesStepperDTO> = object : Parcelable.Creator<PropertiesStepperDTO> {

            // readString returns null where writeString was given null, so absent properties stay
            // null after the round trip.
            override fun createFromParcel(parcel: Parcel): PropertiesStepperDTO {
                return PropertiesStepperDTO(
                    text = parcel.readString(),
                    format = parcel.readString(),
                    decrementEvent = parcel.readString(),
                    incrementEvent = parcel.readString(),
                    caption = parcel.readString(),
                    style = parcel.readString(),
                    accessibility = parcel.readString(),
                    accessibilityAction = parcel.readString(),
                    accessibilityDecrementAction = parcel.readString(),
                    accessibilityIncrementAction = parcel.readString()
                )
            }

            // Returns size null slots, or an empty array for size 0.
            override fun newArray(size: Int): Array<PropertiesStepperDTO?> = arrayOfNulls(size)
        }
    }
}
