/*
 * Restarts one of six targets chosen by classId with ten captured values, using typed Object slots
 * that each branch casts back. Ids 0, 2, 3, 4 and the default convert changed with
 * updateChangedFlags(changed | 1), pass defaults as the mask and return Unit.INSTANCE. Id 1
 * differs: changed holds the constructor's selectedIndex and is passed as a plain argument. In
 * that case defaults serves as the changed flags, and the target's own result is returned. A slot
 * whose stored type differs from the branch's cast fails with ClassCastException inside invoke.
 */
package com.quanerex.android.andes.components.fabnested;

import android.graphics.Bitmap;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.mp.banking.domain.model.BankingModel;
import com.quanerex.android.mp.banking.presentation.ui.BankingSectionKt;
import com.quanerex.android.mp.toolkit.interfaces.AnalyticsTracker;
import com.quanerex.android.mp3.components.view.FujiViewState;
import com.quanerex.android.remedy.challenges.fragmentsx.composables.KycOptionsContentKt;
import com.quanerex.android.remedy.dtos.Action;
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.compose.BarcodeScannerScreenKt;
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.FormResponse;
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetOcr.composables.CardConfirmationBottomSheetKt;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.SearchActionRowComposables;

import java.util.HashMap;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Shared composable lambda that restarts the composable selected by {@link #classId}
 * with the captured arguments and changed/default flags.
 */
public final class FabNestedMixedComposableLambda implements Function2 {
    /**
     * Ids 0 to 4 have their own branches. Id 5, set by the trackData constructor, and any other
     * value run the SearchActionRow default.
     */
    public final int classId;
    /**
     * Not always a Modifier: id 1 casts it to PagerState and id 3 to FujiViewState.
     */
    public final Object modifier;
    public final Object model;
    /**
     * Usually changed flags, but for id 1 it carries the selected index, which is passed through
     * untouched.
     */
    public final int changed;
    /**
     * Typed per branch: Function1 for ids 0, 1, 3 and 4, Function0 for id 2, and a HashMap for the
     * default.
     */
    public final Object callback;
    public final boolean flag;
    public final Object content;
    public final Object trailing;
    public final Object extra;
    /**
     * Default-argument mask for every branch except id 1, where the same int serves as the changed
     * flags.
     */
    public final int defaults;

    /**
     * Sets id 1. With no separate changed parameter, selectedIndex fills changed and the last int
     * fills defaults.
     */
    public FabNestedMixedComposableLambda(PagerState pagerState, BankingModel bankingModel, int selectedIndex,
            Function1 callback, boolean flag, Function0 content, Function3 trailing, AnalyticsTracker tracker,
            int defaults) {
        this.classId = 1;
        this.modifier = pagerState;
        this.model = bankingModel;
        this.changed = selectedIndex;
        this.callback = callback;
        this.flag = flag;
        this.content = content;
        this.trailing = trailing;
        this.extra = tracker;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (classId) {
            case 0:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).intValue();
                    // For example, a stored changed of 16 is sent as updateChangedFlags(17).
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    FabNestedKt.AndesFabNested((Modifier) modifier, (FabNestedStyle) model, flag, (Function2) content,
                            (Function1) callback, (Function2) trailing, (Function2) extra, composer,
                            updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).getClass();
                    // Id 1 passes defaults straight through as the changed flags, with no low-bit
                    // or updateChangedFlags step, so a stored 4 arrives as 4.
                    AnalyticsTracker tracker = (AnalyticsTracker) extra;
                    int changedFlags = defaults;
                    return BankingSectionKt.recomposeHandleTabChangeEffects((PagerState) modifier,
                            (BankingModel) model, changed, (Function1) callback, flag, (Function0) content,
                            (Function3) trailing, tracker, composer, changedFlags);
                }
            case 2:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // The List, Action and String come from model, trailing and extra, in the
                    // order the Object constructor stores them. The Function0 sits in callback.
                    KycOptionsContentKt.KycOptionsContent((Modifier) modifier, (List) model, (Action) trailing,
                            (String) extra, flag, (Function2) content, (Function0) callback, composer,
                            updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // model is cast to a boxed Boolean and modifier to FujiViewState, as the
                    // classId-3 constructor stores them.
                    BarcodeScannerScreenKt.BarcodeScannerScreen((FujiViewState) modifier, (Boolean) model,
                            (Function0) content, (Function0) trailing, (Function1) callback, (Function1) extra, flag,
                            composer, updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Uses the Object constructor's layout: trailing is a String, extra a Bitmap
                    // and callback a Function1.
                    CardConfirmationBottomSheetKt.CardConfirmationBottomSheet((Modifier) modifier,
                            (FormResponse.ImageConfirmationBottomSheet) model, (String) trailing, (Bitmap) extra,
                            flag, (Function2) content, (Function1) callback, composer, updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Reads the trackData constructor's layout, with the Function0 in model and
                    // the HashMap in callback.
                    SearchActionRowComposables.SearchActionRow((Modifier) modifier, (Function0) model,
                            (String) content, (String) trailing, (String) extra, flag, (HashMap) callback, composer,
                            updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds the id-0 layout for the AndesFabNested overload that takes a third Function2, stored
     * in trailing.
     */
    public FabNestedMixedComposableLambda(Modifier modifier, FabNestedStyle style, boolean flag, Function2 content,
            Function1 callback, Function2 trailing, Function2 extra, int changed, int defaults) {
        this.classId = 0;
        this.modifier = modifier;
        this.model = style;
        this.flag = flag;
        this.content = content;
        this.callback = callback;
        this.trailing = trailing;
        this.extra = extra;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * classId comes from the caller. callback is typed as the general kotlin Function so it can
     * hold id 2's Function0 or id 4's Function1.
     */
    public FabNestedMixedComposableLambda(Modifier modifier, Object model, Object trailing, Object extra, boolean flag,
            Function2 content, Function callback, int changed, int defaults, int classId) {
        this.classId = classId;
        this.modifier = modifier;
        this.model = model;
        this.trailing = trailing;
        this.extra = extra;
        this.flag = flag;
        this.content = content;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes id 5, which has no case label and is handled by the default branch.
     */
    public FabNestedMixedComposableLambda(Modifier modifier, Function0 onClick, String content, String trailing,
            String extra, boolean flag, HashMap trackData, int changed, int defaults) {
        this.classId = 5;
        this.modifier = modifier;
        this.model = onClick;
        this.content = content;
        this.trailing = trailing;
        this.extra = extra;
        this.flag = flag;
        this.callback = trackData;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Builds the id-3 layout, storing the Boolean boxed in model.
     */
    public FabNestedMixedComposableLambda(FujiViewState viewState, Boolean isVoucherOn, Function0 content,
            Function0 trailing, Function1 callback, Function1 extra, boolean flag, int changed, int defaults) {
        this.classId = 3;
        this.modifier = viewState;
        this.model = isVoucherOn;
        this.content = content;
        this.trailing = trailing;
        this.callback = callback;
        this.extra = extra;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }
}
