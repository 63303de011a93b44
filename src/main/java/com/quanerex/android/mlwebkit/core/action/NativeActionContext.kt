package com.quanerex.android.mlwebkit.core.action

/**
 * Where a native action may run: the set of WebKit hosts (page, component, ...) that offer it.
 * Contexts combine with [plus], so an action can be offered by several hosts at once.
 */
class NativeActionContext private constructor(val contexts: Set<String>) {

    operator fun plus(other: NativeActionContext): NativeActionContext =
        NativeActionContext(contexts + other.contexts)

    fun combine(other: NativeActionContext): NativeActionContext = plus(other)

    override fun equals(other: Any?): Boolean = other is NativeActionContext && other.contexts == contexts

    override fun hashCode(): Int = contexts.hashCode()

    override fun toString(): String = "NativeActionContext$contexts"

    companion object {
        private fun of(name: String) = NativeActionContext(setOf(name))

        @JvmField val DEFAULT = of("default")
        @JvmField val PAGE = of("page")
        @JvmField val COMPONENT = of("component")
        @JvmField val WEBVIEW = of("webview")
        @JvmField val MELIDATA = of("melidata")
        @JvmField val MAIN = of("main")
        @JvmField val ALL = of("all")
        @JvmField val SHARED = of("shared")
        @JvmField val NATIVE_PAGE = of("native_page")
        @JvmField val COORPER = of("coorper")
        @JvmField val EXTENSION = of("extension")
        @JvmField val PRIMARY = of("primary")
        @JvmField val SECONDARY = of("secondary")
        @JvmField val HEADER = of("header")
        @JvmField val MENU = of("menu")
        @JvmField val SHARE_CONTEXT = of("share")
        @JvmField val NATIVE_API_CONTEXT = of("native_api")
        @JvmField val HEADLESS = of("headless")
        @JvmField val CONFIGURATION_BASED = of("configuration_based")
    }
}
