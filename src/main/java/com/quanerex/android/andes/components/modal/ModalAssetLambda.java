/*
 * Reruns one of two modal parts, chosen by the mode passed to the constructor. Mode 0 calls
 * Subtitle2 with the raw flags and returns its result. Any other value calls AssetContent with bit
 * 0 set through updateChangedFlags and returns Unit.
 */
package com.quanerex.android.andes.components.modal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposition callback; {@code mode} selects which modal part is invoked again. */
public final class ModalAssetLambda implements Function2 {
    public final AndesModalStyle asset;
    public final Function2 content;
    public final int changedFlagsBase;
    public final int mode;

    /**
     * mode comes from the caller rather than being fixed here, so values such as 2 or -1 also take
     * the AssetContent branch.
     */
    public ModalAssetLambda(AndesModalStyle andesModalStyle, Function2 function2, int i, int i2) {
        this.mode = i2;
        this.asset = andesModalStyle;
        this.content = function2;
        this.changedFlagsBase = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                num.intValue();
                return AndesModalBaseKt.Subtitle2(this.asset, this.content, composer, this.changedFlagsBase);
            default:
                num.intValue();
                AndesModalBaseKt.AssetContent(this.asset, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsBase | 1));
                return Unit.INSTANCE;
        }
    }
}
