/*
 * Turns a string from a webkit page native action into navigation on the page's current activity.
 * The handler keeps the page action API and asks it for a FragmentActivity only when invoked, then
 * hands the string to that activity. A null string, or an API with no activity, does nothing, and
 * the call still returns Unit.
 */
package com.quanerex.android.transfers_components.clipboard_ui.webkitExtension;

import androidx.fragment.app.FragmentActivity;

import com.quanerex.android.commons.utils.intent.SafeIntent;
import android.net.Uri;
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi;
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.WebKitComponentNativeActionApi;
import com.quanerex.android.transfers_components.commons.extensions.IntentKt;
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.webkitExtension.ClipboardShortcutWebkitExtension;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handles a string from a webkit page action. Index 0 opens it as a deep link. Any other index
 * starts a SafeIntent for it.
 */
public final class ClipboardWebkitHandler implements Function1 {
    /**
     * The activity is taken from this API on each call rather than at construction.
     */
    public final WebKitPageNativeActionApi api;
    public final int switchingField;

    /**
     * The selector is final, so one handler always takes the same branch.
     */
    public ClipboardWebkitHandler(WebKitPageNativeActionApi pageNativeActionsApi, int i) {
        this.switchingField = i;
        this.api = pageNativeActionsApi;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        switch (this.switchingField) {
            case 0: {
                String str = (String) obj;
                WebKitComponentNativeActionApi pageNativeActionsApi = this.api;
                int stability = ClipboardWebkitExtension.stability;
                // A null string means there is nothing to open, so no activity is fetched.
                if (str == null) {
                    unit = Unit.INSTANCE;
                } else {
                    // getActivity may return null. In that case the string is dropped without
                    // error.
                    FragmentActivity activity = pageNativeActionsApi.getActivity();
                    if (activity != null) {
                        IntentKt.openDeepLink(activity, str);
                    }
                    unit = Unit.INSTANCE;
                }
                return unit;
            }
            default: {
                // This branch differs from the deep-link branch only in how the string is opened.
                String str = (String) obj;
                WebKitComponentNativeActionApi pageNativeActionsApi = this.api;
                int stability = ClipboardShortcutWebkitExtension.stability;
                if (str == null) {
                    unit = Unit.INSTANCE;
                } else {
                    // As above, with no activity the call ends quietly.
                    FragmentActivity activity = pageNativeActionsApi.getActivity();
                    if (activity != null) {
                        // Uri.parse does not validate its input, so a malformed string still
                        // becomes a Uri and reaches startActivity.
                        activity.startActivity(new SafeIntent(activity, Uri.parse(str)));
                    }
                    unit = Unit.INSTANCE;
                }
                return unit;
            }
        }
    }
}
