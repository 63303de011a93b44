/*
 * Holds the captured arguments of one of four large Compose screens, so that invoke can call that
 * screen again with a Composer. Eight Object slots and one Function slot are shared across the
 * screens, so each screen keeps different kinds of argument in the same field. Each constructor
 * fixes which layout is used. invoke reads the variant, casts the slots back to that screen's
 * parameter types, and forwards the flags with bit 0 set and extraFlags unchanged.
 */
package com.quanerex.android.instore.presentation.views;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.message.AndesMessageColor;
import com.mercadopago.android.moneyout.features.accountSelector.presentation.AccountSelectorState;
import com.mercadopago.android.moneyout.features.accountSelector.presentation.composable.AccountSelectorContentKt;
import com.quanerex.android.mp3.components.view.FujiViewState;
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.compose.ScannerScreenKt;
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountViewModel;
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.screens.ValidateAccountScreenKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {

    // Selects which screen this lambda restarts.
    public final int variant;
    /**
     * Holds a Modifier for variants 0 and 2, a Function0 for variant 1 and a Function1 for every
     * other variant, so the field name fits only some variants.
     */
    public final Object modifier;
    public final Object text;
    public final Object status;
    public final Object label;
    public final Object badge;
    public final Object items;
    public final Object value;
    public final Function slot;
    public final int flags;
    public final int extraFlags;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only the first invoke argument, the Composer, is read. If a slot holds the wrong type
        // for the chosen variant, its cast throws ClassCastException.
        switch (variant) {
            case 0:
                // The OR turns flags 0 into 1, while extraFlags is passed through untouched.
                ISCanvasAssetImageKt.ISCanvasAssetImage((String) text, (String) label, (String) status, (String) badge,
                    (Modifier) modifier, (String) items, (String) value, (Function2) slot, (Composer) p1,
                    RecomposeScopeImplKt.updateChangedFlags(flags | 1), extraFlags);
                return Unit.INSTANCE;
            case 1:
                ScannerScreenKt.ScannerScreen((FujiViewState) text, (View) label, (Function0) status, (Function1) badge,
                    (Function1) items, (Function0) value, (Function0) modifier, (Function0) slot, (Composer) p1,
                    RecomposeScopeImplKt.updateChangedFlags(flags | 1), extraFlags);
                return Unit.INSTANCE;
            case 2:
                AccountSelectorContentKt.AccountSelectorContent((Modifier) modifier, (String) text,
                    (AccountSelectorState.ProfileInfo) status, (String) label, (AndesMessageColor) badge, (List) items,
                    (Function1) value, (Function1) slot, (Composer) p1,
                    RecomposeScopeImplKt.updateChangedFlags(flags | 1), extraFlags);
                return Unit.INSTANCE;
            // Covers variant 3 and every value other than 0, 1 and 2.
            default:
                ValidateAccountScreenKt.ValidateAccountScreen((String) text, (ValidateAccountViewModel) label,
                    (Function0) status, (Function1) badge, (Function1) items, (Function0) value, (Function1) modifier,
                    (Function1) slot, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(flags | 1), extraFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes variant 2. Each argument lands in the slot that AccountSelectorContent reads, for
     * example the List goes to items and the AndesMessageColor goes to badge.
     */
    public ScreenContentLambda(Modifier fileName, String modifier, AccountSelectorState.ProfileInfo text, String value,
                        AndesMessageColor items, List status, Function1 target, Function1 badge, int slot, int label) {
        this.variant = 2;
        this.modifier = fileName;
        this.text = modifier;
        this.status = text;
        this.label = value;
        this.badge = items;
        this.items = status;
        this.value = target;
        this.slot = badge;
        this.flags = slot;
        this.extraFlags = label;
    }

    /**
     * Takes the variant as an argument, so it serves variant 1 and the default screen. Passing 0
     * or 2 here would leave slots holding types those cases cannot cast.
     */
    public ScreenContentLambda(Object query, Object targetElementId, Function0 modifier, Function1 value, Function1 items,
                        Function0 status, Function target, Function badge, int slot, int label, int variant) {
        this.variant = variant;
        this.text = query;
        this.label = targetElementId;
        this.status = modifier;
        this.badge = value;
        this.items = items;
        this.value = status;
        this.modifier = target;
        this.slot = badge;
        this.flags = slot;
        this.extraFlags = label;
    }

    /**
     * Fixes variant 0. The Modifier goes to modifier, and the six strings and the Function2 go to
     * the other slots that ISCanvasAssetImage reads.
     */
    public ScreenContentLambda(String targetElementId, String fileName, String modifier, String text, Modifier spot,
                        String status, String id, Function2 badge, int value, int label) {
        this.variant = 0;
        this.text = targetElementId;
        this.label = fileName;
        this.status = modifier;
        this.badge = text;
        this.modifier = spot;
        this.items = status;
        this.value = id;
        this.slot = badge;
        this.flags = value;
        this.extraFlags = label;
    }
}
