/*
 * Draws a loading placeholder with a thumbnail's size and shape. The function first fills in
 * defaults for any argument whose bit is set in the defaults mask i3. It then merges a style that
 * carries only the thumbnail's shape with the ambient and caller skeleton styles. Finally it
 * provides QuaternaryLocal as false and draws a content-less Box whose modifier draws the
 * skeleton. The change mask i2 decides whether the body can be skipped, and the restart scope
 * calls the function again with the same masks.
 */
package com.quanerex.android.andes.components.skeleton;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.google.android.gms.internal.mlkit_vision_common.E4;
import com.quanerex.android.andes.components.commons.AndesCompositionLocals;
import com.quanerex.android.andes.components.commons.AndesStyleKt;
import com.quanerex.android.andes.components.skeleton.properties.AndesSkeletonStyle;
import com.quanerex.android.andes.components.skeleton.properties.SkeletonStyleProviders;
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public abstract class AndesSkeletonThumbnailKt {
    /**
     * i2 holds a 3-bit change slot per argument, starting at bit 1: modifier in bits 1-3, size in
     * 4-6, the int in 7-9 and style in 10-12; bit 0 forces the body to run. i3 has one bit per
     * argument (1, 2, 4, 8) meaning "use the default".
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void AndesSkeletonThumbnail_p1ZDxW4(@Nullable Modifier modifier, @Nullable AndesThumbnailSize andesThumbnailSize2, int i, @Nullable AndesSkeletonStyle andesSkeletonStyle, @Nullable Composer composer, int i2, int i3) {
        int i4;
        Composer startRestartGroup = composer.startRestartGroup(-1098584729);
        int i5 = i2;
        // A defaulted argument gets slot value 6 without a comparison. Otherwise, when the caller
        // left the slot empty, changed() sets 4 if the value differs from the last composition and
        // 2 if it matches.
        if ((i3 & 1) != 0) {
            i5 |= 6;
        } else {
            if ((i2 & 6) == 0) {
                i5 |= startRestartGroup.changed(modifier) ? 4 : 2;
            }
        }
        if ((i3 & 2) != 0) {
            i5 |= 48;
        } else {
            if ((i2 & 48) == 0) {
                i5 |= startRestartGroup.changed(andesThumbnailSize2) ? 32 : 16;
            }
        }
        if ((i3 & 4) != 0) {
            i5 |= 384;
        } else {
            if ((i2 & 384) == 0) {
                i5 |= startRestartGroup.changed(i) ? 256 : 128;
            }
        }
        // Unlike the other arguments, a defaulted style is never compared and gets 1024, the
        // "same" value. Its value comes from the composition local, read further down.
        if ((i2 & 3072) == 0) {
            i5 |= ((i3 & 8) == 0 && startRestartGroup.changed(andesSkeletonStyle)) ? 2048 : 1024;
        }
        // The mask 1171 keeps bit 0 plus the "same" bit of each slot. With every argument
        // unchanged, i5 = 2|16|128|1024 = 1170 and the XOR is 0, so the body is skipped only when
        // the composer also allows skipping. A forced call (bit 0) or any changed slot re-runs it.
        if (((i5 & 1171) ^ 1170) != 0 || !startRestartGroup.getSkipping()) {
            startRestartGroup.startDefaults();
            // Defaults are computed on a fresh call or when the composer invalidated them.
            // Otherwise the earlier defaults group is skipped and the argument values are kept.
            if ((i2 & 1) == 0 || startRestartGroup.getDefaultsInvalid()) {
                if ((i3 & 1) != 0) {
                    modifier = Modifier.Companion;
                }
                if ((i3 & 2) != 0) {
                    andesThumbnailSize2 = AndesThumbnailSize.DEFAULT_SIZE;
                }
                if ((i3 & 4) != 0) {
                    // Default thumbnail shape value
                    i = 0;
                }
                if ((i3 & 8) != 0) {
                    AndesSkeletonStyle andesSkeletonStyle2 = (AndesSkeletonStyle) startRestartGroup.consume(SkeletonStyleProviders.LocalAndesSkeletonStyle);
                    // Clearing bits 10-12 (-7169 is ~7168) drops the style's change slot, because
                    // the value now comes from the composition local rather than from the caller.
                    // The else branch below clears the same bits so both paths agree.
                    i5 &= -7169;
                    andesSkeletonStyle = andesSkeletonStyle2;
                }
                i4 = i5;
            } else {
                startRestartGroup.skipToGroupEnd();
                i4 = i5;
                if ((i3 & 8) != 0) {
                    i4 = i5 & -7169;
                }
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1098584729, i4, -1, "com.quanerex.android.andes.components.skeleton.AndesSkeletonThumbnail (AndesSkeletonThumbnail.kt:40)");
            }
            // The middle style sets only the shape, taken from the thumbnail size and the int i.
            // The trailing 11 is the Kotlin default-argument mask, so the other constructor
            // arguments take their defaults. The shifts pass the int's and size's change slots on
            // to getShape.
            AndesSkeletonStyle mergeStyles = AndesStyleKt.mergeStyles(SkeletonStyleProviders.LocalAndesSkeletonStyle, new AndesSkeletonStyle(0L, 0L, andesThumbnailSize2.getShape_dwRUPVE$components_release(i, startRestartGroup, ((i4 >> 6) & 14) | (i4 & 112)), null, 11, null), andesSkeletonStyle, startRestartGroup, ((i4 >> 3) & 896) | 6);
            Modifier modifier2 = modifier;
            AndesThumbnailSize andesThumbnailSize22 = andesThumbnailSize2;
            // Inside this scope QuaternaryLocal reads false for every composable drawn by the
            // lambda.
            CompositionLocalKt.CompositionLocalProvider(AndesCompositionLocals.QuaternaryLocal.provides(Boolean.FALSE), (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, -70754137, true, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(@Nullable Composer composer2, int i6) {
                    // The lambda's own low bits say nothing changed, so its body can be skipped
                    // while the composer is skipping.
                    if ((i6 & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-70754137, i6, -1, "com.quanerex.android.andes.components.skeleton.AndesSkeletonThumbnail.<anonymous> (AndesSkeletonThumbnail.kt:53)");
                    }
                    // The caller's modifier gets the thumbnail's fixed size, and the result is
                    // passed to E4.a with true and "AndesSkeleton".
                    Modifier size2 = E4.a(SizeKt.size_3ABfNKs(modifier2, andesThumbnailSize22.size), true, "AndesSkeleton");
                    AndesSkeletonStyle andesSkeletonStyle3 = mergeStyles;
                    // The Box has no children. The merged style's shape and background colour go
                    // into andesSkeleton, so the modifier does all the drawing.
                    BoxKt.Box(AndesSkeletonKt.andesSkeleton_T042LqI(size2, andesSkeletonStyle3.shape, andesSkeletonStyle3.backgroundColor, 0, 1.0f, composer2, 24576, 4), composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }), startRestartGroup, ProvidedValue.$stable | 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this group can trigger recomposition.
        // In that case no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The original masks i2 and i3 are kept, so any argument marked as defaulted is
            // resolved again when the scope restarts.
            endRestartGroup.updateScope(new ComposeLambdaWrapper(modifier, andesThumbnailSize2, i, andesSkeletonStyle, i2, i3));
        }
    }
}
