package com.quanerex.android.andes.components.thumbnail

/** The style local of the thumbnail, under the name the components import. */
val LocalAndesThumbnailStyle
    get() = ThumbnailStyleLocal.LocalAndesThumbnailStyle
