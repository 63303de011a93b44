package com.quanerex.android.mlwebkit.component.config.extensions;

import java.util.Collections;
import java.util.List;

/**
 * Marker interface for component configuration extensions.
 */
public interface ComponentConfigExtension {

    /**
     * The kinds of component the extension applies to. Empty (the default) means every kind.
     */
    default List<ConfigTarget> getConfigTargets() {
        return Collections.emptyList();
    }
}
