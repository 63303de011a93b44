/*
 * Holds one page of search results: a Paging block with total, limit and offset counts and a list
 * of POSShift details, both parcelable. writeToParcel writes the Paging as a nested Parcelable and
 * the details as a typed list, and the Parcel constructor reads them back in that order using
 * Paging's class loader and POSShift.CREATOR.
 */
package com.mercadopago.payment.flow.pdv.vo.close_register;

import android.os.Parcel;
import android.os.Parcelable;

import com.mercadopago.payment.flow.pdv.vo.point_of_sale.POSShift;

import java.util.List;

public class RegisterSearch implements Parcelable {

    /**
     * Paging keeps its counts as primitive longs, so a fresh or unset instance reports zero rather
     * than null.
     */
    public static class Paging implements Parcelable {
        long total;
        long limit;
        long offset;

        public Paging() {
            this.total = 0;
            this.limit = 0;
            this.offset = 0;
        }

        /**
         * Returns the primitive boxed as Long, so callers always get a non-null value, for example
         * 0 on a default instance.
         */
        public Long getTotal() {
            return total;
        }

        public Long getLimit() {
            return limit;
        }

        public Long getOffset() {
            return offset;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.total);
            dest.writeLong(this.limit);
            dest.writeLong(this.offset);
        }

        protected Paging(Parcel in) {
            this.total = in.readLong();
            this.limit = in.readLong();
            this.offset = in.readLong();
        }

        public static final Creator<Paging> CREATOR = new Creator<Paging>() {
            @Override
            public Paging createFromParcel(Parcel source) {
                return new Paging(source);
            }

            @Override
            public Paging[] newArray(int size) {
                return new Paging[size];
            }
        };
    }

    private Paging paging;
    private List<POSShift> details;

    public Paging getPaging() {
        return paging;
    }

    public List<POSShift> getDetails() {
        return details;
    }

    public RegisterSearch() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.paging, flags);
        dest.writeTypedList(this.details);
    }

    protected RegisterSearch(Parcel in) {
        // readParcelable returns null when a null Paging was written, so getPaging can return null
        // after a round trip.
        this.paging = in.readParcelable(Paging.class.getClassLoader());
        this.details = in.createTypedArrayList(POSShift.CREATOR);
    }

    public static final Creator<RegisterSearch> CREATOR = new Creator<RegisterSearch>() {
        @Override
        public RegisterSearch createFromParcel(Parcel source) {
            return new RegisterSearch(source);
        }

        @Override
        public RegisterSearch[] newArray(int size) {
            return new RegisterSearch[size];
        }
    };
}
