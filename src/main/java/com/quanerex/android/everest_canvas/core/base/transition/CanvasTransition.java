/*
 * An abstract class with no members, so it cannot be instantiated directly.
 */
package com.quanerex.android.everest_canvas.core.base.transition;

public abstract class CanvasTransition {
}
