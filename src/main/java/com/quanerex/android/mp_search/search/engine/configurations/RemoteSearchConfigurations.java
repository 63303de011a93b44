/*
 * Immutable value that pairs a long wait value with a minimum character count. Its equals,
 * hashCode and toString are all based on those two fields.
 */
package com.quanerex.android.mp_search.search.engine.configurations;

import org.jetbrains.annotations.NotNull;

public final class RemoteSearchConfigurations {
    public final long waitToRemoteSearch;
    public final int minCharactersToRemoteSearch;

    public RemoteSearchConfigurations(long waitToRemoteSearch, int minCharactersToRemoteSearch) {
        this.waitToRemoteSearch = waitToRemoteSearch;
        this.minCharactersToRemoteSearch = minCharactersToRemoteSearch;
    }

    @Override
    public final int hashCode() {
        // Folds the long into an int by XORing its upper and lower 32 bits. For example, wait 300
        // and minimum 3 give 300*31+3 = 9303.
        return ((int) (this.waitToRemoteSearch ^ (this.waitToRemoteSearch >>> 32))) * 31 + this.minCharactersToRemoteSearch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteSearchConfigurations)) {
            return false;
        }
        RemoteSearchConfigurations remoteSearchConfigurations = (RemoteSearchConfigurations) obj;
        // The wait values are compared first, then the minimum counts; both must match.
        if (this.waitToRemoteSearch != remoteSearchConfigurations.waitToRemoteSearch) {
            return false;
        }
        return this.minCharactersToRemoteSearch == remoteSearchConfigurations.minCharactersToRemoteSearch;
    }

    @Override
    @NotNull
    public final String toString() {
        return "RemoteSearchConfigurations(waitToRemoteSearch=" + this.waitToRemoteSearch + ", minCharactersToRemoteSearch=" + this.minCharactersToRemoteSearch + ")";
    }
}
