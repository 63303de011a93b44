/*
 * Declares an empty class whose companion object has no members.
 */
package com.quanerex.android.wallet.home.ui.pendingssheet

class PendingsSheetDefaults {
    companion object
}
