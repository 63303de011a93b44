/*
 * Fills in omitted options before calling IAnimationRef.applyAnimationOptions. A non-null extra
 * Object throws, and each of mask bits 1, 2, 4, 8 and 0x10 turns the matching argument, in order,
 * into null.
 */
package com.quanerex.android.everest_canvas.api.models.ref;

import com.quanerex.android.everest_canvas.api.models.custom.CanvasRepeatMode;

public abstract class AnimationRefDefaults {

    public static void applyAnimationOptions$default(IAnimationRef iAnimationRef, Boolean bool, Float f, Integer num, Integer num2, CanvasRepeatMode canvasRepeatMode, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: applyAnimationOptions");
        } else {
            if ((i & 1) != 0) {
                bool = null;
            }
            if ((i & 2) != 0) {
                f = null;
            }
            if ((i & 4) != 0) {
                num = null;
            }
            if ((i & 8) != 0) {
                num2 = null;
            }
            // Example: a mask of 0x11 nulls bool and canvasRepeatMode while f, num and num2 pass
            // through; a mask of 0 forwards all five unchanged.
            if ((i & 0x10) != 0) {
                canvasRepeatMode = null;
            }
            iAnimationRef.applyAnimationOptions(bool, f, num, num2, canvasRepeatMode);
        }
    }
}
