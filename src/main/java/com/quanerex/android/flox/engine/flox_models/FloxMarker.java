/*
 * Empty marker interface; implementing it adds no methods or state.
 */
package com.quanerex.android.flox.engine.flox_models;

public interface FloxMarker {

}
