/*
 * Describes a point of sale: its own and user ids, a name, a POSQR object, a store id kept as a
 * string, the current working-day id, a cash balance and a flag. writeToParcel and the Parcel
 * constructor handle the eight fields in the same order. The nested POSQR is written with
 * writeParcelable and read back with its class loader.
 */
package com.mercadopago.payment.flow.pdv.vo.point_of_sale;

import android.os.Parcel;
import android.os.Parcelable;

public class PointOfSale implements Parcelable {

    private long id;

    private long userId;

    private String name;

    private POSQR qr;

    private String storeId;

    private long workingDayId;

    private double cashBalance;

    /**
     * Defaults to false, so a new instance reports false until a parcel sets it.
     */
    private boolean lastWorkingDayAutoClosed = false;

    public PointOfSale() {
    }

    protected PointOfSale(Parcel in) {
        id = in.readLong();
        userId = in.readLong();
        name = in.readString();
        qr = in.readParcelable(POSQR.class.getClassLoader());
        storeId = in.readString();
        workingDayId = in.readLong();
        cashBalance = in.readDouble();
        // The flag travels as one byte written by writeToParcel, 1 for true and 0 for false; any
        // nonzero byte reads back as true.
        lastWorkingDayAutoClosed = in.readByte() != 0;
    }

    public long getId() {
        return id;
    }

    public long getWorkingDayId(){
        return workingDayId;
    }

    public String getName(){
        return name;
    }

    public POSQR getQr() {
        return qr;
    }

    public boolean isLastWorkingDayAutoClosed() {
        return lastWorkingDayAutoClosed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(userId);
        dest.writeString(name);
        dest.writeParcelable(qr, flags);
        dest.writeString(storeId);
        dest.writeLong(workingDayId);
        dest.writeDouble(cashBalance);
        dest.writeByte((byte) (lastWorkingDayAutoClosed ? 1 : 0));
    }

    public static final Parcelable.Creator<PointOfSale> CREATOR = new Parcelable.Creator<PointOfSale>() {
        @Override
        public PointOfSale createFromParcel(Parcel source) {
            return new PointOfSale(source);
        }

        @Override
        public PointOfSale[] newArray(int size) {
            return new PointOfSale[size];
        }
    };
}
