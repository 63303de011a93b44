/*
 * A LinearLayout that inflates the shared loading-screen layout into itself when constructed, so
 * no setup calls are needed.
 */
package com.quanerex.android.da_ops_management.core.common.uicomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quanerex.android.da_ops_management.core.LayoutResourceIds

class LoadingScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(
    context,
    attrs
) {

    init {
        // With attachToRoot true, the inflated views become direct children of this layout.
        LayoutInflater.from(context).inflate(
            LayoutResourceIds.da_ops_management_core_loading_screen,
            this,
            true
        )
    }
}
