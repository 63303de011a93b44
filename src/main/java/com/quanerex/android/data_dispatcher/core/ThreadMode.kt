package com.quanerex.android.data_dispatcher.core

/**
 * The thread a subscriber receives its events on.
 */
enum class ThreadMode {
    /** The main thread: posted there, or run at once when published from it. */
    MAIN,

    /** A background thread of the dispatcher's pool. */
    BACKGROUND,

    /** The publishing thread, during the publish call. */
    CALLER,
}
