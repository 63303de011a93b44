package com.quanerex.android.mp3.components.modal

import androidx.constraintlayout.compose.f

/**
 * Groups one reference per placed modal element so they travel together.
 */
private data class ConstraintRefs(
    val parentTop: f,
    val pager: f,
    val pagerIndicator: f,
    val buttonGroup: f,
    val closeButton: f
)
