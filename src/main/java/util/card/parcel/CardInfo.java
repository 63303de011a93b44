/*
 * Wraps one card's data for passing across processes: an integer id, name, title, description and
 * url strings, an icon and an image bitmap, and a pending intent. It is built with every field at
 * once and has no setters. writeToParcel writes each field under a fixed field number, and
 * CardInfoCreator (the CREATOR) reads those numbers back into a new instance. equals and hashCode
 * compare the same eight fields, so two cards rebuilt from identical parcels compare equal.
 */
package util.card.parcel;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

public final class CardInfo extends AbstractSafeParcelable {
    /**
     * Receivers use this creator to rebuild a CardInfo, so its field-number switch must stay in
     * step with writeToParcel.
     */
    public static final Parcelable.Creator<CardInfo> CREATOR = new CardInfoCreator();
    private int id;
    private String name;
    private Bitmap icon;
    private String title;
    private String description;
    private String url;
    private Bitmap image;
    private PendingIntent intent;

    public CardInfo(int buildId, String buildName, Bitmap buildIcon, String buildTitle, String buildDesc, String buildUrl, Bitmap buildImage, PendingIntent buildIntent) {
        id = buildId;
        name = buildName;
        icon = buildIcon;
        title = buildTitle;
        description = buildDesc;
        url = buildUrl;
        image = buildImage;
        intent = buildIntent;
    }

    public Bitmap getImage() {
        return image;
    }

    public PendingIntent getIntent() {
        return intent;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof CardInfo) {
            CardInfo config = (CardInfo) obj;
            // Objects.equal treats two nulls as equal, so cards with the same missing fields still
            // match; the id is boxed before it is compared.
            return Objects.equal(this.id, config.id)
                    && Objects.equal(this.name, config.name)
                    && Objects.equal(this.icon, config.icon)
                    && Objects.equal(this.title, config.title)
                    && Objects.equal(this.description, config.description)
                    && Objects.equal(this.url, config.url)
                    && Objects.equal(this.image, config.image)
                    && Objects.equal(this.intent, config.intent);
        }
        return false;
    }

    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal cards always produce equal
        // hash codes.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.id), this.name, this.icon, this.title, this.description, this.url, this.image, this.intent});
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The header start position is returned here and passed to finishObjectHeader at the end,
        // which records the total length so a reader can skip the whole object.
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        int id = getId();
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 1, id);
        // With the last argument false, a null string writes nothing for that field, and
        // CardInfoCreator then keeps its default of null.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 2, getName(), false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, 3, getIcon(), i, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 4, getTitle(), false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 5, getDescription(), false);
        // Field numbers 6, 7 and 8 map to image, intent and url; this order differs from the
        // constructor's, so a new field needs a fresh number here and in CardInfoCreator.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, 6, getImage(), i, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, 7, getIntent(), i, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 8, getUrl(), false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    private CardInfo() {
    }
}
