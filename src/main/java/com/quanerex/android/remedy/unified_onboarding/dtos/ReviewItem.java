/*
 * One labelled entry with a title, a value, icon references and an optional nested Moderation,
 * carried as a Parcelable. ReviewItems rebuilds lists of these through CREATOR, so this class's
 * field order is also part of the parcel layout of ReviewItems and ReviewList.
 */
package com.quanerex.android.remedy.unified_onboarding.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.remedy.unified_onboarding.challenges.dropdown.CreatorFactory;

@Model
public class ReviewItem implements Parcelable {

  public static final Parcelable.Creator<ReviewItem> CREATOR = new CreatorFactory(21);

  public final String id;
  public final int ordinal;
  public final String title;
  public final String value;
  public final String icon;
  public final String iconUrl;
  public final Moderation moderation;

  public ReviewItem(final Parcel in) {
    id = in.readString();
    ordinal = in.readInt();
    title = in.readString();
    value = in.readString();
    icon = in.readString();
    iconUrl = in.readString();
    // Moderation is read with its own class loader so the framework can locate its creator. It is
    // read last because writeToParcel writes it last, and a null written there reads back as null.
    moderation = in.readParcelable(Moderation.class.getClassLoader());
  }

  @Override
  public String toString() {
    return "ReviewItem{" +
        "id='" + this.id + '\'' +
        ", ordinal='" + this.ordinal + '\'' +
        ", title='" + this.title + '\'' +
        ", value='" + this.value + '\'' +
        ", icon='" + this.icon + '\'' +
        ", icon_url='" + this.iconUrl + '\'' +
        ", moderation='" + this.moderation + '\'' +
        '}';
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(final Parcel dest,final  int flags) {
    dest.writeString(id);
    dest.writeInt(ordinal);
    dest.writeString(title);
    dest.writeString(value);
    dest.writeString(icon);
    dest.writeString(iconUrl);
    // Passes the caller's flags on to the nested object so it is written under the same conditions
    // as this one.
    dest.writeParcelable(moderation, flags);
  }
}
