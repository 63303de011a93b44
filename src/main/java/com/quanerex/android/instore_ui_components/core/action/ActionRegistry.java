/*
 * Builds, once at class initialization, a shared map from action type keys to handler and parser
 * pairs for four kinds: share_sheet, custom_share_sheet, link and copy_text. Each pair's
 * ActionParser yields an ActionResult, which is the type its ActionClickHandler takes on click.
 * The map is the only state here, and a key not put in the static block has no entry.
 */
package com.quanerex.android.instore_ui_components.core.action;

import com.quanerex.android.instore_ui_components.core.action.bottomsheet.BottomSheetActionClickHandler;
import com.quanerex.android.instore_ui_components.core.action.bottomsheet.BottomSheetActionParser;
import com.quanerex.android.instore_ui_components.core.action.copy.CopyActionClickHandler;
import com.quanerex.android.instore_ui_components.core.action.copy.CopyActionParser;
import com.quanerex.android.instore_ui_components.core.action.link.LinkActionClickHandler;
import com.quanerex.android.instore_ui_components.core.action.link.LinkActionParser;
import com.quanerex.android.instore_ui_components.core.action.sharesheet.ShareSheetActionClickHandler;
import com.quanerex.android.instore_ui_components.core.action.sharesheet.ShareSheetActionParser;

import java.util.HashMap;

public final class ActionRegistry {

    public static final ActionRegistry INSTANCE;
    /**
     * Public, static and mutable, so every caller sees the same map; a put with a key already
     * present replaces that key's pair.
     */
    public static final HashMap<String, ActionHandlerPair> actions;

    static {
        // INSTANCE is set before the map is filled, but the private constructor touches no fields,
        // so this order does not affect the map.
        ActionRegistry actionRegistry = new ActionRegistry();
        INSTANCE = actionRegistry;
        actions = new HashMap<>();
        ActionRegistry.actions.put("share_sheet", new ActionHandlerPair(new ShareSheetActionClickHandler(), new ShareSheetActionParser()));
        // This key is served by the bottom sheet handler and parser, not by the share sheet
        // classes used for share_sheet.
        ActionRegistry.actions.put("custom_share_sheet", new ActionHandlerPair(new BottomSheetActionClickHandler(), new BottomSheetActionParser()));
        ActionRegistry.actions.put("link", new ActionHandlerPair(new LinkActionClickHandler(), new LinkActionParser()));
        ActionRegistry.actions.put("copy_text", new ActionHandlerPair(new CopyActionClickHandler(), new CopyActionParser()));
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private ActionRegistry() {}
}
