package util.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FlagsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean cvv = false;
        int position = SafeParcelReader.x(parcel);
        boolean secondaryCVV = false;
        boolean shopID = false;
        while (parcel.dataPosition() < position) {
            int readInt = parcel.readInt();
            // Field ids start at 2, so a header with id 1 goes to default like any unknown id.
            switch ((char) readInt) {
                case 2:
                    cvv = SafeParcelReader.m(readInt, parcel);
                    break;
                case 3:
                    secondaryCVV = SafeParcelReader.m(readInt, parcel);
                    break;
                case 4:
                    shopID = SafeParcelReader.m(readInt, parcel);
                    break;
                default:
                    SafeParcelReader.w(readInt, parcel);
                    break;
            }
        }
        SafeParcelReader.l(position, parcel);
        // A flag whose id never appears stays false. A repeated id keeps the last value read.
        return new Flags(cvv, secondaryCVV, shopID);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Flags[size];
    }

}
