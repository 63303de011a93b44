/*
 * Stores the arguments for eight separate composable calls in one two-argument function, so any of
 * them can be run again later with a Composer. A constructor saves two objects, a flag, an int and
 * a branch id. When invoke runs, the branch id picks which call to make and which types the saved
 * objects are cast to. The three constructors take their parameters in different orders but fill
 * the same fields. A caller must pair each id with objects of the types that branch expects, or
 * the casts throw ClassCastException.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.amountfield;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quanerex.android.amountscreen.model.body.amountfield.Balance;
import com.quanerex.android.amountscreen.presentation.compose.state.amountfield.AmountFieldConfig;
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize;
import com.quanerex.android.flox.andes_components_declarative.andes_expandable_section.provider.FloxAndesExpandableSectionContentProvider;
import com.quanerex.android.mobile_permissions.permissions.ui.activities.compose.BasePermissionModalActivityX;
import com.quanerex.android.mp3.components.menu.FujiMenuKt;
import com.quanerex.android.mp_search.search.animations.CircularRevealContainerKt;
import com.quanerex.android.nfcpayments.payments.presentation.model.PaymentModel;
import com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.InitialEntryPayUIKt;
import com.quanerex.android.remedy.challenges.fragmentsx.composables.uploadfile.CheckboxListKt;
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.thumbnail.ThumbnailKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AmountFieldLambda implements Function2 {
    /**
     * Change mask handed to the callee. Some branches pass it as is and others pass it through
     * updateChangedFlags first.
     */
    public final int $$changed;
    /**
     * Second saved object. By branch it is cast to AmountFieldConfig, Function2, String,
     * Function0, Function1 or AndesThumbnailSize.
     */
    public final Object $amountFieldMode;
    public final boolean $animateAfterCardRender;
    /**
     * First saved object. By branch it is cast to Balance, the expandable-section provider, the
     * permission activity, String, Function0, PaymentModel, List or String.
     */
    public final Object $balance;
    /**
     * Chooses the branch in invoke. Ids 0 to 6 each have their own case, and any other value takes
     * the default thumbnail branch.
     */
    public final int $r8$classId;

    /**
     * The last int is always the branch id. The int before it is the change mask.
     */
    public AmountFieldLambda(Object obj, Object obj2, boolean z, int i, int i2) {
        this.$r8$classId = i2;
        this.$balance = obj;
        this.$amountFieldMode = obj2;
        this.$animateAfterCardRender = z;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int changed = this.$$changed;
        boolean z = this.$animateAfterCardRender;
        Object obj3 = this.$amountFieldMode;
        Object obj4 = this.$balance;
        // Branches 2, 4 and 6 build the mask from changed | 1 and return Unit themselves. The
        // other branches pass the raw mask and return whatever their callee returns.
        switch (this.$r8$classId) {
            case 0:
                ((Number) obj2).intValue();
                return AmountScreenFieldKt.BalanceComponentRecompose((Balance) obj4, (AmountFieldConfig) obj3, z, (Composer) obj, changed);
            case 1:
                Composer composer = (Composer) obj;
                ((Number) obj2).getClass();
                Function2 content = (Function2) obj3;
                return FloxAndesExpandableSectionContentProvider.disabledContentRestart((FloxAndesExpandableSectionContentProvider) obj4, z, content, changed, composer);
            case 2:
                ((Number) obj2).intValue();
                // changed | 1 sets the lowest bit before the flags are updated. For example, a
                // saved mask of 4 becomes 5, and a mask that already has the bit set stays the
                // same.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ((BasePermissionModalActivityX) obj4).DismissButton((String) obj3, z, (Composer) obj, updateChangedFlags);
                return Unit.INSTANCE;
            case 3:
                // This is the only branch that passes obj2's int value on to its callee, as the
                // last argument after the Composer.
                return FujiMenuKt.renderMenuOption((String) obj4, z, (Function0) obj3, changed, (Composer) obj, ((Number) obj2).intValue());
            case 4:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // The flag goes first here, and the first saved object is used as the Function0
                // rather than as data.
                CircularRevealContainerKt.CircularRevealContainer(z, (Function0) obj4, (Function2) obj3, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            case 5:
                ((Number) obj2).getClass();
                return InitialEntryPayUIKt.initialEntryPayRecompose(z, (PaymentModel) obj4, (Function1) obj3, (Composer) obj, changed);
            case 6:
                ((Number) obj2).getClass();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                CheckboxListKt.CheckboxList((List) obj4, (Function1) obj3, z, (Composer) obj, updateChangedFlags3);
                return Unit.INSTANCE;
            // Reached for id 7 and for any id outside 0 to 6, including negative ones.
            default:
                ((Number) obj2).intValue();
                return ThumbnailKt.recomposeThumbnailWithImage((String) obj4, (AndesThumbnailSize) obj3, z, (Composer) obj, changed);
        }
    }

    /**
     * This constructor takes the flag first. The Function is saved as the second object.
     */
    public AmountFieldLambda(boolean z, Object obj, Function function, int i, int i2) {
        this.$r8$classId = i2;
        this.$animateAfterCardRender = z;
        this.$balance = obj;
        this.$amountFieldMode = function;
        this.$$changed = i;
    }

    /**
     * Same fields as the other constructors, with the flag between the object and the Function.
     */
    public AmountFieldLambda(Object obj, boolean z, Function function, int i, int i2) {
        this.$r8$classId = i2;
        this.$balance = obj;
        this.$animateAfterCardRender = z;
        this.$amountFieldMode = function;
        this.$$changed = i;
    }
}
