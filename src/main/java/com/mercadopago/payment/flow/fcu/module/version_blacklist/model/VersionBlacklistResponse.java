/*
 * Holds the version status of four payment flows (qr, share social, cash, point) as strings,
 * matched case-insensitively against ACTIVE, INACTIVE and UPDATABLE, plus an optional date set
 * through setDate. The per-flow getters turn each string into flags, and isValid checks the date's
 * age. toMap builds tracking attributes, and the Parcelable members carry the four status strings.
 */
package com.mercadopago.payment.flow.fcu.module.version_blacklist.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class VersionBlacklistResponse implements Parcelable {

    private static final long BLACKLIST_EXPIRATION_TIME = 86400000L; //1 day

    private static final String TRACKING_BLACKLIST_RECEIVED_KEY = "receive_time";
    private static final String TRACKING_BLACKLIST_POINT_KEY = "point_status";
    private static final String TRACKING_BLACKLIST_QR_STATUS_KEY = "qr_status";
    private static final String TRACKING_BLACKLIST_SHARE_SOCIAL_STATUS_KEY = "share_social_status";
    private static final String TRACKING_BLACKLIST_CASH_KEY = "cash_status";

    private final String qr;
    private final String shareSocial;
    private final String cash;
    private final String point;

    public static final String VERSION_UPDATABLE = "UPDATABLE";
    public static final String VERSION_INACTIVE = "INACTIVE";
    public static final String VERSION_ACTIVE = "ACTIVE";

    /**
     * Neither constructor sets the date and the Parcel does not carry it. isValid therefore stays
     * false until setDate is called, including on instances rebuilt from a Parcel.
     */
    private Date date = null;

    public VersionBlacklistResponse() {
        qr = VERSION_ACTIVE;
        shareSocial = VERSION_ACTIVE;
        cash = VERSION_ACTIVE;
        point = VERSION_ACTIVE;
    }

    /**
     * True only when all four statuses equal INACTIVE ignoring case; a null or unrecognized status
     * keeps it false.
     */
    public boolean isAllInactive() {
        return isCashInactive() && isPointInactive() && isShareSocialInactive() && isQrInactive();
    }

    /**
     * Active covers ACTIVE and every other value that is neither INACTIVE nor UPDATABLE, including
     * null, since equalsIgnoreCase(null) returns false. For example, "Partial" gives active true,
     * while "updatable" gives active false and updatable true. The point, qr and share social
     * getters follow the same rule.
     */
    public boolean isCashActive() {
        return VERSION_ACTIVE.equalsIgnoreCase(this.cash) || (!isCashInactive() && !isCashUpdatable());
    }

    public boolean isCashInactive() {
        return VERSION_INACTIVE.equalsIgnoreCase(this.cash);
    }

    public boolean isCashUpdatable() {
        return VERSION_UPDATABLE.equalsIgnoreCase(this.cash);
    }

    public boolean isPointActive() {
        return VERSION_ACTIVE.equalsIgnoreCase(this.point) || (!isPointInactive() && !isPointUpdatable());
    }

    public boolean isPointInactive() {
        return VERSION_INACTIVE.equalsIgnoreCase(this.point);
    }

    public boolean isPointUpdatable() {
        return VERSION_UPDATABLE.equalsIgnoreCase(this.point);
    }

    public boolean isQrActive() {
        return VERSION_ACTIVE.equalsIgnoreCase(this.qr) || (!isQrInactive() && !isQrUpdatable());
    }

    public boolean isQrInactive() {
        return VERSION_INACTIVE.equalsIgnoreCase(this.qr);
    }

    public boolean isQrUpdatable() {
        return VERSION_UPDATABLE.equalsIgnoreCase(this.qr);
    }

    public boolean isShareSocialActive() {
        return VERSION_ACTIVE.equalsIgnoreCase(this.shareSocial) || (!isShareSocialInactive() && !isShareSocialUpdatable());
    }

    public boolean isShareSocialInactive() {
        return VERSION_INACTIVE.equalsIgnoreCase(this.shareSocial);
    }

    public boolean isShareSocialUpdatable() {
        return VERSION_UPDATABLE.equalsIgnoreCase(this.shareSocial);
    }

    /**
     * Requires a date. The gap between the current time and the date's millis must be strictly below
     * 86400000: a gap of exactly 86400000 is invalid, and a negative gap counts as valid.
     */
    public boolean isValid() {
        // A date two hours old gives a gap of 7,200,000 ms, below the limit, so it is valid. A
        // date 25 hours old gives 90,000,000 ms and is not valid.
        return this.date != null
                && (System.currentTimeMillis() - this.date.getTime()) < BLACKLIST_EXPIRATION_TIME;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Map<String, String> toMap(Context context) {
        Map<String, String> trackMap = new HashMap<>();

        // The literal string "null" is tracked when no date is set. The four status values are put
        // as stored and can be null.
        String dateTracking = "null";

        if (this.date != null) {
            // Formats in GMT with a numeric offset and the US locale, so the text does not depend
            // on the device's zone or language. For example, epoch millis 0 gives
            // 1970-01-01T00:00:00.000+0000.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            dateTracking = dateFormat.format(this.date);
        }

        trackMap.put(TRACKING_BLACKLIST_RECEIVED_KEY, dateTracking);
        trackMap.put(TRACKING_BLACKLIST_POINT_KEY, this.point);
        trackMap.put(TRACKING_BLACKLIST_QR_STATUS_KEY, this.qr);
        trackMap.put(TRACKING_BLACKLIST_SHARE_SOCIAL_STATUS_KEY, this.shareSocial);
        trackMap.put(TRACKING_BLACKLIST_CASH_KEY, this.cash);

        return trackMap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VersionBlacklistResponse> CREATOR = new Creator<VersionBlacklistResponse>() {

        @Override
        public VersionBlacklistResponse createFromParcel(Parcel source) {
            return new VersionBlacklistResponse(source);
        }

        @Override
        public VersionBlacklistResponse[] newArray(int size) {
            return new VersionBlacklistResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order qr, shareSocial, cash, point must match the read order in the Parcel
        // constructor. Changing one without the other would swap statuses between flows.
        dest.writeString(qr);
        dest.writeString(shareSocial);
        dest.writeString(cash);
        dest.writeString(point);
    }

    public VersionBlacklistResponse(Parcel in) {
        qr = in.readString();
        shareSocial = in.readString();
        cash = in.readString();
        point = in.readString();
    }

}
