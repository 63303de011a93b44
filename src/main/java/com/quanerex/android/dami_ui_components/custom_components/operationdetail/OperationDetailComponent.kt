/*
 * A ConstraintLayout that inflates the operation detail layout into itself on construction, and
 * exposes an analytics tracker and an optional edit-account callback.
 */
package com.quanerex.android.dami_ui_components.custom_components.operationdetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.dami_ui_components.ui_components.LayoutRes
import com.quanerex.android.dami_ui_components.ui_components.databinding.DamiUiComponentsOperationDetailComponentBinding
import com.quanerex.android.dami_ui_components.utils.AnalyticsTracker

class OperationDetailComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Created on first access, then reused.
     */
    val analytics: AnalyticsTracker by lazy {
        AnalyticsTracker()
    }

    var onEditAccountSelected: (() -> Unit)? = null


    init {
        // attachToRoot is false, so the next line adds the layout root as a child of this view.
        val view = LayoutInflater.from(context).inflate(LayoutRes.dami_ui_components_operation_detail_component, this, false)
        addView(view)
        DamiUiComponentsOperationDetailComponentBinding.bind(view)

    }

}
