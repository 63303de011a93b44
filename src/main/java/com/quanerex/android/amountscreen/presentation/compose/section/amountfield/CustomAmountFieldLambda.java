/*
 * Runs one of two theme-related composable calls again with a supplied Composer, chosen by
 * $r8$classId. Id 0 calls renderHelper with both raw masks. Any other id calls GlobalTheme, sets
 * the lowest bit of the first mask through updateChangedFlags, and returns Unit.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.amountfield;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quanerex.android.andes_integrations.andesx.theme.GlobalThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CustomAmountFieldLambda implements Function2 {
    public final int $$changed0;
    public final int $$changed1;
    public final boolean $enableDarkMode;
    public final boolean $enableHighContrast;
    public final Function2 $update;
    public final int $r8$classId;

    /**
     * The third int is the branch id. The first two ints are the change masks.
     */
    public CustomAmountFieldLambda(boolean z, boolean z2, Function2 function2, int i, int i2, int i3) {
        this.$r8$classId = i3;
        this.$enableDarkMode = z;
        this.$enableHighContrast = z2;
        this.$update = function2;
        this.$$changed0 = i;
        this.$$changed1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.$r8$classId) {
            case 0:
                // Both masks are passed without changes, and renderHelper's own result is
                // returned.
                return CustomAmountFieldKt.renderHelper(this.$enableDarkMode, this.$enableHighContrast, this.$update, composer, this.$$changed0, this.$$changed1);
            default:
                // Only the first mask gets the extra bit. The second mask is passed as it is.
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed0 | 1);
                GlobalThemeKt.GlobalTheme(this.$enableDarkMode, this.$enableHighContrast, this.$update, composer, updateChangedFlags3, this.$$changed1);
                return Unit.INSTANCE;
        }
    }
}
