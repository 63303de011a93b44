/*
 * Keeps one SodiumLoader in a static field, created from the first BaseFloxActivity passed to
 * init. Later calls keep the existing instance, and sodium stays null until init runs.
 */
package com.quanerex.android.cardsengagement.core.framework

import com.quanerex.android.cardsengagement.core.framework.sodium.SodiumLoader
import com.quanerex.android.cardsengagement.flows.BaseFloxActivity

class SodiumHolder {
    companion object {
        @JvmField
        var sodium: SodiumLoader? = null

        fun init(context: BaseFloxActivity) {
            if (sodium == null) {
                sodium = SodiumLoader(context)
            }
        }
    }
}
