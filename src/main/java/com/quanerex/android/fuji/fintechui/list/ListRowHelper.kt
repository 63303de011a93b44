/*
 * Helper subtitle content made of colored text with an Int size, supplied by subtypes.
 */
package com.quanerex.android.fuji.fintechui.list

import com.quanerex.android.andes.components.helper.AndesHelperColor

sealed class ListRowHelper {
    abstract val color: AndesHelperColor

    abstract val size: Int

    abstract val text: String
}
