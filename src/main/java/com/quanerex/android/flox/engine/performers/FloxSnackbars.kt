package com.quanerex.android.flox.engine.performers

import com.google.android.material.snackbar.Snackbar
import java.lang.ref.WeakReference

/** The snackbar flox showed last, so that "hide_snackbar" can close it. */
internal object FloxSnackbars {
    var current: WeakReference<Snackbar>? = null
}
