/*
 * Carries the data of one payment notification as a mutable value object. Setters fill most fields
 * one by one, while writeToParcel and the private Parcel constructor copy all 27 fields through an
 * Android Parcel in one fixed order, and CREATOR rebuilds instances from that stream on the
 * receiving side. The signature is held as PointList items so it can travel as a typed list, while
 * getSignature and setSignature trade it as plain nested lists of Point. equals and hashCode both
 * cover every field, so two notifications match only when all values match.
 */
package com.mercadopago.payment.flow.core.vo.payments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.mercadopago.payment.flow.core.vo.Point;
import com.mercadopago.payment.flow.core.vo.PointList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Notification implements Parcelable {

    /**
     * The two ids are primitives, so an unset id reads as 0 rather than null, and two
     * notifications with unset ids compare equal on them.
     */
    private long collectorId;
    private long paymentId;
    /**
     * serialize = false keeps email, phone, authCode and validThru out of Gson output when the
     * Gson instance honours Expose annotations; deserialize keeps its default of true, so these
     * fields can still be read in.
     */
    @Expose(serialize = false) private String email;
    @Expose(serialize = false) private Phone phone;
    private Location location;
    private boolean ftu;
    private String affiliation;
    private String terminalId;
    private String controlNumber;
    @Expose(serialize = false) private String authCode;
    private String last4Digits;
    @Expose(serialize = false) private String validThru;
    private String ccBrand;
    private String ccType;
    private String issuer;
    private String referenceNumber;
    private String ARQC;
    private String amount;
    private String AID;
    private String TVR;
    private String TSI;
    private String APN;
    private String applicationLabel;
    private boolean wasPin;
    /**
     * Stored as PointList rather than List<List<Point>> so writeTypedList can write it and
     * createTypedArrayList can rebuild it with PointList.CREATOR; null means no signature was set.
     */
    private List<PointList> signature;
    private String identifier;
    private NotificationSuggestion notificationSuggestion;

    /**
     * Leaves every field at its default: 0 for the ids, false for the flags and null for
     * everything else.
     */
    public Notification() {
        super();
    }

    public void setApplicationLabel(String applicationLabel) {
        this.applicationLabel = applicationLabel;
    }

    /**
     * Writes fields in the exact order the Parcel constructor reads them; adding, removing or
     * reordering a field here without the same change there shifts every later read and corrupts
     * the rebuilt object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue boxes the long into a Long with a type tag, which is why the constructor
        // reads it back with readValue and a cast.
        dest.writeValue(collectorId);
        dest.writeValue(paymentId);
        dest.writeString(email);
        dest.writeParcelable(phone, flags);
        dest.writeParcelable(location, flags);
        // Flags travel as one byte each: 1 for true, 0 for false.
        dest.writeByte((byte) (ftu ? 1 : 0));
        dest.writeString(affiliation);
        dest.writeString(terminalId);
        dest.writeString(controlNumber);
        dest.writeString(authCode);
        dest.writeString(last4Digits);
        dest.writeString(validThru);
        dest.writeString(ccBrand);
        dest.writeString(ccType);
        dest.writeString(issuer);
        dest.writeString(referenceNumber);
        dest.writeString(ARQC);
        dest.writeString(amount);
        dest.writeString(AID);
        dest.writeString(TVR);
        dest.writeString(TSI);
        dest.writeString(APN);
        dest.writeString(applicationLabel);
        dest.writeByte((byte) (wasPin ? 1 : 0));
        // writeTypedList records a null list as a null marker, so a notification without a
        // signature comes back with signature still null.
        dest.writeTypedList(signature);
        dest.writeString(identifier);
        // Nested parcelables are written with their class name, and the constructor passes
        // NotificationSuggestion's class loader to resolve it; a null suggestion round-trips as
        // null.
        dest.writeParcelable(notificationSuggestion, flags);
    }

    /**
     * 0 declares that the flattened data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads back in writeToParcel's order; being private, it is reached from outside only through
     * CREATOR.
     */
    private Notification(Parcel in) {
        // The cast unboxes the Long into the primitive field; a parcel produced by writeToParcel
        // holds a boxed long here, never null.
        collectorId = (Long) in.readValue(Long.class.getClassLoader());
        paymentId = (Long) in.readValue(Long.class.getClassLoader());
        email = in.readString();
        phone = in.readParcelable(Phone.class.getClassLoader());
        location = in.readParcelable(Location.class.getClassLoader());
        // Any nonzero byte reads as true, matching the 1 or 0 written for ftu.
        ftu = in.readByte() != 0;
        affiliation = in.readString();
        terminalId = in.readString();
        controlNumber = in.readString();
        authCode = in.readString();
        last4Digits = in.readString();
        validThru = in.readString();
        ccBrand = in.readString();
        ccType = in.readString();
        issuer = in.readString();
        referenceNumber = in.readString();
        ARQC = in.readString();
        amount = in.readString();
        AID = in.readString();
        TVR = in.readString();
        TSI = in.readString();
        APN = in.readString();
        applicationLabel = in.readString();
        wasPin = in.readByte() != 0;
        // Returns null when a null list was written, otherwise a new ArrayList of PointList items
        // built by PointList.CREATOR.
        signature = in.createTypedArrayList(PointList.CREATOR);
        identifier = in.readString();
        notificationSuggestion = in.readParcelable(NotificationSuggestion.class.getClassLoader());
    }

    /**
     * Lets Android rebuild a Notification from a Parcel through the static field named CREATOR
     * that the Parcelable contract looks up; newArray returns an array of the requested size with
     * every slot null.
     */
    public static final Creator<Notification> CREATOR = new Creator<Notification>() {
        @Override
        public Notification createFromParcel(final Parcel in) {
            return new Notification(in);
        }

        @Override
        public Notification[] newArray(final int size) {
            return new Notification[size];
        }
    };

    public void setCollectorId(final long collectorId) {
        this.collectorId = collectorId;
    }

    public void setPaymentId(final long paymentId) {
        this.paymentId = paymentId;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    /**
     * Copies the stored signature into fresh nested ArrayLists, one inner list per PointList in
     * the same order, so adding or removing items in the result does not change the stored
     * signature; the Point objects themselves are shared, not copied.
     */
    public List<List<Point>> getSignature() {
        // Null means no signature was ever set, and callers get null rather than an empty list; an
        // empty stored list yields an empty result.
        if (this.signature == null) {
            return null;
        }

        final List<List<Point>> lists = new ArrayList<>();
        for(final PointList signatureList: this.signature) {
            // Walks each PointList with its iterator, so two stored PointLists of 3 and 5 points
            // come back as two lists of sizes 3 and 5.
            final Iterator<Point> pointsIterator = signatureList.iterator();
            final List<Point> points = new ArrayList<>();
            while(pointsIterator.hasNext()) {
                points.add(pointsIterator.next());
            }
            lists.add(points);
        }
        return lists;
    }

    /**
     * Wraps each inner list into a new PointList so the field holds the parcelable type; the
     * caller's outer list itself is not kept.
     */
    public void setSignature(final List<List<Point>> signature) {
        // A null argument is ignored and leaves any earlier signature in place, so this setter
        // cannot clear the signature.
        if (signature != null) {
            List<PointList> lists = new ArrayList<>();
            for (final List<Point> pointsList : signature) {
                final PointList mPointList = new PointList();
                mPointList.addAll(pointsList);
                lists.add(mPointList);
            }
            this.signature = lists;
        }
    }

    public void setAPN(final String APN) {
        this.APN = APN;
    }

    public void setWasPin(final Boolean wasPin) {
        this.wasPin = wasPin;
    }

    public void setLast4Digits(final String last4Digits) {
        this.last4Digits = last4Digits;
    }

    public void setValidThru(final String validThru) {
        this.validThru = validThru;
    }

    public void setCcBrand(final String ccBrand) {
        this.ccBrand = ccBrand;
    }

    public void setCcType(final String ccType) {
        this.ccType = ccType;
    }

    public void setIssuer(final String issuer) {
        this.issuer = issuer;
    }

    public void setARQC(final String ARQC) {
        this.ARQC = ARQC;
    }

    public void setAmount(final String amount) {
        this.amount = amount;
    }

    public void setAID(final String AID) {
        this.AID = AID;
    }

    public void setTVR(final String TVR) {
        this.TVR = TVR;
    }

    public void setTSI(final String TSI) {
        this.TSI = TSI;
    }

    public void setAuthCode(final String authCode) {
        this.authCode = authCode;
    }

    public void setFtu(final boolean ftu) {
        this.ftu = ftu;
    }

    public NotificationSuggestion getNotificationSuggestion() {
        return notificationSuggestion;
    }

    public void setNotificationSuggestion(final NotificationSuggestion notificationSuggestion) {
        this.notificationSuggestion = notificationSuggestion;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    /**
     * Compares the primitives first, then every object field with a null-safe check in which two
     * nulls count as equal; the order only affects how soon a mismatch returns.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Using getClass rather than instanceof means an instance of a subclass never equals a
        // plain Notification, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final Notification that = (Notification) o;

        if (collectorId != that.collectorId) {
            return false;
        }
        if (paymentId != that.paymentId) {
            return false;
        }
        if (ftu != that.ftu) {
            return false;
        }
        if (wasPin != that.wasPin) {
            return false;
        }
        if (email != null ? !email.equals(that.email) : that.email != null) {
            return false;
        }
        if (phone != null ? !phone.equals(that.phone) : that.phone != null) {
            return false;
        }
        if (location != null ? !location.equals(that.location) : that.location != null) {
            return false;
        }
        if (affiliation != null ? !affiliation.equals(that.affiliation) : that.affiliation != null) {
            return false;
        }
        if (terminalId != null ? !terminalId.equals(that.terminalId) : that.terminalId != null) {
            return false;
        }
        if (controlNumber != null ? !controlNumber.equals(that.controlNumber) : that.controlNumber != null) {
            return false;
        }
        if (authCode != null ? !authCode.equals(that.authCode) : that.authCode != null) {
            return false;
        }
        if (last4Digits != null ? !last4Digits.equals(that.last4Digits) : that.last4Digits != null) {
            return false;
        }
        if (validThru != null ? !validThru.equals(that.validThru) : that.validThru != null) {
            return false;
        }
        if (ccBrand != null ? !ccBrand.equals(that.ccBrand) : that.ccBrand != null) {
            return false;
        }
        if (ccType != null ? !ccType.equals(that.ccType) : that.ccType != null) {
            return false;
        }
        if (issuer != null ? !issuer.equals(that.issuer) : that.issuer != null) {
            return false;
        }
        if (referenceNumber != null ? !referenceNumber.equals(that.referenceNumber) : that.referenceNumber != null) {
            return false;
        }
        if (ARQC != null ? !ARQC.equals(that.ARQC) : that.ARQC != null) {
            return false;
        }
        if (amount != null ? !amount.equals(that.amount) : that.amount != null) {
            return false;
        }
        if (AID != null ? !AID.equals(that.AID) : that.AID != null) {
            return false;
        }
        if (TVR != null ? !TVR.equals(that.TVR) : that.TVR != null) {
            return false;
        }
        if (TSI != null ? !TSI.equals(that.TSI) : that.TSI != null) {
            return false;
        }
        if (APN != null ? !APN.equals(that.APN) : that.APN != null) {
            return false;
        }
        if (applicationLabel != null ? !applicationLabel.equals(that.applicationLabel) : that.applicationLabel != null) {
            return false;
        }
        // The signature is compared through List.equals, element by element in order, so the same
        // PointLists in a different order do not match.
        if (signature != null ? !signature.equals(that.signature) : that.signature != null) {
            return false;
        }
        if (identifier != null ? !identifier.equals(that.identifier) : that.identifier != null) {
            return false;
        }
        // The last field returns its result directly instead of through another if, giving true
        // only when both suggestions are null or equal.
        return notificationSuggestion != null ? notificationSuggestion.equals(that.notificationSuggestion) : that.notificationSuggestion == null;
    }

    /**
     * Builds the hash with the usual multiply-by-31 chain over the same fields equals uses, so
     * equal notifications always hash alike; a null field adds 0.
     */
    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR of its high and low halves: collectorId
        // 4294967297 has high half 1 and low half 1, giving 0, while 5 gives 5.
        int result = (int) (collectorId ^ (collectorId >>> 32));
        result = 31 * result + (int) (paymentId ^ (paymentId >>> 32));
        result = 31 * result + (email != null ? email.hashCode() : 0);
        result = 31 * result + (phone != null ? phone.hashCode() : 0);
        result = 31 * result + (location != null ? location.hashCode() : 0);
        // Booleans add 1 for true and 0 for false at their position in the chain.
        result = 31 * result + (ftu ? 1 : 0);
        result = 31 * result + (affiliation != null ? affiliation.hashCode() : 0);
        result = 31 * result + (terminalId != null ? terminalId.hashCode() : 0);
        result = 31 * result + (controlNumber != null ? controlNumber.hashCode() : 0);
        result = 31 * result + (authCode != null ? authCode.hashCode() : 0);
        result = 31 * result + (last4Digits != null ? last4Digits.hashCode() : 0);
        result = 31 * result + (validThru != null ? validThru.hashCode() : 0);
        result = 31 * result + (ccBrand != null ? ccBrand.hashCode() : 0);
        result = 31 * result + (ccType != null ? ccType.hashCode() : 0);
        result = 31 * result + (issuer != null ? issuer.hashCode() : 0);
        result = 31 * result + (referenceNumber != null ? referenceNumber.hashCode() : 0);
        result = 31 * result + (ARQC != null ? ARQC.hashCode() : 0);
        result = 31 * result + (amount != null ? amount.hashCode() : 0);
        result = 31 * result + (AID != null ? AID.hashCode() : 0);
        result = 31 * result + (TVR != null ? TVR.hashCode() : 0);
        result = 31 * result + (TSI != null ? TSI.hashCode() : 0);
        result = 31 * result + (APN != null ? APN.hashCode() : 0);
        result = 31 * result + (applicationLabel != null ? applicationLabel.hashCode() : 0);
        result = 31 * result + (wasPin ? 1 : 0);
        result = 31 * result + (signature != null ? signature.hashCode() : 0);
        result = 31 * result + (identifier != null ? identifier.hashCode() : 0);
        result = 31 * result + (notificationSuggestion != null ? notificationSuggestion.hashCode() : 0);
        return result;
    }

    /**
     * Leaves out email, phone, authCode and validThru, the same fields marked serialize = false,
     * so logging this string does not print them; null fields print as the text null.
     */
    @Override
    public String toString() {
        return "Notification{" +
                "collectorId=" + collectorId +
                ", paymentId=" + paymentId +
                ", location=" + location +
                ", ftu=" + ftu +
                ", affiliation='" + affiliation + '\'' +
                ", terminalId='" + terminalId + '\'' +
                ", controlNumber='" + controlNumber + '\'' +
                ", last4Digits='" + last4Digits + '\'' +
                ", ccBrand='" + ccBrand + '\'' +
                ", ccType='" + ccType + '\'' +
                ", issuer='" + issuer + '\'' +
                ", referenceNumber='" + referenceNumber + '\'' +
                ", ARQC='" + ARQC + '\'' +
                ", amount='" + amount + '\'' +
                ", AID='" + AID + '\'' +
                ", TVR='" + TVR + '\'' +
                ", TSI='" + TSI + '\'' +
                ", APN='" + APN + '\'' +
                ", applicationLabel='" + applicationLabel + '\'' +
                ", wasPin=" + wasPin +
                ", signature=" + signature +
                ", identifier='" + identifier + '\'' +
                ", notificationSuggestion=" + notificationSuggestion +
                '}';
    }
}
