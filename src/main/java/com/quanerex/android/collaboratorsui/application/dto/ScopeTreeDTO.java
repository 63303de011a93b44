/*
 * Holds the server's description of a role form: header title, preview box, scope containers,
 * primary and secondary actions, tracking data, validations and save box. Gson fills each field
 * from the snake_case JSON key named in its @SerializedName. The class is Serializable, so an
 * instance can be stored or passed whole. Getters return the stored references unchanged, so
 * callers share the same lists.
 */
package com.quanerex.android.collaboratorsui.application.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ScopeTreeDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps instances serialized earlier readable after compatible field
     * changes; changing the value makes them fail with InvalidClassException.
     */
    private static final long serialVersionUID = 7662285786084771314L;
    @SerializedName(value = "header_title")
    @Expose
    private String headerTitle;
    @SerializedName(value = "preview_box")
    @Expose
    private PreviewBoxDTO previewBoxDTO;
    /**
     * A missing "scopes_box" key leaves this null rather than an empty list, so callers must check
     * for null before iterating.
     */
    @SerializedName(value = "scopes_box")
    @Expose
    private List<ScopesContainerDTO> scopesBox;
    @SerializedName(value = "primary_action")
    @Expose
    private ActionDTO primaryAction;
    @SerializedName(value = "secondary_action")
    @Expose
    private ActionDTO secondaryAction;
    @SerializedName(value = "tracking_data")
    @Expose
    private TrackingDataDTO trackingDataDTO;
    /**
     * Like scopesBox, this is null when the response has no "validations" key.
     */
    @SerializedName(value = "validations")
    @Expose
    private List<ValidationDTO> validationDTOList;
    @SerializedName(value = "save_box")
    @Expose
    private SaveBoxDTO saveBoxDTO;

    public String getHeaderTitle() {
        return headerTitle;
    }

    public void setHeaderTitle(final String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public PreviewBoxDTO getPreviewBoxDTO() {
        return previewBoxDTO;
    }

    public void setPreviewBoxDTO(final PreviewBoxDTO previewBoxDTO) {
        this.previewBoxDTO = previewBoxDTO;
    }

    public List<ScopesContainerDTO> getScopesBox() {
        return scopesBox;
    }

    public void setScopesBox(final List<ScopesContainerDTO> scopesBox) {
        this.scopesBox = scopesBox;
    }

    public ActionDTO getPrimaryAction() {
        return primaryAction;
    }

    public void setPrimaryAction(final ActionDTO primaryAction) {
        this.primaryAction = primaryAction;
    }

    public ActionDTO getSecondaryAction() {
        return secondaryAction;
    }

    public void setSecondaryAction(final ActionDTO secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    public TrackingDataDTO getTrackingDataDTO() {
        return trackingDataDTO;
    }

    public void setTrackingDataDTO(final TrackingDataDTO trackingDataDTO) {
        this.trackingDataDTO = trackingDataDTO;
    }

    public List<ValidationDTO> getValidationDTOList() {
        return validationDTOList;
    }

    public void setValidationDTOList(final List<ValidationDTO> validationDTOList) {
        this.validationDTOList = validationDTOList;
    }

    public SaveBoxDTO getSaveBoxDTO() {
        return saveBoxDTO;
    }

    public void setSaveBoxDTO(final SaveBoxDTO saveBoxDTO) {
        this.saveBoxDTO = saveBoxDTO;
    }
}
