/*
 * Carries the package prefixes from a ProjectConfig into a config object. The ProjectConfig
 * constructor rejects a null or empty project identifier, and the outer constructor rejects a null
 * ProjectConfig.
 */
package com.quanerex.android.commons.crashtracking;

import java.util.List;
import java.util.Objects;

public final class CrashTrackingConfig {

    public final List<String> packagePrefixes;

    public CrashTrackingConfig(final ProjectConfig projectConfig) {
        Objects.requireNonNull(projectConfig);
        // Holds the same list reference as the ProjectConfig, so later changes to that list show
        // through here.
        this.packagePrefixes = projectConfig.packagePrefixes;
    }

    public static class ProjectConfig {

        public final List<String> packagePrefixes;

        public ProjectConfig(final String projectIdentifier, final List<String> packagePrefixes) {
            if (projectIdentifier == null || projectIdentifier.isEmpty()) {
                throw new IllegalArgumentException("projectIdentifier can't be null");
            }
            // A null prefix list is accepted and stored as is.
            this.packagePrefixes = packagePrefixes;
        }
    }
}
