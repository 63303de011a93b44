package util.card.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/* Creating cardinfo batches. */

public final class CardInfoBatchCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int parcelSize = SafeParcelReader.x(parcel);
        CardInfo[] buildConfigs = null;
        int n = 0;
        while (parcel.dataPosition() < parcelSize) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    buildConfigs = (CardInfo[]) SafeParcelReader.j(parcel, header, CardInfo.CREATOR);
                    break;
                case '\u0002':
                    n = SafeParcelReader.s(header, parcel);
                    break;
                default:
                    SafeParcelReader.w(header, parcel);
                    break;
            }
        }
        SafeParcelReader.l(parcelSize, parcel);
        return new CardInfoBatch(buildConfigs, n);
    }

    public final Object[] newArray(int size) {
        return new CardInfoBatch[size];
    }
}
