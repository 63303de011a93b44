/*
 * One Function2 type serves seven different composable calls. The int kind, fixed by the
 * constructor, picks which one invoke runs, and seven generic Object slots hold that call's
 * arguments. Each typed constructor writes its arguments into the slots in its own order, and the
 * matching case reads them back so the callee gets them in constructor order. A constructor and
 * its case must therefore be changed together. Kinds 0 and 1 can only be built through the generic
 * constructor, which takes the kind explicitly.
 */
package com.quanerex.android.andes.components.bottomsheet.modal;

import android.content.Context;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ClipboardManager;

import com.quanerex.android.andes.components.bottomsheet.base.BottomSheetScope;
import com.quanerex.android.andes.components.bottomsheet.base.SheetDragState;
import com.quanerex.android.flox.andes_components_declarative.andes_empty_state.model.AndesEmptyStateBrickData;
import com.quanerex.android.flox.andes_components_declarative.andes_empty_state.view.AndesEmptyStateBrickBuilder;
import com.quanerex.android.one_experience.commons.ui.events.UiEvent;
import com.quanerex.android.one_experience.simpleinput.ui.composables.SimpleInputRestyledComposeViewKt;
import com.quanerex.android.one_experience.simpleinput.ui.entity.UiState;
import com.quanerex.android.personvalidation.camera.infrastructure.domain.digitaldocument.PVDigitalDocument;
import com.quanerex.android.personvalidation.camera.presentation.compose.components.digitaldocument.DigitalDocumentFileUploaderSectionKt;
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.InputComponent;
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.defaultComponents.DefaultInputKt;
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.state.BannerState;
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.domain.RycDomainCommand;
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.presentationV2.composables.RyCScreenKt;
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.ClabeType;
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountUiState;
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountViewModel;
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.screens.ValidateAccountScreenKt;

import java.util.Map;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class BottomSheetContentLambda implements Function2 {
    /**
     * Each typed constructor sets its own value: 2 from the UiState one, 3 from PVDigitalDocument,
     * 4 from InputComponent, 5 from PaddingValues and 6 from ValidateAccountUiState.Success. Any
     * value outside 0 to 5 runs the default branch.
     */
    public final int kind;
    /**
     * Slot names do not follow argument order; each constructor decides which argument lands in
     * which slot.
     */
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object third;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    /**
     * Compose change flags captured with the arguments. Branches 0 and 3 to 6 set bit 0 and
     * normalize them; branches 1 and 2 pass them on as stored.
     */
    public final int changedBits;

    /**
     * Kind 2: the ClipboardManager goes to fifth and the Function0 to fourth, and case 2 passes
     * fifth before fourth.
     */
    public BottomSheetContentLambda(UiState uiState, UiEvent uiEvent, Context context, ClipboardManager clipboardManager, Function1 function1, Function0 function0, Function1 function12, int i) {
        this.kind = 2;
        this.first = uiState;
        this.second = uiEvent;
        this.third = context;
        this.fifth = clipboardManager;
        this.sixth = function1;
        this.fourth = function0;
        this.seventh = function12;
        this.changedBits = i;
    }

    /**
     * Kind 4: the Function3 goes to seventh and the BannerState to second. Case 4 reads seventh
     * right after first, which restores this order for DefaultInput.
     */
    public BottomSheetContentLambda(InputComponent inputComponent, Function3 function3, BannerState bannerState, Map map, Function0 function0, Function2 function2, Map map2, int i) {
        this.kind = 4;
        this.first = inputComponent;
        this.seventh = function3;
        this.second = bannerState;
        this.third = map;
        this.fourth = function0;
        this.fifth = function2;
        this.sixth = map2;
        this.changedBits = i;
    }

    /**
     * Kind 3: the second String goes to fifth and the first Function0 to fourth, so case 3 passes
     * fifth before fourth.
     */
    public BottomSheetContentLambda(PVDigitalDocument pVDigitalDocument, String str, Float f, String str2, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.kind = 3;
        this.first = pVDigitalDocument;
        this.second = str;
        this.third = f;
        this.fifth = str2;
        this.fourth = function0;
        this.sixth = function02;
        this.seventh = function03;
        this.changedBits = i;
    }

    /**
     * Arguments fill first to seventh in order, the fourth must be a kotlin Function, and the last
     * int is the kind. Case 0 casts fourth to Function0 and case 1 to Function2, so a mismatch
     * fails only when invoke runs.
     */
    public BottomSheetContentLambda(Object obj, Object obj2, Object obj3, Function function, Object obj5, Object obj6, Object obj7, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = function;
        this.fifth = obj5;
        this.sixth = obj6;
        this.seventh = obj7;
        this.changedBits = i;
    }

    /**
     * Kind 5: the first Function0 goes to fourth and the second to third. Case 5 passes fourth
     * before third, so RyCScreen gets them in this order.
     */
    public BottomSheetContentLambda(PaddingValues paddingValues, RycDomainCommand rycDomainCommand, Function0 function0, Function0 function02, Function1 function1, Function1 function12, Function1 function13, int i) {
        this.kind = 5;
        this.first = paddingValues;
        this.second = rycDomainCommand;
        this.fourth = function0;
        this.third = function02;
        this.fifth = function1;
        this.sixth = function12;
        this.seventh = function13;
        this.changedBits = i;
    }

    /**
     * Kind 6: the second MutableState goes to sixth and the CoroutineScope to fifth, and the
     * default branch reads sixth before fifth.
     */
    public BottomSheetContentLambda(ValidateAccountUiState.Success success, ValidateAccountViewModel validateAccountViewModel, ClabeType clabeType, MutableState mutableState, MutableState mutableState2, CoroutineScope coroutineScope, ScrollState scrollState, int i) {
        this.kind = 6;
        this.first = success;
        this.second = validateAccountViewModel;
        this.third = clabeType;
        this.fourth = mutableState;
        this.sixth = mutableState2;
        this.fifth = coroutineScope;
        this.seventh = scrollState;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // A slot holding the wrong type throws ClassCastException here, not at construction.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // Bit 0 is ORed into the stored flags, which are then normalized by
                // updateChangedFlags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ModalBottomSheetKt.Header((ColumnScope) this.first, (BottomSheetState) this.second, (SheetDragState) this.third, (Function0) this.fourth, (CoroutineScope) this.fifth, (BottomSheetScope) this.sixth, (Function3) this.seventh, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // The Modifier sits in seventh and the builder in first; renderBrick takes the
                // composer last, after the flags.
                Modifier modifier = (Modifier) this.seventh;
                int changed = this.changedBits;
                return AndesEmptyStateBrickBuilder.renderBrick((AndesEmptyStateBrickBuilder) this.first, (AndesEmptyStateBrickData) this.second, (Function2) this.third, (Function2) this.fourth, (Function2) this.fifth, (Function2) this.sixth, modifier, changed, composer);
            }
            case 2: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                Function1 onValueChange = (Function1) this.seventh;
                int changed = this.changedBits;
                return SimpleInputRestyledComposeViewKt.updateHandleUiEffects((UiState) this.first, (UiEvent) this.second, (Context) this.third, (ClipboardManager) this.fifth, (Function1) this.sixth, (Function0) this.fourth, onValueChange, composer, changed);
            }
            case 3: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                DigitalDocumentFileUploaderSectionKt.PVDigitalDocumentFileUploaderSection((PVDigitalDocument) this.first, (String) this.second, (Float) this.third, (String) this.fifth, (Function0) this.fourth, (Function0) this.sixth, (Function0) this.seventh, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                DefaultInputKt.DefaultInput((InputComponent) this.first, (Function3) this.seventh, (BannerState) this.second, (Map) this.third, (Function0) this.fourth, (Function2) this.fifth, (Map) this.sixth, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                RyCScreenKt.RyCScreen((PaddingValues) this.first, (RycDomainCommand) this.second, (Function0) this.fourth, (Function0) this.third, (Function1) this.fifth, (Function1) this.sixth, (Function1) this.seventh, composer, changed);
                return Unit.INSTANCE;
            }
            // Reached for kind 6 and for any kind not matched above. An unexpected kind from the
            // generic constructor lands here and fails on the cast of first unless first holds a
            // ValidateAccountUiState.Success.
            default: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ValidateAccountScreenKt.Fields((ValidateAccountUiState.Success) this.first, (ValidateAccountViewModel) this.second, (ClabeType) this.third, (MutableState) this.fourth, (MutableState) this.sixth, (CoroutineScope) this.fifth, (ScrollState) this.seventh, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
