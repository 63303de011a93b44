package com.quanerex.android.congrats.presentation.ui.components.row.operationinfo

import android.view.View

/**
 * Adds a loaded child view to the content container of [OperationInfoView].
 */
internal class OperationInfoViewLoadComponent3(
    val owner: OperationInfoView
) : (View?) -> Unit {

    /**
     * Null views are skipped, so only loaded views reach the content container.
     */
    override fun invoke(it: View?) {
        if (it != null) {
            owner.binding.content.container.addView(it)
        }
    }
}
