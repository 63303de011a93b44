package com.quanerex.android.flox.engine.flox_models;

/**
 * The short name under which bricks' data classes built against the minified engine implement
 * {@link Updatable}: the engine merges an update event's data into them through
 * {@link Updatable#update(Object)}.
 */
public interface e<T> extends Updatable<T> {
}
