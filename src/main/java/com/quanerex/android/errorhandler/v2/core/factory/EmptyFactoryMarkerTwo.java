/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package com.quanerex.android.errorhandler.v2.core.factory;

public final class EmptyFactoryMarkerTwo {
}
