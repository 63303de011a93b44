/*
 * Serializable holder for a single image source string.
 */
package com.quanerex.android.pricing_ui.model.message

import java.io.Serializable

class MessageImage(val source: String) : Serializable
