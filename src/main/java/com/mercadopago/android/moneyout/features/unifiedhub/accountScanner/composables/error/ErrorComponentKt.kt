/*
 * Shows a full-screen Android view, with a crossfade, only while the state is an ErrorState, and
 * hides it for any other state, including null. Each composition copies the state into two
 * remembered holders: a visibility flag that drives Crossfade, and the latest exception. That
 * exception holder and onRetry are handed to DispatchingLambda, which serves as the AndroidView
 * factory.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.error

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.DispatchingLambda
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation.status.AccountErrorState

@Composable
fun ErrorViewComponent(state: AccountErrorState?, onRetry: () -> Unit) {
    val errorVisible = remember {
        mutableStateOf(false)
    }

    val exceptionError = remember {
        mutableStateOf(Exception())
    }

    when (state) {
        is AccountErrorState.ErrorState -> {
            errorVisible.value = true
            exceptionError.value = state.exception
        }
        else -> {
            // The last exception is left in place, so the view that is fading out keeps it.
            errorVisible.value = false
        }
    }

    Crossfade(errorVisible.value) {
        if (it) {
            // remember(onRetry) builds a new factory only when the retry callback changes.
            AndroidView(
                factory =  remember(onRetry) { DispatchingLambda(onRetry, exceptionError, 1) } ,
                modifier = Modifier.fillMaxSize())
        }
    }

}
