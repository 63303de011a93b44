/*
 * Start and end key pair; its empty companion object can receive extension functions.
 */
package com.quanerex.android.security.security_preferences.domain.model.dynvalueprop

data class OdrAnimationKeys(val startKey: String, val endKey: String) {
    companion object
}
