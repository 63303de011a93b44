/*
 * Rebuilds an ISPaymentManager$Stub that holds one boolean. The loop reads headers until the
 * parcel position reaches the end offset, sets the value from id 1 and sends other ids to the
 * default branch.
 */
package util.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ISPaymentManagerStubCreator implements Parcelable.Creator {

    @Override
    public final java.lang.Object[] newArray(int i)
    {
        return new ISPaymentManager$Stub[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = SafeParcelReader.x(parcel);
        // The value stays false when id 1 is absent, so an object with no entries yields a stub
        // built with false.
        boolean value = false;
        do
        {
            if (parcel.dataPosition() >= end)
            {
                SafeParcelReader.l(end, parcel);
                return new ISPaymentManager$Stub(value);
            }
            int header = parcel.readInt();
            switch ((char)header)
            {
            default:
                SafeParcelReader.w(header, parcel);
                break;

            case 1: // '\001'
                value = SafeParcelReader.m(header, parcel);
                break;
            }
        } while (true);
    }
}
