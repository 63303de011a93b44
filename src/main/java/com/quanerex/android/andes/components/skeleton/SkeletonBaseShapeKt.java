/*
 * Draws one skeleton placeholder block as a composable. It resolves the optional modifier, shape
 * and style, merges the shape into a skeleton style, and renders an empty Box decorated by
 * andesSkeleton with the merged shape and background color. The body follows the Compose
 * restart-group protocol: it records argument changes in a dirty bitmask, skips the body when
 * nothing changed, fills in defaults only on a fresh call, and registers a restart lambda holding
 * the resolved values.
 */
package com.quanerex.android.andes.components.skeleton;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.google.android.gms.internal.mlkit_vision_common.E4;
import com.quanerex.android.amountscreen.presentation.compose.section.body.ComposeSwitchLambda;
import com.quanerex.android.andes.components.commons.AndesStyleKt;
import com.quanerex.android.andes.components.skeleton.properties.AndesSkeletonStyle;
import com.quanerex.android.andes.components.skeleton.properties.SkeletonStyleProviders;
import com.quanerex.android.andes.components.utils.AndesShapes;

import org.jetbrains.annotations.Nullable;

public abstract class SkeletonBaseShapeKt {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void AndesSkeletonBaseShape(@Nullable Modifier modifier, @Nullable Shape shape,
            @Nullable AndesSkeletonStyle andesSkeletonStyle, @Nullable Composer composer, int changed, int defaults) {
        Composer composer2 = composer.startRestartGroup(-1425342848);
        // Defaults bit 0 marks the modifier as omitted, bit 1 the shape and bit 2 the style.
        // Omitted arguments get their field set in dirty so they pass the skip test below.
        int modifierDefault = defaults & 1;
        Modifier resolvedModifier;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 6) == 0) {
            resolvedModifier = modifier;
            // Compares the modifier against the value remembered from the last composition: 4
            // means changed and 2 means unchanged. Shape and style use the same two bits shifted
            // left by 3 and 6.
            dirty = (composer2.changed(modifier) ? 4 : 2) | changed;
        } else {
            resolvedModifier = modifier;
            dirty = changed;
        }
        int shapeDefault = defaults & 2;
        Shape resolvedShape;
        if (shapeDefault != 0) {
            dirty |= 0x30;
            resolvedShape = shape;
        } else if ((changed & 0x30) == 0) {
            resolvedShape = shape;
            dirty |= composer2.changed(shape) ? 32 : 16;
        } else {
            resolvedShape = shape;
        }
        AndesSkeletonStyle resolvedStyle;
        if ((changed & 0x180) == 0) {
            int styleFlag;
            if ((defaults & 4) == 0) {
                resolvedStyle = andesSkeletonStyle;
                if (composer2.changed(andesSkeletonStyle)) {
                    styleFlag = 256;
                } else {
                    styleFlag = 128;
                }
            } else {
                resolvedStyle = andesSkeletonStyle;
                styleFlag = 128;
            }
            dirty |= styleFlag;
        } else {
            resolvedStyle = andesSkeletonStyle;
        }
        // Skip when no argument changed and recomposition allows skipping
        if ((dirty & 0x93) == 146 && composer2.getSkipping()) {
            // Masking with 0x93 keeps bit 0 and the low bit of each argument's field. The result
            // equals 0x92 only when modifier, shape and style all read unchanged (2, 0x10, 0x80)
            // and the forced bit 0 is clear.
            composer2.skipToGroupEnd();
        } else {
            composer2.startDefaults();
            // Bit 0 of changed is set when the call comes from the restart lambda. In that case
            // the values already resolved in the earlier run are kept, unless the composer reports
            // the defaults as invalid.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                // A defaulted style came from the composition local, so its change bits are
                // dropped before they reach mergeStyles.
                dirty = (defaults & 4) != 0 ? dirty & ~0x380 : dirty;
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier.Companion;
                }
                if (shapeDefault != 0) {
                    resolvedShape = AndesShapes.defaultShape;
                }
                if ((defaults & 4) != 0) {
                    resolvedStyle = (AndesSkeletonStyle) composer2.consume(SkeletonStyleProviders.LocalAndesSkeletonStyle);
                    dirty &= ~0x380;
                }
            }
            composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1425342848, dirty, -1,
                        "com.quanerex.android.andes.components.skeleton.AndesSkeletonBaseShape (AndesSkeletonBaseShape.kt:39)");
            }
            // Holds only the resolved shape, so mergeStyles can combine it with the local style
            // and the caller's style.
            AndesSkeletonStyle overrideStyle = new AndesSkeletonStyle(0L, 0L, resolvedShape, null, 11, null);
            // The style's dirty bits sit in field 2, which is also the style's position in this
            // call, so they pass through without a shift.
            AndesSkeletonStyle mergeStyles = AndesStyleKt.mergeStyles(SkeletonStyleProviders.LocalAndesSkeletonStyle,
                    overrideStyle, resolvedStyle, composer2, dirty & 0x380 | 6);
            BoxKt.Box(AndesSkeletonKt.andesSkeleton_T042LqI(E4.a(resolvedModifier, true, "AndesSkeleton"),
                    mergeStyles.shape, mergeStyles.backgroundColor, 0, 0.9F, composer2, 24576, 4), composer2, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // Captures the resolved arguments with the original masks, so the block can be
            // recomposed by itself.
            scope.updateScope(new ComposeSwitchLambda(resolvedModifier, resolvedShape, resolvedStyle, changed, defaults, 3));
        }
    }
}
