/*
 * Declares an empty final class with no fields or methods.
 */
package com.quanerex.android.remote.configuration.initializer.providers.ignite;

public final class IgniteProvider {

}
