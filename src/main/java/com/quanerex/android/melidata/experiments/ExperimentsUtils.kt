/*
 * Decides whether the current app version reaches a feature's minimum version by comparing dotted
 * version strings as integers, part by part. Two scanners split the strings on dots and walk their
 * shared numeric parts until one part differs. If all shared parts are equal, only the next
 * leftover part of either version is looked at.
 */
package com.quanerex.android.melidata.experiments

import java.util.Scanner

public object ExperimentsUtils {

    /**
     * Evaluates if a feature is enabled by its minimum version
     *
     * @param featureEnabledVersion The minimum version from which the feature is enabled
     * @param currentVersion The current app version
     */
    @JvmStatic
    public fun isFeatureEnabledByVersion(featureEnabledVersion: String, currentVersion: String): Boolean =
        if (featureEnabledVersion.isNotEmpty() && currentVersion.isNotEmpty()) {
            // use closes both scanners once the comparison returns.
            Scanner(currentVersion).use { scannerCurrentVersion ->
                Scanner(featureEnabledVersion).use { scannerEnabledVersion ->
                    scannerCurrentVersion.useDelimiter("\\.")
                    scannerEnabledVersion.useDelimiter("\\.")

                    // Starts as true, so versions that are fully equal count as enabled.
                    var result = true
                    var decided = false

                    // Parts are compared left to right. Current 2.10.0 against minimum 2.9.5 stops
                    // at 10 > 9 and returns true. The loop also ends at the first part that is not
                    // an integer in either string.
                    while (scannerCurrentVersion.hasNextInt() && scannerEnabledVersion.hasNextInt()) {
                        val currentValue = scannerCurrentVersion.nextInt()
                        val enabledValue = scannerEnabledVersion.nextInt()
                        if (currentValue < enabledValue) {
                            result = false
                            decided = true
                            break
                        } else if (currentValue > enabledValue) {
                            result = true
                            decided = true
                            break
                        }
                    }

                    // When all shared parts are equal, a remaining non-zero part decides
                    if (!decided) {
                        // Only the first leftover part is checked. 1.2.1 against 1.2 gives true,
                        // 1.2 against 1.2.0 stays true, and 1.2 against 1.2.3 gives false.
                        if (scannerCurrentVersion.hasNextInt() && scannerCurrentVersion.nextInt() != 0) {
                            result = true
                        } else if (scannerEnabledVersion.hasNextInt() && scannerEnabledVersion.nextInt() != 0) {
                            result = false
                        }
                    }

                    result
                }
            }
        } else {
            // If either string is empty, the feature is treated as disabled.
            false
        }
}
