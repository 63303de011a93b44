package util.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int position = SafeParcelReader.x(parcel);
        int lastUsedFrom = 0;
        int lastUsedTo = 0;
        while (parcel.dataPosition() < position) {
            int readInt = parcel.readInt();
            // Ids 2 and 3 carry the two ints, unlike the 1 and 2 used by UsageRangeCreator. Other
            // ids go to w.
            switch ((char) readInt) {
                case 2:
                    lastUsedFrom = SafeParcelReader.s(readInt, parcel);
                    break;
                case 3:
                    lastUsedTo = SafeParcelReader.s(readInt, parcel);
                    break;
                default:
                    SafeParcelReader.w(readInt, parcel);
                    break;
            }
        }
        SafeParcelReader.l(position, parcel);
        // Fields that are not present stay 0.
        return new IntPair(lastUsedFrom, lastUsedTo);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntPair[size];
    }

}
