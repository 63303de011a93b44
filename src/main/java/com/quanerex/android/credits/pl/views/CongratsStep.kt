/*
 * Shows the congratulations screen of a server-driven flow for the "congrats_flow_layout" step
 * type. The view model is built from the launching intent's extras, and each emitted step state
 * goes through addObservers to renderStep. renderStep fills a CongratsView2 with one typed payload
 * per recognised component, renders it and tints the status bar. renderStep reads the binding set
 * in onCreate, so a state must not be rendered before onCreate has run. The caller gets RESULT_OK
 * from creation onward, and the back button does nothing.
 */
package com.quanerex.android.credits.pl.views

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.credits.pl.databinding.CongratsStepBinding
import com.quanerex.android.credits.pl.model.dto.components.CongratsButtonCardComponent
import com.quanerex.android.credits.pl.model.dto.components.CongratsCardComponent
import com.quanerex.android.credits.pl.model.dto.components.CongratsHeaderComponent
import com.quanerex.android.credits.pl.model.dto.components.CongratsInsurtechBottomTextComponent
import com.quanerex.android.credits.pl.model.dto.components.CongratsInsurtechCardComponent
import com.quanerex.android.credits.pl.model.dto.components.CongratsInsurtechFooterComponent
import com.quanerex.android.credits.pl.model.dto.components.CongratsRealestateComponent
import com.quanerex.android.credits.pl.model.dto.components.CongratsShortcutComponent
import com.quanerex.android.credits.pl.utils.CongratsComponentsViewType
import com.quanerex.android.credits.pl.views.components.CongratsView2
import com.quanerex.android.credits.pl.views.state.CongratsStepComponentsState
import com.quanerex.android.credits.pl.views.state.CongratsStepState
import com.quanerex.android.credits.pl.viewmodel.CongratsStepViewModel
import com.quanerex.android.fluxclient.model.StepUiType
import com.quanerex.android.fluxclient.mvvm.activities.AbstractClientFlowActivity
import com.quanerex.android.fluxclient.mvvm.viewmodel.providers.FluxViewModelFactory
import com.quanerex.android.fluxclient.utils.WindowUtils

@StepUiType(uiType = "congrats_flow_layout")
class CongratsStep : AbstractClientFlowActivity<CongratsStepViewModel>() {

    companion object

    /**
     * Assigned in onCreate and dereferenced with !! by renderStep, so it is null until onCreate
     * has run.
     */
    private var binding: CongratsStepBinding? = null

    override fun addObservers() {
        super.addObservers()
        requireViewModel().congratsStepState.observe(this) { step ->
            renderStep(step)
        }
    }

    /**
     * The factory lambda runs only when the ViewModelProvider has no CongratsStepViewModel stored
     * for this activity yet; when the intent carries no extras, flowViewModel is not assigned
     * here.
     */
    override fun setUpViewModel() {
        intent?.extras?.let { extras ->
            flowViewModel = ViewModelProvider(this, FluxViewModelFactory { CongratsStepViewModel(extras, this) }).get(CongratsStepViewModel::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CongratsStepBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        supportActionBar?.h()
        // Setting the result at creation means the caller receives RESULT_OK even if the activity
        // finishes before any state is rendered.
        setResult(RESULT_OK)
    }

    override fun onDestroy() {
        setResult(RESULT_OK)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    /**
     * Only CongratsStepComponentsState is handled; any other state, or a null component list,
     * leaves the screen and status bar untouched. A new CongratsView2 bound to the congrats and
     * fixedFooter views is built on every call.
     */
    internal fun renderStep(state: CongratsStepState) {
        if (state is CongratsStepComponentsState) {
            val congrats = CongratsView2(this, binding!!.congrats, binding!!.fixedFooter, requireViewModel())
            state.components?.let {
                for (component in it) {
                    // uiType is upper-cased before it is compared with each constant's string
                    // form, so only the incoming side is made case-insensitive, and unmatched
                    // types are skipped. Each branch casts parsedComponentData to its payload
                    // class, and the cast throws if the payload has another class. If two
                    // components share a type, the later one replaces the earlier on the view.
                    when (component.uiType.uppercase()) {
                        CongratsComponentsViewType.CONGRATS_HEADER_COMPONENT.toString() ->
                            congrats.header = component.parsedComponentData as CongratsHeaderComponent
                        CongratsComponentsViewType.CONGRATS_CARD_COMPONENT.toString() ->
                            congrats.card = component.parsedComponentData as CongratsCardComponent
                        CongratsComponentsViewType.CONGRATS_SHORTCUTS_CARD_COMPONENT.toString() ->
                            congrats.shortcut = component.parsedComponentData as CongratsShortcutComponent
                        CongratsComponentsViewType.CONGRATS_BUTTON_COMPONENT.toString() ->
                            congrats.button = component.parsedComponentData as CongratsButtonCardComponent
                        CongratsComponentsViewType.CONGRATS_REALESTATE_COMPONENT.toString() ->
                            congrats.realestate = component.parsedComponentData as CongratsRealestateComponent
                        CongratsComponentsViewType.CONGRATS_INSURTECH_CARD_COMPONENT.toString() ->
                            congrats.insurtechCard = component.parsedComponentData as CongratsInsurtechCardComponent
                        CongratsComponentsViewType.CONGRATS_INSURTECH_FOOTER_COMPONENT.toString() ->
                            congrats.insurtechFooter = component.parsedComponentData as CongratsInsurtechFooterComponent
                        CongratsComponentsViewType.CONGRATS_BOTTOM_TEXT_COMPONENT.toString() ->
                            congrats.bottomText = component.parsedComponentData as CongratsInsurtechBottomTextComponent
                        else -> {
                            // Do nothing.
                        }
                    }
                }
                // Rendering happens once, after every component has been assigned; the status bar
                // is then colored from the view's color, which must be non-null at this point.
                congrats.render()
                WindowUtils.setStatusBarColor(window, this, congrats.color!!)
            }
        }
    }
}
