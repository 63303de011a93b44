/*
 * Describes a step count (current of total) plus a hidden flag and a description, passed between
 * components as a Parcelable. It can also render its two counters as a small JSON string. The
 * Parcel constructor and writeToParcel share one field order, with the boolean stored as an int.
 */
package com.quanerex.android.remedy.unified_onboarding.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;
import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.remedy.unified_onboarding.challenges.dropdown.CreatorFactory;

@Model
public class Progress implements Parcelable {

  @SuppressWarnings("unused")
  public static final Parcelable.Creator<Progress> CREATOR = new CreatorFactory(20);

  /**
   * Keys used only by toJsonString.
   */
  private static final String CURRENT = "current";
  private static final String TOTAL = "total";

  public final String id;
  public final int current;
  public final int total;
  public final boolean hidden;
  public final String description;

  public Progress(final Parcel in) {
    id = in.readString();
    current = in.readInt();
    total = in.readInt();
    // The flag travels as an int written as 1 or 0; any value other than 1 reads back as false.
    hidden = in.readInt() == 1;
    description = in.readString();
  }

  /**
   * Only current and total go into the JSON, so id, hidden and description are left out; for
   * current 2 and total 5 the result is {"current":2,"total":5}.
   */
  public String toJsonString() {
    final JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty(CURRENT, current);
    jsonObject.addProperty(TOTAL, total);
    return jsonObject.toString();
  }

  @Override
  public String toString() {
    return "Progress{" +
        "id='" + this.id + '\'' +
        ", current='" + this.current + '\'' +
        ", total='" + this.total + '\'' +
        ", hidden='" + this.hidden + '\'' +
        ", description='" + this.description + '\'' +
        '}';
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(final Parcel dest,final  int flags) {
    dest.writeString(id);
    dest.writeInt(current);
    dest.writeInt(total);
    dest.writeInt(hidden ? 1 : 0);
    dest.writeString(description);
  }
}
