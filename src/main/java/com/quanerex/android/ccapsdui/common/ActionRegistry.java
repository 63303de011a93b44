/*
 * Maps the action type strings used by SDUI to the classes that represent them, through one shared
 * mutable map. The single instance exposes that map through getTypeMap, so lookups by type name
 * resolve to an action class.
 */
package com.quanerex.android.ccapsdui.common;

import com.quanerex.android.ccapsdui.model.action.CopyAction;
import com.quanerex.android.ccapsdui.model.action.CustomAction;
import com.quanerex.android.ccapsdui.model.action.DeeplinkAction;
import com.quanerex.android.ccapsdui.model.action.DismissModalAction;
import com.quanerex.android.ccapsdui.model.action.mobileaction.MobileAction;
import com.quanerex.android.ccapsdui.model.action.modal.ModalAction;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * Maps SDUI action type names to their classes.
 */
public final class ActionRegistry extends TypeRegistry {
    public static final ActionRegistry INSTANCE = new ActionRegistry();

    private ActionRegistry() {
        super();
    }

    /**
     * mutableMapOf yields an insertion-ordered map that callers can change. A lookup with a name
     * not listed, such as "copy" in lower case, returns null.
     */
    public static final Map<String, Class<?>> classByType = MapsKt.mutableMapOf(
            TuplesKt.to("COPY", CopyAction.class),
            TuplesKt.to("DEEPLINK", DeeplinkAction.class),
            TuplesKt.to("DISMISS_MODAL", DismissModalAction.class),
            TuplesKt.to("CUSTOM", CustomAction.class),
            TuplesKt.to("MODAL", ModalAction.class),
            TuplesKt.to("MOBILE_ACTION", MobileAction.class)
    );

    /**
     * Returns the shared map itself, not a copy, so a put through it changes the result of later
     * lookups everywhere.
     */
    @Override
    public final Map<String, Class<?>> getTypeMap() {
        return classByType;
    }
}
