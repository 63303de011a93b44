/*
 * Acts as one shared rerun callback for fifteen unrelated composables, and mode, which is either
 * set by the constructor or passed to it, picks the one invoke calls. The five Object slots
 * (receiver and arg1 to arg4) carry that call's arguments, and changedFlagsBase carries its int.
 * Each constructor writes the slots in its own order, so what a slot holds depends on both the
 * constructor and the mode. invoke casts each slot to the type the chosen callee takes, so a
 * mismatched mode and constructor fails with ClassCastException at the cast, not at construction.
 */
package com.quanerex.android.andes.components.modal;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.quanerex.android.andes.components.searchbox.SearchboxComposables;
import com.quanerex.android.andes.components.text.AndesTextStyle;
import com.quanerex.android.andesui.compose.components.thumbnail.AndesThumbnailKt;
import com.quanerex.android.flox.andes_components_declarative.andes_button.AndesButtonXBrickBuilder;
import com.quanerex.android.flox.andes_components_declarative.andes_button.model.AndesButtonXBrickData;
import com.quanerex.android.flox.andes_components_declarative.andes_card.AndesCardXBrickBuilder;
import com.quanerex.android.flox.andes_components_declarative.andes_card.AndesCardXBrickData;
import com.quanerex.android.flox.andes_components_declarative.andes_fab.model.AndesFabXBrickData;
import com.quanerex.android.flox.andes_components_declarative.andes_fab.view.AndesFabXBrickBuilder;
import com.quanerex.android.flox.andes_components_declarative.andes_fab_grouped.view.AndesFabGroupedXBrickBuilder;
import com.quanerex.android.flox.compose.builder.BrickContent;
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider;
import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.portable_widget.compose.components.modal.ModalComponentKt;
import com.quanerex.android.portable_widget.dtos.v2.ActionData;
import com.quanerex.android.portable_widget.dtos.v2.actions.Logout;
import com.quanerex.android.security_two_fa.totpinapp.qrenrollmentsuccesscomposeactivity.view.QrEnrollmentSuccessContent;
import com.quanerex.android.user_blocker.activities.compose.ShieldComposeScreen;
import com.quanerex.android.user_blocker.dtos.Action;
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse;
import com.mercadopago.android.moneyout.features.accountManager.domain.models.DeleteDialogData;
import com.mercadopago.android.moneyout.features.accountManager.presentation.composables.AccountManagerModalKt;
import com.mercadopago.android.moneyout.features.nickname.presentation.composables.UserNicknameModalKt;
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountUiState;
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountViewModel;
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.screens.ValidateAccountScreenKt;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.SimpleBannerKt;
import com.mercadopago.wallet.about.compose.ui.AboutScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Shared recomposition callback; {@code mode} selects which composable is invoked with the stored arguments. */
public final class ModalContentLambda implements Function2 {
    /**
     * The slot names carry no fixed meaning. For example, receiver is an AndesModalStyle in mode
     * 0, a RowScope in mode 1 and a String in modes 10, 11, 13 and 14.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    /**
     * Passed raw in modes 0 to 6 and 9, whose callees' results invoke also returns. Modes 7, 8 and
     * 10 onward set bit 0 through updateChangedFlags and return Unit.
     */
    public final int changedFlagsBase;
    public final int mode;
    /**
     * receiver is the callee's first argument in every mode, whether it is a scope, a builder, a
     * state object or a String.
     */
    public final Object receiver;

    /**
     * Fixed to mode 1: the String goes to arg2 and the first Function2 to arg1, which is where
     * case 1 reads them back for InnerTextFieldContentChanged.
     */
    public ModalContentLambda(RowScope rowScope, String str, Function2 function2, AndesTextStyle andesTextStyle, Function2 function22, int i) {
        this.mode = 1;
        this.receiver = rowScope;
        this.arg2 = str;
        this.arg1 = function2;
        this.arg3 = andesTextStyle;
        this.arg4 = function22;
        this.changedFlagsBase = i;
    }

    /**
     * The slot order here (data in arg1, Modifier in arg4, Function1 in arg3, Function3 in arg2)
     * is the order that modes 3 and 5 read.
     */
    public ModalContentLambda(BrickContent brickContent, Object obj, Modifier modifier, Function1 function1, Function3 function3, int i, int i2) {
        this.mode = i2;
        this.receiver = brickContent;
        this.arg1 = obj;
        this.arg4 = modifier;
        this.arg3 = function1;
        this.arg2 = function3;
        this.changedFlagsBase = i;
    }

    /**
     * Stores its five objects as receiver, arg1, arg4, arg2, arg3 in that order, so the third
     * argument lands in arg4, not arg3.
     */
    public ModalContentLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2) {
        this.mode = i2;
        this.receiver = obj;
        this.arg1 = obj2;
        this.arg4 = obj3;
        this.arg2 = obj4;
        this.arg3 = obj5;
        this.changedFlagsBase = i;
    }

    /**
     * The Function2 goes to arg1 and the three objects to arg4, arg2 and arg3. Modes 4, 10 and 13
     * each read a Function2 from arg1.
     */
    public ModalContentLambda(Object obj, Object obj2, Object obj3, Object obj4, Function2 function2, int i, int i2) {
        this.mode = i2;
        this.receiver = obj;
        this.arg4 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
        this.arg1 = function2;
        this.changedFlagsBase = i;
    }

    /**
     * The Function1 goes to arg3 and the Function0 to arg4, the slots that mode 7 and the default
     * branch read for their callback pair.
     */
    public ModalContentLambda(Object obj, Object obj2, Function1 function1, Function0 function0, Object obj3, int i, int i2) {
        this.mode = i2;
        this.receiver = obj;
        this.arg1 = obj2;
        this.arg3 = function1;
        this.arg4 = function0;
        this.arg2 = obj3;
        this.changedFlagsBase = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // Example: mode 4 casts arg4 to AndesCardXBrickData and arg2 to Flox, while modes 3 and 5
        // read their data from arg1. Any mode above 13 falls to the default branch and calls
        // AboutScreen.
        switch (i) {
            case 0:
                num.intValue();
                // Mode 0 returns Body2's result. Here receiver is the modal style, and the
                // Function1 comes from arg3.
                return AndesModalBaseKt.Body2((AndesModalStyle) this.receiver, (Function2) this.arg1, (Function2) this.arg4, (Function2) this.arg2, (Function1) this.arg3, composer, this.changedFlagsBase);
            case 1:
                num.intValue();
                return SearchboxComposables.InnerTextFieldContentChanged((RowScope) this.receiver, (String) this.arg2, (Function2) this.arg1, (AndesTextStyle) this.arg3, (Function2) this.arg4, composer, this.changedFlagsBase);
            case 2:
                num.intValue();
                return AndesThumbnailKt.AndesIconByAssetTypeUpdate((ImageVector) this.receiver, (ImageBitmap) this.arg1, (Painter) this.arg4, (String) this.arg2, (Alignment) this.arg3, composer, this.changedFlagsBase);
            case 3:
                num.intValue();
                // The builder calls in modes 3 to 6 and 9 take the int mask before the Composer,
                // unlike the other branches.
                return AndesButtonXBrickBuilder.updateAndesButtonComponent((AndesButtonXBrickBuilder) this.receiver, (AndesButtonXBrickData) this.arg1, (Modifier) this.arg4, (Function1) this.arg3, (Function3) this.arg2, this.changedFlagsBase, composer);
            case 4:
                num.intValue();
                return AndesCardXBrickBuilder.andesCardComponentUpdate((AndesCardXBrickBuilder) this.receiver, (AndesCardXBrickData) this.arg4, (Flox) this.arg2, (Modifier) this.arg3, (Function2) this.arg1, this.changedFlagsBase, composer);
            case 5:
                num.intValue();
                return AndesFabXBrickBuilder.updateAndesFabComponent((AndesFabXBrickBuilder) this.receiver, (AndesFabXBrickData) this.arg1, (Modifier) this.arg4, (Function1) this.arg3, (Function3) this.arg2, this.changedFlagsBase, composer);
            case 6:
                num.intValue();
                return AndesFabGroupedXBrickBuilder.recreateFab((AndesFabGroupedXBrickBuilder) this.receiver, (AndesFabXBrickData) this.arg1, (Flox) this.arg4, (BrickDeclarativeProvider) this.arg2, (Function1) this.arg3, this.changedFlagsBase, composer);
            case 7:
                num.intValue();
                // Setting bit 0 before updateChangedFlags marks the rerun as forced, so
                // ModalLogout recomposes even if its arguments compare equal. The same holds for
                // every branch that calls updateChangedFlags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsBase | 1);
                ModalComponentKt.ModalLogout((Logout) this.receiver, (ActionData) this.arg1, (Function1) this.arg3, (Function0) this.arg4, (String) this.arg2, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 8:
                num.intValue();
                QrEnrollmentSuccessContent instance = QrEnrollmentSuccessContent.INSTANCE;
                QrEnrollmentSuccessContent qrEnrollmentSuccessContent = (QrEnrollmentSuccessContent) this.receiver;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsBase | 1);
                // The screen is called on the object held in receiver, so receiver must be a
                // QrEnrollmentSuccessContent in mode 8.
                qrEnrollmentSuccessContent.QrEnrollmentSuccessScreen((String) this.arg1, (String) this.arg4, (Function0) this.arg2, (Function0) this.arg3, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            case 9:
                num.intValue();
                return ShieldComposeScreen.updateLinkItem((ShieldComposeScreen) this.receiver, (Action) this.arg1, (String) this.arg4, (String) this.arg2, (Function1) this.arg3, this.changedFlagsBase, composer);
            case 10:
                num.intValue();
                // receiver is the String passed first, the DeleteDialogData comes from arg4, and
                // the Function2 comes from arg1.
                AccountManagerModalKt.AccountManagerModal((String) this.receiver, (DeleteDialogData) this.arg4, (Function0) this.arg2, (Function1) this.arg3, (Function2) this.arg1, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsBase | 1));
                return Unit.INSTANCE;
            case 11:
                num.intValue();
                UserNicknameModalKt.UserNicknameModal((String) this.receiver, (String) this.arg1, (String) this.arg4, (Function0) this.arg2, (Function0) this.arg3, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsBase | 1));
                return Unit.INSTANCE;
            case 12:
                num.intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsBase | 1);
                // receiver must already be the Success state, because any other
                // ValidateAccountUiState subtype fails this cast.
                ValidateAccountScreenKt.MainView((ValidateAccountUiState.Success) this.receiver, (ValidateAccountViewModel) this.arg1, (MutableState) this.arg4, (MutableState) this.arg2, (Function1) this.arg3, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            case 13:
                num.intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsBase | 1);
                SimpleBannerKt.SimpleBanner((String) this.receiver, (String) this.arg4, (String) this.arg2, (TrackResponse) this.arg3, (Function2) this.arg1, composer, updateChangedFlags4);
                return Unit.INSTANCE;
            default:
                num.intValue();
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsBase | 1);
                // Mode 14, and any mode value not matched above, reaches this branch.
                AboutScreenKt.AboutScreen((String) this.receiver, (List) this.arg1, (Function1) this.arg3, (Function0) this.arg4, (Function0) this.arg2, composer, updateChangedFlags5);
                return Unit.INSTANCE;
        }
    }
}
