/*
 * Immutable, serializable bundle of everything an information screen is built from: texts, an
 * image, four buttons, background colors, container alignment and margin, tracking entries, an
 * error code, a team id and a toolbar flag. All values arrive through the single constructor and
 * are only read back through getters, so different content needs a new instance. toString renders
 * every field on one line for logging.
 */
package com.quanerex.android.singleplayer.billpayments.info;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.singleplayer.billpayments.common.dto.Button;
import com.quanerex.android.singleplayer.billpayments.common.dto.Image;
import com.quanerex.android.singleplayer.billpayments.info.dto.InfoContainerMargin;
import com.quanerex.android.singleplayer.billpayments.info.dto.ScreenTrackDTO;

import java.io.Serializable;
import java.util.List;

@Model
public final class ScreenInfoQueryParam implements Serializable {
    /**
     * Fixed version id for Java serialization. Changing it makes previously serialized instances
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 7894822827249793358L;
    private final String backgroundAndesColor;
    private final String backgroundColor;
    private final Button buttonBack;
    private final Button buttonPrimary;
    private final Button buttonSecondary;
    private final Button buttonTertiary;
    private final InfoContainerMargin containerMargin;
    private final String containerVerticalAlign;
    private final String description;
    private final String frictionErrorCode;
    private final boolean hideToolbar;
    private final Image image;
    private final String label;
    /**
     * Holds the very list passed to the constructor, not a copy, and the getter returns that same
     * list, so changes made through either reference show up here.
     */
    private final List<ScreenTrackDTO> screenTracks;
    private final String teamId;
    private final String title;

    /**
     * Nothing is checked or defaulted: reference arguments, null included, are stored as given.
     * The argument order differs from the field order, with title first and teamId last.
     * Serializing succeeds only if Button, Image, InfoContainerMargin, ScreenTrackDTO and the list
     * implementation are serializable; otherwise writeObject throws NotSerializableException.
     */
    public ScreenInfoQueryParam(String title, String label, String description, Image image, Button buttonPrimary, Button buttonSecondary, Button buttonTertiary, Button buttonBack, String backgroundColor, String backgroundAndesColor, List<ScreenTrackDTO> screenTracks, String frictionErrorCode, boolean hideToolbar, String containerVerticalAlign, InfoContainerMargin containerMargin, String teamId) {
        this.title = title;
        this.label = label;
        this.description = description;
        this.image = image;
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.buttonTertiary = buttonTertiary;
        this.buttonBack = buttonBack;
        this.backgroundColor = backgroundColor;
        this.backgroundAndesColor = backgroundAndesColor;
        this.frictionErrorCode = frictionErrorCode;
        this.hideToolbar = hideToolbar;
        this.screenTracks = screenTracks;
        this.containerVerticalAlign = containerVerticalAlign;
        this.containerMargin = containerMargin;
        this.teamId = teamId;
    }

    public String getBackgroundAndesColor() {
        return this.backgroundAndesColor;
    }

    public String getBackgroundColor() {
        return this.backgroundColor;
    }

    public Button getButtonBack() {
        return this.buttonBack;
    }

    public Button getButtonPrimary() {
        return this.buttonPrimary;
    }

    public Button getButtonSecondary() {
        return this.buttonSecondary;
    }

    public Button getButtonTertiary() {
        return this.buttonTertiary;
    }

    public InfoContainerMargin getContainerMargin() {
        return this.containerMargin;
    }

    public String getContainerVerticalAlign() {
        return this.containerVerticalAlign;
    }

    public String getDescription() {
        return this.description;
    }

    public String getFrictionErrorCode() {
        return this.frictionErrorCode;
    }

    public Image getImage() {
        return this.image;
    }

    public String getLabel() {
        return this.label;
    }

    public List<ScreenTrackDTO> getScreenTracks() {
        return this.screenTracks;
    }

    public String getTeamId() {
        return this.teamId;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Backed by a primitive boolean, so unlike the other values it can never be null.
     */
    public boolean isHideToolbar() {
        return this.hideToolbar;
    }

    @Override
    public String toString() {
        // Only title, label and description are wrapped in single quotes. Other values print
        // through their own toString, and nulls print as null.
        StringBuilder builder = new StringBuilder("ScreenInfoQueryParam{title='");
        builder.append(this.title);
        builder.append("', label='");
        builder.append(this.label);
        builder.append("', description='");
        builder.append(this.description);
        builder.append("', image=");
        builder.append(this.image);
        builder.append(", buttonPrimary=");
        builder.append(this.buttonPrimary);
        builder.append(", buttonSecondary=");
        builder.append(this.buttonSecondary);
        builder.append(", buttonTertiary=");
        builder.append(this.buttonTertiary);
        builder.append(", buttonBack=");
        builder.append(this.buttonBack);
        builder.append(", backgroundColor=");
        builder.append(this.backgroundColor);
        builder.append(", backgroundAndesColor=");
        builder.append(this.backgroundAndesColor);
        builder.append(", hideToolbar=");
        builder.append(this.hideToolbar);
        builder.append(", screenTracks=");
        builder.append(this.screenTracks);
        builder.append(", frictionErrorCode=");
        builder.append(this.frictionErrorCode);
        // The label printed here is centerContainer, but the value is containerVerticalAlign, so
        // look for that key when reading logs.
        builder.append(", centerContainer=");
        builder.append(this.containerVerticalAlign);
        builder.append(", containerMargin=");
        builder.append(this.containerMargin);
        builder.append(", teamId=");
        builder.append(this.teamId);
        builder.append('}');
        return builder.toString();
    }
}
