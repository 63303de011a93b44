/*
 * Immutable value that holds three integer limits, with equality, hashing and toString based on
 * those fields. The constructor checks no ranges, so zero or negative limits are stored as given.
 */
package com.quanerex.android.mp_search.search.engine.configurations;

import org.jetbrains.annotations.NotNull;

import unnamed.ToStringHelper;

public final class LocalAlgorithmConfigurations {
    public final int maxResults;
    public final int maxActionsMatchingTitle;
    public final int maxCharactersStartWith;

    public LocalAlgorithmConfigurations(int maxResults, int maxActionsMatchingTitle, int maxCharactersStartWith) {
        this.maxResults = maxResults;
        this.maxActionsMatchingTitle = maxActionsMatchingTitle;
        this.maxCharactersStartWith = maxCharactersStartWith;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder("LocalAlgorithmConfigurations(maxResults=");
        sb.append(this.maxResults);
        sb.append(", maxActionsMatchingTitle=");
        sb.append(this.maxActionsMatchingTitle);
        sb.append(", maxCharactersStartWith=");
        // The helper is given the last limit and the closing parenthesis to finish the text.
        return ToStringHelper.appendIntAndClose(maxCharactersStartWith, ")", sb);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalAlgorithmConfigurations)) {
            return false;
        }
        LocalAlgorithmConfigurations localAlgorithmConfigurations = (LocalAlgorithmConfigurations) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (this.maxResults != localAlgorithmConfigurations.maxResults) {
            return false;
        }
        if (this.maxActionsMatchingTitle != localAlgorithmConfigurations.maxActionsMatchingTitle) {
            return false;
        }
        return this.maxCharactersStartWith == localAlgorithmConfigurations.maxCharactersStartWith;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the usual 31 multiplier. For example, limits 1, 2 and 3 give
        // (1*31+2)*31+3 = 1026, so equal objects hash equally; int overflow simply wraps.
        return ((this.maxResults * 31) + this.maxActionsMatchingTitle) * 31 + this.maxCharactersStartWith;
    }
}
