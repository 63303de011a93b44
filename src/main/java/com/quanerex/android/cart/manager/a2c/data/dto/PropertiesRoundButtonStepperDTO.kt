package com.quanerex.android.cart.manager.a2c.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.cart.manager.a2c.domain.enums.AddToCartAction
import com.quanerex.android.cart.manager.a2c.domain.enums.AddToCartButtonStyle
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Data Transfer Object for Round Button Stepper properties.
 */
@Model
data class PropertiesRoundButtonStepperDTO(
    private val text: String? = null,
    private val format: String? = null,
    private val decrementEvent: String? = null,
    private val incrementEvent: String? = null,
    private val event: String? = null,
    private val caption: String? = null,
    private val style: String? = null,
    private val accessibility: String? = null,
    private val accessibilityAction: String? = null,
    private val accessibilityDecrementAction: String? = null,
    private val accessibilityIncrementAction: String? = null
) : Parcelable {

    /**
     * Retrieves the caption from the DTO.
     *
     * @return The caption.
     */
    fun getCaption(): String? {
        return caption
    }

    /**
     * Retrieves the accessibility text from the DTO.
     *
     * @return The accessibility text.
     */
    fun getAccessibility(): String? {
        return accessibility
    }

    /**
     * Retrieves the accessibility action from the DTO.
     *
     * @return The accessibility action.
     */
    fun getAccessibilityAction(): String? {
        return accessibilityAction
    }

    /**
     * Extracts the text from the DTO.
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
        // A null string yields null without calling find. getEvent, getIncrementEvent and getStyle
        // follow the same rule.
        return decrementEvent?.let { AddToCartAction.find(it) }
    }

    /**
     * Extracts the event from the DTO.
     *
     * @return The event.
     */
    fun getEvent(): AddToCartAction? {
        return event?.let { AddToCartAction.find(it) }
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
     * Retrieves accessibility decrement action from the DTO.
     *
     * @return The accessibility decrement action.
     */
    fun getAccessibilityDecrement(): String? {
        return accessibilityDecrementAction
    }

    /**
     * Retrieves accessibility increment action from the DTO.
     *
     * @return The accessibility increment action.
     */
    fun getAccessibilityIncrement(): String? {
        return accessibilityIncrementAction
    }

    /**
     * Zero, as only strings are written and no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Parcel data is positional and carries no field names. These eleven writes must stay in the
     * same order as the reads in createFromParcel, or every later value lands in the wrong
     * property.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        // format has no getter but must still be written and read at this position. Dropping it on
        // only one side shifts every field after it.
        dest.writeString(format)
        dest.writeString(decrementEvent)
        dest.writeString(incrementEvent)
        // event sits between incrementEvent and caption, so this layout is one string longer than
        // PropertiesStepperDTO's, and neither class can read the other's parcel.
        dest.writeString(event)
        dest.writeString(caption)
        dest.writeString(style)
        dest.writeString(accessibility)
        dest.writeString(accessibilityAction)
        dest.writeString(accessibilityDecrementAction)
        dest.writeString(accessibilityIncrementAction)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PropertiesRoundButtonStepperDTO> = object : Parcelable.Creator<PropertiesRoundButtonStepperDTO> {
            override fun createFromParcel(parcel: Parcel) = PropertiesRoundButtonStepperDTO(
                text = parcel.readString(),
                format = parcel.readString(),
                decrementEvent = parcel.readString(),
                incrementEvent = parcel.readString(),
                event = parcel.readString(),
                caption = parcel.readString(),
                style = parcel.readString(),
                accessibility = parcel.readString(),
                accessibilityAction = parcel.readString(),
                accessibilityDecrementAction = parcel.readString(),
                accessibilityIncrementAction = parcel.readString()
            )

            // Returns size null slots, or an empty array for size 0.
            override fun newArray(size: Int): Array<PropertiesRoundButtonStepperDTO?> = arrayOfNulls(size)
        }
    }
}
