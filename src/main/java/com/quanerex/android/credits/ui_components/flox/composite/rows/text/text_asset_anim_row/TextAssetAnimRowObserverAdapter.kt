/*
 * Adapts a plain function to a lifecycle Observer so liveData can call it with each value.
 */
package com.quanerex.android.credits.ui_components.flox.composite.rows.text.text_asset_anim_row

import androidx.lifecycle.Observer

internal class TextAssetAnimRowObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        function(t)
    }
}
