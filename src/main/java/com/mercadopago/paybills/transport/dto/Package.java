/*
 * Top-up package returned by the service. It holds a package type, title, type, recommended
 * amounts, amount bounds, id, disclaimer and a list of Option entries. Gson maps package_type,
 * min_amount and max_amount. The parcel methods write and read nine fields in one fixed order,
 * nesting Recommended and Option through their CREATORs. Equals and hashCode compare all nine
 * fields, with the lists compared element by element.
 */
package com.mercadopago.paybills.transport.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class Package implements Parcelable {

    @SerializedName("package_type")
    private final String packageType;
    private final String title;
    /**
     * Has no getter, but still takes part in equals, hashCode, toString and the parcel.
     */
    private final String type;
    private final List<Recommended> recommended;
    @SerializedName("min_amount")
    private final BigDecimal minAmount;
    @SerializedName("max_amount")
    private final BigDecimal maxAmount;
    private final int id;
    private final String disclaimer;
    private final List<Option> options;

    public String getPackageType() {
        return packageType;
    }

    public String getTitle() {
        return title;
    }

    public List<Recommended> getRecommended() {
        return recommended;
    }

    public BigDecimal getMinAmount() {
        return minAmount;
    }

    public BigDecimal getMaxAmount() {
        return maxAmount;
    }

    public int getId() {
        return id;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public List<Option> getOptions() {
        return options;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Package)) {
            return false;
        }

        final Package aPackage = (Package) o;

        if (id != aPackage.id) {
            return false;
        }
        if (packageType != null ? !packageType.equals(aPackage.packageType) :
            aPackage.packageType != null) {
            return false;
        }
        if (title != null ? !title.equals(aPackage.title) : aPackage.title != null) {
            return false;
        }
        if (type != null ? !type.equals(aPackage.type) : aPackage.type != null) {
            return false;
        }
        // List.equals compares elements in order through Recommended.equals, so the same amounts
        // in a different order make two packages unequal.
        if (recommended != null ? !recommended.equals(aPackage.recommended) :
            aPackage.recommended != null) {
            return false;
        }
        // Uses BigDecimal.equals, so min amounts 10 and 10.00 differ by scale and the packages
        // compare unequal.
        if (minAmount != null ? !minAmount.equals(aPackage.minAmount) :
            aPackage.minAmount != null) {
            return false;
        }
        if (maxAmount != null ? !maxAmount.equals(aPackage.maxAmount) :
            aPackage.maxAmount != null) {
            return false;
        }
        if (disclaimer != null ? !disclaimer.equals(aPackage.disclaimer) :
            aPackage.disclaimer != null) {
            return false;
        }
        return options != null ? options.equals(aPackage.options) : aPackage.options == null;
    }

    @Override
    public int hashCode() {
        // Folds the same nine fields as equals with multiplier 31; a null field contributes 0, and
        // the lists contribute their own element-based hashes.
        int result = packageType != null ? packageType.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (recommended != null ? recommended.hashCode() : 0);
        result = 31 * result + (minAmount != null ? minAmount.hashCode() : 0);
        result = 31 * result + (maxAmount != null ? maxAmount.hashCode() : 0);
        result = 31 * result + id;
        result = 31 * result + (disclaimer != null ? disclaimer.hashCode() : 0);
        result = 31 * result + (options != null ? options.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Package{" +
            "packageType='" + packageType + '\'' +
            ", title='" + title + '\'' +
            ", type='" + type + '\'' +
            ", recommended=" + recommended +
            ", minAmount=" + minAmount +
            ", maxAmount=" + maxAmount +
            ", id=" + id +
            ", disclaimer='" + disclaimer + '\'' +
            ", options=" + options +
            '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.packageType);
        dest.writeString(this.title);
        dest.writeString(this.type);
        // writeTypedList accepts null, and the matching createTypedArrayList in the constructor
        // then returns null.
        dest.writeTypedList(this.recommended);
        // Amounts use writeSerializable here, while Option uses writeValue; the constructor must
        // keep reading them with readSerializable in the same position. Null amounts round-trip as
        // null.
        dest.writeSerializable(this.minAmount);
        dest.writeSerializable(this.maxAmount);
        dest.writeInt(this.id);
        dest.writeString(this.disclaimer);
        dest.writeTypedList(this.options);
    }

    /**
     * Mirrors writeToParcel field by field; inserting or reordering a field on one side only would
     * misread every later value.
     */
    protected Package(Parcel in) {
        this.packageType = in.readString();
        this.title = in.readString();
        this.type = in.readString();
        this.recommended = in.createTypedArrayList(Recommended.CREATOR);
        this.minAmount = (BigDecimal) in.readSerializable();
        this.maxAmount = (BigDecimal) in.readSerializable();
        this.id = in.readInt();
        this.disclaimer = in.readString();
        this.options = in.createTypedArrayList(Option.CREATOR);
    }

    public static final Creator<Package> CREATOR = new Creator<Package>() {
        @Override
        public Package createFromParcel(Parcel source) {
            return new Package(source);
        }

        @Override
        public Package[] newArray(int size) {
            return new Package[size];
        }
    };
}
