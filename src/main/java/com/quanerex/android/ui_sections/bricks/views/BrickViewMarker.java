/*
 * Empty marker interface that declares no methods, constants or state.
 */
package com.quanerex.android.ui_sections.bricks.views;

public interface BrickViewMarker {
}
