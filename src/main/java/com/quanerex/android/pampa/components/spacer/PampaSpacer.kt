/*
 * Adds a vertical gap of configurable height between server-described components. setupComponent
 * reads PampaSpacerAttributes and, when a height is given, replaces the spacer's own layout
 * params. It shows nothing and takes no input, so validation and status reporting just post
 * success and a null value for its component id.
 */
package com.quanerex.android.pampa.components.spacer

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.internal.mlkit_vision_common.n7
import com.quanerex.android.pampa.PampaLayouts
import com.quanerex.android.pampa.activities.main.MainViewModel
import com.quanerex.android.pampa.components.base.BaseComponent
import com.quanerex.android.pampa.core.mvvm.viewmodel.ComponentViewModel
import com.quanerex.android.pampa.databinding.PampaLayoutSpacerBinding
import com.quanerex.android.pampa.dtos.Component
import com.quanerex.android.pampa.dtos.spacer.PampaSpacerAttributes
import com.quanerex.android.pampa.models.UserInputHandler
import com.quanerex.android.pampa.models.ValidationHandler

@SuppressLint("ViewConstructor")
class PampaSpacer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseComponent(context, attrs) {

    /**
     * Inflated and bound on first access, so the layout is added only once.
     */
    private val binding by lazy {
        LayoutInflater.from(context).inflate(PampaLayouts.pampa_layout_spacer, this@PampaSpacer)
        PampaLayoutSpacerBinding.bind(this@PampaSpacer)
    }

    override fun setupComponent(
        componentReceived: Component,
        viewModelReceived: MainViewModel,
        lifecycleOwnerReceived: LifecycleOwner,
        componentViewModel: ComponentViewModel?
    ) {
        super.setupComponent(componentReceived, viewModelReceived, lifecycleOwnerReceived, componentViewModel)

        // Props of any other type make this cast throw ClassCastException.
        val attributes = component.componentProps as PampaSpacerAttributes

        binding.apply {
            // With a null height the spacer's layout params are left as they were.
            attributes.height?.let {
                // The binding has neither layoutParams nor width, so both resolve to the spacer
                // view itself. The new params keep the spacer's current width and take the height
                // through n7.g.
                layoutParams = ConstraintLayout.LayoutParams(
                    width,
                    n7.g(it.toInt(), context)
                )
            }
        }
    }

    /**
     * Updates are ignored, so the height set in setupComponent stays.
     */
    override fun onComponentChanged(newComponent: Component) {
        return
    }

    override fun onValidationSuccess() {
        ValidationHandler().postSuccessValidation(component.id)
    }

    override fun reportInputStatus() {
        UserInputHandler().reportStatus(component.id, null)
    }

    override fun setComponentViewModel(componentViewModelReceived: ComponentViewModel) {
        // To don't use the base functionality.
    }
}
