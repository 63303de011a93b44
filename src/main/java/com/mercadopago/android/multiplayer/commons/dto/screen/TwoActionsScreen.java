/*
 * A Screen that carries two share actions, which Gson reads from the primary_action and
 * secondary_action JSON keys; title, subtitle, body and footnote go to the Screen constructor.
 */
package com.mercadopago.android.multiplayer.commons.dto.screen;

import com.google.gson.annotations.SerializedName;

public final class TwoActionsScreen extends Screen {

    @SerializedName("primary_action")
    private final ShareAction primaryAction;
    @SerializedName("secondary_action")
    private final ShareAction secondaryAction;

    public TwoActionsScreen(String title, String subtitle, String body, String footnote, ShareAction primaryAction, ShareAction secondaryAction) {
        // This type always passes 0 as the fifth Screen argument; callers cannot choose it.
        super(title, subtitle, body, footnote, 0);
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    public final ShareAction getPrimaryAction() {
        return primaryAction;
    }

    public final ShareAction getSecondaryAction() {
        return secondaryAction;
    }
}
