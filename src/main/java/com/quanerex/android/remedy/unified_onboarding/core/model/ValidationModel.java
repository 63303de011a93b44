/*
 * Immutable validation rule that the onboarding flow passes between Android components as a
 * Parcelable. It holds an id and type, the engines that evaluate it, an error message, the actions
 * for the true and false outcomes, and the components it applies to. The Parcel constructor reads
 * fields in exactly the order writeToParcel writes them, so the two methods must always change
 * together.
 */
package com.quanerex.android.remedy.unified_onboarding.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.remedy.unified_onboarding.dtos.Component;
import com.quanerex.android.remedy.unified_onboarding.dtos.Engine;

import java.util.List;

@Model
public class ValidationModel implements Parcelable {

    /**
     * Parcelable convention: Parcel readers use this static CREATOR to rebuild instances, and it
     * is built through the shared CreatorFactory.
     */
    public static final Creator<ValidationModel> CREATOR = new ValidationModelCreator();

    private final String id;

    private final String type;

    private final List<Engine> engines;

    private final String errorMessage;

    private final String actionTrue;

    private final String actionFalse;

    private final List<Component> components;

    /**
     * Reads id, type, engines, errorMessage, actionTrue, actionFalse and components, in that
     * order. A field added or moved here without the same change in writeToParcel shifts every
     * later read.
     */
    public ValidationModel(Parcel in) {
        id = in.readString();
        type = in.readString();
        engines = in.createTypedArrayList(Engine.CREATOR);
        errorMessage = in.readString();
        actionTrue = in.readString();
        actionFalse = in.readString();
        components = in.createTypedArrayList(Component.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(type);
        // writeTypedList writes a presence marker, so a null engines or components list comes back
        // as null rather than as an empty list.
        dest.writeTypedList(engines);
        dest.writeString(errorMessage);
        dest.writeString(actionTrue);
        dest.writeString(actionFalse);
        dest.writeTypedList(components);
    }

    /**
     * Stores both lists by reference, so later changes the caller makes to them show through
     * getEngines and getComponents.
     */
    public ValidationModel(String id, String type, List<Engine> engines, String errorMessage, String actionTrue, String actionFalse, List<Component> components) {
        this.id = id;
        this.type = type;
        this.engines = engines;
        this.errorMessage = errorMessage;
        this.actionTrue = actionTrue;
        this.actionFalse = actionFalse;
        this.components = components;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getActionFalse() {
        return actionFalse;
    }

    public String getActionTrue() {
        return actionTrue;
    }

    public List<Component> getComponents() {
        return components;
    }

    public List<Engine> getEngines() {
        return engines;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
