/*
 * Groups ReviewItem entries under a title and an ordinal as a Parcelable. The list is written with
 * writeTypedList and rebuilt with createTypedArrayList through ReviewItem.CREATOR, so elements are
 * flattened without class names and every element must be a ReviewItem.
 */
package com.quanerex.android.remedy.unified_onboarding.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.remedy.unified_onboarding.challenges.dropdown.CreatorFactory;

import java.util.List;

@Model
public class ReviewItems implements Parcelable {

  public static final Parcelable.Creator<ReviewItems> CREATOR = new CreatorFactory(22);

  public final String title;
  public final int ordinal;
  public final List<ReviewItem> items;

  public ReviewItems(final Parcel in) {
    title = in.readString();
    ordinal = in.readInt();
    // Reads the element count and then builds each item through ReviewItem.CREATOR; a null list
    // written by writeTypedList comes back as null.
    items = in.createTypedArrayList(ReviewItem.CREATOR);
  }

  @Override
  public String toString() {
    return "ReviewItems{" +
        "title='" + this.title + '\'' +
        "ordinal='" + this.ordinal + '\'' +
        ", items='" + this.items + '\'' +
        '}';
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(final Parcel dest,final  int flags) {
    dest.writeString(title);
    dest.writeInt(ordinal);
    dest.writeTypedList(items);
  }
}
