package com.quanerex.android.fuji.architecture.viewstate

/**
 * The state of a screen's content: loading (with the content shown meanwhile, if any), loaded,
 * loaded from cache, or failed (keeping the content it had, if any).
 */
sealed class ViewState<out T> {

    abstract val data: T?

    /** The states a screen draws by itself instead of its content: loading and error. */
    sealed interface ViewStateItem

    data class Loading<out T>(override val data: T? = null) : ViewState<T>(), ViewStateItem

    data class Success<out T>(override val data: T) : ViewState<T>()

    data class Cached<out T>(override val data: T) : ViewState<T>()

    data class Error<out T>(val throwable: Throwable, override val data: T? = null) : ViewState<T>(), ViewStateItem

    fun dataOrNull(): T? = data
}
