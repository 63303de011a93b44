/*
 * View type codes 0 to 4 for entity search list rows.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch

internal enum class ViewHolders(val value: Int){
    CATEGORY(0),
    ENTITY(1),
    EMPTY(2),
    HEADER(3),
    POPULAR(4)
}
