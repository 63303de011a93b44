/*
 * Serializable model holding one link string, set by the constructor and read directly or through
 * getLink.
 */
package com.mercadopago.invite.models.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class Content {

    public Content(String link) {
        this.link = link;
    }

    public String link;

    /**
     * get link
     *
     * @return link
     */
    public String getLink() {
        return link;
    }
}
