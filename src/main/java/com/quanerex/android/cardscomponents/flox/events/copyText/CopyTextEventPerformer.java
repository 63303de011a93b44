/*
 * Copies the text of a CopyTextEventData onto the system clipboard. It returns quietly without
 * copying when getSafeActivity gives no Context, when the event has no data, or when the clipboard
 * service is not a ClipboardManager. The callback is never invoked on any path.
 */
package com.quanerex.android.cardscomponents.flox.events.copyText;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender;
import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;
import com.quanerex.android.flox.engine.performers.EventPerformer;
import com.quanerex.android.flox.engine.performers.PerformerCallback;

public final class CopyTextEventPerformer implements EventPerformer {
    @Override // com.quanerex.android.flox.engine.performers.EventPerformer
    public final void perform(Flox flox, FloxEvent event, PerformerCallback callback) {
        Context safeActivity = ToStringAppender.getSafeActivity(flox, "flox", event, "event");
        if (safeActivity != null) {
            CopyTextEventData copyTextEventData = (CopyTextEventData) event.getData();
            if (copyTextEventData != null) {
                // "clipboard" equals Context.CLIPBOARD_SERVICE, and the instanceof check turns an
                // unexpected or null service into a null manager instead of a ClassCastException.
                Object systemService = safeActivity.getSystemService("clipboard");
                ClipboardManager clipboardManager = null;
                if (systemService instanceof ClipboardManager) {
                    clipboardManager = (ClipboardManager) systemService;
                }
                // The clip is built even when the manager is null, but it is only set on the
                // clipboard when a manager was obtained.
                ClipData newPlainText = ClipData.newPlainText("", copyTextEventData.getText());
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(newPlainText);
                }
            }
        }
    }
}
