/*
 * Nested enum gives three button states: in progress, enable, disable.
 */
package com.mercadopago.android.px.internal.features.one_tap.confirm_button

internal class ConfirmButton {
    internal enum class State {
        IN_PROGRESS,
        ENABLE,
        DISABLE
    }
}
