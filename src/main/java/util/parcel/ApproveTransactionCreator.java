/*
 * Rebuilds an onApproveTransaction from a safe-parcel stream. createFromParcel reads tagged
 * entries until the parcel position reaches the end offset taken at the start, and keeps only the
 * onReadyEnrollment array found under id 2; newArray supplies typed arrays for Parcelable.
 */
package util.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ApproveTransactionCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = SafeParcelReader.x(parcel);
        onReadyEnrollment enrollments[] = null;
        do
        {
            // This is the loop's only exit. If id 2 never appeared, enrollments stays null and the
            // constructor receives null.
            if (parcel.dataPosition() >= end)
            {
                SafeParcelReader.l(end, parcel);
                return new onApproveTransaction(enrollments);
            }
            int header = parcel.readInt();
            switch ((char)header)
            {
            default:
                SafeParcelReader.w(header, parcel);
                break;

            case 2: // '\002'
                enrollments = (onReadyEnrollment[])SafeParcelReader.j(parcel, header, onReadyEnrollment.CREATOR);
                break;
            }
        } while (true);
    }

    @Override
    public final java.lang.Object[] newArray(int i)
    {
        return new onApproveTransaction[i];
    }
}
