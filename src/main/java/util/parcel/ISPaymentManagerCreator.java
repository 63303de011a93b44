/*
 * Rebuilds an ISPaymentManager from a safe-parcel stream. The loop reads tagged entries up to the
 * end offset, takes the int array under id 1 and sends every other id to the default branch;
 * newArray gives typed arrays.
 */
package util.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ISPaymentManagerCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = SafeParcelReader.x(parcel);
        int values[] = null;
        do
        {
            if (parcel.dataPosition() >= end)
            {
                SafeParcelReader.l(end, parcel);
                return new ISPaymentManager(values);
            }
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits as the id, so a header of 0x00100001 selects
            // case 1.
            switch ((char)header)
            {
            default:
                SafeParcelReader.w(header, parcel);
                break;

            case 1: // '\001'
                values = SafeParcelReader.d(header, parcel);
                break;
            }
        } while (true);
    }

    @Override
    public final java.lang.Object[] newArray(int i)
    {
        return new ISPaymentManager[i];
    }
}
