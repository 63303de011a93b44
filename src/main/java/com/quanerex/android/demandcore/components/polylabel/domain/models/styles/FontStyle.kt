/*
 * Two font style values, normal or italic, plus an empty companion object.
 */
package com.quanerex.android.demandcore.components.polylabel.domain.models.styles

enum class FontStyle { NORMAL, ITALIC; companion object }
