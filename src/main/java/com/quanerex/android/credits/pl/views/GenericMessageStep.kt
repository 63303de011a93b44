/*
 * Shows a server-driven message screen for the "generic_message_layout" step type. The view model
 * is built from the intent's extras and its genericMessageStepState is observed. renderStep
 * dispatches each component either to createStepTitle, which hands the title to the action bar, or
 * to createMainBody, which inflates one message item into the shared container. Both helpers
 * depend on the binding set in onCreate.
 */
package com.quanerex.android.credits.pl.views

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.mlkit_vision_common.q6
import com.quanerex.android.credits.pl.databinding.GenericMessageItemBinding
import com.quanerex.android.credits.pl.databinding.GenericMessageStepBinding
import com.quanerex.android.credits.pl.model.dto.components.ErrorMessageComponent
import com.quanerex.android.credits.pl.model.dto.components.StepTitleComponent
import com.quanerex.android.credits.pl.utils.GenericMessageComponentsViewType
import com.quanerex.android.credits.pl.views.state.GenericMessageComponentsState
import com.quanerex.android.credits.pl.views.state.GenericMessageStepState
import com.quanerex.android.credits.pl.viewmodel.GenericMessageStepViewModel
import com.quanerex.android.fluxclient.model.StepUiType
import com.quanerex.android.fluxclient.mvvm.activities.AbstractClientFlowActivity
import com.quanerex.android.fluxclient.mvvm.viewmodel.providers.FluxViewModelFactory
import com.quanerex.android.fluxclient.model.entities.components.Component

@StepUiType(uiType = "generic_message_layout")
class GenericMessageStep : AbstractClientFlowActivity<GenericMessageStepViewModel>() {

    private var binding: GenericMessageStepBinding? = null

    override fun addObservers() {
        super.addObservers()
        requireViewModel().genericMessageStepState.observe(this) { step ->
            renderStep(step)
        }
    }

    override fun setUpViewModel() {
        intent?.extras?.let { extras ->
            flowViewModel = ViewModelProvider(this, FluxViewModelFactory { GenericMessageStepViewModel(extras, this) }).get(GenericMessageStepViewModel::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GenericMessageStepBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
    }

    /**
     * Components are handled in list order; uiType is upper-cased before comparison, and
     * unrecognised types are ignored.
     */
    internal fun renderStep(state: GenericMessageStepState) {
        if (state is GenericMessageComponentsState) {
            state.components?.let {
                for (component in it) {
                    when (component.uiType.uppercase()) {
                        GenericMessageComponentsViewType.STEP_TITLE_COMPONENT.toString() -> createStepTitle(component)
                        GenericMessageComponentsViewType.ERROR_MESSAGE_COMPONENT.toString() -> createMainBody(component)
                        else -> {
                            // Nothing to render.
                        }
                    }
                }
            }
        }
    }

    private fun createStepTitle(component: Component) {
        val title = component.parsedComponentData as StepTitleComponent
        supportActionBar?.G()
        // G is called whether or not a title exists, but E receives the title only when it is
        // non-null.
        title.title?.let { supportActionBar?.E(it) }
    }

    /**
     * Each call appends a new item to the container without clearing it, so several message
     * components, or repeated renders, stack items one under another.
     */
    private fun createMainBody(component: Component) {
        val errorMessage = component.parsedComponentData as ErrorMessageComponent
        val container = binding!!.container
        val itemBinding = GenericMessageItemBinding.inflate(LayoutInflater.from(this))

        // The same color is applied to both the item and the outer container. Color.parseColor
        // throws IllegalArgumentException on strings it cannot parse: "#FF0000" is accepted, while
        // "FF0000" is not.
        errorMessage.backgroundColor?.let {
            itemBinding.root.setBackgroundColor(Color.parseColor(it))
            binding!!.container.setBackgroundColor(Color.parseColor(it))
        }

        errorMessage.title?.let {
            // Title and subtitle are parsed as HTML in legacy mode, so markup such as <b> is
            // rendered rather than shown literally.
            itemBinding.title.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        errorMessage.subtitle?.let {
            itemBinding.subtitle.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        errorMessage.image?.let {
            q6.r(itemBinding.image, it)
        }

        val layout = itemBinding.bodyOptional
        val button = errorMessage.optionalButton
        val optionalButton = layout.bodyOptionalButton

        // The button is shown only when both the button and its label are present; otherwise its
        // visibility stays as the layout defines it. A click forwards the whole button object to
        // the view model.
        if (button != null) {
            button.label?.let { label ->
                optionalButton.text = HtmlCompat.fromHtml(label, HtmlCompat.FROM_HTML_MODE_LEGACY)
                optionalButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                optionalButton.setOnClickListener {
                    requireViewModel().onButtonClicked(button)
                }
                optionalButton.visibility = View.VISIBLE
            }
        }

        container.addView(itemBinding.root)
    }
}
