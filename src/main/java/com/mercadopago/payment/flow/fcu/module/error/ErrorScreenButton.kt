package com.mercadopago.payment.flow.fcu.module.error

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/**
 * A button of an error screen: its text, what it does, and extras that the action carries on
 * (for instance the flow to go back to). The text is accepted as text, copy, title or label and
 * the action as action, buttonActionType or type; the first one given is used.
 */
class ErrorScreenButton(
    text: String? = null,
    action: ButtonActionType? = null,
    extras: Bundle = Bundle(),
    copy: String? = null,
    title: String? = null,
    label: String? = null,
    buttonActionType: ButtonActionType? = null,
    type: ButtonActionType? = null
) : Parcelable {

    var text: String = requireNotNull(text ?: copy ?: title ?: label) { "An error button needs a text" }

    var action: ButtonActionType =
        requireNotNull(action ?: buttonActionType ?: type) { "An error button needs an action" }

    var extras: Bundle = extras

    val copy: String get() = text
    val title: String get() = text
    val label: String get() = text
    val buttonActionType: ButtonActionType get() = action
    val type: ButtonActionType get() = action

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(action.name)
        dest.writeBundle(extras)
    }

    override fun toString(): String = "ErrorScreenButton(text=$text, action=$action, extras=$extras)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorScreenButton> = object : Parcelable.Creator<ErrorScreenButton> {
            override fun createFromParcel(source: Parcel): ErrorScreenButton = ErrorScreenButton(
                text = source.readString(),
                action = ButtonActionType.valueOf(source.readString() ?: ButtonActionType.CARD_READ.name),
                extras = source.readBundle(ErrorScreenButton::class.java.classLoader) ?: Bundle()
            )

            override fun newArray(size: Int): Array<ErrorScreenButton?> = arrayOfNulls(size)
        }
    }
}
