/*
 * Parcelable snapshot of the scanner screen state. It holds the last bottom-sheet state,
 * bottom-sheet security validation, camera permission, pending intent data and two torch flags.
 * The four-argument constructor sets the starting values and the setters update them.
 * writeToParcel and the Parcel constructor then save and restore them in a fixed shared order.
 */
package com.quanerex.android.instore.scanner.ui;

import android.os.Parcel;
import android.os.Parcelable;

class ScannerState implements Parcelable {
    public static final Parcelable.Creator<ScannerState> CREATOR = new Parcelable.Creator() {
        @Override // android.os.Parcelable.Creator
        public ScannerState createFromParcel(Parcel parcel) {
            return new ScannerState(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public ScannerState[] newArray(int size) {
            return new ScannerState[size];
        }
    };
    /**
     * Saved to and restored from the Parcel as a plain int.
     */
    private int bottomSheetLastState;
    private boolean bottomSheetSecurityValidation;
    private boolean hasCameraPermission;
    private boolean pendingIntentData;
    private boolean torchChecked;
    private boolean torchMessageDisplayed;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * pendingIntentData, torchChecked and torchMessageDisplayed start false. Validation example:
     * enabled true and required true give false, so validation is still pending; enabled false
     * gives true whatever required is.
     */
    public ScannerState(int bottomSheetLastState, boolean validationEnabled, boolean validationRequired, boolean hasCameraPermission) {
        this.bottomSheetLastState = bottomSheetLastState;
        // Already validated unless both flags are set
        this.bottomSheetSecurityValidation = !validationEnabled || !validationRequired;
        this.hasCameraPermission = hasCameraPermission;
    }

    public int getBottomSheetLastState() {
        return this.bottomSheetLastState;
    }

    public boolean isBottomSheetSecurityValidated() {
        return this.bottomSheetSecurityValidation;
    }

    public boolean isCameraPermissionAccepted() {
        return this.hasCameraPermission;
    }

    public boolean isPendingIntentData() {
        return this.pendingIntentData;
    }

    public boolean isTorchChecked() {
        return this.torchChecked;
    }

    public boolean isTorchMessageDisplayed() {
        return this.torchMessageDisplayed;
    }

    public void setBottomSheetLastState(int bottomSheetLastState) {
        this.bottomSheetLastState = bottomSheetLastState;
    }

    public void setBottomSheetSecurityValidation(boolean bottomSheetSecurityValidation) {
        this.bottomSheetSecurityValidation = bottomSheetSecurityValidation;
    }

    public void setCameraPermissionState(boolean hasCameraPermission) {
        this.hasCameraPermission = hasCameraPermission;
    }

    public void setPendingIntentData(boolean pendingIntentData) {
        this.pendingIntentData = pendingIntentData;
    }

    public void setTorchChecked(boolean torchChecked) {
        this.torchChecked = torchChecked;
    }

    public void setTorchMessageDisplayed(boolean torchMessageDisplayed) {
        this.torchMessageDisplayed = torchMessageDisplayed;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes five fields in a fixed order that the Parcel constructor reads back, and
        // hasCameraPermission is not among them. A new field must be added at the same position in
        // both places.
        parcel.writeByte((byte) (this.pendingIntentData ? 1 : 0));
        parcel.writeInt(this.bottomSheetLastState);
        parcel.writeByte((byte) (this.torchChecked ? 1 : 0));
        parcel.writeByte((byte) (this.torchMessageDisplayed ? 1 : 0));
        parcel.writeByte((byte) (this.bottomSheetSecurityValidation ? 1 : 0));
    }

    /**
     * Reads in writeToParcel's order. hasCameraPermission is not read, so a restored state reports
     * false from isCameraPermissionAccepted until setCameraPermissionState is called.
     */
    public ScannerState(Parcel parcel) {
        this.pendingIntentData = parcel.readByte() != 0;
        this.bottomSheetLastState = parcel.readInt();
        this.torchChecked = parcel.readByte() != 0;
        this.torchMessageDisplayed = parcel.readByte() != 0;
        this.bottomSheetSecurityValidation = parcel.readByte() != 0;
    }
}
