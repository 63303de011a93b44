/*
 * Holds two functions, a Modifier and two int flags, and forwards them with the Composer and int
 * given to invoke. The target is either the branded bottom sheet content helper or the
 * content-with-badge helper. Which of the two runs is fixed by the constructor that built the
 * object, since neither constructor takes a selector.
 */
package com.quanerex.android.mp3.components.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.quanerex.android.mp3.components.utils.ContentWithBadgeKt;

import kotlin.jvm.functions.Function2;

public final class BottomSheetContentAdapter implements Function2 {
    /**
     * The changed and defaultsChanged values are passed to the helper exactly as stored; nothing
     * here alters them.
     */
    public final int changed;
    public final Function2 function;
    public final int defaultsChanged;
    public final Modifier modifier;
    // Chooses which wrapped lambda invoke runs.
    public final int selector;
    public final Function2 secondFunction;

    /**
     * Taking the second Function2 before the Modifier selects case 0; the parameter order alone
     * tells the two constructors apart.
     */
    public BottomSheetContentAdapter(Function2 function2, Function2 function22, Modifier modifier2, int i, int i2) {
        this.selector = 0;
        this.function = function2;
        this.secondFunction = function22;
        this.modifier = modifier2;
        this.changed = i;
        this.defaultsChanged = i2;
    }

    /**
     * Taking the Modifier in the middle selects the default branch, which is the
     * content-with-badge helper.
     */
    public BottomSheetContentAdapter(Function2 function2, Modifier modifier2, Function2 function22, int i, int i2) {
        this.selector = 1;
        this.function = function2;
        this.modifier = modifier2;
        this.secondFunction = function22;
        this.changed = i;
        this.defaultsChanged = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                // Both branches unbox obj2, so a null second argument throws NullPointerException
                // and a non-Integer throws ClassCastException.
                return ModalBottomSheetKt.BrandedBottomSheet$lambda$10$lambda$3$lambda$2$lambda$1(this.function, this.modifier, this.secondFunction, this.changed, this.defaultsChanged, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ContentWithBadgeKt.ContentWithBadge$lambda$1(this.function, this.modifier, this.secondFunction, this.changed, this.defaultsChanged, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
