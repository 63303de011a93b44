/*
 * Click callback that looks up one button's deeplink in a modal domain and hands it to a deeplink
 * consumer. The method code fixed at construction selects the button: 0 the text link, 1 the
 * primary button, any other value the secondary button. When the domain has no actions or the
 * chosen button is absent, the consumer still runs and receives null, so it must accept a null
 * deeplink.
 */
package com.quanerex.android.modalsengine.ui.composables.util;

import com.quanerex.android.modalsengine.model.Actions;
import com.quanerex.android.modalsengine.model.Button;
import com.quanerex.android.modalsengine.model.FullModalDomain;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ButtonDeeplinkAction implements Function0 {
    /**
     * Values other than 0 and 1, negative ones included, all fall to the secondary-button branch.
     */
    public final int method;
    public final Function1<String, Unit> onDeeplink;
    public final FullModalDomain domain;

    public ButtonDeeplinkAction(Function1 function1, FullModalDomain fullModalDomain, int i) {
        this.method = i;
        this.onDeeplink = function1;
        this.domain = fullModalDomain;
    }

    @Override
    public Object invoke() {
        switch (this.method) {
            case 0:
                ComposableUtils composableUtils = ComposableUtils.INSTANCE;
                FullModalDomain fullModalDomain = this.domain;
                kotlin.jvm.functions.Function1<? super String, Unit> function1 = this.onDeeplink;
                Actions actions = fullModalDomain.getActions();
                // Stays null unless both the actions and the text link exist; for example, actions
                // present but no text link passes null.
                String deeplink = null;
                if (actions != null) {
                    Button textLink = actions.getTextLink();
                    if (textLink != null) {
                        deeplink = textLink.getDeeplink();
                    }
                }
                function1.invoke(deeplink);
                return Unit.INSTANCE;
            case 1:
                ComposableUtils composableUtils2 = ComposableUtils.INSTANCE;
                FullModalDomain fullModalDomain2 = this.domain;
                kotlin.jvm.functions.Function1<? super String, Unit> function12 = this.onDeeplink;
                Actions actions2 = fullModalDomain2.getActions();
                // Same null-guarded lookup as the text-link branch, applied to the primary button.
                String deeplink2 = null;
                if (actions2 != null) {
                    Button primary = actions2.getPrimary();
                    if (primary != null) {
                        deeplink2 = primary.getDeeplink();
                    }
                }
                function12.invoke(deeplink2);
                return Unit.INSTANCE;
            default:
                ComposableUtils composableUtils3 = ComposableUtils.INSTANCE;
                FullModalDomain fullModalDomain3 = this.domain;
                kotlin.jvm.functions.Function1<? super String, Unit> function13 = this.onDeeplink;
                Actions actions3 = fullModalDomain3.getActions();
                // Same null-guarded lookup, applied to the secondary button.
                String deeplink3 = null;
                if (actions3 != null) {
                    Button secondary = actions3.getSecondary();
                    if (secondary != null) {
                        deeplink3 = secondary.getDeeplink();
                    }
                }
                function13.invoke(deeplink3);
                return Unit.INSTANCE;
        }
    }
}
