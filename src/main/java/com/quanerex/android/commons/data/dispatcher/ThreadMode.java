package com.quanerex.android.commons.data.dispatcher;

/**
 * The thread a {@link Subscriber} receives its events on.
 */
public enum ThreadMode {
    /** The main thread: posted there, or run at once when posted from it. */
    MAIN,
    /** A background thread of the engine's pool. */
    BACKGROUND,
    /** The posting thread, during the post call. */
    CALLER
}
