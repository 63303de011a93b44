/*
 * Groups optional help, profile and limits menu entries, all defaulting to null.
 */
package com.mercadopago.android.moneyout.commons.utils

data class MenuItemDto (
    val itemHelp: Help? = null,
    val itemProfile: Profile? = null,
    val itemLimits: Limits? = null,
)
