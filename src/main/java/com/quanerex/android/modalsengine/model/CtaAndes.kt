/*
 * Pairs a call to action's text with a deeplink string; neither field may be null.
 */
package com.quanerex.android.modalsengine.model

data class CtaAndes(val text: String, val deeplink: String)
