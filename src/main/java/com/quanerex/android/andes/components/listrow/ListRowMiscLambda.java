/*
 * Repeats one of four composable calls chosen by a mode the caller supplies, storing their
 * arguments in generic Object fields and casting them back inside invoke. The caller must match
 * argument types to mode. Mode 0 expects a Function2 target and text with an AndesListRowStyle
 * style, and mode 1 a String text with an AndesTextFieldStyle. Mode 2 expects a
 * BasePermissionModalActivityX target with a Function1 in the style slot, and other modes an
 * InputComponent.TextField target with a String style. A wrong pairing throws ClassCastException
 * only when invoke runs.
 */
package com.quanerex.android.andes.components.listrow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quanerex.android.andes.components.commons.AndesComponentStyle;
import com.quanerex.android.andes.components.textfield.AndesTextFieldKt;
import com.quanerex.android.andes.components.textfield.AndesTextFieldStyle;
import com.quanerex.android.mobile_permissions.permissions.ui.activities.compose.BasePermissionModalActivityX;
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.InputComponent;
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.HelperTextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListRowMiscLambda implements Function2 {
    // 0 restarts the row text, 1 the text field label, 2 the permission accept button, otherwise the helper text
    public final int mode;
    public final Object $target;
    public final Object $text;
    public final boolean $enabled;
    public final Object $style;
    public final int $$changed;

    /**
     * Style is an Object here, so this constructor can carry the Function1 or String that modes 2
     * and above place in the style slot.
     */
    public ListRowMiscLambda(
            Object target,
            String text,
            boolean enabled,
            Object style,
            int changed,
            int mode
    ) {
        this.mode = mode;
        this.$target = target;
        this.$text = text;
        this.$enabled = enabled;
        this.$style = style;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Fields are copied to locals once at the top, and each branch casts them to the types its
        // call needs.
        int changed = this.$$changed;
        Object style = this.$style;
        Object text = this.$text;
        Object target = this.$target;
        switch (mode) {
            // Modes 0 and 1 pass $$changed as stored, without setting the lowest bit or calling
            // updateChangedFlags, and return whatever their restart function returns.
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                boolean enabled = this.$enabled;
                int flags = this.$$changed;
                return AndesListRowBaseKt.restartRowText((Function2) target, (Function2) text,
                        (AndesListRowStyle) style, enabled, composer, flags);
            }
            case 1: {
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                boolean enabled = this.$enabled;
                int flags = this.$$changed;
                return AndesTextFieldKt.restartLabelContent((Function2) target, (String) text,
                        (AndesTextFieldStyle) style, enabled, composer, flags);
            }
            // Modes 2 and above set the lowest bit, apply updateChangedFlags and return Unit; here
            // the style slot carries the Function1 handed to AcceptButton.
            case 2: {
                Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ((BasePermissionModalActivityX) target)
                        .AcceptButton((String) text, this.$enabled, (Function1) style, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Here the style slot is cast to String and passed after the enabled flag to
            // GetHelperText.
            default: {
                Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                HelperTextKt.GetHelperText((InputComponent.TextField) target, (String) text, this.$enabled,
                        (String) style, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Target is typed Function2 here, matching the casts of modes 0 and 1; text stays Object, but
     * a mode-1 object still needs a String text or the cast in invoke fails.
     */
    public ListRowMiscLambda(
            Function2 target,
            Object text,
            AndesComponentStyle style,
            boolean enabled,
            int changed,
            int mode
    ) {
        this.mode = mode;
        this.$target = target;
        this.$text = text;
        this.$style = style;
        this.$enabled = enabled;
        this.$$changed = changed;
    }
}
