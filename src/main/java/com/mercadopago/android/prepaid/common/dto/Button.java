/*
 * Holds one immutable button description that can be passed between Android components as a
 * Parcelable. Besides its plain getters, it turns its stored navigation fields into a
 * NextStepConfiguration for the step after a press, and adds extra data only for one fixed deep
 * link. Its Parcel constructor must read fields in the same order that writeToParcel writes them.
 */
package com.mercadopago.android.prepaid.common.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.mercadopago.android.prepaid.common.interfaces.ExtraDataProvider;
import com.mercadopago.android.prepaid.common.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@Model
public class Button implements Parcelable, ExtraDataProvider {
    private final String alternativeType;

    /**
     * May be null, for example when rebuilt from a parcel that held no list, so use
     * getContent(int) for a checked lookup.
     */
    private final ArrayList<Content> content;

    private final boolean enabled;

    private final boolean finalStep;

    private final String forceDeepLink;

    private final String forceNextStep;

    private final String forceTrackAction;

    private final String id;

    private final String type;

    private final String userInputAttribute;

    /**
     * After unparceling this is always a new HashMap, never null.
     */
    private final Map<String, String> userInputParameters;

    public Button(String id, String type, String alternativeType, boolean enabled, ArrayList<Content> content, String forceDeepLink, String forceTrackAction, String forceNextStep, String userInputAttribute, Map<String, String> userInputParameters, boolean finalStep) {
        this.id = id;
        this.type = type;
        this.alternativeType = alternativeType;
        this.enabled = enabled;
        this.content = content;
        this.forceDeepLink = forceDeepLink;
        this.forceTrackAction = forceTrackAction;
        this.forceNextStep = forceNextStep;
        this.userInputAttribute = userInputAttribute;
        this.userInputParameters = userInputParameters;
        this.finalStep = finalStep;
    }

    public String getAlternativeType() {
        return this.alternativeType;
    }

    public ArrayList<Content> getContent() {
        return this.content;
    }

    @Override // com.mercadopago.android.prepaid.common.interfaces.ExtraDataProvider
    public Map<String, Object> getExtraData() {
        // A null or empty link, or any link other than this one exact string, gives no extra data.
        if (StringUtils2.isNullOrEmpty(this.forceDeepLink) || !this.forceDeepLink.equals("https://aplicar-cargas-app-link.web.app/aplicar-cargas")) {
            return null;
        }
        // The map has a single entry under the key application_name.
        return kotlin.collections.MapsKt.<String, Object>hashMapOf(kotlin.TuplesKt.to("application_name", "com.sube.app"));
    }

    public String getForceDeepLink() {
        return this.forceDeepLink;
    }

    public String getForceNextStep() {
        return this.forceNextStep;
    }

    public String getForceTrackAction() {
        return this.forceTrackAction;
    }

    public String getId() {
        return this.id;
    }

    /**
     * Gathers the stored next step, deep link, input attribute and parameters together with the
     * caller's userInput. finalStep is boxed, and the last two arguments are always null.
     */
    public NextStepConfiguration getNextStepConfiguration(String userInput) {
        return new NextStepConfiguration(this.forceNextStep, this.forceDeepLink, userInput, this.userInputAttribute, this.userInputParameters, Boolean.valueOf(this.finalStep), null, null);
    }

    public String getType() {
        return this.type;
    }

    public String getUserInputAttribute() {
        return this.userInputAttribute;
    }

    public Map<String, String> getUserInputParameters() {
        return this.userInputParameters;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isFinalStep() {
        return this.finalStep;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Button{id:");
        sb.append(this.id);
        sb.append(", type:");
        sb.append(this.type);
        sb.append(", alternativeType:");
        sb.append(this.alternativeType);
        sb.append(", enabled:");
        sb.append(this.enabled);
        sb.append(", content:");
        sb.append(this.content);
        sb.append(", forceDeepLink:");
        sb.append(this.forceDeepLink);
        sb.append(", forceTrackAction:");
        sb.append(this.forceTrackAction);
        sb.append(", forceNextStep:");
        sb.append(this.forceNextStep);
        sb.append(", userInputAttribute:");
        sb.append(this.userInputAttribute);
        sb.append(", userInputParameters:");
        sb.append(this.userInputParameters);
        sb.append(", finalStep:");
        sb.append(this.finalStep);
        sb.append("}");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.type);
        dest.writeString(this.alternativeType);
        // Each boolean is stored as one byte, 1 or 0. The reader treats any nonzero byte as true.
        dest.writeByte(this.enabled ? (byte) 1 : 0);
        dest.writeTypedList(this.content);
        dest.writeString(this.forceDeepLink);
        dest.writeString(this.forceTrackAction);
        dest.writeString(this.forceNextStep);
        dest.writeString(this.userInputAttribute);
        dest.writeMap(this.userInputParameters);
        dest.writeByte(this.finalStep ? (byte) 1 : 0);
    }

    /**
     * Returns null rather than throwing when the list is null or i is out of range. For example,
     * with two items, i = 2 or i = -1 gives null, and i = 1 gives the second item.
     */
    public Content getContent(int i) {
        ArrayList<Content> content = this.content;
        if (content == null) {
            return null;
        }
        if (i < 0 || i >= content.size()) {
            return null;
        }
        return this.content.get(i);
    }

    /**
     * This must mirror writeToParcel field by field and type by type.
     */
    public Button(Parcel parcel) {
        this.id = parcel.readString();
        this.type = parcel.readString();
        this.alternativeType = parcel.readString();
        this.enabled = parcel.readByte() != 0;
        this.content = parcel.createTypedArrayList(Content.CREATOR);
        this.forceDeepLink = parcel.readString();
        this.forceTrackAction = parcel.readString();
        this.forceNextStep = parcel.readString();
        this.userInputAttribute = parcel.readString();
        // A fresh map is filled in place by readMap, so the field is never null even if the
        // written map was empty.
        this.userInputParameters = new HashMap();
        parcel.readMap(this.userInputParameters, Map.class.getClassLoader());
        this.finalStep = parcel.readByte() != 0;
    }

    /**
     * Android uses this creator to rebuild Buttons, and arrays of them, from a Parcel.
     */
    public static final Creator<Button> CREATOR = new Creator<Button>() {
        @Override // android.os.Parcelable.Creator
        public Button createFromParcel(Parcel parcel) {
            return new Button(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public Button[] newArray(int i) {
            return new Button[i];
        }
    };

    @Override // android.os.Parcelable
    public int describeContents() {
        // No flags are set, since this object writes no file descriptors into the parcel.
        return 0;
    }
}
