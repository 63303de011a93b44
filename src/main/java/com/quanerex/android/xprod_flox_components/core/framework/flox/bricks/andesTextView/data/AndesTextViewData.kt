/*
 * Holds the display settings for the "xprodfe_text" brick. Every field is nullable with a null
 * default, so a payload may leave any of them out. It extends BaseData typed on itself.
 */
package com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesTextView.data

import android.text.TextUtils
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.xprod_flox_components.core.framework.flox.common.Gravity
import com.quanerex.android.xprod_flox_components.core.framework.flox.common.data.BaseData

data class AndesTextViewData(
    var text: String? = null,
    var appearance : String? = null,
    var ellipsize: TextUtils.TruncateAt? = null,
    var maxLines: Int? = null,
    var minLines: Int? = null,
    var color : String? = null,
    var disabled: Boolean? = null,
    var gravity: Gravity? = null,
    var lineSpacingMultiplier: Float? = null,
    var lineSpacingExtra: Float? = null,
    var onClicked: List<FloxEvent<*>>? = null
) : BaseData<AndesTextViewData>() {
    companion object {
        /**
         * Brick type key that this data class is paired with.
         */
        const val UI_TYPE = "xprodfe_text"
    }

    /**
     * Lists every constructor field by hand, so a new field appears in the output only if it is
     * also added here.
     */
    override fun toString(): String {
        return "AndesTextViewData(text=$text, appearance=$appearance, ellipsize=$ellipsize, maxLines=$maxLines, " +
                "minLines=$minLines, color=$color, disabled=$disabled, gravity=$gravity, lineSpacingMultiplier=$lineSpacingMultiplier, " +
                "lineSpacingExtra=$lineSpacingExtra, onClicked=$onClicked)"
    }
}
