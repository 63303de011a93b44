/*
 * Re-runs AndesFileUploaderContent with a stored modifier, provider and two flag masks when called
 * as a (Composer, Integer) function. Both switch branches make the same call, so the selector
 * value does not alter the outcome.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.provider.AndesFileUploaderProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AndesFileUploaderLambda implements Function2 {
    public final int $switch_field;
    public final Modifier $modifier;
    public final AndesFileUploaderProvider $provider;
    /**
     * Changed flags from the first call; bit 1 is ORed in on each invoke.
     */
    public final int $$changed1;
    /**
     * Passed through exactly as stored, unlike $$changed1, which is updated before use.
     */
    public final int $$default;

    public AndesFileUploaderLambda(Modifier modifier, AndesFileUploaderProvider andesFileUploaderProvider, int i, int i2, int i3) {
        this.$switch_field = i3;
        this.$modifier = modifier;
        this.$provider = andesFileUploaderProvider;
        this.$$changed1 = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$switch_field) {
            case 0:
                Composer jetpackComposer = (Composer) obj;
                ((Integer) obj2).intValue();
                // For example, $$changed1 = 0 becomes 1 before updateChangedFlags, while $$default
                // stays as stored.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1 | 1);
                Modifier modifier = this.$modifier;
                AndesFileUploaderProvider andesFileUploaderProvider = this.$provider;
                AndesFileUploaderContentKt.AndesFileUploaderContent(modifier, andesFileUploaderProvider, jetpackComposer, updateChangedFlags, this.$$default);
                return Unit.INSTANCE;
            default:
                // Same steps as case 0.
                Composer jetpackComposer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1 | 1);
                Modifier modifier2 = this.$modifier;
                AndesFileUploaderProvider andesFileUploaderProvider2 = this.$provider;
                AndesFileUploaderContentKt.AndesFileUploaderContent(modifier2, andesFileUploaderProvider2, jetpackComposer2, updateChangedFlags2, this.$$default);
                return Unit.INSTANCE;
        }
    }
}
