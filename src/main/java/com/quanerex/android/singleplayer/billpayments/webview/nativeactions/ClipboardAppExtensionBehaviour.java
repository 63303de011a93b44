/*
 * Configures a webkit page extension that exposes three clipboard native actions for copy, get and
 * check. All three share one ClipboardHandler built from the WebviewUtils and ClipboardProvider
 * singletons. The constructor builds the action list once, and getNativeActions returns that same
 * list on each call.
 */
package com.quanerex.android.singleplayer.billpayments.webview.nativeactions;

import com.quanerex.android.mlwebkit.page.config.extensions.WebkitAppExtensionConfigurator;
import com.quanerex.android.mlwebkit.page.config.PageConfig;
import com.quanerex.android.singleplayer.billpayments.webview.utils.WebviewUtils;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ClipboardAppExtensionBehaviour extends WebkitAppExtensionConfigurator {

    /**
     * Public and final, assigned only once in the constructor.
     */
    public final List nativeActions;

    public ClipboardAppExtensionBehaviour() {
        // A single handler is shared so that every action works through the same instance.
        ClipboardHandler clipboardManager = new ClipboardHandler(WebviewUtils.INSTANCE, ClipboardProvider.INSTANCE);
        nativeActions = CollectionsKt.listOf(new com.quanerex.android.mlwebkit.pagenativeactions.NativeAction[]{
                new ClipboardCopyAction(clipboardManager),
                new ClipboardGetAction(clipboardManager),
                new ClipboardCheckAction(clipboardManager)
        });
    }

    @Override
    public final List getNativeActions() {
        return nativeActions;
    }

    @Override
    public final PageConfig getPageConfig() {
        // all-default config: the 127 mask leaves every optional argument to its default
        return new PageConfig(null, null, null, null, null, null, null, 127, null);
    }
}
