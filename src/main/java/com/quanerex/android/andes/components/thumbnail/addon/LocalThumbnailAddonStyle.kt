package com.quanerex.android.andes.components.thumbnail.addon

/** The style local of the thumbnail addon, under the name the components import. */
val LocalThumbnailAddonStyle
    get() = AndesThumbnailAddonLocal.LocalThumbnailAddonStyle
