/*
 * Holds a nullable title resource and image name for a step's lower section.
 */
package com.quanerex.android.instore.ownboardingscanner.model

data class BottomSection(
    val title: Int?,
    val imageResourceName: String?,
)
