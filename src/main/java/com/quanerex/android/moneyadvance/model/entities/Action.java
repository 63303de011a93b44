/*
 * Immutable value holding a deep link string and a connection string; both are set once by the
 * constructor and only read afterwards, and being Serializable it travels whole inside any
 * serialized object graph.
 */
package com.quanerex.android.moneyadvance.model.entities;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class Action implements Serializable {

    /**
     * Serial version id
     */
    private static final long serialVersionUID = 7538647480806312985L;

    /**
     * deeplink
     */
    private final String deepLink;

    /**
     * connection
     */
    private final String connection;

    /**
     * Constructor
     *
     * @param deepLink deeplink
     * @param connection connection
     */
    public Action(final String deepLink, final String connection) {
        this.deepLink = deepLink;
        this.connection = connection;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public String getConnection() {
        return connection;
    }

    @Override
    public String toString() {
        // The label reads deeplink in lower case, unlike the field name, so text matching on this
        // output must use that spelling.
        return "Action{" +
                "deeplink='" + deepLink + '\'' +
                ", connection='" + connection + '\'' +
                '}';
    }
}
