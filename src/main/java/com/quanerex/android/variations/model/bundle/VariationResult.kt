/*
 * Reads the item list, callback id and optional payload back out of a result Intent, using the key
 * constants in its companion object.
 */
package com.quanerex.android.variations.model.bundle

import android.content.Intent

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
class VariationResult(intent: Intent) : Serializable {

    val variationResults: ArrayList<BundleItem>?
    val callbackId: String?
    val payload: Serializable?

    init {
        // Yields null when the extra is absent, since the cast targets a nullable list.
        variationResults = intent.getSerializableExtra(VARIATIONS_RESULT) as ArrayList<BundleItem>?
        callbackId = intent.getStringExtra(CALLBACK_ID_RESULT)
        payload = intent.getSerializableExtra(PAYLOAD_RESULT)
    }

    companion object {
        const val VARIATIONS_RESULT = "VARIATIONS_RESULT"
        const val CALLBACK_ID_RESULT = "CALLBACK_ID_RESULT"
        const val PAYLOAD_RESULT = "PAYLOAD_RESULT"
    }
}
