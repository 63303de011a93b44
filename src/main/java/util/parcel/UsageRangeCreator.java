package util.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class UsageRangeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int position = SafeParcelReader.x(parcel);
        int lastUsedFrom = 0;
        int lastUsedTo = 0;
        while (parcel.dataPosition() < position) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header are the field id. Ids 1 and 2 fill the two ints and
            // other ids go to w.
            switch ((char) readInt) {
                case 1:
                    lastUsedFrom = SafeParcelReader.s(readInt, parcel);
                    break;
                case 2:
                    lastUsedTo = SafeParcelReader.s(readInt, parcel);
                    break;
                default:
                    SafeParcelReader.w(readInt, parcel);
                    break;
            }
        }
        SafeParcelReader.l(position, parcel);
        // A missing id leaves its value at 0.
        return new UsageRange(lastUsedFrom, lastUsedTo);
    }

    @Override
    public final Object[] newArray(int size) {
        return new UsageRange[size];
    }

}
