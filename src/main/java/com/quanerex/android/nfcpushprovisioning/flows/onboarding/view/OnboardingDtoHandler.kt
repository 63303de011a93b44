/*
 * Renders an onboarding DTO onto the activity's views. It stores the DTO on the activity, runs its
 * init actions, keeps its back actions as the activity's commands, and then fills the toolbar,
 * image, texts, action buttons and step list. With a null DTO, the DTO and commands are set to
 * null, the toolbar is set up with no data, and no content is drawn. Image drawing and the Samsung
 * wallet button part run as coroutines on the activity's lifecycle scope, so they may finish after
 * invoke returns.
 */
package com.quanerex.android.nfcpushprovisioning.flows.onboarding.view

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.nfcpushprovisioning.flows.commonviews.informativesteps.InformativeStepAdapter
import com.quanerex.android.nfcpushprovisioning.flows.congrats.feedback.FeedbackClickListener
import com.quanerex.android.nfcpushprovisioning.flows.databinding.OnboardingActivityBinding
import com.quanerex.android.nfcpushprovisioning.flows.extensions.setTextOrHide
import com.quanerex.android.nfcpushprovisioning.flows.extensions.setupToolbar
import com.quanerex.android.nfcpushprovisioning.flows.onboarding.dto.OnboardingDTO
import kotlinx.coroutines.launch

/**
 * Function object over the DTO, so it can be passed wherever a (OnboardingDTO?) -> Unit callback
 * is expected; it keeps no state besides the activity.
 */
class OnboardingDtoHandler(val activity: OnboardingActivity) : (OnboardingDTO?) -> Unit {

    /**
     * The cast runs on every read and throws if the activity's binding is another type.
     */
    private val binding: OnboardingActivityBinding
        get() = activity.binding as OnboardingActivityBinding

    override fun invoke(onboardingDto: OnboardingDTO?) {
        // Stored first so OnboardingModalObserver reads this DTO's modal and redirect content when
        // later modal states arrive.
        activity.onboardingDto = onboardingDto
        activity.executeCommands(onboardingDto?.initActions)
        // Replaces earlier back actions; a null DTO or a missing list sets the commands to null.
        activity.commands = onboardingDto?.backActions
        setupToolbar(activity, onboardingDto?.toolbar, binding.navigationToolbar)
        onboardingDto?.content?.let { content ->
            content.image?.let { image ->
                activity.lifecycleScope.launch {
                    binding.drawScreenPart(image)
                }
            }
            setTextOrHide(content.title, binding.onboardingTitle)
            // The explicit visibility writes below fix the body view's final state, whatever
            // setTextOrHide set.
            if (content.body != null) {
                setTextOrHide(content.body, binding.onboardingBody)
                binding.onboardingBody.visibility = View.VISIBLE
            } else {
                binding.onboardingBody.visibility = View.GONE
            }
            content.actionButtons?.let { buttons ->
                val commandBus = activity.commandBus
                // Buttons are matched by type string. Null entries and unknown types are skipped,
                // and a repeated type rewrites the same view's label and listener.
                buttons.forEachIndexed { index, button ->
                    button?.let {
                        when (it.type) {
                            "combo_virtual" -> {
                                binding.redirectComboVirtual.visibility = View.VISIBLE
                                binding.redirectComboVirtual.text = it.label
                                binding.redirectComboVirtual.hierarchy = it.hierarchy ?: AndesButtonHierarchy.TRANSPARENT
                                binding.redirectComboVirtual.size = AndesButtonSize.LARGE
                                binding.redirectComboVirtual.setOnClickListener(FeedbackClickListener(commandBus, it, 1))
                            }
                            "google_pay" -> {
                                // buttonId is the one-based list position, so a google_pay button
                                // at index 0 gives 1. When both wallet buttons are present, the
                                // later one in the list sets the value.
                                activity.buttonId = index + 1
                                binding.buttonCustom.visibility = View.VISIBLE
                                binding.btnLabel.text = it.label
                                binding.buttonCustom.setOnClickListener(ButtonClickListener(activity, commandBus, it, 0))
                            }
                            "samsung_wallet" -> {
                                activity.lifecycleScope.launch {
                                    activity.buildButtonsPart(button)
                                }
                                activity.buttonId = index + 1
                                binding.buttonSamsungCustom.visibility = View.VISIBLE
                                binding.btnLabelSamsung.text = it.label
                                binding.buttonSamsungCustom.setOnClickListener(ButtonClickListener(activity, commandBus, it, 1))
                            }
                        }
                    }
                }
            }
            // Each DTO with steps installs a new vertical layout manager and adapter, replacing
            // any earlier ones.
            content.informativeSteps?.let { steps ->
                val linearLayout = LinearLayoutManager(activity).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
                val infoStepAdapter = InformativeStepAdapter(steps)
                binding.onboardingStepsContainer.layoutManager = linearLayout
                binding.onboardingStepsContainer.adapter = infoStepAdapter
            }
        }
    }
}
