/*
 * Describes one validation rule: its id and type, a single Engine plus a list of Engines, an error
 * message, two action strings and a list of Components. It can be built directly from its values
 * or rebuilt from a Parcel. writeToParcel writes the eight fields in exactly the order the Parcel
 * constructor reads them, so both must change together. toString lists the same fields under
 * snake_case labels for logging.
 */
package com.quanerex.android.remedy.unified_onboarding.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.remedy.unified_onboarding.challenges.dropdown.CreatorFactory;

import java.util.List;

@Model
public class Validation implements Parcelable {

    // The shared creator picks the type to build from its index.
    public static final Parcelable.Creator<Validation> CREATOR = new CreatorFactory(29);

    public final String id;
    public final String type;
    /**
     * engine travels as one nested Parcelable with its class name. engines and components travel
     * as typed lists that are read back through Engine.CREATOR and Component.CREATOR.
     */
    public final Engine engine;
    public final List<Engine> engines;
    public final String errorMessage;
    public final String actionTrue;
    public final String actionFalse;
    public final List<Component> components;

    /**
     * Reads in write order; a typed list that was null when written comes back as null.
     */
    public Validation(Parcel in) {
        id = in.readString();
        type = in.readString();
        engine = in.readParcelable(Engine.class.getClassLoader());
        engines = in.createTypedArrayList(Engine.CREATOR);
        errorMessage = in.readString();
        actionTrue = in.readString();
        actionFalse = in.readString();
        components = in.createTypedArrayList(Component.CREATOR);
    }

    @Override
    public String toString() {
        return "Validation{" +
                "id='" + id + '\'' +
                ", type='" + type + '\'' +
                ", engine='" + engine + '\'' +
                ", engines='" + engines + '\'' +
                ", error_message='" + errorMessage + '\'' +
                ", action_true='" + actionTrue + '\'' +
                ", action_false='" + actionFalse + '\'' +
                ", components='" + components + '\'' +
                '}';
    }

    /**
     * Stores the given references as they are, without copying the lists or checking for null.
     */
    public Validation(String id, String type, Engine engine, List<Engine> engines, String errorMessage, String actionTrue, String actionFalse, List<Component> components) {
        this.id = id;
        this.type = type;
        this.engine = engine;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(type);
        // writeParcelable stores the class name before the object, which is why the reader passes
        // Engine's class loader.
        dest.writeParcelable(engine, flags);
        dest.writeTypedList(engines);
        dest.writeString(errorMessage);
        dest.writeString(actionTrue);
        dest.writeString(actionFalse);
        // The components list is written last, matching the final read in the Parcel constructor.
        dest.writeTypedList(components);
    }
}
