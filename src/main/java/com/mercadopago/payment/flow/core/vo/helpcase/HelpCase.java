/*
 * Holds the queue, user, site and message of a help case. It has setters but no getters, and any
 * field left unset stays null.
 */
package com.mercadopago.payment.flow.core.vo.helpcase;

public class HelpCase {
    private String queue;
    private String user_id;
    private String site_id;
    private String message;

    public void setQueue(String queue) {
        this.queue = queue;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
