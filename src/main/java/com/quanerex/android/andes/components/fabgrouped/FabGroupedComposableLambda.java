/*
 * Routes a Composer and a boxed Integer, together with the captured content lambda and changed
 * value, to one of eleven targets chosen by classId. Ids 0 to 9 each have their own branch, and
 * every other id falls to the BaseScreen branch. The Integer is checked in every branch but
 * forwarded only by ids 5 to 8. Branches either return the target's own result or call a
 * composable and return Unit.INSTANCE.
 */
package com.quanerex.android.andes.components.fabgrouped;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quanerex.android.andes.components.fabnested.FabNestedKt;
import com.quanerex.android.mobile_permissions.permissions.ui.activities.compose.ModalButtonsKt;
import com.quanerex.android.mp3.components.view.FujiViewKt;
import com.quanerex.android.mp3.foundations.FujiThemeKt;
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.banner.BannerContainer;
import com.mercadopago.android.moneyout.commons.utils.compose.BaseScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shared composable lambda that forwards a content block and its changed flags
 * to the composable selected by {@link #classId}.
 */
public final class FabGroupedComposableLambda implements Function2 {
    /**
     * Read once per invoke. Values 0 to 9 pick a dedicated branch, and any other value, including
     * negatives and 10, runs the BaseScreen branch.
     */
    public final int classId;
    public final Function2 content;
    /**
     * Handed on unchanged in ids 0 to 3 and 5 to 8. Ids 4, 9 and the default first set its low
     * bit, so a stored 6 becomes 7 before updateChangedFlags.
     */
    public final int changed;

    /**
     * Stores the three values without checking them, so an out-of-range classId is accepted here
     * and later lands in the default branch.
     */
    public FabGroupedComposableLambda(Function2 content, int changed, int classId) {
        this.classId = classId;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        int id = classId;
        Composer composer = (Composer) composerObj;
        // The cast runs before the switch, so a non-Integer second argument fails with
        // ClassCastException for every classId before any target is called.
        Integer flags = (Integer) flagsObj;
        switch (id) {
            case 0:
                {
                    // getClass() serves only as a null check. A null flags argument throws
                    // NullPointerException here, and the value itself is dropped.
                    flags.getClass();
                    Function2 function = content;
                    // Returns whatever the target returns, so the result is not fixed to Unit in
                    // ids 0 to 3 and 5 to 8.
                    return AndesFabGroupedKt.updateFabChildren(composer, changed, function);
                }
            case 1:
                {
                    flags.getClass();
                    Function2 function = content;
                    return AndesFabGroupedKt.updateFabParent(composer, changed, function);
                }
            case 2:
                {
                    flags.getClass();
                    Function2 function = content;
                    return FabNestedKt.updateFabChildren(composer, changed, function);
                }
            case 3:
                {
                    flags.getClass();
                    Function2 function = content;
                    return FabNestedKt.updateFabParent(composer, changed, function);
                }
            case 4:
                {
                    flags.intValue();
                    // The low bit is forced on before conversion. For example, changed 4 becomes
                    // 5, and the converted value is what ModalButtons receives as its flags.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ModalButtonsKt.ModalButtons(content, composer, updateChangedFlags);
                    // ModalButtons is called only for its effect, and Unit is returned in its
                    // place.
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Auto-unboxing throws NullPointerException on a null flags. Unlike ids 0 to
                    // 4, this value is forwarded as the last argument, beside the unmodified
                    // changed field.
                    int intValue = flags;
                    return FujiViewKt.recomposeView(content, changed, composer, intValue);
                }
            case 6:
                {
                    int intValue = flags;
                    return FujiViewKt.recomposeStateView(content, changed, composer, intValue);
                }
            case 7:
                {
                    int intValue = flags;
                    return FujiViewKt.recomposeContentView(content, changed, composer, intValue);
                }
            case 8:
                {
                    int intValue = flags;
                    return FujiThemeKt.recomposeTheme(content, changed, composer, intValue);
                }
            case 9:
                {
                    flags.intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    BannerContainer.BaseBanner(content, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            // Catches classId 10 and every value outside 0 to 9, with the same low-bit conversion
            // as ids 4 and 9.
            default:
                {
                    flags.intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    BaseScreenKt.BaseScreen(content, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
