package com.quanerex.android.modal.utils

import android.graphics.drawable.Drawable

// Image provider for the skeleton content; it never loads a drawable.
internal fun placeholderContent(): suspend () -> Drawable? = { null }
