/*
 * Parcelable holder for a fee screen (title and description) and a terms row (text and link), each
 * a nested Parcelable with its own CREATOR. The outer class declares only a parcel constructor,
 * which reads feeScreen and then tycRow in the order writeToParcel writes them. The nested types
 * follow the same rule for their two strings. FeeScreen is also used on its own by
 * BPReviewAndConfirmData.
 */
package com.mercadopago.paybills.checkout.dtos;

import android.os.Parcel;
import android.os.Parcelable;

public final class CheckoutFee implements Parcelable {

    /**
     * These fields are private with getters, unlike the public final fields of the other DTOs.
     * Either may be null when read from a parcel that was written with null values.
     */
    private final FeeScreen feeScreen;
    private final TycRow tycRow;

    protected CheckoutFee(Parcel in) {
        // Each nested type's class loader lets readParcelable find that type's CREATOR.
        feeScreen = in.readParcelable(FeeScreen.class.getClassLoader());
        tycRow = in.readParcelable(TycRow.class.getClassLoader());
    }

    public static final Creator<CheckoutFee> CREATOR = new Creator<CheckoutFee>() {
        @Override
        public CheckoutFee createFromParcel(Parcel in) {
            return new CheckoutFee(in);
        }

        @Override
        public CheckoutFee[] newArray(int size) {
            return new CheckoutFee[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(feeScreen, flags);
        dest.writeParcelable(tycRow, flags);
    }

    @Override
    public String toString() {
        return "CheckoutFee{" +
                "feeScreen ='" + feeScreen + '\'' +
                ", tycRow ='" + tycRow + '\'' +
                '}';
    }

    /**
     * Returns the stored instance itself, not a copy.
     */
    public FeeScreen getFeeScreen() {
        return feeScreen;
    }

    public TycRow getTycRow() {
        return tycRow;
    }

    /**
     * Parcelable holding two strings; its parcel constructor is its only constructor.
     */
    public static class TycRow implements Parcelable {

        private final String text;
        private final String link;

        /**
         * Reads text and then link, matching writeToParcel below.
         */
        protected TycRow(Parcel in) {
            text = in.readString();
            link = in.readString();
        }

        public String getText() {
            return text;
        }

        public String getLink() {
            return link;
        }

        /**
         * Android finds this field by reflection, so it must stay public, static and named
         * CREATOR.
         */
        public static final Creator<TycRow> CREATOR = new Creator<TycRow>() {
            @Override
            public TycRow createFromParcel(Parcel in) {
                return new TycRow(in);
            }

            @Override
            public TycRow[] newArray(int size) {
                return new TycRow[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public String toString() {
            return "TycRow{" +
                    "text ='" + text + '\'' +
                    ", link ='" + link + '\'' +
                    '}';
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(text);
            dest.writeString(link);
        }
    }

    /**
     * Unlike TycRow, FeeScreen also has a public constructor, so it can be built directly as well
     * as from a parcel.
     */
    public static class FeeScreen implements Parcelable {

        private final String title;
        private final String description;

        /**
         * Reads title and then description, matching writeToParcel.
         */
        protected FeeScreen(Parcel in) {
            title = in.readString();
            description = in.readString();
        }

        public FeeScreen(String title, String description) {
            this.title = title;
            this.description = description;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        /**
         * Each nested class needs its own CREATOR so that the outer readParcelable can rebuild it.
         */
        public static final Creator<FeeScreen> CREATOR = new Creator<FeeScreen>() {
            @Override
            public FeeScreen createFromParcel(Parcel in) {
                return new FeeScreen(in);
            }

            @Override
            public FeeScreen[] newArray(int size) {
                return new FeeScreen[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public String toString() {
            return "FeeScreen{" +
                    "title ='" + title + '\'' +
                    ", description ='" + description + '\'' +
                    '}';
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(description);
        }
    }
}
