package com.quanerex.android.flox.engine.flox_models;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

/**
 * The model class that represents a header.
 */
@Model
public class HeaderBrickData implements Serializable, Updatable<HeaderBrickData> {

    public static final String TYPE = "header";

    private static final long serialVersionUID = -8861499589895419307L;

    private StandardHeader standardHeader;

    @SerializedName("disable_back")
    private boolean isBackEnabled;

    private String customHeaderBrickId;

    /**
     * Gets the id of the custom header brick that will be placed at the header view.
     *
     * @return the id of the custom header brick that will be placed at the header view.
     */
    public String getCustomHeaderBrickId() {
        return customHeaderBrickId;
    }

    /**
     * Gets the standard header if present as data for the brick.
     *
     * @return The standard header data if the header has that displayed by default.
     */
    public StandardHeader getStandardHeader() {
        return standardHeader;
    }

    /**
     * Gets a boolean that indicates if the back button in the header is enabled.
     *
     * @return a boolean that indicates if the back button in the header is enabled.
     */
    public boolean isBackEnabled() {
        return isBackEnabled;
    }

    /**
     * Sets a boolean that indicates if the back button in the header is enabled.
     *
     * @param backEnabled boolean that indicates if the back button in the header is enabled
     */
    public void setBackEnabled(final boolean backEnabled) {
        isBackEnabled = backEnabled;
    }

    /**
     * Sets the standard header displayed by default in the header if present.
     *
     * @param standardHeader the standard header.
     */
    public void setStandardHeader(final StandardHeader standardHeader) {
        this.standardHeader = standardHeader;
    }

    @Override
    public void update(final HeaderBrickData other) {
        // A null other is ignored.
        if (other != null) {
            // Fields are copied into the existing StandardHeader, so anyone holding it sees the
            // change. Throws NullPointerException when this header has no standard header yet.
            if (other.getStandardHeader() != null) {
                final StandardHeader newHeader = other.getStandardHeader();
                standardHeader.setTitle(newHeader.getTitle());
                standardHeader.setActions(newHeader.getActions());
                standardHeader.setHeaderColor(newHeader.getHeaderColor());
                standardHeader.setShadow(newHeader.getShadow());
            }
            // The back flag is always overwritten from other, even when other has no standard
            // header. customHeaderBrickId is never updated here.
            setBackEnabled(other.isBackEnabled());
        }
    }
}
