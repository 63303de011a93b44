/*
 * Builds a row that embeds the given fragment class, with its optional props Bundle, inside a
 * card.
 */
package com.quanerex.android.instore.congrats.customcheckout.provider

import android.os.Bundle
import com.quanerex.android.congrats.model.row.fragment.AdvancedConfiguration
import com.quanerex.android.congrats.model.row.fragment.CustomViewData
import com.quanerex.android.congrats.model.row.fragment.CustomViewRow
import com.quanerex.android.congrats.model.row.fragment.RenderOption

object CustomViewRowFactory {

    @JvmStatic
    fun buildCustomViewRow(rowClass: Class<*>, props: Bundle?): CustomViewRow {
        // Every row built here gets the same configuration, rendered in a card with small content
        // padding, and only the fragment class and props vary.
        return CustomViewRow(
            data = CustomViewData(
                fragmentClass = rowClass,
                props = props
            ),
            configuration = AdvancedConfiguration(
                renderOption = RenderOption.InCard(
                    contentPadding = RenderOption.PaddingOption.SMALL
                )
            )
        )
    }
}
