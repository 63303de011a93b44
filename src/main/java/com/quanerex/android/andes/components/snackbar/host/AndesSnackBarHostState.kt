package com.quanerex.android.andes.components.snackbar.host

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume

/**
 * State of the snackbar that an AndesSnackBar shows. [showSnackBar] puts a snackbar up and
 * suspends until it is dismissed (by the snackbar's own timer, its dismiss action or [dismiss]);
 * calls made while one is showing wait their turn.
 */
@Stable
class AndesSnackBarHostState {

    private val mutex = Mutex()

    /** The snackbar showing now, or null. */
    var currentSnackBar: SnackbarData? by mutableStateOf(null)
        private set

    /** The same as [currentSnackBar]. */
    val currentSnackbarData: SnackbarData?
        get() = currentSnackBar

    /** Shows a snackbar and suspends until it is dismissed. */
    suspend fun showSnackBar(): SnackbarResult = mutex.withLock {
        try {
            suspendCancellableCoroutine<SnackbarResult> { continuation ->
                currentSnackBar = SnackbarDataImpl(continuation)
            }
        } finally {
            currentSnackBar = null
        }
    }

    /** The same as [showSnackBar]. */
    suspend fun showSnackbar(): SnackbarResult = showSnackBar()

    /** Dismisses the snackbar showing now, if any. */
    fun dismiss() {
        currentSnackBar?.dismiss()
    }

    /** How a shown snackbar ended. */
    enum class SnackbarResult { Dismissed, ActionPerformed }

    /** The snackbar showing now: it ends by a dismiss or by its action. */
    @Stable
    interface SnackbarData {
        fun dismiss()
        fun performAction()

        /** The same as [dismiss]. */
        fun resumeDismissed() = dismiss()
    }

    /** A shown snackbar, resuming the [showSnackBar] call that put it up when it ends. */
    class SnackbarDataImpl(
        private val continuation: CancellableContinuation<SnackbarResult>,
    ) : SnackbarData {
        override fun dismiss() {
            if (continuation.isActive) continuation.resume(SnackbarResult.Dismissed)
        }

        override fun performAction() {
            if (continuation.isActive) continuation.resume(SnackbarResult.ActionPerformed)
        }
    }
}

