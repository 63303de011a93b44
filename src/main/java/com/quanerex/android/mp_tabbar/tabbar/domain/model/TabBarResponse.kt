/*
 * Sealed tab bar response with two variants, each holding content and optional tracking, so a when
 * over it can be exhaustive.
 */
package com.quanerex.android.mp_tabbar.tabbar.domain.model

sealed interface TabBarResponse {

    val content: TabBarContent
    val tracking: TabBarTracking?

    data class Mp3(
        override val content: TabBarContent,
        override val tracking: TabBarTracking? = null,
    ) : TabBarResponse {
        companion object {
            /**
             * JvmStatic lets Java call this without Companion; tracking is kept and content
             * replaced.
             */
            @JvmStatic
            fun withContent(response: Mp3, content: TabBarContent): Mp3 =
                Mp3(content = content, tracking = response.tracking)
        }
    }

    data class Floating(
        override val content: TabBarContent,
        override val tracking: TabBarTracking? = null,
    ): TabBarResponse
}
