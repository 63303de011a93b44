package com.quanerex.android.mlwebkit.webkitcomponent.commands;

/**
 * Marker interface.
 */
public interface ImageSaveMarker {
}
