/*
 * Keeps dependencies in one LinkedHashMap, so iteration follows insertion order.
 */
package com.quanerex.android.viewability.di.locator.dependency;

import java.util.LinkedHashMap;

public final class DependencyMap {
    public final LinkedHashMap dependencies = new LinkedHashMap<>();
}
