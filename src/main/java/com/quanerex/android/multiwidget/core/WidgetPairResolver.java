/*
 * Single-method interface that turns a string key into an untyped Kotlin Pair.
 */
package com.quanerex.android.multiwidget.core;

import kotlin.Pair;

public interface WidgetPairResolver {
    Pair resolvePair(String key);
}
