/*
 * Compose restart lambda that calls SDUIProvider again with the captured items, extras and content
 * whenever Compose re-executes that scope. Both switch branches make the same call, so every
 * variant value gives the same outcome. The changed flags are the ones captured when the lambda
 * was built; the flags passed in at call time are not used.
 */
package com.quanerex.android.mp3.sdui.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SDUIProviderContent implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int $variant;
    /**
     * Captured arguments, passed unchanged to every restarted SDUIProvider call.
     */
    public final List $items;
    public final List $extras;
    public final Function2 $content;
    public final int $$changed;

    public SDUIProviderContent(List items, List extras, Function2 content, int changed, int variant) {
        $variant = variant;
        $items = items;
        $extras = extras;
        $content = content;
        $$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = $variant;
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        switch (variant) {
            case 0:
                {
                    // ORing 1 into the captured flags marks this as a forced recomposition, so
                    // SDUIProvider runs its body again instead of skipping because its arguments
                    // are unchanged.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    SDUIProviderKt.SDUIProvider($items, $extras, $content, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    SDUIProviderKt.SDUIProvider($items, $extras, $content, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
