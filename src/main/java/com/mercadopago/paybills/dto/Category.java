/*
 * A category with an id, a name, and normal and high-density icon references, carried between
 * Android components as a Parcelable. Only the Parcel constructor is declared, so instances come
 * from a Parcel or from reflection. writeToParcel and that constructor share one order: id, name,
 * icon, high-density icon.
 */
package com.mercadopago.paybills.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class Category implements Parcelable {

    private final String categoryIcon;
    private final String categoryIconHigh;
    private final String category_id;
    private final String name;

    protected Category(final Parcel in) {
        category_id = in.readString();
        name = in.readString();
        categoryIcon = in.readString();
        categoryIconHigh = in.readString();
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(final Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(final int size) {
            return new Category[size];
        }
    };

    public String getId() {
        return category_id;
    }

    public String getName() {
        return name;
    }

    /**
     * Picks the high-density icon only above density 1.0, and only when that icon exists. For
     * example density 2.0 with categoryIconHigh set returns it, while density 1.0, or a null high
     * icon, returns categoryIcon.
     */
    public String getCategoryIcon(final float screenDensity) {
        if (screenDensity > 1.0F && categoryIconHigh != null) {
            return categoryIconHigh;
        }
        return categoryIcon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(category_id);
        dest.writeString(name);
        dest.writeString(categoryIcon);
        dest.writeString(categoryIconHigh);
    }

    @Override
    public String toString() {
        return "Category{" +
            "category_id=" + category_id +
            ", name='" + name + '\'' +
            '}';
    }
}
