/*
 * Zero-argument callback that, when invoked, asks the web-kit script bridge to call a web-view
 * method naming which modal button fired, then returns Unit. The constructor fixes both the bridge
 * and the action code, so each instance always reports the same event. Codes 0, 1 and 2 map to the
 * dismiss, primary and secondary events, and any other code falls back to dismiss.
 */
package com.quanerex.android.accountrelationships.commons.webview.actions.showmodal.configurator;

import com.quanerex.android.authchallenges.emailvalidation.actions.modal.ModalAction2;
import com.quanerex.android.mlwebkit.core.action.api.WebKitScriptBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Notifies the web view which modal action was triggered; actionType selects the event.
 */
public final class ModalActionInvoker implements Function0 {
    /**
     * Read on every invoke to pick the web-view method name; it cannot change after construction.
     */
    public final int actionType;
    public final WebKitScriptBridge actionApi;

    public ModalActionInvoker(WebKitScriptBridge actionApi, int actionType) {
        this.actionType = actionType;
        this.actionApi = actionApi;
    }

    @Override
    public final Object invoke() {
        WebKitScriptBridge webKitScriptBridge = this.actionApi;
        switch (this.actionType) {
            case 0: {
                int i = ModalConfigurator.DEFAULT_VALUE;
                // Only the method name tells the web view which event happened; the first argument
                // is always passed as null.
                webKitScriptBridge.callWebViewMethod(null, "modalDismissActionCalled");
                return Unit.INSTANCE;
            }
            case 1: {
                int i = ModalAction2.DEFAULT_VALUE;
                webKitScriptBridge.callWebViewMethod(null, "modalPrimaryActionCalled");
                return Unit.INSTANCE;
            }
            case 2: {
                int i = ModalAction2.DEFAULT_VALUE;
                webKitScriptBridge.callWebViewMethod(null, "modalSecondaryActionCalled");
                return Unit.INSTANCE;
            }
            // Unrecognised codes, including negative ones, are still reported as a dismissal
            // rather than dropped.
            default: {
                int i = ModalAction2.DEFAULT_VALUE;
                webKitScriptBridge.callWebViewMethod(null, "modalDismissActionCalled");
                return Unit.INSTANCE;
            }
        }
    }
}
