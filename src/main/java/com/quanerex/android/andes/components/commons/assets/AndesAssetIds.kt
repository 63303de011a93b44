package com.quanerex.android.andes.components.commons.assets

/**
 * Namespace of the design system's built-in vector assets. Each asset is an extension on this
 * object in its own file (for example `AndesAssetIds.getChevronLeft()`), built on first use and
 * cached.
 */
object AndesAssetIds
