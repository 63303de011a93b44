/*
 * Handles a tap on an input section's paste control. It reads the clipboard text, puts the input
 * into its indeterminate state, and sends a PasteAction to onUserEvent. The action carries the
 * section's deeplink, stack flag and paste parameter key, the pasted value and the tracking data.
 * Clicks pass through the ClickThrottle supplied by the holder.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.sections

import android.view.View
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.sections.entity.Section
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.sections.entity.SectionAction
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.sections.entity.SectionType
import com.quanerex.android.singleplayer.billpayments.common.ui.DebouncedClickListener
import com.quanerex.android.singleplayer.billpayments.webview.nativeactions.ClipboardTextReader
import com.quanerex.android.singleplayer.billpayments.webview.nativeactions.DefaultNativeAction
import com.quanerex.android.singleplayer.billpayments.webview.utils.DefaultWebViewUtils

class PasteActionClickHandler(
    private val holder: InputSectionViewHolder,
    private val onUserEvent: (SectionAction) -> Unit,
    private val section: Section.InputSection,
    throttle: DebouncedClickListener.ClickThrottle,
) : DebouncedClickListener(throttle) {
    /**
     * Called through DebouncedClickListener, so it runs only when the shared throttle lets the
     * click through.
     */
    override fun onSafeClick(view: View) {
        // A new reader is built on each tap and is given the view's context below.
        val clipboardTextReader = ClipboardTextReader(DefaultWebViewUtils, DefaultNativeAction)
        val value = clipboardTextReader.readClipboardText(view.context)
        // The input enters its indeterminate state before the event is sent, so it is already
        // showing when onUserEvent runs.
        holder.binding.input.setIndeterminate()
        val pasteAction = SectionAction.PasteAction(
            sectionType = SectionType.INPUT,
            deeplink = section.deeplink,
            removeFromStack = section.removeFromStack,
            pasteParamKey = section.pasteAction.pasteParamKey,
            pastedValue = value,
            tracking = section.pasteAction.tracking,
        )

        // The handler calls onUserEvent and then returns; it does not clear the indeterminate
        // state.
        onUserEvent(pasteAction)
    }
}
