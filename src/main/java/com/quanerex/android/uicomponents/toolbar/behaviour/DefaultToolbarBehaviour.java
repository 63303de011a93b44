package com.quanerex.android.uicomponents.toolbar.behaviour;

/**
 * Default implementation of toolbar behavior.
 */
public final class DefaultToolbarBehaviour implements ToolbarBehaviour2 {

}
