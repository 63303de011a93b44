/*
 * Fills in default arguments for the two getTransformations overloads of an
 * IImageTransformationProvider, then calls the matching overload and returns its list as is. Each
 * helper takes every argument plus an int bitmask with one bit per parameter in declaration order,
 * and a trailing object that must be null. A set bit discards the passed value and substitutes a
 * default (null, false, a zero-filled array or 0.0F); a clear bit keeps the caller's value. The
 * two helpers differ only in the first argument: a custom shape in one, a boolean in the other.
 */
package com.quanerex.android.everest_canvas.core.component.view.loader.providers;

import com.quanerex.android.everest_canvas.core.model.CanvasCustomShape;
import com.quanerex.android.everest_canvas.core.model.CanvasElevation;

import java.util.List;

public abstract class TransformationProviderDefaults {

    /**
     * Example: params = 1 | 4 | 128 = 133 drops customShape, rotateAngle and tintColor, so the
     * provider gets null, the given cornerRadius, 0.0F, the given grayscale, radius, offset and
     * elevation, and a null tint. With params = 0 every argument passes through unchanged.
     */
    public static List getTransformationsDefaults(IImageTransformationProvider provider, CanvasCustomShape customShape, float[] cornerRadius, float rotateAngle, boolean isGrayscale, float shadowRadius, float shadowOffset, CanvasElevation elevation, Integer tintColor, int params, Object object) {
        // Any non-null trailing object throws UnsupportedOperationException before a default is
        // applied, so callers must pass null.
        if (object != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTransformations");
        } else {
            if ((params & 1) != 0) {
                customShape = null;
            }

            // Bit 2 replaces cornerRadius with a new four-element array of zeros; without it, the
            // caller's array reference is handed to the provider as is.
            if ((params & 2) != 0) {
                int capacity = 4;
                float data[] = new float[capacity];
                for (int i = 0; i < 4; i++) {
                    data[i] = 0.0F;
                }
                cornerRadius = data;
            }

            // The remaining bits follow the same pattern: 4 sets rotation to 0.0F, 8 grayscale to
            // false, 16 shadow radius to 0.0F, 32 shadow offset to 0.0F, 64 elevation to null and
            // 128 tint to null.
            int flag = params & 4;
            float resolvedRotateAngle;
            if (flag != 0) {
                resolvedRotateAngle = 0.0F;
            } else {
                resolvedRotateAngle = rotateAngle;
            }

            boolean resolvedGrayscale;
            flag = params & 8;
            if (flag != 0) {
                resolvedGrayscale = false;
            } else {
                resolvedGrayscale = isGrayscale;
            }

            float resolvedShadowRadius;
            flag = params & 16;
            if (flag != 0) {
                resolvedShadowRadius = 0.0F;
            } else {
                resolvedShadowRadius = shadowRadius;
            }

            float resolvedShadowOffset;
            flag = params & 32;
            if (flag != 0) {
                resolvedShadowOffset = 0.0F;
            } else {
                resolvedShadowOffset = shadowOffset;
            }

            CanvasElevation resolvedElevation;
            flag = params & 64;
            if (flag != 0) {
                resolvedElevation = null;
            } else {
                resolvedElevation = elevation;
            }

            Integer resolvedTintColor;
            flag = params & 128;
            if (flag != 0) {
                resolvedTintColor = null;
            } else {
                resolvedTintColor = tintColor;
            }

            // Bits above 128 are never read, so extra bits in params have no effect on the call.
            return provider.getTransformations(customShape, cornerRadius, resolvedRotateAngle, resolvedGrayscale, resolvedShadowRadius, resolvedShadowOffset, resolvedElevation, resolvedTintColor);
        }
    }

    /**
     * Uses the same mask layout as the helper above, except that bit 1 resets the boolean flag to
     * false rather than clearing a shape. Example: params = 3 calls the provider with false and a
     * zero-filled cornerRadius, keeping every other argument.
     */
    public static List getTransformationsDefaultsWithFlag(IImageTransformationProvider provider, boolean flag, float[] cornerRadius, float rotateAngle, boolean isGrayscale, float shadowRadius, float shadowOffset, CanvasElevation elevation, Integer tintColor, int params, Object object) {
        if (object != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTransformations");
        } else {
            if ((params & 1) != 0) {
                flag = false;
            }

            if ((params & 2) != 0) {
                int capacity = 4;
                float data[] = new float[capacity];
                for (int i = 0; i < 4; i++) {
                    data[i] = 0.0F;
                }
                cornerRadius = data;
            }

            int flagLocal = params & 4;
            float resolvedRotateAngle;
            if (flagLocal != 0) {
                resolvedRotateAngle = 0.0F;
            } else {
                resolvedRotateAngle = rotateAngle;
            }

            boolean resolvedGrayscale;
            flagLocal = params & 8;
            if (flagLocal != 0) {
                resolvedGrayscale = false;
            } else {
                resolvedGrayscale = isGrayscale;
            }

            float resolvedShadowRadius;
            flagLocal = params & 16;
            if (flagLocal != 0) {
                resolvedShadowRadius = 0.0F;
            } else {
                resolvedShadowRadius = shadowRadius;
            }

            float resolvedShadowOffset;
            flagLocal = params & 32;
            if (flagLocal != 0) {
                resolvedShadowOffset = 0.0F;
            } else {
                resolvedShadowOffset = shadowOffset;
            }

            CanvasElevation resolvedElevation;
            flagLocal = params & 64;
            if (flagLocal != 0) {
                resolvedElevation = null;
            } else {
                resolvedElevation = elevation;
            }

            Integer resolvedTintColor;
            flagLocal = params & 128;
            if (flagLocal != 0) {
                resolvedTintColor = null;
            } else {
                resolvedTintColor = tintColor;
            }

            // Calls the boolean overload of getTransformations, so how flag changes the list is
            // decided by the provider.
            return provider.getTransformations(flag, cornerRadius, resolvedRotateAngle, resolvedGrayscale, resolvedShadowRadius, resolvedShadowOffset, resolvedElevation, resolvedTintColor);
        }
    }

}
