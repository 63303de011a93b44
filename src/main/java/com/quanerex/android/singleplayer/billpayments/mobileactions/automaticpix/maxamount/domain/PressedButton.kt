/*
 * Names which of two buttons was pressed: primary or secondary.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.maxamount.domain

enum class PressedButton {
    PRIMARY,
    SECONDARY;

    companion object
}
