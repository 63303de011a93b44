/*
 * Builds a modal-style view from a ModalWithSwitchAttrs: an optional icon, title, list of steps,
 * message, action buttons, close button and switch. render is the only public entry point. It
 * fills each section whose attrs are present and makes it visible, and leaves sections with null
 * attrs as the layout defines them. Button and close clicks all go to one ListenerCallback
 * together with switchStatus, which the switch's status listener keeps current. Because the status
 * is read at click time, each callback reports the switch as it is when the user taps, not as it
 * was at render.
 */
package com.quanerex.android.cash_rails.ui_component.modalwithswitch

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.advertising.adn.presentation.base.ListenerCallback
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.andesui.switchandes.b
import com.quanerex.android.andesui.switchandes.align.AndesSwitchAlign
import com.quanerex.android.andesui.switchandes.align.AndesSwitchVerticalAlign
import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus
import com.quanerex.android.andesui.switchandes.type.AndesSwitchType
import com.quanerex.android.cash_rails.commons.presentation.extension.loadCanvasIcon
import com.quanerex.android.cash_rails.ui_component.LayoutIds
import com.quanerex.android.cash_rails.ui_component.databinding.ModalWithSwitchScreenBinding
import com.quanerex.android.cash_rails.ui_component.modalwithswitch.adapter.ButtonsAdapter
import com.quanerex.android.cash_rails.ui_component.modalwithswitch.adapter.StepsAdapter
import com.quanerex.android.cash_rails.ui_component.modalwithswitch.model.MessageAttrs2
import com.quanerex.android.cash_rails.ui_component.modalwithswitch.model.ModalWithSwitchAttrs
import com.quanerex.android.cash_rails.ui_component.modalwithswitch.model.StepAttrs
import com.quanerex.android.cash_rails.ui_component.modalwithswitch.model.SwitchAttrs

/**
 * Implement the ModalWithSwitchScreen component.
 */
class ModalWithSwitchScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The status changes while the user interacts with the switch.
     */
    private var switchStatus: AndesSwitchStatus = AndesSwitchStatus.UNCHECKED

    /**
     * The binding for the root layout.
     */
    private val binding = ModalWithSwitchScreenBinding.bind(
        LayoutInflater.from(context).inflate(
            LayoutIds.cash_rails_ui_component_modal_with_switch_screen,
            this,
            false,
        ).also(::addView),
    )

    /**
     * When messageAttrs is null nothing is touched, and the message view keeps its layout-defined
     * visibility.
     */
    private fun setupInfo(messageAttrs: MessageAttrs2?): Unit = messageAttrs?.let {
        binding.message.apply {
            // The title is parsed as HTML in legacy mode, so markup in it shows as styled text in
            // the message body.
            body = HtmlCompat.fromHtml(
                messageAttrs.title,
                HtmlCompat.FROM_HTML_MODE_LEGACY,
            )
            type = AndesMessageType.Companion.a(messageAttrs.type)
            hierarchy = AndesMessageHierarchy.Companion.a(messageAttrs.hierarchy)
            visibility = VISIBLE
        }
    } ?: Unit

    /**
     * A null list leaves stepsList untouched. A non-null list, even an empty one, is shown with a
     * StepsAdapter over that list.
     */
    private fun setupSteps(stepAttrs: List<StepAttrs>?) {
        stepAttrs?.let {
            binding.stepsList.apply {
                adapter = StepsAdapter(it)
                visibility = VISIBLE
            }
        } ?: Unit
    }

    /**
     * Each string field is upper-cased before matching, so case does not matter. For example,
     * align "right" maps to RIGHT. A null or unrecognised value falls back to a default: LEFT,
     * UNCHECKED, ENABLED or CENTER.
     */
    private fun setupSwitch(switchAttrs: SwitchAttrs?) = switchAttrs?.let {
        binding.switch.apply {
            text = it.title

            align = when (it.align?.uppercase()) {
                "LEFT" -> AndesSwitchAlign.LEFT
                "RIGHT" -> AndesSwitchAlign.RIGHT
                else -> AndesSwitchAlign.LEFT
            }

            status = when (it.status?.uppercase()) {
                "UNCHECKED" -> AndesSwitchStatus.UNCHECKED
                "CHECKED" -> AndesSwitchStatus.CHECKED
                else -> AndesSwitchStatus.UNCHECKED
            }

            type = when (it.type?.uppercase()) {
                "ENABLED" -> AndesSwitchType.ENABLED
                "DISABLED" -> AndesSwitchType.DISABLED
                else -> AndesSwitchType.ENABLED
            }

            // Only TOP and CENTER are recognised, so a value such as "bottom" also ends up as
            // CENTER.
            verticalAlign = when (it.verticalAlign?.uppercase()) {
                "TOP" -> AndesSwitchVerticalAlign.TOP
                "CENTER" -> AndesSwitchVerticalAlign.CENTER
                else -> AndesSwitchVerticalAlign.CENTER
            }

            setTitleNumberOfLines(3)

            visibility = VISIBLE

            // The status set above is applied before this listener is registered. After that,
            // every status change the switch reports is copied into switchStatus so that the click
            // handlers in render read it.
            setOnStatusChangeListener(object : b {
                override fun x3(andesSwitch: AndesSwitchStatus) {
                    this@ModalWithSwitchScreen.switchStatus = andesSwitch
                }
            })
        }
    } ?: Unit

    /**
     * The title is parsed as HTML in legacy mode. A null title leaves the title view untouched.
     */
    private fun setupTitle(title: String?): Unit = title?.let {
        binding.title.apply {
            text = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY)
            visibility = VISIBLE
        }
    } ?: Unit

    fun render(
        attrs: ModalWithSwitchAttrs,
        onButtonClickListener: ListenerCallback,
    ) {
        with(binding) {
            // With no icon, imgIcon is neither loaded nor made visible.
            attrs.icon?.let {
                imgIcon.loadCanvasIcon(it)
                imgIcon.visibility = VISIBLE
            }

            setupTitle(attrs.title)
            setupSteps(attrs.steps)
            setupInfo(attrs.message)

            // A null buttons list leaves buttonsList untouched. An empty list gets an adapter but
            // is set to GONE.
            attrs.buttons?.let { actionButtons ->
                buttonsList.apply {
                    // ButtonsAdapter reports only ctaEvent and trackAttrs, so the current
                    // switchStatus is inserted as the middle argument when the click happens.
                    adapter = ButtonsAdapter(actionButtons) { ctaEvent, trackAttrs ->
                        onButtonClickListener.invoke(ctaEvent, switchStatus, trackAttrs)
                    }
                    // LinearLayoutManager with only a context lays the buttons out vertically.
                    layoutManager = LinearLayoutManager(context)
                    visibility = if (actionButtons.isNotEmpty()) VISIBLE else GONE
                }
            }

            // closeButton is read whether or not the modal is closeable, but its action is wired
            // only when isCloseableModal is true.
            val isCloseableModal = attrs.isCloseableModal
            val closeAction = attrs.closeButton
            if (isCloseableModal) {
                closeButton.setOnClickListener {
                    // Close uses the same callback as the buttons, with the close action's
                    // ctaEvent and analytics and the current switch status.
                    onButtonClickListener.invoke(closeAction.ctaEvent, switchStatus, closeAction.analytics)
                }
                closeButton.visibility = VISIBLE
            }

            setupSwitch(attrs.switch)
        }
    }
}
