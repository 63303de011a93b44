/*
 * Holds a Gson instance alongside a mutable item type.
 */
package com.quanerex.android.one_experience.bifurcator.domain.mapper.items

import com.google.gson.Gson
import com.quanerex.android.one_experience.bifurcator.ui.items.BifurcatorItemType

class ItemsMapper(
    val gson: Gson
) {
    /**
     * Starts null and stays null until a caller assigns it.
     */
    var itemType: BifurcatorItemType? = null
}
