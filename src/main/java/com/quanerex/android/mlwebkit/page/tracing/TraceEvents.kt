package com.quanerex.android.mlwebkit.page.tracing

/**
 * The milestones a page marks on its traces. Each is recorded as a tag of the trace it happens in
 * (its name, with the time it happened).
 */
object TraceEvents {
    /** The fragment starts creating its view. */
    const val CreateViewEvent = "create_view"

    /** The fragment's view was created and the page is being set up. */
    const val ViewCreatedEvent = "view_created"

    /** The page's first url was validated and its load is issued. */
    const val LoadUrlEvent = "load_url"

    object Bridge {
        object Connection {
            /** The page starts waiting for its web app to connect to the bridge. */
            const val START = "bridge_connection_start"
        }
    }
}
