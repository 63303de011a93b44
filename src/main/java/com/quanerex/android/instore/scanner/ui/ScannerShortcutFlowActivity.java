/*
 * Short-lived activity that closes itself right after starting. When its behaviours are created,
 * it adds a tracking behaviour configured with the "/instore/create_shortcut" path and an empty
 * map. In onStart, on API 26 or later, it builds a VIEW intent for the scanner deep link, wraps it
 * in a shortcut with a label and icon, and hands it to the shortcut request when pinning is
 * supported.
 */
package com.quanerex.android.instore.scanner.ui;

import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;

import com.quanerex.android.commons.core.AbstractActivity;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.instore.ResourceMipmaps;
import com.quanerex.android.instore.StringResources;
import com.quanerex.android.instore.core.tracking.MelidataBehaviourConfiguration;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;

import java.util.HashMap;

public class ScannerShortcutFlowActivity extends AbstractActivity {
    @Override
    public final void onBehavioursCreated(BehaviourCollection behaviourCollection) {
        super.onBehavioursCreated(behaviourCollection);
        behaviourCollection.addBehaviour(new MelidataBehaviour());
        ((MelidataBehaviour) behaviourCollection.getBehaviour(MelidataBehaviour.class)).setMelidataConfiguration(new MelidataBehaviourConfiguration("/instore/create_shortcut", new HashMap()));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Pinned shortcuts need API 26
        if (Build.VERSION.SDK_INT >= 26) {
            // The "from=scannerShortcut" query marks the scanner deep link as opened from this
            // shortcut.
            Uri parse = Uri.parse(getString(StringResources.instore_scanner_deepLink) + "?from=scannerShortcut");
            Intent intent = new Intent();
            intent.setData(parse);
            intent.setAction("android.intent.action.VIEW");
            ShortcutManager shortcutManager = getSystemService(ShortcutManager.class);
            // When pinning is not supported, no shortcut is built or requested, and the activity
            // still finishes.
            if (shortcutManager.isRequestPinShortcutSupported()) {
                com.google.firebase.messaging.c.u(shortcutManager, androidx.core.content.pm.d.f(this).setIntent(intent).setShortLabel(getResources().getString(StringResources.instore_shortcut_label)).setIcon(Icon.createWithResource(this, ResourceMipmaps.instore_scanner_shortcut_ic)).build());
            }
        }
        // Reached on every path, including below API 26, so this activity never stays open past
        // onStart.
        finish();
    }
}
