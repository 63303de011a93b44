/*
 * Text built from a list of parts; the list is a var and can be replaced later.
 */
package com.quanerex.android.pricing_ui.model

import java.io.Serializable

class Part(var textParts: List<TextPart>) : Serializable
