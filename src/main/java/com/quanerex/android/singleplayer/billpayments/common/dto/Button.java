/*
 * Immutable, serializable button description: label, deep link, image, action, tooltip and layout
 * hints. The nested enums take JSON strings such as primary or quiet through Gson's
 * SerializedName. Two style accessors turn those constants into AndesButtonHierarchy values for
 * rendering, each with its own mapping.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy;
import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public final class Button implements BaseDTO {

    /**
     * Fixed version id, so serialized Button objects stay readable while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 507932099180689489L;

    /**
     * Gson reads each constant from the lowercase string in its annotation, so option_primary
     * becomes OPTION_PRIMARY; the Java names do not appear in the data.
     */
    public enum Style {
        @SerializedName("primary")
        ACTION_PRIMARY,
        @SerializedName("secondary")
        ACTION_SECONDARY,
        @SerializedName("option_primary")
        OPTION_PRIMARY,
        @SerializedName("quiet")
        QUIET,
        @SerializedName("loud")
        LOUD,
        @SerializedName("transparent")
        TRANSPARENT,
        @SerializedName("rounded")
        ROUNDED
    }

    public enum Gravity {
        @SerializedName("bottom")
        BOTTOM,
        @SerializedName("top")
        TOP,
        @SerializedName("left")
        LEFT,
        @SerializedName("right")
        RIGHT
    }

    private final String id;

    private final Style style;

    private final String deepLink;

    private final String label;

    private final String contentDescription;

    private final Image image;

    private final boolean removeFromStack;

    private final ButtonAction action;

    private final String componentType;

    private final String trackId;

    private final Gravity docked;

    private final String size;

    /**
     * Boxed, unlike disabled and removeFromStack, so it can hold null and callers can tell an
     * unset value apart from false.
     */
    private final Boolean withBorder;

    private final boolean disabled;

    private final Tooltip tooltip;

    /**
     * Parameter order differs from field order: disabled comes before action and tooltip, and
     * withBorder is last, so positional calls must follow this signature.
     */
    public Button(String id, Style style, String deepLink, String label, String contentDescription, Image image,
                  boolean removeFromStack, String componentType, String trackId, Gravity docked, String size,
                  boolean disabled, ButtonAction action, Tooltip tooltip, Boolean withBorder) {
        this.id = id;
        this.style = style;
        this.deepLink = deepLink;
        this.label = label;
        this.image = image;
        this.contentDescription = contentDescription;
        this.removeFromStack = removeFromStack;
        this.componentType = componentType;
        this.trackId = trackId;
        this.docked = docked;
        this.size = size;
        this.disabled = disabled;
        this.action = action;
        this.tooltip = tooltip;
        this.withBorder = withBorder;
    }

    public ButtonAction getAction() {
        return action;
    }

    /**
     * Wider mapping than getStyle: QUIET and ACTION_SECONDARY give QUIET, TRANSPARENT and
     * OPTION_PRIMARY give TRANSPARENT, and ACTION_PRIMARY, LOUD and ROUNDED give LOUD. A null
     * style makes the switch throw NullPointerException.
     */
    public AndesButtonHierarchy getAndesStyle() {
        return switch (style) {
            case QUIET, ACTION_SECONDARY -> AndesButtonHierarchy.QUIET;
            case TRANSPARENT, OPTION_PRIMARY -> AndesButtonHierarchy.TRANSPARENT;
            default -> AndesButtonHierarchy.LOUD;
        };
    }

    @Override
    public String getComponentType() {
        return componentType;
    }

    public String getContentDescription() {
        return contentDescription;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public boolean getDisable() {
        return disabled;
    }

    public Gravity getDocked() {
        return docked;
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

    public String getSize() {
        return size;
    }

    /**
     * Only ACTION_SECONDARY becomes QUIET and only OPTION_PRIMARY becomes TRANSPARENT, so a QUIET
     * or TRANSPARENT style yields LOUD here but not in getAndesStyle.
     */
    public AndesButtonHierarchy getStyle() {
        return switch (style) {
            case ACTION_SECONDARY -> AndesButtonHierarchy.QUIET;
            case OPTION_PRIMARY -> AndesButtonHierarchy.TRANSPARENT;
            default -> AndesButtonHierarchy.LOUD;
        };
    }

    public Style getStyleValue() {
        return style;
    }

    public Tooltip getTooltip() {
        return tooltip;
    }

    @Override
    public String getTrackId() {
        return trackId;
    }

    public Boolean getWithBorder() {
        return withBorder;
    }

    public boolean isRemoveFromStack() {
        return removeFromStack;
    }

    /**
     * Prints only id, style, deepLink, label, contentDescription, image, removeFromStack, action
     * and withBorder; componentType, trackId, docked, size, disabled and tooltip are left out.
     */
    @Override
    public String toString() {
        return "Button{" +
                "id='" + id + '\'' +
                ", style=" + style +
                ", deepLink='" + deepLink + '\'' +
                ", label='" + label + '\'' +
                ", contentDescription='" + contentDescription + '\'' +
                ", image=" + image +
                ", removeFromStack=" + removeFromStack +
                ", action=" + action +
                ", withBorder='" + withBorder + '\'' +
                '}';
    }
}
