/*
 * Two composables share one set of fields: kind 0 calls ModalBottomSheetContent, and any other
 * kind calls RecentInputSearchTextField. Each call gets the arguments captured by its constructor
 * and the Composer passed to invoke. The field names fit the text-field kind; for kind 0 the same
 * slots carry unrelated values, so a slot's content depends on which constructor built the
 * instance.
 */
package com.quanerex.android.andes.components.bottomsheet.modal;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.bottomsheet.AndesBottomSheetStyle;
import com.quanerex.android.mp3.components.textfield.FujiTextFieldState;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.RecentInputSearchTextFieldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class ModalBottomSheetContentLambda implements Function2 {
    public final int kind;
    /**
     * Holds the BoxScope for kind 0 and the text String for kind 1. The other slots are shared the
     * same way: hint holds the CoroutineScope or hint, label holds the config or label,
     * placeholder and helper hold two Function3 values or two Strings, and fieldState holds the
     * AndesBottomSheetStyle or a FujiTextFieldState.
     */
    public final Object text;
    public final Function0 onDismiss;
    public final Object hint;
    public final Function0 onSearch;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final Object label;
    public final String title;
    public final boolean enabled;
    public final Function2 content;
    public final boolean readOnly;
    public final Object placeholder;
    public final Object fieldState;
    public final Object helper;
    /**
     * Both callees take enough parameters to need a second flags int. Only the first gets bit 0
     * set, and both are normalized by updateChangedFlags.
     */
    public final int changedBits;
    public final int changedBits1;
    /**
     * Default-argument mask, passed to either callee unchanged.
     */
    public final int defaultBits;

    /**
     * Kind 1: each argument goes to the slot of the same name, in the callee's parameter order.
     */
    public ModalBottomSheetContentLambda(Modifier modifier2, String str, Function0 function0, String str2, String str3, String str4, Function1 function1, String str5, String str6, Function0 function02, boolean z, boolean z2, FujiTextFieldState fujiTextFieldState, Function2 function2, int changed, int changed1, int i) {
        this.kind = 1;
        this.modifier = modifier2;
        this.title = str;
        this.onDismiss = function0;
        this.text = str2;
        this.hint = str3;
        this.label = str4;
        this.onValueChange = function1;
        this.placeholder = str5;
        this.helper = str6;
        this.onSearch = function02;
        this.enabled = z;
        this.readOnly = z2;
        this.fieldState = fujiTextFieldState;
        this.content = function2;
        this.changedBits = changed;
        this.changedBits1 = changed1;
        this.defaultBits = i;
    }

    /**
     * Kind 0: arguments go into slots named for the text field, such as the BoxScope into text and
     * the config into label.
     */
    public ModalBottomSheetContentLambda(BoxScope boxScope, Function0 function0, CoroutineScope coroutineScope, Function0 function02, Function1 function1, Modifier modifier2, BottomSheetModalConfig bottomSheetModalConfig, String str, boolean z, Function2 function2, boolean z2, Function3 function3, AndesBottomSheetStyle andesBottomSheetStyle, Function3 function32, int changed, int changed1, int i) {
        this.kind = 0;
        this.text = boxScope;
        this.onDismiss = function0;
        this.hint = coroutineScope;
        this.onSearch = function02;
        this.onValueChange = function1;
        this.modifier = modifier2;
        this.label = bottomSheetModalConfig;
        this.title = str;
        this.enabled = z;
        this.content = function2;
        this.readOnly = z2;
        this.placeholder = function3;
        this.fieldState = andesBottomSheetStyle;
        this.helper = function32;
        this.changedBits = changed;
        this.changedBits1 = changed1;
        this.defaultBits = i;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Cast once before the switch, since both branches need it.
        Composer composer = (Composer) arg1;
        switch (this.kind) {
            case 0:
                ((Integer) arg2).intValue();
                ModalBottomSheetKt.ModalBottomSheetContent((BoxScope) this.text, this.onDismiss, (CoroutineScope) this.hint, this.onSearch, this.onValueChange, this.modifier, (BottomSheetModalConfig) this.label, this.title, this.enabled, this.content, this.readOnly, (Function3) this.placeholder, (AndesBottomSheetStyle) this.fieldState, (Function3) this.helper, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedBits1), this.defaultBits);
                return Unit.INSTANCE;
            // Every kind other than 0 takes this branch, so its casts assume the text-field
            // constructor filled the fields.
            default:
                ((Integer) arg2).intValue();
                RecentInputSearchTextFieldKt.RecentInputSearchTextField(this.modifier, this.title, this.onDismiss, (String) this.text, (String) this.hint, (String) this.label, this.onValueChange, (String) this.placeholder, (String) this.helper, this.onSearch, this.enabled, this.readOnly, (FujiTextFieldState) this.fieldState, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedBits1), this.defaultBits);
                return Unit.INSTANCE;
        }
    }
}
