/*
 * Renders the debin onboarding from a RecurrenceOnboardingDebinDto read from the arguments under
 * "debinOnboardingDto", and binds nothing if it is absent. onViewCreated sends the screen event,
 * fills the step texts and wires the back arrow and both buttons with the flow_id. It also builds
 * one combined accessibility description and hides the child views from accessibility. onResume
 * loads the icons and the main image. The progress bar started by the host activity is hidden
 * either here or by ResourceLoadListener once the image arrives.
 */
package com.mercadopago.android.moneyin.v2.recurrence.onboarding.debin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.quanerex.android.mp_search.search.sections.support.ui.SwitchAction
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.InitializerCallback
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionId
import com.mercadopago.android.moneyin.v2.databinding.RecurrenceOnboardingDebinBinding
import com.mercadopago.android.moneyin.v2.recurrence.onboarding.debin.model.RecurrenceOnboardingDebinDto
import com.mercadopago.android.moneyin.v2.recurrence.fullpicker.RecurrenceFullPickerFactory

class RecurrenceOnboardingDebinFragment : Fragment() {

    /**
     * Created once per fragment instance, so every later access returns the same binding and root
     * view.
     */
    val bindingLazy = lazy(InitializerCallback(this, 22))

    /**
     * The lazy value is cast on every access; the first access, in onCreateView, creates it.
     */
    val binding: RecurrenceOnboardingDebinBinding
        get() = bindingLazy.value as RecurrenceOnboardingDebinBinding

    /**
     * Cast to TrackingUtils here and in ButtonClickListener to send the screen and click events.
     */
    val trackerLazy = lazy(RecurrenceFullPickerFactory(28))
    val secondaryLazy = lazy(RecurrenceFullPickerFactory(29))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so icons and the main image are requested again each time. The
        // progress bar is hidden here when main_asset is empty, otherwise by
        // ResourceLoadListener after a successful load.
        arguments?.getParcelable<RecurrenceOnboardingDebinDto>("debinOnboardingDto")?.let { debinOnboardingDto ->

            val assets = debinOnboardingDto.model.assets

            with(binding) {
                // A missing icon key becomes an empty name instead of null.
                ImageLoaderProvider.create().withName(assets["step_one_icon"].orEmpty()).into(firstStepIcon)
                ImageLoaderProvider.create().withName(assets["step_two_icon"].orEmpty()).into(secondStepIcon)
                ImageLoaderProvider.create().withName(assets["step_three_icon"].orEmpty()).into(thirdStepIcon)

                // isNullOrEmpty covers both a missing key and an empty value.
                if (!(assets["main_asset"]).isNullOrEmpty()) {
                    ImageLoaderProvider.create().run {
                        load(assets["main_asset"].orEmpty())
                        // The listener holds this fragment so that it can reach the host activity
                        // when the load succeeds.
                        withListener(ResourceLoadListener(this@RecurrenceOnboardingDebinFragment))
                        into(onboardingImage)
                    }
                } else {
                    // The host must be a MoneyInBaseActivity, or this cast throws.
                    activity?.let { activity ->
                        (activity as MoneyInBaseActivity).hideProgressBar()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.getParcelable<RecurrenceOnboardingDebinDto>("debinOnboardingDto")?.let { debinOnboardingDto ->

            val flowId: String = debinOnboardingDto.config?.get("flow_id").orEmpty()

            (trackerLazy.value as TrackingUtils).sendScreen("/money_in/recurrent/onboarding", hashMapOf("flow_id" to flowId))

            val texts = debinOnboardingDto.texts

            with(binding) {
                // A missing key sets the text to null, which leaves the TextView empty.
                onboardingTitle.text = texts["recurrent_debin_onboarding_title"]
                firstStepText.text = texts["recurrent_debin_onboarding_step_one"]
                secondStepText.text = texts["recurrent_debin_onboarding_step_two"]
                thirdStepText.text = texts["recurrent_debin_onboarding_step_three"]
            }

            // The back arrow handler receives the header, flowId and this fragment.
            binding.onboardingHeader.setOnArrowBackSelected(SwitchAction(25, binding.onboardingHeader, flowId, this))

            // first() and last() throw on an empty list. With a single button, both views show its
            // title, and index 0 and index 1 still pick different branches, although both read
            // that same button's deeplink.
            debinOnboardingDto.model.buttons.let { buttons ->
                with(binding) {
                    buttons.first().let { button ->
                        with(firstStepButton) {
                            text = button.title
                            setOnClickListener(ButtonClickListener(this@RecurrenceOnboardingDebinFragment, flowId, buttons, 0))
                        }
                    }

                    buttons.last().let { button ->
                        with(secondStepButton) {
                            text = button.title
                            // Index 1 selects the know-more branch of ButtonClickListener.
                            setOnClickListener(ButtonClickListener(this@RecurrenceOnboardingDebinFragment, flowId, buttons, 1))
                        }
                    }
                }
            }

            with(debinOnboardingDto) {

                with(texts) {
                    val title: String? = this["recurrent_debin_onboarding_title"]
                    val stepOne: String? = this["recurrent_debin_onboarding_step_one"]
                    val stepTwo: String? = this["recurrent_debin_onboarding_step_two"]
                    val stepThree: String? = this["recurrent_debin_onboarding_step_three"]

                    // String templates print missing texts as "null"; a title "A" with no steps
                    // gives "A, null, null, null".
                    binding.onboardingContainer.contentDescription = "$title, $stepOne, $stepTwo, $stepThree"

                    // The dedicated content description key replaces the joined text only when
                    // it is not empty.
                    when(!(this["recurrent_debin_onboarding_content_description"]).isNullOrEmpty()) {
                        true -> binding.onboardingContainer.contentDescription = this["recurrent_debin_onboarding_content_description"]
                    }

                    // The lookup key is null when actions is null or has no entry with
                    // ActionId.BACK.
                    binding.onboardingHeader.setBackArrowContentDescription(this[actions?.firstOrNull { it.id == ActionId.BACK }?.contentDescriptionKey])

                    // Hiding these children makes a screen reader announce the container's
                    // combined description instead of each part; the header and the two buttons
                    // are not in this list, so they stay reachable.
                    binding.onboardingImage.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    binding.onboardingTitle.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    binding.firstStepIcon.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    binding.firstStepText.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    binding.secondStepIcon.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    binding.secondStepText.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    binding.thirdStepText.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    binding.thirdStepIcon.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                }

            }
        }
    }

}
