/*
 * Immutable, serializable list row holding an id, label, description, image and deep link, each
 * stored as given; PageResults carries lists of these.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

@Model
public class ListItem implements Serializable {

    private static final long serialVersionUID = 6704251165101358242L;

    private final String id;

    private final String label;

    /**
     * Gson fills this from a JSON key named either description or when, and writes it back under
     * description.
     */
    @SerializedName(alternate = "when", value = "description")
    private final String description;

    private final Image image;

    private final String deepLink;

    public ListItem(String id, String label, String description, Image image, String deepLink) {
        this.id = id;
        this.label = label;
        this.description = description;
        this.image = image;
        this.deepLink = deepLink;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public Image getImage() {
        return image;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Unlike the other text fields, id is printed without quotes.
     */
    @NotNull
    @Override
    public String toString() {
        return "ListItem{" +
                "id=" + id +
                ", label='" + label + '\'' +
                ", description='" + description + '\'' +
                ", image=" + image +
                ", deepLink='" + deepLink + '\'' +
                '}';
    }
}
