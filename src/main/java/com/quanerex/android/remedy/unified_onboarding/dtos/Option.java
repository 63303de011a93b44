/*
 * Selectable option with an id, title, description, ordinal and button title, plus free-form extra
 * data held as a Gson JsonObject. When parceled, the extra data travels as text and is rebuilt
 * from that text when read. The extra data is the only mutable field.
 */
package com.quanerex.android.remedy.unified_onboarding.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;
import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.remedy.unified_onboarding.challenges.dropdown.CreatorFactory;

@Model
public class Option implements Parcelable {

    public static final Parcelable.Creator<Option> CREATOR = new CreatorFactory(
            14);

    public final String id;

    public final String title;

    public final String description;

    public final int ordinal;

    public final String buttonTitle;

    /**
     * Not final, so it can be replaced after construction, unlike the other fields.
     */
    public JsonObject additionalInfo;

    public Option(Parcel in) {
        id = in.readString();
        title = in.readString();
        description = in.readString();
        // The ordinal is a primitive int, so it is always present, and it is read between
        // description and buttonTitle, just as it is written.
        ordinal = in.readInt();
        buttonTitle = in.readString();
        String addInfo = in.readString();
        // A null string from the parcel is swapped for an empty string before it is passed to the
        // call that builds additionalInfo.
        if (addInfo == null) {
            addInfo = "";
        }
        additionalInfo = com.facebook.appevents.suggestedevents.a.W(addInfo).l();
    }

    public Option(final String id, final String title, final String description, final int ordinal,
            final String buttonTitle, final JsonObject additionalInfo) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.ordinal = ordinal;
        this.buttonTitle = buttonTitle;
        this.additionalInfo = additionalInfo;
    }

    @Override
    public String toString() {
        return "Option{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", ordinal='" + ordinal + '\'' +
                ", buttonTitle='" + buttonTitle + '\'' +
                ", additionalInfo='" + additionalInfo + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeInt(ordinal);
        dest.writeString(buttonTitle);
        // A null additionalInfo is written as an empty string rather than null. Otherwise the
        // JsonObject's text from toString is written, and the Parcel constructor rebuilds the
        // object from that text.
        dest.writeString(additionalInfo == null ? "" : additionalInfo.toString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
