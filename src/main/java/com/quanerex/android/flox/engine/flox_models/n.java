package com.quanerex.android.flox.engine.flox_models;

/**
 * The short name under which some bricks' data classes implement {@link Updatable} untyped: their
 * {@code update(Object)} casts the new data to their own class before merging it.
 */
public interface n extends Updatable<Object> {
}
