/*
 * Ties the NFC status watcher to the button's window attachment: attaching refreshes the status
 * and detaching stops the watcher, so every reattach refreshes again.
 */
package com.quanerex.android.cardsminicard.cardwidget.card.sectionresolver.sections.button

import android.view.View
import com.quanerex.android.commons.logging.Log

class NfcStatusAttachListener(val nfcButtonSection: NfcButtonSection) :
    View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        nfcButtonSection.nfcStatus.refresh()
    }

    override fun onViewDetachedFromWindow(view: View) {
        Log.debug("NfcStatusButton")
        nfcButtonSection.nfcStatus.stop()
    }

}
