/*
 * Final class that declares no fields or methods.
 */
package com.quanerex.android.flox.engine.setup;

public final class SetupHelper {
}
