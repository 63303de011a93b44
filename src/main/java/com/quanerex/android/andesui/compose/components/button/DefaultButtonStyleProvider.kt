/*
 * Returns ButtonItem.DEFAULT on every call, so the local's fallback is always that one constant.
 */
package com.quanerex.android.andesui.compose.components.button

import kotlin.jvm.internal.Lambda

/*
 * Supplies the default value of LocalAndesButtonStyle.
 */
internal object DefaultButtonStyleProvider : Lambda<ButtonItem>(0), Function0<ButtonItem> {

    override fun invoke(): ButtonItem {
        return ButtonItem.DEFAULT
    }
}
