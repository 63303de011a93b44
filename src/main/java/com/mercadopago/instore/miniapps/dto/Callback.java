/*
 * Serializable, read-only callback target: a url, a title, a function name and whether navigation
 * shows. With no setters, only deserialization or reflection fills the fields.
 */
package com.mercadopago.instore.miniapps.dto;

import java.io.Serializable;

public class Callback implements Serializable {

    private String url;
    /**
     * A Boolean, so it is null rather than false when absent.
     */
    private Boolean showNavigation;
    private String title;
    private String function;

    public String getUrl() {
        return url;
    }

    public Boolean getShowNavigation() {
        return showNavigation;
    }

    public String getTitle() {
        return title;
    }

    public String getFunction() {
        return function;
    }
}
