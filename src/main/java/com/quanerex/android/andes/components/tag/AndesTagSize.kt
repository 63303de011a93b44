package com.quanerex.android.andes.components.tag

/** The tag's size under the name the dropdown uses. */
internal typealias AndesTagSize = AndesTagSize2
