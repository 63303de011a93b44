package com.quanerex.android.app_monitoring.meli_session_replay.model

/**
 * The recorded segment model of the session replay: the wireframes a screen is drawn with.
 */
class MobileSegment {

    /** One drawn element of a screen, in density-independent units. */
    sealed class Wireframe {
        abstract val id: Long
        abstract val x: Long
        abstract val y: Long
        abstract val width: Long
        abstract val height: Long

        /**
         * A web view: the replay shows the recorded web content, or [fallback] (the web
         * application's name) when there is none.
         */
        data class WebViewWireframe(
            override val id: Long,
            override val x: Long,
            override val y: Long,
            override val width: Long,
            override val height: Long,
            val accessibilityLabel: String? = null,
            val optionSelectorEnabled: Boolean = false,
            val fallback: String? = null,
        ) : Wireframe()
    }
}
