/*
 * Builds, only when invoked, the error text for a ResourceHashesEntry that failed to deserialize,
 * inserting the given model string with US formatting.
 */
package com.quanerex.android.app_monitoring.sessionreplay.internal.resources

import java.util.Locale

internal class DeserializeErrorMessage(private val model: String) : () -> String {

    override fun invoke(): String =
        String.format(
            Locale.US,
            "Error while trying to deserialize the ResourceHashesEntry: %s",
            model
        )
}
