/*
 * Implements ButtonProvider by holding a Context; its body declares only an int constant.
 */
package com.quanerex.android.flox.andes_components.andes_modal.utils.andesButton

import android.content.Context

class ContextButtonProvider(private val context: Context): ButtonProvider {

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
