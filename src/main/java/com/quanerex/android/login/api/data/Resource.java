/*
 * Base class for the API resources in this package, holding _links as a map from relation name to
 * Link; link and self return this, so calls can be chained.
 */
package com.quanerex.android.login.api.data;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

@Model
public class Resource implements Serializable {

    @SerializedName("_links")
    public Map<String, Link> links = new HashMap<>();

    public Resource link(@NonNull String rel, @NonNull String href) {
        // put replaces any existing link that has the same rel.
        links.put(rel, new Link(href));
        return this;
    }

    public Resource self(@NonNull String href) {
        return link("self", href);
    }
}
