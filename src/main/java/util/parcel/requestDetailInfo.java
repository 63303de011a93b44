/*
 * Holds three flags and an int as an immutable safe-parcelable value. The constructor stores its
 * arguments in final fields. equals, hashCode and toString all read the same four fields,
 * writeToParcel serializes them under ids 1 to 4, and CREATOR handles the reverse direction.
 */
package util.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

public final class requestDetailInfo extends AbstractSafeParcelable
{

    /**
     * The arguments map in order to ISEnrollmentCallback, onReadyEnrollment, BuildConfig and
     * onInitiateFailed. bitMask is stored as given, with no range check.
     */
    public requestDetailInfo(boolean transactions, boolean plasticTransactions, boolean promotions, int bitMask)
    {
        ISEnrollmentCallback = transactions;
        onReadyEnrollment = plasticTransactions;
        BuildConfig = promotions;
        onInitiateFailed = bitMask;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (obj instanceof requestDetailInfo)
        {
            requestDetailInfo other = (requestDetailInfo)obj;
            // All four fields must match. Any other type, including null, gives false.
            if (ISEnrollmentCallback == other.ISEnrollmentCallback && onReadyEnrollment == other.onReadyEnrollment && BuildConfig == other.BuildConfig && onInitiateFailed == other.onInitiateFailed)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Hashes the same four fields that equals compares, so equal objects share a hash code.
        return Arrays.hashCode(new Object[] {
            Boolean.valueOf(ISEnrollmentCallback), Boolean.valueOf(onReadyEnrollment), Boolean.valueOf(BuildConfig), Integer.valueOf(onInitiateFailed)
        });
    }

    @Override
    public final String toString()
    {
        com.google.android.gms.common.internal.Objects.ToStringHelper helper = com.google.android.gms.common.internal.Objects.toStringHelper(this);
        helper.add("transactions", ISEnrollmentCallback);
        helper.add("plasticTransactions", onReadyEnrollment);
        helper.add("promotions", BuildConfig);
        // The labels follow the constructor parameter names rather than the field names.
        helper.add("bitMask", onInitiateFailed);
        return helper.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        // Each boolean is written as an int, 1 for true and 0 for false. With all three flags set
        // and bitMask 5, ids 1 to 4 carry 1, 1, 1 and 5.
        int transactions = ISEnrollmentCallback ? 1 : 0;
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 1, transactions);
        int plasticTransactions = onReadyEnrollment ? 1 : 0;
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 2, plasticTransactions);
        int promotions = BuildConfig ? 1 : 0;
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 3, promotions);
        int bitMask = onInitiateFailed;
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 4, bitMask);
        // Closes the object opened by beginObjectHeader, using its start offset. Every write for
        // this object must come between the two calls.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static final Parcelable.Creator<requestDetailInfo> CREATOR = new RequestDetailInfoCreator();
    final boolean ISEnrollmentCallback;
    final boolean onReadyEnrollment;
    final boolean BuildConfig;
    final int onInitiateFailed;
}
