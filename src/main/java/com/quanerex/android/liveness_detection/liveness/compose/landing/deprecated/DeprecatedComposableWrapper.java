/*
 * Packs a modifier, a callback and two Compose flag words into one Function2 that a Composer can
 * call back to redraw one of seven branches, picked by screenKind at construction. Each call casts
 * its first argument to Composer and its second to Integer, then forwards the stored values. Kinds
 * 0, 2 and 5 hand the raw flags to helper functions and return whatever those return. The other
 * kinds pass changed, with its lowest bit set, through updateChangedFlags and return Unit. The two
 * constructors differ only in whether the modifier or the callback comes first.
 */
package com.quanerex.android.liveness_detection.liveness.compose.landing.deprecated;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.login.challenges.view.components.SecuritySupportComponentsKt;
import com.quanerex.android.mp3.components.modal.ModalCompactCloseButtonKt;
import com.quanerex.android.personvalidation.documentationnumber.presentation.compose.components.PVDocumentationNumberHeaderKt;
import com.quanerex.android.personvalidation.shared.presentation.compose.components.PVNetworkErrorScreensKt;
import com.quanerex.android.security.security_ui.securityblocker.noSecurity.presentation.screen.SecurityBlockerNoSecurityScreenKt;
import com.mercadopago.wallet.about.compose.ui.AboutScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeprecatedComposableWrapper implements Function2 {
    /**
     * Values 0 to 5 select a case, and any other value, negatives included, falls to the AboutLogo
     * branch.
     */
    public final int screenKind;
    public final Modifier modifier;
    public final Function0 onAction;
    /**
     * Compose changed-flag word from the original call, stored as given and only adjusted per
     * branch at invoke time.
     */
    public final int changed;
    public final int defaultFlags;

    public DeprecatedComposableWrapper(Modifier modifier, Function0 onAction, int changed, int defaultFlags, int screenKind) {
        this.screenKind = screenKind;
        this.modifier = modifier;
        this.onAction = onAction;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // screenKind selects which composable is recomposed with the stored modifier and callback.
        switch (screenKind) {
            case 0:
                {
                    // The Integer cast and getClass call that follow throw ClassCastException for
                    // a non-Integer and NullPointerException for null; the value is otherwise
                    // unused in this branch.
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int changed = this.changed;
                    int defaultFlags = this.defaultFlags;
                    Function0 onAction = this.onAction;
                    return LDLandingDeprecatedVersionScreenKt.invokeTopActionsWithFlags(modifier, onAction, composer,
                            changed, defaultFlags);
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    // Setting the lowest bit before updateChangedFlags is the Compose convention
                    // for a forced recomposition when a composable is re-run from its restart
                    // scope; cases 3, 4 and the default do the same.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    SecuritySupportComponentsKt.SecuritySupportCard(modifier, onAction, composer, updateChangedFlags,
                            defaultFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) o;
                    // Unlike the other branches, this one keeps the incoming int and passes it on
                    // as the last argument.
                    int intValue = (Integer) o1;
                    int changed = this.changed;
                    int defaultFlags = this.defaultFlags;
                    // Argument order differs here: changed comes before the callback, and the
                    // composer comes after it.
                    return ModalCompactCloseButtonKt.invokeModalCompactCloseButton(modifier, changed, onAction,
                            composer, defaultFlags, intValue);
                }
            case 3:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    PVDocumentationNumberHeaderKt.PVDocumentationNumberHeader(modifier, onAction, composer,
                            updateChangedFlags, defaultFlags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // This target takes the callback first and the modifier second, the reverse of
                    // its neighbours.
                    PVNetworkErrorScreensKt.PVNetworkErrorUXScreen(onAction, modifier, composer, updateChangedFlags,
                            defaultFlags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int changed = this.changed;
                    int defaultFlags = this.defaultFlags;
                    return SecurityBlockerNoSecurityScreenKt.renderDismissButton(modifier, onAction, composer,
                            changed, defaultFlags);
                }
            default:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    AboutScreenKt.AboutLogo(modifier, onAction, composer, updateChangedFlags, defaultFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Callback-first overload that assigns the same five fields as the other constructor, so
     * either order gives identical behavior.
     */
    public DeprecatedComposableWrapper(Function0 onAction, Modifier modifier, int changed, int defaultFlags, int screenKind) {
        this.screenKind = screenKind;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
