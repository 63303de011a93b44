/*
 * Stores the arguments for one of seven composable calls behind a single Function2 that takes a
 * Composer and a second, unread argument, so a section can run again with the same inputs.
 * caseIndex, set by the constructor, picks the target: 0 is a navigation button, 1 list row extra
 * content, 2 a detailed amount item, 3 an activity row, 4 a camera dynamic target, 5 a flash
 * overlay, and any other value a bottom action. The three typed constructors fix caseIndex to 4, 1
 * and 5, and the generic constructor takes it as an argument.
 */
package com.quanerex.android.cardform.restyle.ui;

import android.graphics.RectF;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.fuji.fintechui.list.ListRowKt;
import com.quanerex.android.fuji.fintechui.list.ListRowSubtitle;
import com.quanerex.android.mp.banking.sdui.detailedamountgroup.DetailedAmountGroupFinancialItemKt;
import com.quanerex.android.mp.banking.sdui.detailedamountgroup.model.DetailedAmountGroupItem;
import com.quanerex.android.mp_search.search.sections.activities.data.Activity;
import com.quanerex.android.mp_search.search.sections.activities.ui.ActivityKt;
import com.quanerex.android.personvalidation.camera.presentation.compose.components.PVCameraDynamicTargetKt;
import com.quanerex.android.personvalidation.camera.presentation.compose.components.PVCameraFlashOverlayKt;
import com.mercadopago.android.moneyout.features.profile.domain.models.BottomActions;
import com.mercadopago.android.moneyout.features.profile.presentation.composables.sections.BottomActionsSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSectionLambda implements Function2 {
    public final int caseIndex;
    /**
     * data and modifier are untyped slots whose real type depends on caseIndex: in cases 0 and 3,
     * modifier holds a Function0 or a Function3, and in case 5, data holds the Modifier.
     */
    public final Object data;
    public final boolean flag;
    public final Object modifier;
    public final int flags;
    public final int extraFlags;

    /**
     * Typed constructor for the camera dynamic target; it fixes caseIndex to 4.
     */
    public ComposableSectionLambda(RectF rectF, boolean flag, Modifier modifier, int i, int i2) {
        this.caseIndex = 4;
        this.data = rectF;
        this.flag = flag;
        this.modifier = modifier;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (caseIndex) {
            case 0:
                // Cases 0, 2, 3, 4 and 5 set the lowest bit of flags, pass it through
                // updateChangedFlags, pass extraFlags unchanged and return Unit.
                int flags1 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                NavigationButtonKt.NavigationButton((String) data, (Function0) modifier, flag, (Composer) composerObj, flags1, extraFlags);
                return Unit.INSTANCE;

            case 1:
                // Case 1 and the default pass flags and extraFlags straight through and return the
                // callee's result instead of Unit.
                int flags2 = extraFlags;
                int flags3 = flags;
                return ListRowKt.extraContent(flag, (ListRowSubtitle) data, (Modifier) modifier, (Composer) composerObj, flags3, flags2);

            case 2:
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                DetailedAmountGroupFinancialItemKt.DetailedAmountGroupFinancialItem(
                        (DetailedAmountGroupItem) data,
                        (Modifier) modifier,
                        flag,
                        (Composer) composerObj,
                        flags4,
                        extraFlags
                );
                return Unit.INSTANCE;

            case 3:
                int flags5 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ActivityKt.Activity(
                        (Activity) data,
                        (Function3) modifier,
                        flag,
                        (Composer) composerObj,
                        flags5,
                        extraFlags
                );
                return Unit.INSTANCE;

            case 4:
                int flags6 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                PVCameraDynamicTargetKt.PVCameraDynamicTarget(
                        (RectF) data,
                        flag,
                        (Modifier) modifier,
                        (Composer) composerObj,
                        flags6,
                        extraFlags
                );
                return Unit.INSTANCE;

            case 5:
                int flags7 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // Argument order differs here: flag comes first, then the callback read from
                // modifier, then the Modifier read from data.
                PVCameraFlashOverlayKt.PVCameraFlashOverlay(
                        flag,
                        (Function0) modifier,
                        (Modifier) data,
                        (Composer) composerObj,
                        flags7,
                        extraFlags
                );
                return Unit.INSTANCE;

            // Any index outside 0 to 5 arrives here and casts data to BottomActions.Properties2;
            // an object of another type throws ClassCastException.
            default:
                int flags8 = extraFlags;
                int flags9 = flags;
                return BottomActionsSectionKt.bottomActionWithFlags(
                        (BottomActions.Properties2) data,
                        (Function0) modifier,
                        flag,
                        (Composer) composerObj,
                        flags9,
                        flags8
                );
        }
    }

    /**
     * Generic constructor in which the caller supplies caseIndex; cases 0, 2, 3 and the default
     * can only be built through it, and it takes data, then modifier, then flag.
     */
    public ComposableSectionLambda(Object obj, Object obj2, boolean z, int i, int i2, int i3) {
        this.caseIndex = i3;
        this.data = obj;
        this.modifier = obj2;
        this.flag = z;
        this.flags = i;
        this.extraFlags = i2;
    }

    /**
     * Typed constructor for list row extra content; it fixes caseIndex to 1.
     */
    public ComposableSectionLambda(boolean flag, ListRowSubtitle listRowSubtitle, Modifier modifier, int i, int i2) {
        this.caseIndex = 1;
        this.flag = flag;
        this.data = listRowSubtitle;
        this.modifier = modifier;
        this.flags = i;
        this.extraFlags = i2;
    }

    /**
     * Typed constructor for the flash overlay with caseIndex 5. The Modifier goes into data and
     * the click callback into modifier, and case 5 casts them back in that swapped order.
     */
    public ComposableSectionLambda(boolean flag, Function0 onClick, Modifier modifier, int i, int i2) {
        this.caseIndex = 5;
        this.flag = flag;
        this.modifier = onClick;
        this.data = modifier;
        this.flags = i;
        this.extraFlags = i2;
    }
}
