/*
 * Serves two composable callbacks for the no-security screen from one Function2 class, chosen by
 * lambdaId, and each carries the screen state and four callbacks captured at construction. One
 * re-invokes SecurityBlockerNoSecurityScreen itself; the other renders the main content and
 * returns its result.
 */
package com.quanerex.android.security.security_ui.securityblocker.noSecurity.presentation.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quanerex.android.security.security_ui.securityblocker.noSecurity.presentation.state.SecurityBlockerNoSecurityState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SecurityBlockerNoSecurityScreenLambda implements Function2 {
    public final int lambdaId;
    /**
     * Change flags of the enclosing call, reused unchanged by the main-content branch and adjusted
     * before a restart.
     */
    public final int changedFlags;
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    public final Function0 thirdCallback;
    public final Function0 fourthCallback;
    public final SecurityBlockerNoSecurityState state;

    /**
     * Note the order: i is stored as changedFlags, and i2, the last argument, as lambdaId.
     */
    public SecurityBlockerNoSecurityScreenLambda(SecurityBlockerNoSecurityState securityBlockerNoSecurityState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i, int i2) {
        this.lambdaId = i2;
        this.state = securityBlockerNoSecurityState;
        this.firstCallback = function0;
        this.secondCallback = function02;
        this.thirdCallback = function03;
        this.fourthCallback = function04;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // lambdaId selects the screen restart (0) or the main content (other values)
        switch (this.lambdaId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The stored flags get their lowest bit set and pass through updateChangedFlags
                // before the screen is called again with the same captured arguments.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SecurityBlockerNoSecurityScreenKt.SecurityBlockerNoSecurityScreen(this.state, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming flag integer is only null-checked here; the stored changedFlags are
                // passed instead.
                return SecurityBlockerNoSecurityScreenKt.renderMainContent(this.state, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, composer2, this.changedFlags);
        }
    }
}
