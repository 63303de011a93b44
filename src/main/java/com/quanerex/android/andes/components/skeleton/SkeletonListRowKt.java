/*
 * Renders a skeleton form of a list row. A real AndesListRow is drawn, but its leading slot holds
 * a skeleton thumbnail, and its title and description slots hold skeleton bars whose heights
 * follow the row size's text line heights. Seven optional arguments go through the same defaults
 * and dirty-bit protocol as the base shape. The caller's style is merged with a style built from
 * the row size, and all three slot lambdas share that merged style. A SkeletonListRowLambda
 * holding the resolved values is registered as the restart scope.
 */
package com.quanerex.android.andes.components.skeleton;

import androidx.annotation.FloatRange;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.commons.AndesStyleKt;
import com.quanerex.android.andes.components.listrow.AndesListRowKt;
import com.quanerex.android.andes.components.listrow.AndesListRowPaddingHorizontal;
import com.quanerex.android.andes.components.listrow.AndesListRowSize;
import com.quanerex.android.andes.components.listrow.AndesListRowStyle;
import com.quanerex.android.andes.components.skeleton.properties.AndesSkeletonStyle;
import com.quanerex.android.andes.components.skeleton.properties.SkeletonStyleProviders;
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailShape2;
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize;
import com.quanerex.android.andes.components.utils.DimensionUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public abstract class SkeletonListRowKt {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void AndesSkeletonListRow(@Nullable Modifier modifier, @Nullable AndesListRowSize andesListRowSize,
            @Nullable AndesSkeletonStyle andesSkeletonStyle, boolean enabled,
            @Nullable AndesListRowPaddingHorizontal andesListRowPaddingHorizontal,
            @FloatRange(from = 0.0, to = 1.0) float descriptionWidthFraction,
            @FloatRange(from = 0.0, to = 1.0) float titleWidthFraction, @Nullable Composer composer, int changed,
            int defaults) {
        Composer composer2 = composer.startRestartGroup(175509627);
        // Defaults bits 0 to 6 stand, in order, for modifier, size, style, enabled, padding,
        // description fraction and title fraction. Each argument owns a two-bit field in dirty
        // starting at bits 1, 4, 7, 10, 13, 16 and 19.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer2.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int sizeDefault = defaults & 2;
        AndesListRowSize resolvedSize;
        if (sizeDefault != 0) {
            dirty |= 0x30;
            resolvedSize = andesListRowSize;
        } else if ((changed & 0x30) == 0) {
            resolvedSize = andesListRowSize;
            dirty |= composer2.changed(andesListRowSize) ? 32 : 16;
        } else {
            resolvedSize = andesListRowSize;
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
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            // The boolean and the two floats go through the composer's typed changed overloads, so
            // they are compared by value.
            dirty |= composer2.changed(enabled) ? 2048 : 1024;
        }
        int paddingDefault = defaults & 0x10;
        AndesListRowPaddingHorizontal resolvedPadding;
        if (paddingDefault != 0) {
            dirty |= 0x6000;
            resolvedPadding = andesListRowPaddingHorizontal;
        } else if ((changed & 0x6000) == 0) {
            resolvedPadding = andesListRowPaddingHorizontal;
            dirty |= composer2.changed(andesListRowPaddingHorizontal) ? 16384 : 8192;
        } else {
            resolvedPadding = andesListRowPaddingHorizontal;
        }
        int descriptionWidthDefault = defaults & 0x20;
        if (descriptionWidthDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer2.changed(descriptionWidthFraction) ? 131072 : 65536;
        }
        int titleWidthDefault = defaults & 0x40;
        if (titleWidthDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer2.changed(titleWidthFraction) ? 1048576 : 524288;
        }
        Modifier resolvedModifier;
        // Skip when no argument changed and recomposition allows skipping
        if ((dirty & 0x92493) == 599186 && composer2.getSkipping()) {
            // 0x92493 picks out bit 0 and the low bit of all seven fields, and 599186 is 0x92492.
            // So the body is skipped only when every argument reads unchanged and the call was not
            // forced.
            composer2.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            composer2.startDefaults();
            // On a restart, bit 0 of changed is set, so the values the restart lambda carried,
            // which were resolved in an earlier run, are reused instead of recomputing defaults,
            // unless the composer marks the defaults invalid.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                resolvedModifier = modifier;
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier.Companion;
                } else {
                    resolvedModifier = modifier;
                }
                if (sizeDefault != 0) {
                    resolvedSize = AndesListRowSize.defaultSize;
                }
                if ((defaults & 4) != 0) {
                    resolvedStyle = (AndesSkeletonStyle) composer2.consume(SkeletonStyleProviders.LocalAndesSkeletonStyle);
                    dirty &= ~0x380;
                }
                // When their default bits are set, enabled becomes false and padding becomes zero.
                // The fractions fall back to 0.6 for the description bar and 0.5 for the title
                // bar, so in a 300 dp wide slot the bars come out at 180 dp and 150 dp.
                if (enabledDefault != 0) {
                    enabled = false;
                }
                if (paddingDefault != 0) {
                    resolvedPadding = AndesListRowPaddingHorizontal.zero;
                }
                if (descriptionWidthDefault != 0) {
                    descriptionWidthFraction = 0.6F;
                }
                if (titleWidthDefault != 0) {
                    titleWidthFraction = 0.5F;
                }
            }
            // Anonymous classes can capture only effectively final locals, and
            // descriptionWidthFraction is reassigned above. The description slot therefore reads
            // this copy, and the titleFraction copy below serves the title slot the same way.
            float descriptionFraction = descriptionWidthFraction;
            composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(175509627, dirty, -1,
                        "com.quanerex.android.andes.components.skeleton.AndesSkeletonListRow (AndesSkeletonListRow.kt:46)");
            }
            // Holds only the resolved row size. Merging it with the local and caller styles yields
            // mergeStyles.listRowSize, which sizes the thumbnail and the bars in the slots.
            AndesSkeletonStyle overrideStyle = new AndesSkeletonStyle(0L, 0L, null, resolvedSize, 7, null);
            AndesSkeletonStyle mergeStyles = AndesStyleKt.mergeStyles(SkeletonStyleProviders.LocalAndesSkeletonStyle,
                    overrideStyle, resolvedStyle, composer2, dirty & 0x380 | 6);
            float titleFraction = titleWidthFraction;
            // The row style is built with mergeStyles.highlightColor; all its other arguments are
            // zero, null or fixed ints.
            AndesListRowKt.AndesListRow(resolvedModifier, null,
                    new AndesListRowStyle(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, mergeStyles.highlightColor,
                    null, 0L, 0L, 0L, null, null, null, -33554433, 1, null), null, null, false, enabled, null,
                    resolvedPadding, null,
                    (Function2) ComposableLambdaKt.composableLambda(composer2, 1373949920, true, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(Composer composer, int flags) {
                    // Bit 0 clear with bit 1 set in flags means the slot was called with no
                    // changes, so its content is skipped when the composer allows.
                    if ((flags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1373949920, flags, -1,
                                    "com.quanerex.android.andes.components.skeleton.AndesSkeletonListRow.<anonymous> (AndesSkeletonListRow.kt:62)");
                        }
                        Modifier.Companion companion = Modifier.Companion;
                        // The thumbnail size comes from the merged style's row size, so a size
                        // passed by the caller also changes the leading placeholder.
                        AndesThumbnailSize thumbnailSize = mergeStyles.listRowSize.thumbnailSize;
                        SkeletonThumbnailKt.AndesSkeletonThumbnail_p1ZDxW4(companion, thumbnailSize,
                                AndesThumbnailShape2.SHAPE_ONE, null, composer, 390, 8);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }), (Function2) ComposableLambdaKt.composableLambda(composer2, 38576191, true, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(Composer composer, int flags) {
                    if ((flags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(38576191, flags, -1,
                                    "com.quanerex.android.andes.components.skeleton.AndesSkeletonListRow.<anonymous> (AndesSkeletonListRow.kt:69)");
                        }
                        Modifier.Companion companion = Modifier.Companion;
                        AndesSkeletonStyle style = mergeStyles;
                        AndesListRowSize listRowSize = style.listRowSize;
                        // The bar's height is the title text style's line height, converted to dp
                        // by textUnitToDp, and its width is titleFraction of the available width.
                        // The style argument is null with defaults 4, so the base shape reads the
                        // local style.
                        SkeletonBaseShapeKt.AndesSkeletonBaseShape(SizeKt.fillMaxWidth(SizeKt.height_3ABfNKs(companion,
                                DimensionUtilsKt.textUnitToDp_o2QH7mI(listRowSize.getTitleTextStyle$components_release(listRowSize, true, composer, 48).textStyle
                                .getLineHeight_XSAIIZE(), composer, 0)), titleFraction), style.shape, null, composer, 0, 4);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }), null, null, null,
                    (Function2) ComposableLambdaKt.composableLambda(composer2, -1007951429, true, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(Composer composer, int flags) {
                    if ((flags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1007951429, flags, -1,
                                    "com.quanerex.android.andes.components.skeleton.AndesSkeletonListRow.<anonymous> (AndesSkeletonListRow.kt:86)");
                        }
                        Modifier.Companion companion = Modifier.Companion;
                        AndesSkeletonStyle style = mergeStyles;
                        AndesListRowSize listRowSize = style.listRowSize;
                        // Built the same way as the title bar, except that the text-style getter
                        // is called with false and the width uses the description fraction.
                        SkeletonBaseShapeKt.AndesSkeletonBaseShape(SizeKt.fillMaxWidth(SizeKt.height_3ABfNKs(companion,
                                DimensionUtilsKt.textUnitToDp_o2QH7mI(listRowSize.getTitleTextStyle$components_release(listRowSize, false, composer, 48).textStyle
                                .getLineHeight_XSAIIZE(), composer, 0)), descriptionFraction), style.shape, null, composer, 0, 4);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }), composer2, dirty & 0xe | dirty << 9 & 0x380000 | dirty << 12 & 0xe000000, 196662, 29370);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Writes the copy back so the restart lambda below gets the resolved description
            // fraction.
            descriptionWidthFraction = descriptionFraction;
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // In the skip branch these are the raw arguments; otherwise they are the defaulted
            // ones. The masks are passed unchanged so the lambda can set bit 0 for the restart.
            scope.updateScope(new SkeletonListRowLambda(resolvedModifier, resolvedSize, resolvedStyle, enabled,
                    resolvedPadding, descriptionWidthFraction, titleWidthFraction, changed, defaults));
        }
    }
}
