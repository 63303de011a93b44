/*
 * A frame layout that wraps an inflated float-button layout. Its helper title can be shown with
 * text, or hidden while the container background is reset to transparent.
 */
package com.quanerex.android.personvalidation.camera.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import com.quanerex.android.personvalidation.R
import com.quanerex.android.personvalidation.databinding.FloatButtonBinding

class PVFloatButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    internal val floatButtonBinding: FloatButtonBinding

    init {
        // The view is inflated without attaching; addView attaches it, and the binding is created
        // from that same child.
        val view = LayoutInflater.from(context).inflate(R.layout.pv_float_button, this, false)
        addView(view)
        floatButtonBinding = FloatButtonBinding.bind(view)
    }

    fun resetState() {
        floatButtonBinding.helperTitle.visibility = View.GONE
        // The transparent drawable comes from a shared UI resource class and is loaded with a null
        // theme.
        floatButtonBinding.container.background = ResourcesCompat.getDrawable(
            floatButtonBinding.container.resources,
            com.quanerex.android.ui.d.transparent,
            null
        )
    }

    internal fun setTitle(title: String) {
        floatButtonBinding.helperTitle.visibility = View.VISIBLE
        floatButtonBinding.helperTitle.text = title
    }
}
