/*
 * Holds only an empty companion object.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.assets.view

class BankingAssetsConstants {

    companion object
}
