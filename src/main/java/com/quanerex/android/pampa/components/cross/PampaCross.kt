/*
 * Shows a cross control whose only behaviour comes from the Component's event. If the event's
 * trigger is "click", tapping the cross calls navigate with that event. It keeps no view model, so
 * component updates and view model assignment are ignored. postValidation posts success
 * unconditionally.
 */
package com.quanerex.android.pampa.components.cross

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import com.quanerex.android.pampa.PampaDimens
import com.quanerex.android.pampa.PampaLayouts
import com.quanerex.android.pampa.activities.main.MainViewModel
import com.quanerex.android.pampa.components.base.BaseComponent
import com.quanerex.android.pampa.core.mvvm.viewmodel.ComponentViewModel
import com.quanerex.android.pampa.databinding.PampaCrossBinding
import com.quanerex.android.pampa.dtos.Component
import com.quanerex.android.pampa.models.UserInputHandler
import com.quanerex.android.pampa.models.ValidationHandler

class PampaCross : BaseComponent {
    /**
     * Inflated into this view and bound to it on first access.
     */
    private val binding: PampaCrossBinding by lazy {
        LayoutInflater.from(context).inflate(PampaLayouts.pampa_layout_cross, this).run {
            PampaCrossBinding.bind(this@PampaCross)
        }
    }

    // Constructores
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    // Funciones
    override fun setupComponent(
        componentReceived: Component,
        viewModelReceived: MainViewModel,
        lifecycleOwnerReceived: LifecycleOwner,
        componentViewModel: ComponentViewModel?,
    ) {
        super.setupComponent(
            componentReceived,
            viewModelReceived,
            lifecycleOwnerReceived,
            componentViewModel,
        )

        binding.cross.let {
            // No listener is attached when the event is null or its trigger is anything other than
            // the exact text "click". In that case the cross stays inert.
            component.event?.run {
                if (trigger == "click") {
                    it.setOnClickListener {
                        // Here this is the event from the run block, not the view, so the whole
                        // event is passed to navigate.
                        navigate(this)
                    }
                }
            }
        }

        // Configura los paddings del cross
        setPadding(
            context.resources.getDimensionPixelSize(PampaDimens.ui_1m),
            context.resources.getDimensionPixelSize(PampaDimens.ui_1m),
            context.resources.getDimensionPixelSize(PampaDimens.ui_1m),
            context.resources.getDimensionPixelSize(PampaDimens.ui_1m)
        )
    }

    override fun reportStatus() {
        // The cross holds no input, so it reports a null value. A new handler is created on each
        // call.
        UserInputHandler().reportStatus(component.id, null)
    }

    override fun onComponentChanged(component: Component) {
        // Default content
    }

    /**
     * The received view model is ignored, and no field stores it.
     */
    override fun setComponentViewModel(componentViewModelReceived: ComponentViewModel) {
        // Default content
    }

    override fun postValidation() {
        // The cross has nothing to validate, so success is posted unconditionally.
        ValidationHandler().postSuccessValidation(component.id)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
