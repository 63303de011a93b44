package com.quanerex.android.uicomponents.toolbar.behaviour;

/**
 * Marker interface for toolbar behaviours.
 */
public interface ToolbarBehaviour2 {

}
