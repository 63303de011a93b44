/*
 * Wraps a function as an Observer, forwarding every value liveData emits, null included,
 * unchanged.
 */
package com.quanerex.android.credits.ui_components.flox.composite.rows.text.text_dual_detail_divided_asset_row

import androidx.lifecycle.Observer

internal class TextDualDetailDividedAssetRowObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(p0: Any?) {
        function(p0)
    }
}
