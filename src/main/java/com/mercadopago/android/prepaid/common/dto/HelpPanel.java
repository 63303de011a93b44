/*
 * Describes a help panel: a type and alternative type, an icon URL and description (JSON keys
 * "icon_url" and "icon_description"), labels and buttons. The constructor takes (type, iconUrl,
 * iconDescription, alternativeType, content, buttons), while the parcel order is type,
 * alternativeType, content, buttons, iconUrl, iconDescription. The write method and
 * HelpPanel(Parcel) follow that second order. Four parameters are Strings, so swapped arguments
 * compile and only show up as wrong values at runtime.
 */
package com.mercadopago.android.prepaid.common.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.ArrayList;

@Model
public class HelpPanel implements Parcelable {
    private final String alternativeType;

    private final ArrayList<Button> buttons;

    private final ArrayList<Content> content;

    @SerializedName("icon_description")
    private final String iconDescription;

    @SerializedName("icon_url")
    private final String iconUrl;
    private final String type;

    /**
     * Parameter order differs from both field declaration order and parcel order; for example, the
     * second argument is iconUrl, not alternativeType.
     */
    public HelpPanel(String type, String iconUrl, String iconDescription, String alternativeType, ArrayList<Content> content, ArrayList<Button> buttons) {
        this.type = type;
        this.alternativeType = alternativeType;
        this.content = content;
        this.buttons = buttons;
        this.iconUrl = iconUrl;
        this.iconDescription = iconDescription;
    }

    public String getAlternativeType() {
        return this.alternativeType;
    }

    public ArrayList<Button> getButtons() {
        return this.buttons;
    }

    public ArrayList<Content> getContent() {
        return this.content;
    }

    public String getIconDescription() {
        return this.iconDescription;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public String getType() {
        return this.type;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("HelpPanel{type='");
        sb.append(this.type);
        sb.append("'iconUrl='");
        sb.append(this.iconUrl);
        sb.append("'iconDescription='");
        sb.append(this.iconDescription);
        sb.append("', alternativeType='");
        sb.append(this.alternativeType);
        sb.append("', content=");
        sb.append(this.content);
        sb.append(", buttons=");
        sb.append(this.buttons);
        sb.append("}");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel order is type, alternativeType, content, buttons, iconUrl, iconDescription, and
        // HelpPanel(Parcel) reads the same order.
        dest.writeString(this.type);
        dest.writeString(this.alternativeType);
        dest.writeTypedList(this.content);
        dest.writeTypedList(this.buttons);
        dest.writeString(this.iconUrl);
        dest.writeString(this.iconDescription);
    }

    public HelpPanel(Parcel parcel) {
        this.type = parcel.readString();
        this.alternativeType = parcel.readString();
        this.content = parcel.createTypedArrayList(Content.CREATOR);
        // Buttons are rebuilt through Button.CREATOR, so each nested Button follows Button's own
        // parcel layout.
        this.buttons = parcel.createTypedArrayList(Button.CREATOR);
        this.iconUrl = parcel.readString();
        this.iconDescription = parcel.readString();
    }

    public static final Creator<HelpPanel> CREATOR = new Creator<HelpPanel>() {
        @Override // android.os.Parcelable.Creator
        public HelpPanel createFromParcel(Parcel parcel) {
            return new HelpPanel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public HelpPanel[] newArray(int i) {
            return new HelpPanel[i];
        }
    };

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }
}
