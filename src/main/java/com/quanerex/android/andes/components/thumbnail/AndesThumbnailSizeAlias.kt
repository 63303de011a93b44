package com.quanerex.android.andes.components.thumbnail

/** The thumbnail's size under the name screens use. */
typealias AndesThumbnailSize2 = AndesThumbnailSize
