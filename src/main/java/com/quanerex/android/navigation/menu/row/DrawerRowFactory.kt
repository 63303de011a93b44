/*
 * Contract for a drawer row exposing its action and its selected state.
 */
package com.quanerex.android.navigation.menu.row

import android.content.Context

interface DrawerRowFactory {

    fun getRowAction(): String?

    fun isRowSelected(context: Context): Boolean

}
