/*
 * LinearLayout that inflates the loading-screen layout once when it is constructed and hosts it as
 * its only child; it reads no attributes and keeps no state.
 */
package com.quanerex.android.dami_ui_components.custom_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quanerex.android.dami_ui_components.ui_components.LayoutRes
import com.quanerex.android.dami_ui_components.ui_components.databinding.LoadingScreenBinding

class LoadingScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        // attachToRoot is false, so the root is added by the addView call below.
        val layout = LayoutInflater.from(context).inflate(
            LayoutRes.dami_ui_components_loading_screen,
            this,
            false
        )

        addView(layout)

        LoadingScreenBinding.bind(layout)
    }
}
