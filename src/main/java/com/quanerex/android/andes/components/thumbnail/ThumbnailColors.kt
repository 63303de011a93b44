package com.quanerex.android.andes.components.thumbnail

/** The thumbnail's colour hierarchy (loud, quiet, mute) under the name screens use. */
typealias ThumbnailColors = AndesThumbnailHierarchy
