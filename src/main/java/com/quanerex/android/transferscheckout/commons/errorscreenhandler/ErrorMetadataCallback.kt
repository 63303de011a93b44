package com.quanerex.android.transferscheckout.commons.errorscreenhandler

import com.bugsnag.android.Event
import com.bugsnag.android.OnErrorCallback

class ErrorMetadataCallback(private val screenName: String, private val repositoryKind: Int) : OnErrorCallback {
    /**
     * Both branches write the same two keys under "CustomMetadata" and differ only in the
     * Repository value. Returning true keeps the event so Bugsnag reports it.
     */
    override fun onError(event: Event) = when (repositoryKind) {
        // Add metadata to a particular error report
        // 0 tags Transfers Checkout, any other value tags MoneyOut
        0 -> {
            event.addMetadata("CustomMetadata", "Repository", "TransfersCheckout")
            event.addMetadata("CustomMetadata", "Screen", screenName)
            true // Save event
        }
        else -> {
            event.addMetadata("CustomMetadata", "Repository", "MoneyOut")
            event.addMetadata("CustomMetadata", "Screen", screenName)
            true
        }
    }
}
