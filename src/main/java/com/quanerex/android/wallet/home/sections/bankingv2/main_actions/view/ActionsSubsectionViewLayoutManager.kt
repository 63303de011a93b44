package com.quanerex.android.wallet.home.sections.bankingv2.main_actions.view

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Main actions layout manger.
 *
 * @param columns the span/column count.
 * @param context the context.
 */
class ActionsSubsectionViewLayoutManager(columns: Int, context: Context) :
    GridLayoutManager(context, columns) {

    /**
     * Both overrides always return false, whatever the column count.
     */
    override fun p(): Boolean = false

    override fun q(): Boolean = false
}
