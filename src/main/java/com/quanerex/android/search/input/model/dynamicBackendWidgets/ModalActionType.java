/*
 * Lists the action kinds a modal can carry, each with the lowercase string id read by getId.
 */
package com.quanerex.android.search.input.model.dynamicBackendWidgets;

import androidx.annotation.Keep;

@Keep
public enum ModalActionType {
    MODAL_CLOSE("modal_close"),
    URL("url"),
    URL_CLOSE("url_close"),
    URL_KEEP("url_keep");
    
    public static final ModalActionTypeCompanion Companion = new ModalActionTypeCompanion(null);
    private final String id;

    private ModalActionType(String id) {
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }
}
