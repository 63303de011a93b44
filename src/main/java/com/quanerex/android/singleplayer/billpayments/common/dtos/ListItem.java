/*
 * Holds one entry of a result list: id, label, description, image and the deep link opened when
 * the entry is tapped. The search screen shows these both in its top-entities grid and in the
 * paged name-search results, and in both places it opens the entry through getDeepLink. Unlike
 * Button and Image, its constructor is public and the class is not final.
 */
package com.quanerex.android.singleplayer.billpayments.common.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class ListItem implements Serializable {

    private static final long serialVersionUID = 6704251165101358242L;

    private final String id;
    private final String label;
    private final String description;
    private final Image image;
    private final String deepLink;

    public ListItem(final String id, final String label, final String description, final Image image, final String deepLink) {
        this.id = id;
        this.label = label;
        this.description = description;
        this.image = image;
        this.deepLink = deepLink;
    }


    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public String getDescription() {
        return description;
    }

    public Image getImage() {
        return image;
    }

    @Override
    public String toString() {
        // Embeds the image through Image.toString, so the output shows the image fields but no
        // built url.
        return "ListItem{"
                + "id="
                + id
                + ", label='"
                + label
                + '\''
                + ", description='"
                + description
                + '\''
                + ", image="
                + image
                + ", deepLink='"
                + deepLink
                + '\''
                + '}';
    }
}
