/*
 * Two scaling modes, FILL and FIT, with no fields or behavior.
 */
package com.quanerex.android.everest_canvas.core.base.size;

public enum Scale {
    FILL, FIT
}
