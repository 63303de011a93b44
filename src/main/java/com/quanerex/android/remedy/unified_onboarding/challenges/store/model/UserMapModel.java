/*
 * Holds the state of a map input component: an id, a type, a track id, the validations passed to
 * the base class, a coordinate pair and a flag for showing a pin. Only latitude and longitude can
 * change after construction, through their setters. The id is exposed through the OutputValue2
 * contract.
 */
package com.quanerex.android.remedy.unified_onboarding.challenges.store.model;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.remedy.unified_onboarding.core.base.UserComponentModel;
import com.quanerex.android.remedy.unified_onboarding.core.model.ValidationModel;
import com.quanerex.android.remedy.unified_onboarding.core.output.OutputValue2;

import java.util.List;

@Model
public class UserMapModel extends UserComponentModel implements OutputValue2 {
    private final String id;
    /**
     * Latitude and longitude are the only non-final fields, so setLatitude and setLongitude can
     * move the point after the model is built.
     */
    private double latitude;
    private double longitude;
    private final String trackId;
    private final String type;
    private final boolean showPin;

    /**
     * The parameter order differs from the field order: type comes before trackId, and validations
     * go to the UserComponentModel constructor rather than to a field here.
     */
    public UserMapModel(final String id,
                        final String type,
                        final String trackId,
                        final List<ValidationModel> validations,
                        final double latitude,
                        final double longitude,
                        final boolean showPin) {
        super(validations);
        this.id = id;
        this.type = type;
        this.trackId = trackId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.showPin = showPin;
    }

    /**
     * This overrides a declaration from OutputValue2, because the base class shown declares no
     * getId.
     */
    @Override
    public String getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getTrackId() {
        return trackId;
    }

    public String getType() {
        return type;
    }

    public boolean isShowPin() {
        return showPin;
    }

    public void setLatitude(final double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(final double longitude) {
        this.longitude = longitude;
    }
}
