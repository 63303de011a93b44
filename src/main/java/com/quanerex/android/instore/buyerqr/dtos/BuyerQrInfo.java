/*
 * Gathers the buyer QR state: device token, status codes, payment methods with the selected and
 * intended ones, landing and offline data, tracking data, timers and UI configuration. Callers
 * chain Builder with-methods and call build(), which passes the builder to a constructor that
 * copies each field. The object also travels as a Parcelable, so writeToParcel and the Parcel
 * constructor must list fields in the same order. Code bitmaps are never parceled, so an instance
 * restored from a Parcel always has codesBitmaps set to null.
 */
package com.quanerex.android.instore.buyerqr.dtos;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.instore.buyerqr.dtos.landing.Landing;
import com.quanerex.android.instore.buyerqr.utils.JsonMapUtils;
import com.quanerex.android.instore.framework.model.qr.ui.ISUiConfiguration;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

@Model
public class BuyerQrInfo implements Parcelable {

    /**
     * Model builder.
     */
    public static class Builder {

        /**
         * Fields left unset keep Java defaults: 0 for the ints, which for statusType equals
         * SHOW_LANDING_STATUS, false for cvvPaymentsEnabled and null for every reference.
         */
        String deviceToken;
        int payerTokenStatus;
        int statusType;
        String availableAm;
        List<Bitmap> codesBitmaps;
        List<BuyerQrPaymentMethod> paymentMethods;
        BuyerQrPaymentMethod selectedPaymentMethod;
        BuyerQrPaymentMethod intendedPaymentMethod;
        PaymentMethodsActionButton paymentMethodsActionButton;
        Map<String, Object> trackData;
        Long retryTime;
        Landing landing;
        boolean cvvPaymentsEnabled;
        OfflineData offlineData;
        String productId;
        Long refreshTime;
        ISUiConfiguration uiConfiguration;

        public Builder withCodesBitmap(List<Bitmap> codesBitmaps) {
            this.codesBitmaps = codesBitmaps;
            return this;
        }

        public Builder withDeviceToken(String deviceToken) {
            this.deviceToken = deviceToken;
            return this;
        }

        public Builder withPayerTokenStatus(int payerTokenStatus) {
            this.payerTokenStatus = payerTokenStatus;
            return this;
        }

        public Builder withStatustype(int statusType) {
            this.statusType = statusType;
            return this;
        }

        public Builder withPaymentMethods(List<BuyerQrPaymentMethod> paymentMethods) {
            this.paymentMethods = paymentMethods;
            return this;
        }

        public Builder withSelectedPaymentMethod(BuyerQrPaymentMethod selectedPaymentMethod) {
            this.selectedPaymentMethod = selectedPaymentMethod;
            return this;
        }

        public Builder withIntendedPaymentMethod(BuyerQrPaymentMethod intendedPaymentMethod) {
            this.intendedPaymentMethod = intendedPaymentMethod;
            return this;
        }

        public Builder withTrackData(Map<String, Object> trackData) {
            this.trackData = trackData;
            return this;
        }

        public Builder withPaymentMethodActionButton(PaymentMethodsActionButton paymentMethodsActionButton) {
            this.paymentMethodsActionButton = paymentMethodsActionButton;
            return this;
        }

        public Builder withRetryTime(Long retryTime) {
            this.retryTime = retryTime;
            return this;
        }

        public Builder withLanding(Landing landing) {
            this.landing = landing;
            return this;
        }

        public Builder withCvvPaymentsEnabled(boolean cvvPaymentsEnabled) {
            this.cvvPaymentsEnabled = cvvPaymentsEnabled;
            return this;
        }

        public Builder withOfflineData(OfflineData offlineData) {
            this.offlineData = offlineData;
            return this;
        }

        public Builder withProductId(String productId) {
            this.productId = productId;
            return this;
        }

        public Builder withRefreshTime(Long refreshTime) {
            this.refreshTime = refreshTime;
            return this;
        }

        public Builder withUiConfiguration(ISUiConfiguration uiConfiguration) {
            this.uiConfiguration = uiConfiguration;
            return this;
        }

        /**
         * Each call makes a new instance from the builder's current values, so the builder can be
         * reused; instances built from it share its list, map and object references.
         */
        public BuyerQrInfo build() {
            return new BuyerQrInfo(this);
        }
    }

    /**
     * Codes expected in statusType; UNKNOWN_STATUS is negative, so it cannot clash with the codes
     * 0 to 4 below.
     */
    public static final int UNKNOWN_STATUS = -1;

    public static final int SHOW_LANDING_STATUS = 0;

    public static final int SHOW_CODES_STATUS = 1;

    public static final int SHOW_CODES_WITHOUT_SELECTED_METHOD_STATUS = 2;

    public static final int REQUEST_CVV = 3;

    public static final int SHOW_OFFLINE_LANDING_STATUS = 4;

    public final String deviceToken;

    public final int payerTokenStatus;

    public final int statusType;

    public final String availableAm;

    public final List<Bitmap> codesBitmaps;

    public final List<BuyerQrPaymentMethod> paymentMethods;

    /**
     * Not final, unlike most fields, so the selected and intended methods can be swapped after
     * build() without rebuilding the whole object.
     */
    public BuyerQrPaymentMethod selectedPaymentMethod;

    public BuyerQrPaymentMethod intendedPaymentMethod;

    public final PaymentMethodsActionButton paymentMethodActionButton;

    public final Long retryTime;

    public final Landing landing;

    public final boolean cvvPaymentsEnabled;

    public final Map<String, Object> trackData;

    public final OfflineData offlineData;

    public String productId;

    public final ISUiConfiguration uiConfiguration;

    public final Long refreshTime;

    /**
     * Copies references only; no list, map or nested object is duplicated.
     */
    public BuyerQrInfo(BuyerQrInfo.Builder builder) {
        deviceToken = builder.deviceToken;
        payerTokenStatus = builder.payerTokenStatus;
        statusType = builder.statusType;
        availableAm = builder.availableAm;
        codesBitmaps = builder.codesBitmaps;
        paymentMethods = builder.paymentMethods;
        selectedPaymentMethod = builder.selectedPaymentMethod;
        intendedPaymentMethod = builder.intendedPaymentMethod;
        trackData = builder.trackData;
        paymentMethodActionButton = builder.paymentMethodsActionButton;
        retryTime = builder.retryTime;
        landing = builder.landing;
        cvvPaymentsEnabled = builder.cvvPaymentsEnabled;
        offlineData = builder.offlineData;
        productId = builder.productId;
        refreshTime = builder.refreshTime;
        uiConfiguration = builder.uiConfiguration;
    }

    @Override
    public String toString() {
        // Prints only the token, the two status codes, the amount and the bitmap list, with
        // deviceToken shown under the label paymentToken.
        return "BuyerQrInfo{" +
                "paymentToken='" + deviceToken + '\'' +
                ", payerTokenStatus=" + payerTokenStatus +
                ", statusType=" + statusType +
                ", availableAm='" + availableAm + '\'' +
                ", codesBitmaps=" + codesBitmaps +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the Parcel format: the Parcel constructor reads the same fields in the
        // same order, and codesBitmaps is not written at all.
        dest.writeString(deviceToken);
        dest.writeInt(payerTokenStatus);
        dest.writeInt(statusType);
        dest.writeString(availableAm);
        // Android's writeTypedList writes the element count first, with -1 for a null list, which
        // createTypedArrayList turns back into null.
        dest.writeTypedList(paymentMethods);
        // writeParcelable stores the class name before the contents and accepts null, which is why
        // the reader must pass a class loader.
        dest.writeParcelable(selectedPaymentMethod, flags);
        dest.writeParcelable(intendedPaymentMethod, flags);
        // A null map is written as an empty string so that the slot always exists and the reads
        // after it stay aligned.
        dest.writeString(trackData == null ? "" : new JSONObject(trackData).toString());
        dest.writeParcelable(paymentMethodActionButton, flags);
        // writeValue adds a type tag, so a null Long comes back as null rather than as 0.
        dest.writeValue(retryTime);
        dest.writeParcelable(landing, flags);
        // The boolean goes out as byte 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.cvvPaymentsEnabled ? (byte) 1 : (byte) 0);
        dest.writeParcelable(offlineData, flags);
        dest.writeString(productId);
        dest.writeValue(refreshTime);
        dest.writeParcelable(uiConfiguration, flags);
    }

    public static final Creator<BuyerQrInfo> CREATOR = new Creator<BuyerQrInfo>() {
        @Override
        public BuyerQrInfo createFromParcel(Parcel source) {
            return new BuyerQrInfo(source);
        }

        @Override
        public BuyerQrInfo[] newArray(int size) {
            return new BuyerQrInfo[size];
        }
    };

    /**
     * Restores an instance from a Parcel made by writeToParcel, reading field by field in the
     * identical order.
     */
    public BuyerQrInfo(Parcel in) {
        deviceToken = in.readString();
        payerTokenStatus = in.readInt();
        statusType = in.readInt();
        availableAm = in.readString();
        // Bitmaps are never written to the Parcel, so they cannot be restored here.
        codesBitmaps = null;
        paymentMethods = in.createTypedArrayList(BuyerQrPaymentMethod.CREATOR);
        // The payment method's class loader resolves the class name stored by writeParcelable; a
        // null written there comes back as null.
        selectedPaymentMethod = in.readParcelable(BuyerQrPaymentMethod.class.getClassLoader());
        intendedPaymentMethod = in.readParcelable(BuyerQrPaymentMethod.class.getClassLoader());
        trackData = JsonMapUtils.parseMap(in.readString());
        paymentMethodActionButton = in.readParcelable(PaymentMethodsActionButton.class.getClassLoader());
        // readValue returns Object, so the result is cast back to Long; a null written earlier
        // reads back as null.
        retryTime = (Long) in.readValue(Long.class.getClassLoader());
        landing = in.readParcelable(Landing.class.getClassLoader());
        cvvPaymentsEnabled = in.readByte() != 0;
        offlineData = in.readParcelable(OfflineData.class.getClassLoader());
        productId = in.readString();
        refreshTime = (Long) in.readValue(Long.class.getClassLoader());
        uiConfiguration = in.readParcelable(ISUiConfiguration.class.getClassLoader());
    }
}
