/*
 * Snapshot of one point of sale and its store, flattened into plain fields so it can travel
 * through an Android Parcel. The public constructor copies IDs, names, the QR image and flags out
 * of a Store and a PointOfSale. Later, the setters adjust the working day and the flags, and
 * isOpen and isClosed derive their state from workingDayId alone. writeToParcel and the Parcel
 * constructor must write and read the fields in the same order, because CREATOR depends on that to
 * rebuild an instance.
 */
package com.mercadopago.payment.flow.pdv.vo.point_of_sale;

import android.os.Parcel;
import android.os.Parcelable;

public class SavedPOS implements Parcelable {

    /**
     * Dereferences store, pos and pos.getQr(), so a null in any of them throws
     * NullPointerException. cashCountEnabled is taken from the store's POS-management flag; the
     * store has no separate cash-count flag here.
     */
    public SavedPOS(Store store, PointOfSale pos) {
        this.storeId = store.getId();
        this.storeDescription = store.getDescription();
        this.posId = pos.getId();
        this.posName = pos.getName();
        this.posQRImage = pos.getQr().getImage();
        this.cashCountEnabled = store.isPosManagementEnabled();
        this.cashManagementEnabled = store.isCashManagementEnabled();
        this.workingDayId = pos.getWorkingDayId();
        this.unverifiedStore = store.isUnverifiedStore();
        this.lastWorkingDayAutoClosed = pos.isLastWorkingDayAutoClosed();
    }

    private long storeId;
    private String storeDescription;
    private long posId;
    private String posName;
    private String posQRImage;
    private long workingDayId;
    private boolean unverifiedStore;
    private boolean cashCountEnabled;
    private boolean cashManagementEnabled;
    private boolean lastWorkingDayAutoClosed;

    public long getStoreId() {
        return storeId;
    }

    public String getStoreDescription() {
        return storeDescription;
    }

    public long getPosId() {
        return posId;
    }

    public String getPosName() {
        return posName;
    }

    public String getPosQR() {
        return posQRImage;
    }

    public void setWorkingDayId(long workingDayId) {
        this.workingDayId = workingDayId;
    }

    public long getWorkingDayId() {
        return workingDayId;
    }

    public boolean isUnverifiedStore() {
        return unverifiedStore;
    }

    public void setUnverifiedStore(boolean unverifiedStore) {
        this.unverifiedStore = unverifiedStore;
    }

    /**
     * A working day ID of 0 means no day is open. With 0 this returns true and isOpen returns
     * false; with any other value, such as 812, the results are reversed.
     */
    public boolean isClosed() {
        return workingDayId == 0L;
    }

    public boolean isOpen() {
        return workingDayId != 0L;
    }

    public boolean hasCashManagementEnabled() {
        return cashManagementEnabled;
    }

    public boolean hasCashCountEnabled() {
        return cashCountEnabled;
    }

    public void setCashManagementEnabled(boolean cashManagementEnabled) {
        this.cashManagementEnabled = cashManagementEnabled;
    }

    public void setCashCountEnabled(boolean cashCountEnabled) {
        this.cashCountEnabled = cashCountEnabled;
    }

    public boolean isLastWorkingDayAutoClosed() {
        return lastWorkingDayAutoClosed;
    }

    public void setLastWorkingDayAutoClosed(boolean lastWorkingDayAutoClosed) {
        this.lastWorkingDayAutoClosed = lastWorkingDayAutoClosed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: the Parcel constructor reads the same ten values in
        // exactly this sequence, so adding or moving a field needs the same change there. Each
        // boolean goes out as one byte, 1 or 0.
        dest.writeLong(this.storeId);
        dest.writeString(this.storeDescription);
        dest.writeLong(this.posId);
        dest.writeString(this.posName);
        dest.writeString(this.posQRImage);
        dest.writeLong(this.workingDayId);
        dest.writeByte(this.unverifiedStore ? (byte) 1 : (byte) 0);
        dest.writeByte(this.cashCountEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.cashManagementEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.lastWorkingDayAutoClosed ? (byte) 1 : (byte) 0);
    }

    protected SavedPOS(Parcel in) {
        this.storeId = in.readLong();
        this.storeDescription = in.readString();
        this.posId = in.readLong();
        this.posName = in.readString();
        this.posQRImage = in.readString();
        this.workingDayId = in.readLong();
        // Any non-zero byte reads back as true, matching the 1 or 0 written by writeToParcel.
        this.unverifiedStore = in.readByte() != 0;
        this.cashCountEnabled = in.readByte() != 0;
        this.cashManagementEnabled = in.readByte() != 0;
        this.lastWorkingDayAutoClosed = in.readByte() != 0;
    }

    public static final Parcelable.Creator<SavedPOS> CREATOR = new Parcelable.Creator<SavedPOS>() {
        @Override
        public SavedPOS createFromParcel(Parcel source) {
            return new SavedPOS(source);
        }

        @Override
        public SavedPOS[] newArray(int size) {
            return new SavedPOS[size];
        }
    };
}
