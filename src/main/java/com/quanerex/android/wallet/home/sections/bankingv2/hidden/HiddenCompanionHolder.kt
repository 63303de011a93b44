/*
 * Holds only an empty companion object, with no members or state.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.hidden

class HiddenCompanionHolder {
    companion object
}
