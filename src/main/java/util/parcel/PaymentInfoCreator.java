/*
 * Rebuilds a PaymentInfo from an int under id 1 and a long under id 2. It reads tagged entries
 * until the end offset and hands unknown ids to the default branch; newArray supplies PaymentInfo
 * arrays.
 */
package util.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PaymentInfoCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = SafeParcelReader.x(parcel);
        // Both values start at zero, so a field missing from the parcel reaches the constructor as
        // 0. If an id repeats, the later value overwrites the earlier one.
        int intValue = 0;
        long longValue = 0L;
        do
        {
            if (parcel.dataPosition() >= end)
            {
                SafeParcelReader.l(end, parcel);
                return new PaymentInfo(intValue, longValue);
            }
            int header = parcel.readInt();
            switch ((char)header)
            {
            default:
                SafeParcelReader.w(header, parcel);
                break;

            case 1: // '\001'
                intValue = SafeParcelReader.s(header, parcel);
                break;

            case 2: // '\002'
                longValue = SafeParcelReader.u(header, parcel);
                break;
            }
        } while (true);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new PaymentInfo[i];
    }
}
