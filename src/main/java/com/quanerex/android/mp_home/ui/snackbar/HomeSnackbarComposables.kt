package com.quanerex.android.mp_home.ui.snackbar

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable

/**
 * Singleton composable callbacks for the Home snackbar. The rendering lives in
 * [SnackbarDataLambda] and [ContentBehindSnackbarLambda].
 */
object HomeSnackbarComposables {

    /** Snackbar data colored with the `textInverse` Fuji token on a dark surface. */
    val snackbarDataLambda: @Composable (SnackbarData) -> Unit = @Composable { data ->
        SnackbarDataLambda(data)
    }

    /** Placeholder content rendered behind the snackbar. */
    val contentBehindLambda: @Composable () -> Unit = @Composable {
        // Delegates to the object's invoke. Because it is a val on an object, the same lambda
        // instance is handed out every time.
        ContentBehindSnackbarLambda()
    }
}
