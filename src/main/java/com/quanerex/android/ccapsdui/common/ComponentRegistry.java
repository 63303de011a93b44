/*
 * Maps SDUI component type names to their classes, building the table once from every
 * SDUIComponentType constant when the class loads. The single instance hands out that table
 * through getTypeMap, so adding a constant to the enum is enough to register a component.
 */
package com.quanerex.android.ccapsdui.common;

import com.quanerex.android.ccapsdui.model.SDUIComponentType;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

/**
 * Maps SDUI component type names to their classes.
 */
public final class ComponentRegistry extends TypeRegistry {
    public static final ComponentRegistry INSTANCE = new ComponentRegistry();

    private ComponentRegistry() {
        super();
    }

    public static final Map<String, Class<?>> classByType;

    static {
        // One entry per SDUIComponentType, keyed by its type name
        SDUIComponentType[] types = SDUIComponentType.values();
        // mapCapacity scales the count up for the load factor so the map does not rehash while it
        // fills, and at least 16 is kept. For example, 20 types give 20 / 0.75 + 1 = 27, while 5
        // types give 7, which is raised to 16.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(types.length), 16);
        Map<String, Class<?>> map = new LinkedHashMap<>(capacity);
        for (SDUIComponentType type : types) {
            // If two constants share a type name, the later put replaces the earlier one, so the
            // last constant in enum order wins.
            Pair<String, Class<?>> pair = TuplesKt.to(type.getTypeName(), type.getClassType());
            map.put(pair.getFirst(), pair.getSecond());
        }
        // toMutableMap copies the entries into a new mutable map that keeps enum order.
        classByType = MapsKt.toMutableMap(map);
    }

    /**
     * Returns the shared map itself, so any change made through it affects every later lookup.
     */
    @Override
    public final Map<String, Class<?>> getTypeMap() {
        return classByType;
    }
}
