/*
 * Recomposition callback that redraws the card banner view with the three strings, text model,
 * three booleans, action and flags captured when it was built.
 */
package com.quanerex.android.credits.ui_components.fuji_components.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quanerex.android.credits.ui_components.components.models.TextModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class CardBannerComposable implements Function2 {
    public final /* synthetic */ Function0 action;
    public final /* synthetic */ int extraFlags;
    public final /* synthetic */ int flags;
    public final /* synthetic */ boolean flagOne;
    public final /* synthetic */ boolean flagThree;
    public final /* synthetic */ boolean flagTwo;
    public final /* synthetic */ TextModel model;
    public final /* synthetic */ String subtitle;
    public final /* synthetic */ String title;
    public final /* synthetic */ String label;

    /**
     * Arguments keep the order in which invoke hands them to CardBannerView: title, subtitle, text
     * model, label, first flag, action, then the second and third flags.
     */
    public /* synthetic */ CardBannerComposable(String str, String str2, TextModel textModel, String str3, boolean z, Function0 function0, boolean z2, boolean z3, int i, int i2) {
        this.title = str;
        this.subtitle = str2;
        this.model = textModel;
        this.label = str3;
        this.flagOne = z;
        this.action = function0;
        this.flagTwo = z2;
        this.flagThree = z3;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The unboxing after this cast throws on a null second argument. Its value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of flags is set, for example 0 becomes 1, while extraFlags is forwarded
        // unchanged as the last argument.
        CardBannerViewKt.CardBannerView(this.title, this.subtitle, this.model, this.label, this.flagOne, this.action, this.flagTwo, this.flagThree, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
