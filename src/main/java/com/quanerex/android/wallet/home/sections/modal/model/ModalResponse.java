/*
 * Carries the content of a wallet home modal: id, title, subtitle, icon name and an optional
 * action button, any of which may be null.
 */
package com.quanerex.android.wallet.home.sections.modal.model;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class ModalResponse {
    public String id;
    public String title;
    public String subtitle;
    public String icon;
    public Action button;

    /**
     * Leaves every field null, and ModalPresenter hides each view whose field is null.
     */
    public ModalResponse(){}
    public ModalResponse(String id, String title, String subtitle, String icon, Action button) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.button = button;
    }
}
