/*
 * A Function2 that calls one of two footer-button functions in ModalScreenKt with the captured
 * item list, content function, selection callback, enabled flag and changed flags. It casts its
 * first argument to Composer and ignores the second. Variant 0 calls updateFooterButtons and any
 * other variant calls updateFooterButtonsScope. Both receive the arguments in the same order, and
 * the result is returned as is.
 */
package com.quanerex.android.transfers_components.clipboard_ui.basicModal.presentation.composables;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModalListLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int variant;
    public final int changed;
    public final Function2 content;
    public final boolean enabled;
    public final Function1 onSelect;
    public final List items;

    /**
     * Parameters arrive in the order the ModalScreenKt functions take them, with variant last.
     */
    public ModalListLambda(List list, Function2 content, Function1 onSelect, boolean enabled, int changed, int variant) {
        this.variant = variant;
        this.items = list;
        this.content = content;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3;
        switch (this.variant) {
            case 0:
                obj3 = ModalScreenKt.updateFooterButtons(this.items, this.content, this.onSelect, this.enabled, (Composer) obj, this.changed);
                return obj3;
            // Every non-zero variant lands here, not only 1.
            default:
                obj3 = ModalScreenKt.updateFooterButtonsScope(this.items, this.content, this.onSelect, this.enabled, (Composer) obj, this.changed);
                return obj3;
        }
    }
}
