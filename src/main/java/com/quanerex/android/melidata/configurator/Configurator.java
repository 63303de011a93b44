/*
 * Declares an empty final class with no fields or methods.
 */
package com.quanerex.android.melidata.configurator;

public final class Configurator {
}
