package com.quanerex.android.andes.components.badge

/**
 * The badge colour under the name the helper, pill and flox callers use: the same factories
 * (informative, positive, caution, negative, neutral, brand), Unspecified and merge.
 */
typealias AndesBadgeColor2 = AndesBadgeColor
