/*
 * Holds one account entry's optional thumbnail, title, subtitle and Command2; toString prints it
 * as Account.
 */
package com.mercadopago.android.multiplayer.dollarmep.dto

data class Account2(
    val thumbnail: AccountThumbnail?,
    val title: String,
    val subtitle: String,
    val command: Command2
) {
    override fun toString(): String {
        return "Account(thumbnail=$thumbnail, title=$title, subtitle=$subtitle, command=$command)"
    }
}
