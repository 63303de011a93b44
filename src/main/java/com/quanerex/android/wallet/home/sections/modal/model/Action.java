/*
 * A plain mutable model for a modal's action button, holding its title, link and type as public
 * fields.
 */
package com.quanerex.android.wallet.home.sections.modal.model;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class Action {

    private static final String TYPE_LINK = "link";

    public String title;
    public String link;
    /**
     * ModalPresenter compares this with "link" to choose the button style.
     */
    public String type;

    public Action(String title, String link, String type) {
        this.title = title;
        this.link = link;
        this.type = type;
    }
    @Override
    public String toString() {
        // Null fields print as the text null inside quotes, e.g. {title='Go', link='null',
        // type='link'}.
        return "{" + "title='" + title + '\'' +
                ", " + "link='" + link + '\'' +
                ", " + "type='" + type + '\'' +
                '}';
    }
}
