/*
 * View that renders a button component. setupComponent copies label, hierarchy and size from the
 * props, then subscribes to the main view model. Enabled and visible state is re-read whenever
 * updatedComponentId emits. A click event goes to the view model, and for request events
 * loadingComponent and clickedComponent drive the spinner and programmatic clicks, keyed by
 * component id.
 */
package com.quanerex.android.pampa.components.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.quanerex.android.pampa.R
import com.quanerex.android.pampa.activities.main.MainViewModel
import com.quanerex.android.pampa.components.base.PampaBaseComponent
import com.quanerex.android.pampa.core.mvvm.viewmodel.ComponentViewModel
import com.quanerex.android.pampa.databinding.PampaLayoutButtonBinding
import com.quanerex.android.pampa.dtos.Button
import com.quanerex.android.pampa.dtos.Component
import com.quanerex.android.pampa.dtos.Request
import com.quanerex.android.pampa.models.UserInputHandler
import com.quanerex.android.pampa.models.ValidationHandler
import com.quanerex.android.pampa.utils.AndesUtils

class PampaButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    PampaBaseComponent(context, attrs) {
    /**
     * Inflation is deferred until binding is first read, which happens in setupComponent after the
     * superclass setup.
     */
    private val bindingLazy = lazy {
        LayoutInflater.from(context).inflate(R.layout.pampa_layout_button, this)
        PampaLayoutButtonBinding.bind(this)
    }

    override fun setupComponent(
        componentReceived: Component,
        viewModelReceived: MainViewModel,
        lifecycleOwnerReceived: LifecycleOwner,
        componentViewModel: ComponentViewModel?
    ) {
        super.setupComponent(
            componentReceived,
            viewModelReceived,
            lifecycleOwnerReceived,
            componentViewModel
        )
        // The cast assumes the props are a Button; any other props type throws ClassCastException.
        val button = component.componentProps as Button
        binding.andesButton.run {
            text = button.label
            hierarchy = AndesUtils.parseButtonHierarchy(button.hierarchy)
            size = AndesUtils.parseButtonSize(button.size)
            isLoading = false
            // A null answer means no override, so the button defaults to enabled; visibility
            // likewise shows unless the answer is exactly false.
            isEnabled = mainViewModel.isComponentEnabled(component.id) ?: true
            visibility =
                if (mainViewModel.isComponentVisible(component.id) != false) View.VISIBLE else View.GONE
        }

        // Re-reads both flags on any update, without checking which id changed.
        mainViewModel.updatedComponentId.observe(lifecycleOwner, Observer {
            binding.andesButton.run {
                isEnabled = mainViewModel.isComponentEnabled(component.id) ?: true
                visibility =
                    if (mainViewModel.isComponentVisible(component.id) != false) View.VISIBLE else View.GONE
            }
        })
        binding.andesButton.run {
            val event = component.event
            // Only a click-triggered event gets a listener; other triggers leave the button
            // without a click action.
            if (event != null && event.trigger == "click") {
                setOnClickListener {
                    mainViewModel.onComponentEvent(event, component.id)
                }

                if (event.eventData is Request) {
                    // The spinner shows only when the pair names this component with true, e.g.
                    // (id, true) shows and (otherId, true) hides.
                    mainViewModel.loadingComponent.observe(
                        lifecycleOwner,
                        Observer { request ->
                            isLoading = request.first == component.id && request.second
                        }
                    )

                    // Lets the view model fire this button's event without a tap by emitting
                    // (component.id, true).
                    mainViewModel.clickedComponent.observe(
                        lifecycleOwner,
                        Observer { request ->
                            if (request.second && component.id == request.first) {
                                mainViewModel.onComponentEvent(event, component.id)
                            }
                        }
                    )
                }
            }
        }
    }

    override fun setComponentViewModel(componentViewModelReceived: ComponentViewModel) {
        // Do nothing
    }

    override fun reportValidationSuccess() {
        ValidationHandler().postSuccessValidation(component.id)
    }

    override fun reportUserInputRequired() {
        UserInputHandler().reportStatus(component.id, null)
    }

    /**
     * Component updates are ignored; enabled and visible state refresh through the
     * updatedComponentId observer instead.
     */
    override fun onComponentUpdated(component: Component) {}

    /**
     * Declared after bindingLazy so the delegate is already initialized when this property's
     * initializer reads it.
     */
    private val binding: PampaLayoutButtonBinding by bindingLazy
}
