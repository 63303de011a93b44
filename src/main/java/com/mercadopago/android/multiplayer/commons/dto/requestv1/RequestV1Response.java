/*
 * Immutable Gson-mapped response for a request screen, holding texts, an image, actions, guest
 * lists and two kinds of screen description. Three fields take explicit JSON keys: bold_subtitle,
 * mp_guest and no_mp_guest. The other fields carry no annotation and map according to the Gson
 * naming policy in use. Each getter returns the stored reference unchanged.
 */
package com.mercadopago.android.multiplayer.commons.dto.requestv1;

import com.google.gson.annotations.SerializedName;
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen;
import com.mercadopago.android.multiplayer.commons.dto.screen.TwoActionsScreen;

import java.io.Serializable;
import java.util.List;

public final class RequestV1Response implements Serializable {
    /**
     * Fixes the serialized form's version so instances written with this field set can still be
     * read back.
     */
    private static final long serialVersionUID = 5930897079067250497L;
    private final List<Action> actions;
    @SerializedName("bold_subtitle")
    private final String boldSubtitle;
    private final InteractionScreen interactionScreen;
    private final String subtitle;
    @SerializedName("mp_guest")
    private final MPUsers mpUsers;
    private final String title;
    private final TwoActionsScreen screen;
    public static final RequestV1ResponseCompanion Companion = new RequestV1ResponseCompanion(null);
    private final String image;
    @SerializedName("no_mp_guest")
    private final NoMPUsers noMPUsers;

    public RequestV1Response(String title, String subtitle, String boldSubtitle, String image, List<? extends Action> actions, MPUsers mpUsers, NoMPUsers noMPUsers, InteractionScreen interactionScreen, TwoActionsScreen screen) {
        this.title = title;
        this.subtitle = subtitle;
        this.boldSubtitle = boldSubtitle;
        this.image = image;
        // The unchecked cast keeps the caller's list object, so changes made to it later show
        // through getActions.
        this.actions = (List<Action>) actions;
        this.mpUsers = mpUsers;
        this.noMPUsers = noMPUsers;
        this.interactionScreen = interactionScreen;
        this.screen = screen;
    }

    public final List<Action> getActions() {
        return this.actions;
    }

    public final String getBoldSubtitle() {
        return this.boldSubtitle;
    }

    public final String getImage() {
        return this.image;
    }

    public final InteractionScreen getInteractionScreen() {
        return this.interactionScreen;
    }

    public final MPUsers getMpUsers() {
        return this.mpUsers;
    }

    public final NoMPUsers getNoMPUsers() {
        return this.noMPUsers;
    }

    public final TwoActionsScreen getScreen() {
        return this.screen;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }
}
