/*
 * Stores the arguments of one of two composable calls in a Function2 that takes a Composer and an
 * Integer, so the call can run again with the same inputs. The constructor that is used fixes
 * caseIndex: the IdentificationState constructor sets 0 and renders a drop-down input, and the
 * String constructor sets 1 and renders field helper content. The two shapes share fields, so what
 * a field holds depends on caseIndex. In case 1, onDone, onClick and onChange hold a String, a
 * Flox and a provider.
 */
package com.quanerex.android.cardform.restyle.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.cardform.restyle.ui.model.IdentificationState;
import com.quanerex.android.flox.andes_components_declarative.andes_amount_field.utils.FieldHelperContentKt;
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider;
import com.quanerex.android.flox.engine.Flox;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardFormComposableLambda implements Function2 {
    public final int caseIndex;
    public final Object first;
    public final boolean second;
    public final boolean third;
    public final Modifier fourth;
    public final Object onDone;
    public final Object onClick;
    public final Object onChange;
    public final int flags;

    /**
     * Constructor for the drop-down input: the fields onDone, onClick and onChange hold two
     * Function1 callbacks and one Function0.
     */
    public CardFormComposableLambda(IdentificationState identificationState, boolean z, boolean z2, Modifier modifier, Function1 function1, Function1 function12, Function0 function0, int i) {
        this.caseIndex = 0;
        this.first = identificationState;
        this.second = z;
        this.third = z2;
        this.fourth = modifier;
        this.onDone = function1;
        this.onClick = function12;
        this.onChange = function0;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                Object obj3 = this.onDone;
                int i = this.flags;
                // The stored flags are passed unchanged, and whatever renderDropDownInputView
                // returns becomes the result.
                return InputViews.renderDropDownInputView((IdentificationState) this.first, this.second, this.third, this.fourth, (Function1) obj3, (Function1) this.onClick, (Function0) this.onChange, composer, i);
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i2 = this.flags;
                // Unlike case 0, this case sets the lowest bit of the stored flags and passes them
                // through updateChangedFlags, then returns Unit itself.
                FieldHelperContentKt.FieldHelperContent((String) this.first, (String) this.onDone, this.second, this.third, (Flox) this.onClick, (BrickDeclarativeProvider) this.onChange, this.fourth, composer2, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Constructor for field helper content with caseIndex 1. second and third still hold the two
     * booleans and fourth holds the Modifier, while the second String, the Flox and the provider
     * go into the callback-named fields.
     */
    public CardFormComposableLambda(String str, String str2, boolean z, boolean z2, Flox flox, BrickDeclarativeProvider provider, Modifier modifier, int i) {
        this.caseIndex = 1;
        this.first = str;
        this.onDone = str2;
        this.second = z;
        this.third = z2;
        this.onClick = flox;
        this.onChange = provider;
        this.fourth = modifier;
        this.flags = i;
    }
}
