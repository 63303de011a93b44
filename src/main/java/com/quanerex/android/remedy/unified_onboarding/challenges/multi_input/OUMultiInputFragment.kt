/*
 * Hosts a multi-input onboarding challenge. It obtains a MultiInputViewModel through
 * AddressesViewModelFactory and observes its inputs. For each input list it adds one
 * UserInputWidget per entry to the component container, chaining the widgets vertically below the
 * explanation widget with ConstraintSet. When a list is rendered it calls onViewsRendered. On
 * every resume it hands the current validations to applyValidations through useValue on the view
 * model's model.
 */
package com.quanerex.android.remedy.unified_onboarding.challenges.multi_input

import android.content.res.Resources
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.portable_widget.extensions.useValue
import com.quanerex.android.remedy.Ids
import com.quanerex.android.remedy.Layouts
import com.quanerex.android.remedy.dtos.responses.ChallengeResponse
import com.quanerex.android.remedy.unified_onboarding.challenges.addresses.AddressesViewModelFactory
import com.quanerex.android.remedy.unified_onboarding.challenges.single_input.UserInputModel
import com.quanerex.android.remedy.unified_onboarding.core.base.ComponentViewModel
import com.quanerex.android.remedy.unified_onboarding.core.base.middle_base.OUMiddleBaseFragment
import com.quanerex.android.remedy.unified_onboarding.widgets.ExplanationWidget
import com.quanerex.android.remedy.unified_onboarding.widgets.UserInputWidget

/**
 * Generic multi_components Onboarding Unified fragment that pertains to the FrontEnd. Maintain the encapsulation.
 *
 * One can create variations of this class to adapt to the view specific needs.
 */

open class OUMultiInputFragment : OUMiddleBaseFragment<MultiInputViewModel>() {

    /**
     * Looked up on each access, so read it only while the fragment has a view; requireView throws
     * otherwise.
     */
    private val componentContainer: ConstraintLayout
        get() = requireView().findViewById(Ids.componentContainer)

    /**
     * ViewModelProvider scopes the instance to this fragment, so the factory's response is only
     * used the first time the view model is created; later calls return the existing one.
     */
    final override fun createViewModel(response: ChallengeResponse): ComponentViewModel = ViewModelProvider(
        this, AddressesViewModelFactory(
            response
        )
    ).get(MultiInputViewModel::class.java)

    /**
     * After initialize widgets, return the user inputs with completed information
     */
    final override fun registerObservers() {
        viewModel.inputs.observe(viewLifecycleOwner, this::onInputsChanged)
    }

    final override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so validations are applied again after
        // returning to this screen.
        viewModel.model.useValue { viewModel.applyValidations(validations) }
    }

    /**
     * Receives the user inputs and renders them in the layout according to the business logic
     * @see UserInputWidget an example of implementation
     * @see MultiInputViewModel.initWidgets
     * @see UserInputModel
     */
    fun onInputsChanged(inputs: List<UserInputModel>) {
        // Skips rendering when the fragment is detached, because the block below relies on
        // requireView and the container.
        if (!isAdded) return
        // If activity is null nothing is rendered and onViewsRendered is not called.
        activity?.runOnUiThread {
            // The first widget is anchored below the explanation widget; each later one is
            // anchored below the widget added just before it.
            var previousViewId = requireView().findViewById<ExplanationWidget>(Ids.explanationWidget).id
            // The first gap is 32dp and later gaps are BASE_MARGIN. Dp values are scaled by the
            // system display density, e.g. 32 at density 2.0 gives 64 px, and 24 gives 48 px.
            var margin: Int = 32

            inputs.forEach { userInputModel ->

                val widget = UserInputWidget(context)
                widget.id = View.generateViewId()
                widget.tag = userInputModel.id.orEmpty()
                widget.layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                widget.setData(userInputModel)
                // Each widget gets its own listener instance bound to this fragment.
                widget.setOnInputChangeListener(InputChangeListener(this))

                // Inserted at child index 0; the on-screen order comes from the constraints below,
                // not from the child index.
                componentContainer.addView(widget, 0)
                val set = ConstraintSet()
                // Cloned after addView so the set includes the new child together with all
                // existing constraints; applyTo then writes them back to the container.
                set.clone(componentContainer)

                set.connect(
                    widget.id,
                    ConstraintSet.TOP,
                    previousViewId,
                    ConstraintSet.BOTTOM,
                    (margin * Resources.getSystem().displayMetrics.density).toInt()
                )

                // Start and end are both pinned to the container with SIDE_MARGIN, which insets
                // the widget by 20dp on each side.
                set.connect(
                    widget.id,
                    ConstraintSet.START,
                    componentContainer.id,
                    ConstraintSet.START,
                    (SIDE_MARGIN * Resources.getSystem().displayMetrics.density).toInt()
                )

                set.connect(
                    widget.id,
                    ConstraintSet.END,
                    componentContainer.id,
                    ConstraintSet.END,
                    (SIDE_MARGIN * Resources.getSystem().displayMetrics.density).toInt()
                )

                set.applyTo(componentContainer)

                registerWidget(widget)
                // Advance the anchor so the next widget stacks under this one, and switch to the
                // smaller gap for all later widgets.
                previousViewId = widget.id
                margin = BASE_MARGIN
            }

            // Called once after the whole list is processed, including when the list is empty.
            viewModel.onViewsRendered()
        }
    }

    final override fun getLayoutId() = Layouts.remedy_fragment_ou_multi_component

    private companion object {
        /**
         * Both values are in dp and are converted to pixels with the system density where they are
         * used.
         */
        const val BASE_MARGIN = 24
        const val SIDE_MARGIN = 20f
    }
}
