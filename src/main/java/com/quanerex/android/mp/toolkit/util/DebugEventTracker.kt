/*
 * Builds the debug event that is reported when a tap or event has no event data, and decides
 * whether that reporting applies. findFirstAppStackElement picks the calling frame by skipping
 * given class names and framework or toolkit package prefixes. buildDebugEventMap turns that frame
 * and the raw stack into a nested map. isEventDataFrictionEnabled gates the flow by path and by a
 * remote feature flag.
 */
package com.quanerex.android.mp.toolkit.util

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

object DebugEventTracker {

    /**
     * A frame is skipped when its class name starts with any of these prefixes.
     */
    val excludedPackagePrefixes = listOf(
        "java.",
        "kotlin.",
        "sun.",
        "android.",
        "com.quanerex.android.melidata",
        "com.quanerex.android.mp.toolkit",
        "com.quanerex.android.mp.analytics",
        "kotlinx.coroutines",
        "androidx.compose.ui.platform.AndroidUiDispatcher"
    )

    /**
     * Paths for which isEventDataFrictionEnabled always returns false.
     */
    val ignoredPaths = listOf("/wallet_home/home/pull")

    /**
     * When matchedStackElement is null, the caller fields become "unknown" and the line becomes
     * -1. Only the first three frames of fullStack are joined into the trace string, and the
     * timestamp is taken at the moment of the call.
     */
    fun buildDebugEventMap(
        originalPath: String,
        deeplink: String?,
        matchedStackElement: StackTraceElement?,
        fullStack: Array<StackTraceElement>
    ): Map<String, Any> {
        val callerClass = matchedStackElement?.className ?: "unknown"
        val callerMethod = matchedStackElement?.methodName ?: "unknown"
        val callerFile = matchedStackElement?.fileName ?: "unknown"
        val callerLine = matchedStackElement?.lineNumber ?: -1

        return mutableMapOf(
            "path" to originalPath,
            "style" to "debug",
            "id" to "tap_or_event_without_event_data",
            "message" to "Tap or event without event data",
            "attributable_to" to "mercadopago",
            "extra_info" to mutableMapOf(
                "caller_class" to callerClass,
                "caller_method" to callerMethod,
                "caller_file" to callerFile,
                "caller_line" to callerLine,
                "deeplink" to (deeplink ?: "unknown"),
                "full_stack_trace" to fullStack
                    .take(3)
                    .joinToString("\n") {
                        "  at ${it.className}.${it.methodName}(${it.fileName}:${it.lineNumber})"
                    },
                "timestamp" to System.currentTimeMillis(),
            ),
            "session_id" to "not_apply"
        )
    }

    // First frame whose class is neither excluded nor inside a framework or toolkit package
    fun findFirstAppStackElement(
        excludeClassNames: Array<String>,
        stackTrace: Array<StackTraceElement>
    ): StackTraceElement? {
        val excluded = excludeClassNames.toSet()
        // Returns null when the stack is empty or every frame is filtered out. For example, a
        // kotlin.collections frame is skipped, and the first frame from an app package outside the
        // prefixes is returned.
        return stackTrace.firstOrNull { el ->
            val cls = el?.className
            cls !in excluded && excludedPackagePrefixes.none { cls?.startsWith(it) == true }
        }
    }

    /**
     * The ignored-path check runs first, so the flag is never queried for ignored paths. An
     * unknown flag counts as false.
     */
    fun isEventDataFrictionEnabled(path: String) =
        path !in ignoredPaths && FeatureFlagChecker.isFeatureEnabled("is_event_data_friction_enabled", false)
}
