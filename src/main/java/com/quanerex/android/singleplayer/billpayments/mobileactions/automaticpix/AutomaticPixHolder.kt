/*
 * Declares an empty class whose companion object has no members.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix

class AutomaticPixHolder {

    companion object
}
