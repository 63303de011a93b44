package com.quanerex.android.mp3.components.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.errorhandler.v2.core.model.ScreenConfig
import kotlin.reflect.KClass
import android.annotation.SuppressLint
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * Sealed class to represent the ViewState of a Fuji Screen. Is mandatory to implement and have a State
 * representation for the information shown by the View.
 * <STATE> State of information shown by view. Depending on the State and ViewState type we want
 * different things displayed
 * @property FujiViewState.Loading Loading state will be shown with a Loading indicator.
 * @property FujiViewState.Ready Ready state will be shown with the view representation of the Component state.
 * @property FujiViewState.Pending Pending state should have Ready content but with some indication
 * that a process is ongoing.
 * @property FujiViewState.Error Constructor that takes the component state to recover if desired.
 */
sealed class FujiViewState<STATE> {

    @Immutable
    data class Loading<STATE>(val state: STATE? = null) : FujiViewState<STATE>()
    @Immutable
    data class Ready<STATE>(val state: STATE) : FujiViewState<STATE>()
    @Immutable
    data class Pending<STATE>(val state: STATE) : FujiViewState<STATE>()
    class Error<STATE> (
        val source: Source,
        val data: Data,
        val state: STATE? = null
    ) : FujiViewState<STATE>() {

        /**
         * The throwable is wrapped as Source.Error.
         */
        constructor(
            throwable: Throwable,
            data: Data,
            state: STATE? = null,
        ) : this(
            source = Source.Error(throwable),
            data = data,
            state = state
        )

        /**
         * The screen config is wrapped as Source.Custom.
         */
        constructor(
            screenConfig: ScreenConfig,
            data: Data,
            state: STATE? = null
        ) : this(
            source = Source.Custom(screenConfig),
            data = data,
            state = state
        )

        /**
         * Error is not a data class, so copy is written by hand and equals compares by reference:
         * two Errors with equal fields are not equal.
         */
        fun copy(
            source: Source = this.source,
            data: Data = this.data,
            state: STATE? = this.state
        ): Error<STATE> = Error(source, data, state)

        @Immutable
        data class Data(
            val code: Int,
            val action: Action? = null,
            val detail: String? = null,
            val customData: Map<String, String>? = null,
            val applicationId: String? = null,
            val statusCode: Int? = null,
            val xRequestId: String? = null
        ) {
            // Delegates with detail null; the remaining fields take their defaults.
            constructor(
                code: Int,
                action: Action? = null
            ) : this(code, action, null)
        }
        /**
         * Equality includes the event lambda, so two Actions with the same text but separately
         * created lambdas are not equal.
         */
        @Immutable
        data class Action(
            internal val textSource: TextSource,
            val event: () -> Unit
        ) {
            @Immutable
            sealed interface TextSource {
                data class Res(val textRes: Int) : TextSource
                data class Value(val text: String) : TextSource
            }

            constructor(
                textRes: Int,
                event: () -> Unit
            ) : this(TextSource.Res(textRes), event)

            constructor(
                text: String,
                event: () -> Unit
            ) : this(TextSource.Value(text), event)
        }

        /**
         * Source is not sealed, so a when over it needs an else branch.
         */
        @Immutable
        interface Source {
            data class Error(val throwable: Throwable) : Source
            data class Custom(val screenConfig: ScreenConfig) : Source
        }
    }

    /**
     * Utility to check nullable state received
     */
    fun getOrNull(): STATE? {
        // Error yields null even when it carries a state; read state on the Error itself to get
        // it.
        return when (this) {
            is Loading -> state
            is Ready -> state
            is Pending -> state
            is Error -> null
        }
    }

    /**
     * Mapping function to modify a content state of either Loading, Pending or Ready. It maintains the type of State
     * while applying the mapping function to modify the content.
     * @param transform Function that takes the current State for the ViewState and allows
     *  to return the needed content modification
     *  @return FujiViewState state of either Loading, Pending or Ready where the content is modified and
     *  the snapshot of State at the time of creating the lambda is not affected. Error returns the same instead of
     *  failing.
     */
    fun map(
        transform: (State: STATE) -> STATE
    ): FujiViewState<STATE> = when (this) {
        is Loading -> {
            // Only Loading and Pending are guarded here; an exception thrown by transform on Ready
            // reaches the caller. Only Exception is caught, so a thrown Error still escapes.
            try {
                // A null state skips transform entirely and gives Loading(null).
                Loading(state?.let(transform))
            } catch (ex: Exception) {
                // The message names the state class and the view state, e.g. "Error while trying
                // to use in map Foo in Pending state"; a Loading with null state reads "Error
                // while trying to use in map null Loading state".
                AppMonitoring.errorTracking.addCustomError(
                    TrackableException(
                        "Error while trying to use in map " +
                            "${getOrNull()?.let { "${it::class.simpleName} in" }} ${this::class.simpleName} state",
                        ex
                    )
                )
                // The catch yields null, so the elvis below returns this and a failed transform
                // leaves the Loading state unchanged instead of throwing. Loading(...) itself is
                // never null, so only a caught failure reaches that fallback.
                null
            } ?: this
        }

        is Pending -> {
            try {
                Pending(transform(state))
            } catch (ex: Exception) {
                AppMonitoring.errorTracking.addCustomError(
                    TrackableException(
                        "Error while trying to use in map " +
                            "${getOrNull()?.let { "${it::class.simpleName} in" }} ${this::class.simpleName} state",
                        ex
                    )
                )
                // Same fallback as Loading: on failure the original Pending is kept.
                null
            } ?: this
        }

        is Ready -> Ready(transform(state))
        is Error -> this
    }

    /**
     * Applies action block to current state when new state is content (Loading, Pending or Ready)
     * @param action Behavior to be applied when current state conforms with desired type.
     * @return Current State to be able to chain other uses of functions.
     */
    fun onContent(
        action: (state: STATE) -> Unit
    ): FujiViewState<STATE> {
        // A Loading without state does not call action, unlike onLoading, which hands the null
        // over.
        when (this) {
            is Loading ->
                state?.let { action(it) }

            is Ready ->
                action(state)

            is Pending ->
                action(state)
            // Error
            else -> Unit
        }
        // Returning this lets calls chain, e.g. state.onContent { }.onError { }.
        return this
    }

    /**
     * Applies action block when error state received
     * @param action Behavior to be applied when current state is error.
     * @return Current State to be able to chain functions
     */
    fun onError(
        action: (error: Error<STATE>) -> Unit
    ): FujiViewState<STATE> {
        when (this) {
            is Error -> action(this)
            else -> Unit
        }
        return this
    }

    /**
     * Applies action block when new state is Loading state. Usage should be as a "offset" between other common states
     * @param action Behavior to be applied when current state conforms with desired type.
     * @return Current State to be able to chain functions
     */
    @Suppress("UNCHECKED_CAST")
    fun onLoading(
        action: (state: STATE) -> Unit
    ): FujiViewState<STATE> {
        when (this) {
            // The state is handed over as is, even when it is null
            is Loading ->
                action(state as STATE)
            // Ready, Pending, Error
            else -> Unit
        }
        return this
    }

    /**
     * Applies action block when new state is Pending state. This state should have Ready content but with some
     * indication that a process is ongoing.
     * @param action Behavior to be applied when current state conforms with desired type.
     * @return Current State to be able to chain functions
     */
    fun onPending(
        action: (state: STATE) -> Unit
    ): FujiViewState<STATE> {
        when (this) {
            is Pending ->
                action(state)
            // Ready, Loading, Error
            else -> Unit
        }
        return this
    }

    /**
     * Applies action block when new state is Ready state. This is the default state where the View should be
     * shown with content available
     * @param action Behavior to be applied when current state conforms with desired type.
     * @return Current State to be able to chain functions
     */
    fun onReady(
        action: (state: STATE) -> Unit
    ): FujiViewState<STATE> {
        when (this) {
            is Ready ->
                action(state)
            // Loading, Pending, Error
            else -> Unit
        }
        return this
    }

    /**
     * Recover from an error state. If the current state is anything but an [Error] it will do nothing
     * @return Returns State to maintain enclosing class logic
     */
    fun recover(
        action: (errorState: Error<STATE>) -> FujiViewState<STATE>
    ): FujiViewState<STATE> = when (this) {
        is Error -> action.invoke(this)
        else -> this
    }

    companion object {

        @Composable
        fun get() = LocalFujiViewState.current

        /**
         * Falls back to defaultValue only when get() returns null.
         */
        @Composable
        fun getOrDefault(defaultValue: KClass<out FujiViewState<*>> = Ready::class) =
            get() ?: defaultValue
    }
}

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
                throwable = Throwable("Cannot map a LocalFujiViewState because of unknown Error."),
                data = FujiViewState.Error.Data(-1)
            )
        else -> throw IllegalStateException(
            "FujiViewState $this not available to be wrapped"
        )
    }
}
