/*
 * Binds an input section. It shows the label in a disabled description view, sets up an optional
 * paste action on the input field, and installs a focus listener that reports events through
 * onUserEvent. The paste action is set up once on bind and again each time the lifecycle owner
 * found for the input resumes. Every paste handler made here shares one ClickThrottle, so paste
 * taps are throttled across rebuilds.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.sections

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.quanerex.android.merch_realestates.dismisscontent.utils.DismissViewUtils
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.sections.entity.Section
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.sections.entity.SectionAction
import com.quanerex.android.singleplayer.billpayments.common.ui.DebouncedClickListener
import com.quanerex.android.singleplayer.billpayments.databinding.UnifiedBottomsheetInputSectionBinding
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType

class InputSectionViewHolder(
    val binding: UnifiedBottomsheetInputSectionBinding,
) : SectionViewHolder(binding.root) {
    companion object {
        private const val DEFAULT_VALUE = 0
    }
    private val clickHandler = DebouncedClickListener.ClickThrottle()

    override fun bind(section: Section, onUserEvent: (SectionAction) -> Unit) {
        section as Section.InputSection
        binding.run {
            description.text = section.label
            // The description is for display only and is disabled here on every bind.
            description.isEnabled = false

            // Refresh the paste action every time the screen comes back to the foreground
            DismissViewUtils.findLifecycleOwner(input)?.lifecycle?.addObserver(
                object : DefaultLifecycleObserver {
                    override fun onResume(owner: LifecycleOwner) {
                        setupPasteAction(section, onUserEvent)
                    }
                },
            )
            // Sets up the paste action right away, because the resume callback fires only on a
            // later resume.
            setupPasteAction(section, onUserEvent)
            input.setOnFocusChangeListener(
                InputSectionFocusListener(
                    holder = this@InputSectionViewHolder,
                    onUserEvent = onUserEvent,
                    section = section,
                ),
            )
        }
    }

    /**
     * Each call clears the input text, so this also runs on every resume.
     */
    private fun setupPasteAction(section: Section.InputSection, onUserEvent: (SectionAction) -> Unit) {
        // With no pasteAction, nothing is cleared and no icon or action is installed.
        if (section.pasteAction == null) return
        binding.run {
            input.setText(null)
            // A new handler is made on each setup, but all of them share the clickHandler
            // instance.
            val pasteActionClick = PasteActionClickHandler(
                this@InputSectionViewHolder,
                onUserEvent,
                section,
                clickHandler,
            )

            // An icon wins over a label: pasteLabel is used only when pasteIcon is null.
            if (section.pasteAction.pasteIcon != null)
                input.setRightIcon(
                    drawableLoader = {
                        val provider = ResourceProvider.create(input.context)
                            .apply { resourceName = section.pasteAction.pasteIcon }
                            .build()
                        provider.addProviderType(ProviderType.REMOTE)
                        provider.execute()
                    },
                    listener = pasteActionClick,
                    preserveIcon = true,
                )
            else
                input.setAction(
                    section.pasteAction.pasteLabel,
                    pasteActionClick,
                )
        }
    }
}
