/*
 * Bundles an empty state's title, body, optional image, button label and button click action.
 */
package com.quanerex.android.mlwebkit.page.ui.emptystate

import android.graphics.drawable.Drawable

data class EmptyStateConfiguration(
    val title: String,
    val body: String,
    val image: Drawable?,
    val buttonAction: () -> Unit,
    val buttonText: String,
)
