/*
 * Packs one composable call into a Kotlin Function2 that takes a Composer and an Integer. Each
 * instance stores an id, an object, a boolean and an int, and invoke switches on $id to choose
 * which function receives them. The object field carries a different type for each id, so every id
 * must be built with the matching type or invoke fails with ClassCastException.
 */
package com.quanerex.android.mp3.components.accordion;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quanerex.android.mp3.components.textfield.TextFieldKt;
import com.quanerex.android.personvalidation.documentation.presentation.compose.PVDocumentationStartScreenKt;
import com.quanerex.android.security.security_ui.applock.presentation.compose.ui.components.AppLockHeaderKt;
import com.quanerex.android.transfers_components.clipboard_ui.basicModal.presentation.composables.ModalScreenKt;
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountUiState;
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.composables.ScreenTitleKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatcher implements Function2 {
    public final int $id;
    public final boolean $isSelected;
    public final Object $onExpandedChange;
    public final int $retryCount;

    /**
     * Both constructors fill the same four fields and differ only in parameter order, so callers
     * can pass either the object or the boolean first.
     */
    public ComposableDispatcher(Object obj, boolean z, int i, int i2) {
        this.$id = i2;
        this.$onExpandedChange = obj;
        this.$isSelected = z;
        this.$retryCount = i;
    }

    public ComposableDispatcher(boolean z, Object obj, int i, int i2) {
        this.$id = i2;
        this.$isSelected = z;
        this.$onExpandedChange = obj;
        this.$retryCount = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        int i = this.$id;
        Composer composer = (Composer) obj;
        // The second argument is unboxed, so passing null throws NullPointerException before any
        // branch runs.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Ids 0 and 1 pass the caller's int through unchanged and return whatever the
                // callee returns.
                return FujiAccordionKt.renderAccordion((FujiAccordionProperties) this.$onExpandedChange, this.$isSelected, this.$retryCount, composer, intValue);
            case 1:
                return TextFieldKt.renderTextField((String) this.$onExpandedChange, this.$isSelected, this.$retryCount, composer, intValue);
            case 2:
                // This branch ignores the caller's int. It sets the lowest bit of $retryCount,
                // passes the result through updateChangedFlags and then returns Unit, as ids 3 and
                // the default also do.
                PVDocumentationStartScreenKt.PVDocumentationStartScreen(this.$isSelected, (PaddingValues) this.$onExpandedChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.$retryCount | 1));
                return Unit.INSTANCE;
            case 3:
                AppLockHeaderKt.AppLockHeader(this.$isSelected, (Function1) this.$onExpandedChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.$retryCount | 1));
                return Unit.INSTANCE;
            case 4:
                // Passes $retryCount unchanged, ignores the caller's int and returns the callee's
                // result.
                return ModalScreenKt.updateBodySections((List) this.$onExpandedChange, this.$isSelected, composer, this.$retryCount);
            // Catches every id outside 0 to 4, not only 5.
            default:
                ScreenTitleKt.ScreenTitle((ValidateAccountUiState.Success) this.$onExpandedChange, this.$isSelected, composer, RecomposeScopeImplKt.updateChangedFlags(this.$retryCount | 1));
                return Unit.INSTANCE;
        }
    }
}
