/*
 * Wraps a SingleSignOnIntentResultEvent in a new Bundle as a Serializable under
 * "single_sign_on_intent_result_event_key".
 */
package com.quanerex.android.authentication

import android.os.Bundle

internal class SingleSignOnBundleFactory {

    fun getBundle(event: SingleSignOnIntentResultEvent): Bundle {
        return Bundle().apply {
            putSerializable(
                "single_sign_on_intent_result_event_key",
                event
            )
        }
    }
}
