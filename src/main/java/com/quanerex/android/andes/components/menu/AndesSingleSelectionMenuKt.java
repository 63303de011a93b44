/*
 * Shows the single-selection form of the menu as a restartable composable. It works out which
 * arguments changed and fills in defaults for the ones the caller left out. It then hands
 * everything to MenuBase_rxnfZq0 with the multi-selection argument set to false. Change state
 * travels in the dirty and dirty1 bitmasks, which first decide whether the whole call can be
 * skipped and are then remapped to the parameter order of MenuBase_rxnfZq0. When the group ends, a
 * SingleSelectionMenuUpdater holding the arguments in use is registered so the runtime can rerun
 * this call by itself.
 */
package com.quanerex.android.andes.components.menu;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableInferredTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.DpOffset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.Nullable;

public abstract class AndesSingleSelectionMenuKt {

    /**
     * changed and changed1 carry three bits per parameter, ten parameters in the first word and
     * three in the second, with bit 0 of changed used as a force flag. defaults has one bit per
     * parameter, running from 1 for isVisible up to 0x1000 for itemContent.
     */
    @Composable
    @ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable][_][_][androidx.compose.ui.UiComposable]]")
    public static final void AndesSingleSelectionMenu_rxnfZq0(boolean isVisible, @Nullable Modifier modifier,
            @Nullable Function0<Unit> onDismiss, @Nullable AndesMenuSize placement, int maxHeight,
            @Nullable AndesMenuPopupProperties popupProperties, @Nullable ScrollState scrollState,
            long offset, @Nullable Function2<? super Composer, ? super Integer, Unit> topContent,
            @Nullable Function2<? super Composer, ? super Integer, Unit> content,
            @Nullable Function2<? super Composer, ? super Integer, Unit> bottomContent, @Nullable AndesMenuColors colors,
            @Nullable Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> itemContent,
            @Nullable Composer composer, int changed, int changed1, int defaults) {
        Composer group = composer.startRestartGroup(-594961183);
        // Collect which arguments changed since the last composition.
        int dirty;
        if ((defaults & 1) != 0) {
            // A defaulted parameter is marked 6, the static state, so it never blocks skipping.
            // Otherwise the composer compares the argument with the remembered one, giving 4 for
            // different or 2 for same. For modifier in the next slot the codes are 48, 32 and 16.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (group.changed(isVisible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= group.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        int onDismissDefault = defaults & 4;
        if (onDismissDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= group.changedInstance(onDismiss) ? 256 : 128;
        }
        int placementDefault = defaults & 8;
        if (placementDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= group.changed(placement) ? 2048 : 1024;
        }
        int maxHeightDefault = defaults & 0x10;
        if (maxHeightDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= group.changed(maxHeight) ? 16384 : 8192;
        }
        int popupPropertiesDefault = defaults & 0x20;
        if (popupPropertiesDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= group.changed(popupProperties) ? 131072 : 65536;
        }
        ScrollState actualScrollState;
        // scrollState and offset get the same code (524288 or 4194304) when defaulted, because
        // their real values are only computed later, and their slots are then cleared.
        if ((changed & 0x180000) == 0) {
            actualScrollState = scrollState;
            dirty |= (defaults & 0x40) == 0 && group.changed(scrollState) ? 1048576 : 524288;
        } else {
            actualScrollState = scrollState;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= (defaults & 0x80) == 0 && group.changed(offset) ? 8388608 : 4194304;
        }
        int topContentDefault = defaults & 0x100;
        if (topContentDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= group.changedInstance(topContent) ? 67108864 : 33554432;
        }
        int contentDefault = defaults & 0x200;
        if (contentDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= group.changedInstance(content) ? 536870912 : 268435456;
        }
        int bottomContentDefault = defaults & 0x400;
        int dirty1Base;
        if (bottomContentDefault != 0) {
            dirty1Base = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1Base = changed1 | (group.changedInstance(bottomContent) ? 4 : 2);
        } else {
            dirty1Base = changed1;
        }
        // colors follows the scrollState pattern: a defaulted value is recorded as same here, and
        // its slot is cleared once the value is read from the composition local.
        int dirty1 = (changed1 & 0x30) == 0
                ? dirty1Base | ((defaults & 0x800) == 0 && group.changed(colors) ? 32 : 16)
                : dirty1Base;
        int itemContentDefault = defaults & 0x1000;
        if (itemContentDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= group.changedInstance(itemContent) ? 256 : 128;
        }
        Function0<Unit> actualOnDismiss;
        AndesMenuSize actualPlacement;
        AndesMenuPopupProperties actualPopupProperties;
        Function2 actualTopContent;
        Function2 actualBottomContent;
        AndesMenuColors actualColors;
        Function3 actualItemContent;
        Function2 actualContent;
        // 0x12492493 keeps bit 0 and the low state bit of each of the ten slots, and 0x12492492
        // requires no force bit with every parameter same or static. For example, a changed
        // isVisible sets 4 and leaves bit 1 clear, so the test fails and the body runs.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x93) == 146 && group.getSkipping()) {
            group.skipToGroupEnd();
            // When skipping, the incoming arguments are kept as they are, so the updater below
            // stores exactly what it was given.
            actualOnDismiss = onDismiss;
            actualPlacement = placement;
            actualPopupProperties = popupProperties;
            actualTopContent = topContent;
            actualBottomContent = bottomContent;
            actualColors = colors;
            actualItemContent = itemContent;
            actualContent = content;
        } else {
            // Default values are resolved inside their own group, so remembered values such as the
            // ScrollState keep stable slots.
            group.startDefaults();
            // Defaults were already resolved in an earlier composition.
            if ((changed & 1) != 0 && !group.getDefaultsInvalid()) {
                // Skipping to the group end passes over the defaults group and keeps its
                // remembered slots, while the slot clears below leave dirty the same as in the
                // resolving branch.
                group.skipToGroupEnd();
                if ((defaults & 0x40) != 0) {
                    // Clearing bits 19–21 turns the scrollState slot into the uncertain state (all
                    // zeros), because the value came from remember and not from the caller.
                    dirty &= ~0x380000;
                }
                actualPlacement = placement;
                actualTopContent = topContent;
                actualColors = colors;
                actualItemContent = itemContent;
                dirty1 = (defaults & 0x800) != 0 ? dirty1 & ~0x70 : dirty1;
                dirty = (defaults & 0x80) != 0 ? dirty & 0xfe3fffff : dirty;
                actualOnDismiss = onDismiss;
                actualPopupProperties = popupProperties;
                actualContent = content;
                actualBottomContent = bottomContent;
            } else {
                if (modifierDefault != 0) {
                    actualModifier = Modifier.Companion;
                }
                if (onDismissDefault != 0) {
                    actualOnDismiss = null;
                } else {
                    actualOnDismiss = onDismiss;
                }
                if (placementDefault != 0) {
                    AndesMenuSize.Companion.getClass();
                    actualPlacement = AndesMenuSize.DEFAULT;
                } else {
                    actualPlacement = placement;
                }
                if (maxHeightDefault != 0) {
                    AndesMenuMaxHeight.Companion.getClass();
                    // A left-out maxHeight becomes 0, and that number is what both
                    // MenuBase_rxnfZq0 and the updater receive.
                    maxHeight = 0;
                }
                if (popupPropertiesDefault != 0) {
                    // The 127 mask sets the low seven bits, one for each null argument before it,
                    // so every property takes its own default.
                    actualPopupProperties = new AndesMenuPopupProperties(null, null, null, null, null, null, null, 127,
                            null);
                } else {
                    actualPopupProperties = popupProperties;
                }
                if ((defaults & 0x40) != 0) {
                    // The state is remembered in this composition, so the same ScrollState is
                    // returned on later passes instead of a new one that would reset the scroll
                    // position to 0.
                    actualScrollState = ScrollKt.rememberScrollState(0, group, 0, 1);
                    dirty &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    offset = DpOffset.Companion.getUnspecified_RKDOV3M();
                    // 0xfe3fffff clears bits 22–24, the offset slot, because the unspecified
                    // offset was not supplied by the caller.
                    dirty &= 0xfe3fffff;
                }
                if (topContentDefault != 0) {
                    actualTopContent = null;
                } else {
                    actualTopContent = topContent;
                }
                actualContent = contentDefault != 0 ? null : content;
                actualBottomContent = bottomContentDefault != 0 ? null : bottomContent;
                if ((defaults & 0x800) != 0) {
                    // Default colors are read from the LocalAndesMenuColors composition local, so
                    // they follow whatever an enclosing provider sets.
                    actualColors = (AndesMenuColors) group.consume(AndesMenuColorsKt.LocalAndesMenuColors);
                    dirty1 &= ~0x70;
                } else {
                    actualColors = colors;
                }
                if (itemContentDefault != 0) {
                    actualItemContent = null;
                } else {
                    actualItemContent = itemContent;
                }
            }
            group.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                // Tracing only records the call with both change words and does not affect what is
                // composed.
                ComposerKt.traceEventStart(-594961183, dirty, dirty1,
                        "com.quanerex.android.andes.components.menu.AndesSingleSelectionMenu (AndesSingleSelectionMenu.kt:107)");
            }
            // MenuBase_rxnfZq0 takes onDismiss second and modifier third. So dirty >> 3 & 0x70
            // moves onDismiss from bits 7–9 to bits 4–6, and dirty << 3 & 0x380 moves modifier the
            // other way, while the other slots keep their place. In the second word, 0x180 marks
            // the constant false as static, and dirty1 << 3 & 0x1c00 shifts itemContent from bits
            // 7–9 to bits 10–12.
            MenuBaseKt.MenuBase_rxnfZq0(isVisible, actualOnDismiss, actualModifier, actualPlacement, maxHeight,
                    actualPopupProperties, actualScrollState, offset, actualTopContent, actualContent,
                    actualBottomContent, actualColors, false, actualItemContent, group,
                    dirty & 0xe | dirty >> 3 & 0x70 | dirty << 3 & 0x380 | dirty & 0x1c00 | 0xe000 & dirty
                    | 0x70000 & dirty | 0x380000 & dirty | 0x1c00000 & dirty | 0xe000000 & dirty
                    | dirty & 0x70000000,
                    dirty1 & 0xe | 0x180 | dirty1 & 0x70 | dirty1 << 3 & 0x1c00);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A scope is returned only when this call can be recomposed on its own. The updater gets
        // the resolved values, so a rerun can reuse them rather than resolving defaults again.
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SingleSelectionMenuUpdater(isVisible, actualModifier, actualOnDismiss,
                    actualPlacement, maxHeight, actualPopupProperties, actualScrollState, offset, actualTopContent,
                    actualContent, actualBottomContent, actualColors, actualItemContent, changed, changed1,
                    defaults));
        }
    }
}
