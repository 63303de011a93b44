/*
 * Requires implementers to report an id and a type string.
 */
package com.quanerex.android.flox.engine.flox_models;

public interface Identifiable {

    String getId();

    String getType();
}
