/*
 * Keeps the page native actions that read, write and delete local storage in one read-only list.
 * The list is built once when the class loads and shared through static fields.
 */
package com.quanerex.android.meliplaces_ui.webkit;

import com.quanerex.android.meliplaces_ui.webkit.nativeaction.localstorage.DeleteLocalStorageNativeAction;
import com.quanerex.android.meliplaces_ui.webkit.nativeaction.localstorage.GetLocalStorageNativeAction;
import com.quanerex.android.meliplaces_ui.webkit.nativeaction.localstorage.SetLocalStorageNativeAction;
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class WebkitNativeActions {
    public static final WebkitNativeActions INSTANCE = new WebkitNativeActions();
    /**
     * The list holds one instance of each action, in the order get, set, delete. Anything
     * iterating it sees them in that order.
     */
    public static final List<PageNativeActionsApi> nativeActions = CollectionsKt.listOf(new PageNativeActionsApi[]{
            new GetLocalStorageNativeAction(),
            new SetLocalStorageNativeAction(),
            new DeleteLocalStorageNativeAction()
    });

    /**
     * This field has no initializer, so it stays null until something assigns it.
     */
    public static List<PageNativeActionsApi> registeredActions;

    private WebkitNativeActions() {
    }

}
