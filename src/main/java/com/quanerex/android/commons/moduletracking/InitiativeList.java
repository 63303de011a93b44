/*
 * Collects Initiatives into one process-wide map keyed by package definition. builder() always
 * hands out the same Builder. Its forPackage method returns a DetailBuilder bound to a package,
 * and that object's set stores a new Initiative under the package and returns the shared Builder
 * so calls can be chained. Because the map is static, every caller writes into the same map, and a
 * later set for the same package replaces the earlier entry.
 */
package com.quanerex.android.commons.moduletracking;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import java.util.Map;

/**
 * The builder for adding initiatives to the {@link ModuleTracking} component.
 */
@Deprecated
public final class InitiativeList {
    @NonNull
    static final Builder INSTANCE = new Builder();

    private InitiativeList() {
    }

    @Deprecated
    @NonNull
    public static Builder builder() {
        return INSTANCE;
    }

    @Deprecated
    public static class Builder {
        /**
         * Static, so its contents are shared by all Builder use; get returns this map itself, not
         * a copy.
         */
        @NonNull
        static final Map<String, Initiative> INITIATIVES = new ArrayMap<>();

        @Deprecated
        public static class DetailBuilder {
            @NonNull
            private final String packageDefinition;

            @Deprecated
            public DetailBuilder(@NonNull final String packageDefinition) {
                this.packageDefinition = packageDefinition;
            }

            @Deprecated
            public Builder set(@NonNull final String initiative, @NonNull final String version) {
                // The version is passed along, but the three-argument Initiative constructor drops
                // it, so both set overloads store the same kind of entry.
                INITIATIVES.put(packageDefinition, new Initiative(packageDefinition, initiative, version));
                return INSTANCE;
            }

            @Deprecated
            public Builder set(@NonNull final String initiative) {
                INITIATIVES.put(packageDefinition, new Initiative(packageDefinition, initiative));
                return INSTANCE;
            }
        }

        @Deprecated
        @NonNull
        public InitiativeList.Builder.DetailBuilder forPackage(@NonNull final String packageDefinition) {
            return new InitiativeList.Builder.DetailBuilder(packageDefinition);
        }

        @Deprecated
        @NonNull
        public Map<String, Initiative> get() {
            return INITIATIVES;
        }
    }
}
