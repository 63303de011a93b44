/*
 * Holds the arguments of one of two composable calls and makes that call when invoked with a
 * Composer and a flags value. The kind field is set by whichever constructor ran, and invoke
 * branches on it. Several Object-typed fields hold different types for each kind and are cast back
 * inside invoke, so the casts in each branch must match what the matching constructor stored. Kind
 * 0 calls AndesBottomSheetNoModalKt.AndesBottomSheetNoModal_Bvae7ek and returns Unit. Every other
 * kind forwards to LazyRowWithFixedSizeKt.lazyRowWithFixedSizeUpdate and returns that call's
 * result.
 */
package com.quanerex.android.andes.components.bottomsheet;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.bottomsheet.state.BottomSheetState;
import com.quanerex.android.mp3.components.utils.LazyRowWithFixedSizeKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Recomposition lambda shared by the non-modal bottom sheet and the fixed-size lazy row;
 * each kind reuses the captured fields with its own argument types.
 */
public final class AndesBottomSheetNoModalLambda
implements Function2 {
    /**
     * Kind 0 is the bottom sheet and kind 1 is the lazy row; invoke treats any value other than 0
     * as the lazy row.
     */
    public final int kind;
    public final float size;
    /**
     * For kind 0 the shared fields hold sheet values under lazy-row names: items holds
     * sheetContent, behavior holds onDismiss, arrangement holds style, content holds headerContent
     * and padding holds footerContent.
     */
    public final Object items;
    public final Modifier modifier;
    public final float spacing;
    public final Object padding;
    public final Object state;
    public final Object behavior;
    public final boolean enabled;
    public final Object arrangement;
    public final boolean scrollEnabled;
    public final Function content;
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * In the bottom sheet form, size and spacing fill the float fields and the lambdas and style
     * go into the Object fields described above. Invoke case 0 must cast them back in this same
     * mapping.
     */
    public AndesBottomSheetNoModalLambda(Modifier modifier, boolean enabled, Function3 sheetContent, BottomSheetState bottomSheetState, float size, float spacing, boolean scrollEnabled, Function0 onDismiss, AndesBottomSheetStyle style, Function2 headerContent, Function3 footerContent, int changed, int changed1, int defaults) {
        this.kind = 0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.items = sheetContent;
        this.state = bottomSheetState;
        this.size = size;
        this.spacing = spacing;
        this.scrollEnabled = scrollEnabled;
        this.behavior = onDismiss;
        this.arrangement = style;
        this.content = headerContent;
        this.padding = footerContent;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * In the lazy row form, each parameter goes to the field of the same meaning and kind is set
     * to 1.
     */
    public AndesBottomSheetNoModalLambda(float size, List items, Modifier modifier, float spacing, PaddingValues padding, LazyListState listState, FlingBehavior behavior, boolean enabled, Arrangement.Horizontal arrangement, boolean scrollEnabled, Function4 itemContent, int changed, int changed1, int defaults) {
        this.kind = 1;
        this.size = size;
        this.items = items;
        this.modifier = modifier;
        this.spacing = spacing;
        this.padding = padding;
        this.state = listState;
        this.behavior = behavior;
        this.enabled = enabled;
        this.arrangement = arrangement;
        this.scrollEnabled = scrollEnabled;
        this.content = itemContent;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer;
        switch (this.kind) {
            case 0: {
                composer = (Composer)composerObject;
                ((Number)flagsObject).intValue();
                // Before updateChangedFlags, 1 is ORed into changed; for example, a captured 6 is
                // passed as updateChangedFlags(7). changed1 goes through updateChangedFlags
                // unmodified and defaults is passed as it is.
                AndesBottomSheetNoModalKt.AndesBottomSheetNoModal_Bvae7ek(this.modifier, this.enabled, (Function3)this.items, (BottomSheetState)this.state, this.size, this.spacing, this.scrollEnabled, (Function0)this.behavior, (AndesBottomSheetStyle)this.arrangement, (Function2)this.content, (Function3)this.padding, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                composer = (Composer)composerObject;
                // Unlike kind 0, this branch reads the flags argument and passes it on together
                // with the raw changed, changed1 and defaults. Any flag adjustment therefore
                // happens inside lazyRowWithFixedSizeUpdate.
                int flags = ((Number)flagsObject).intValue();
                int changed1 = this.changed1;
                int defaults = this.defaults;
                // The helper's return value becomes the result of invoke, instead of Unit.
                return LazyRowWithFixedSizeKt.lazyRowWithFixedSizeUpdate(this.size, (List)this.items, this.modifier, this.spacing, (PaddingValues)this.padding, (LazyListState)this.state, (FlingBehavior)this.behavior, this.enabled, (Arrangement.Horizontal)this.arrangement, this.scrollEnabled, (Function4)this.content, this.changed, changed1, defaults, composer, flags);
            }
        }
    }
}
