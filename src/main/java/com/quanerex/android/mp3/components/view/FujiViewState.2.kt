package com.quanerex.android.mp3.components.view

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import kotlin.reflect.KClass

/**
 * Use this composition local when you want to receive
 * changes only if the fuji view state changes.
 *
 * This composition local holds the `KClass` of the FujiViewState.
 * Is compared against the view states Ready, Pending, Loading and Error
 * and gives you a comprehensive API. `isLoading`, `isError`, etc.
 */
@SuppressLint("ComposeCompositionLocalUsage")
val LocalFujiViewState: ProvidableCompositionLocal<KClass<out FujiViewState<*>>?> =
    compositionLocalOf { null }

/**
 * Provider for the LocalFujiViewState.
 * This should be used on the top of the container view.
 */
@Composable
fun FujiViewStateProvider(
    kc: KClass<out FujiViewState<*>>?,
    content: @Composable () -> Unit
) {
    // Only the class is provided, so going from Ready(a) to Ready(b) leaves the provided value
    // equal and readers of LocalFujiViewState do not recompose; only a change of state kind does.
    // A null kc makes every isX helper return false.
    CompositionLocalProvider(LocalFujiViewState provides kc) {
        content()
    }
}

/**
 * Helper function to simplify isLoading checks.
 *
 * ```
 * val vs = LocalFujiViewState.current
 * val isLoading = vs.isLoading()
 * ```
 *
 * @return true if the view state is FujiViewState.Loading, false otherwise.
 */
internal fun KClass<out FujiViewState<*>>?.isLoading(): Boolean =
    this == FujiViewState.Loading::class

/**
 * Helper function to simplify isError checks.
 *
 * ```
 * val vs = LocalFujiViewState.current
 * val isError = vs.isError()
 * ```
 *
 * @return true if the view state is FujiViewState.Error, false otherwise.
 */
internal fun KClass<out FujiViewState<*>>?.isError(): Boolean =
    this == FujiViewState.Error::class

/**
 * Helper function to simplify isReady checks.
 *
 * ```
 * val vs = LocalFujiViewState.current
 * val isReady = vs.isReady()
 * ```
 *
 * @return true if the view state is FujiViewState.Ready, false otherwise.
 */
internal fun KClass<out FujiViewState<*>>?.isReady(): Boolean =
    this == FujiViewState.Ready::class

/**
 * Helper function to simplify isPending checks.
 *
 * ```
 * val vs = LocalFujiViewState.current
 * val isPending = vs.isPending()
 * ```
 *
 * @return true if the view state is FujiViewState.Pending, false otherwise.
 */
internal fun KClass<out FujiViewState<*>>?.isPending(): Boolean =
    this == FujiViewState.Pending::class

/**
 * Method utility to wrap a value in a FujiViewState by passing the KClass<FujiViewState<*>>
 *
 * @receiver View State to wrap the value.
 * @param value Value wrapped by a FujiViewState.
 *
 * @return Instance of the LocalFujiViewState ready to be passed to components.
 *
 * @throws IllegalStateException If the KClass is not one of Ready, Pending, Loading or Error.
 */
@SuppressLint("ComposeUnstableReceiver")
@Composable
internal fun <T> KClass<out FujiViewState<*>>.wrap(
    value: T
): FujiViewState<T> {
    // Matching is by exact class equality, so only these four classes are accepted and any other
    // class throws. A null from LocalFujiViewState must be handled before calling, since the
    // receiver is non-null.
    return when (this) {
        FujiViewState.Ready::class -> FujiViewState.Ready(value)
        FujiViewState.Pending::class -> FujiViewState.Pending(value)
        FujiViewState.Loading::class -> FujiViewState.Loading(value)
        // The value is dropped for Error; the result carries a generic Throwable and Data(-1),
        // because the KClass keeps no cause or metadata.
        FujiViewState.Error::class ->
            /* In this case, we know that the FujiViewState is an error but we are unaware
             of the reason or metaData.
            */
            FujiViewState.Error(
                error = Throwable("Cannot map a LocalFujiViewState because of unknown Error."),
                metaData = FujiViewState.Error.Data(-1)
            )
        else -> throw IllegalStateException(
            "FujiViewState $this not available to be wrapped"
        )
    }
}
