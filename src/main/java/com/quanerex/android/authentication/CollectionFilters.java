package com.quanerex.android.authentication;

import com.quanerex.android.commons.core.utils.Predicate;

import java.util.Collection;

/**
 * Searches in collections.
 */
public final class CollectionFilters {

    private CollectionFilters() {
    }

    /**
     * The first element the predicate accepts, or null when none does or the collection is null.
     */
    public static <T> T findFirst(final Collection<T> collection, final Predicate<T> predicate) {
        if (collection == null) {
            return null;
        }
        for (final T element : collection) {
            if (predicate.apply(element)) {
                return element;
            }
        }
        return null;
    }
}
