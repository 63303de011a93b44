/*
 * Wraps either a standard button model or an NFC button model as one of two nav-button variants,
 * and each variant compares, hashes and prints by its single wrapped model.
 */
package com.quanerex.android.mp_home.home.domain.model.navbar

sealed class NavButton {
    class StandardButton(val button: ButtonModel2) :
        NavButton() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The type check means a StandardButton never equals an NfcButton, even when their
            // wrapped models are equal.
            if (other !is StandardButton) return false

            if (button != other.button) return false

            return true
        }

        override fun hashCode(): Int {
            return button.hashCode()
        }

        override fun toString(): String {
            return "Standard(button=$button)"
        }
    }

    class NfcButton(val button: NfcButtonModel) : NavButton() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NfcButton) return false

            if (button != other.button) return false

            return true
        }

        override fun hashCode(): Int {
            // The hash is just the wrapped model's hash, matching equals, so variants holding
            // equal-hash models may collide without being equal.
            return button.hashCode()
        }

        override fun toString(): String {
            return "Nfc(button=$button)"
        }
    }
}
