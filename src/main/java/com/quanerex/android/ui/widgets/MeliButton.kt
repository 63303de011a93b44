package com.quanerex.android.ui.widgets

import android.content.Context
import android.util.AttributeSet
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy

/**
 * The legacy UI kit's button, an Andes button driven by numeric codes: [setType] takes
 * TYPE_PRIMARY (loud), TYPE_SECONDARY (quiet) or TYPE_OPTION (transparent); [setState] takes
 * STATE_NORMAL, STATE_LOADING (spinner, no clicks), STATE_SUCCESS, STATE_ERROR or STATE_DISABLED.
 */
open class MeliButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AndesButton(context, attrs, defStyleAttr) {

    private var typeCode = TYPE_PRIMARY
    private var stateCode = STATE_NORMAL

    val type: Int
        get() = typeCode

    fun setType(type: Int) {
        typeCode = type
        hierarchy = when (type) {
            TYPE_SECONDARY -> AndesButtonHierarchy.QUIET
            TYPE_OPTION -> AndesButtonHierarchy.TRANSPARENT
            else -> AndesButtonHierarchy.LOUD
        }
    }

    val state: Int
        get() = stateCode

    fun setState(state: Int) {
        stateCode = state
        setLoading(state == STATE_LOADING)
        isEnabled = state != STATE_DISABLED
    }

    companion object {
        const val TYPE_PRIMARY = 0
        const val TYPE_SECONDARY = 1
        const val TYPE_OPTION = 2

        const val STATE_NORMAL = 0
        const val STATE_PRESSED = 1
        const val STATE_LOADING = 2
        const val STATE_SUCCESS = 3
        const val STATE_ERROR = 4
        const val STATE_DISABLED = 5
    }
}
