package com.quanerex.android.flox.engine.flox_models;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Data source that stores identifiable objects by their id.
 *
 * @param <O> any class implementing Identifiable.
 */
@Model
public final class DataSource<O extends Identifiable> implements Serializable {

    private static final long serialVersionUID = -6184528471206055359L;

    private final Map<String, O> objects = new HashMap<>();

    /**
     * Adds an object that follows the {@link Identifiable} interface requirements.
     *
     * @param object the identifiable object to be added.
     */
    public void addObject(final O object) {
        // Keyed by id. Adding an object whose id is already present replaces the earlier one.
        objects.put(object.getId(), object);
    }

    /**
     * Retrieves the identifiable object associated with the passed id.
     *
     * @param id the identifiable object id.
     * @return the identifiable object.
     */
    public O getObjectForId(final String id) {
        // Null when no object has this id.
        return objects.get(id);
    }

    /**
     * Retrieves the list of identifiable objects with the specified type.
     *
     * @param type the type of the objects to be obtained.
     * @return the list of objects.
     */
    public List<O> getObjectsForType(final String type) {
        // Linear scan over all objects, and the result order follows HashMap iteration, so it is
        // unspecified. A null type throws NullPointerException.
        final ArrayList<O> results = new ArrayList<>();
        for (final O object : objects.values()) {
            if (type.equals(object.getType())) {
                results.add(object);
            }
        }
        return results;
    }
}
