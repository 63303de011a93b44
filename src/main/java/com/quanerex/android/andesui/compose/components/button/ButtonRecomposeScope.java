/*
 * Holds every argument of one button call so Compose can run that call again later as a
 * two-argument function of a Composer and an Integer. The constructor copies fifteen values into
 * final fields. invoke replays them, choosing the target composable by variant, and only the
 * change flags may differ from what was captured. Because every field is final, each replay passes
 * the same click action, content lambdas, styling and state that the scope was built with.
 */
package com.quanerex.android.andesui.compose.components.button;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonRecomposeScope implements Function2 {
    public final AndesButtonHierarchy2 hierarchy;
    public final AndesButtonSize2 size;
    public final Function0 onClick;
    public final Function3 content;
    public final boolean enabled;
    public final Function2 leadingContent;
    public final ButtonStyle2 style;
    public final boolean loading;
    public final MutableInteractionSource interactionSource;
    public final Function2 trailingContent;
    public final Modifier modifier;
    /**
     * Bit flags handed back to the button composable. invoke rewrites changed and changed1 in the
     * default branch only, and forwards defaults exactly as captured.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;
    /**
     * Selects the branch in invoke: 0 replays AndesButtonRecomposable, and any other value replays
     * AndesButton.
     */
    public final int variant;

    public ButtonRecomposeScope(Function0 onClick, Modifier modifier, Function2 leadingContent, Function2 trailingContent, AndesButtonHierarchy2 hierarchy, AndesButtonSize2 size, ButtonStyle2 style, boolean enabled, boolean loading, MutableInteractionSource interactionSource, Function3 content, int changed, int changed1, int defaults, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.modifier = modifier;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.hierarchy = hierarchy;
        this.size = size;
        this.style = style;
        this.enabled = enabled;
        this.loading = loading;
        this.interactionSource = interactionSource;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The variant selects which button composable this scope restarts.
        switch (variant) {
            case 0:
                ((Integer) p2).intValue();
                // This branch forwards changed and changed1 exactly as captured. It returns
                // whatever AndesButtonRecomposable returns rather than Unit.
                return AndesButtonKt.AndesButtonRecomposable(this.onClick, this.modifier, this.leadingContent, this.trailingContent, this.hierarchy, this.size, this.style, this.enabled, this.loading, this.interactionSource, this.content, composer, this.changed, this.changed1, this.defaults);
            default:
                ((Integer) p2).intValue();
                // The lowest bit is ORed into changed before updateChangedFlags, so a captured
                // changed of 4 enters the update as 5. changed1 is updated without that extra bit.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                AndesButtonKt.AndesButton(this.onClick, this.modifier, this.leadingContent, this.trailingContent, this.hierarchy, this.size, this.style, this.enabled, this.loading, this.interactionSource, this.content, composer, updatedChanged, updatedChanged1, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
