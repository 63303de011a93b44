package util.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CardInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int position = SafeParcelReader.x(parcel);
        int lastUsedFrom = 0;
        String str1 = null;
        String str2 = null;
        CardDetails build = null;
        String str4 = null;
        Uri uri = null;
        byte[] bytes = null;
        UsageRange[] usageRanges = null;
        int lastUsedTo = 0;
        boolean oneClickEnrolled = false;
        // Fields may arrive in any order. A missing id keeps its default (null, 0 or false), and a
        // repeated id keeps the last value read.
        while (parcel.dataPosition() < position) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of the header pick the field, so ids 8 and 10 appear as the
            // char literals '\b' and '\n'.
            switch ((char) readInt) {
                case 1:
                    str1 = SafeParcelReader.g(readInt, parcel);
                    break;
                case 2:
                    str2 = SafeParcelReader.g(readInt, parcel);
                    break;
                case 3:
                    lastUsedFrom = SafeParcelReader.s(readInt, parcel);
                    break;
                case 4:
                    build = (CardDetails) SafeParcelReader.f(parcel, readInt, CardDetails.CREATOR);
                    break;
                case 5:
                    str4 = SafeParcelReader.g(readInt, parcel);
                    break;
                case 6:
                    uri = (Uri) SafeParcelReader.f(parcel, readInt, Uri.CREATOR);
                    break;
                case 7:
                    bytes = SafeParcelReader.c(readInt, parcel);
                    break;
                case '\b':
                    usageRanges = (UsageRange[]) SafeParcelReader.j(parcel, readInt, UsageRange.CREATOR);
                    break;
                case 9:
                    lastUsedTo = SafeParcelReader.s(readInt, parcel);
                    break;
                case '\n':
                    oneClickEnrolled = SafeParcelReader.m(readInt, parcel);
                    break;
                // Ids outside 1 to 10 are handed to w rather than dropped by the switch.
                default:
                    SafeParcelReader.w(readInt, parcel);
                    break;
            }
        }
        SafeParcelReader.l(position, parcel);
        // Arguments go in field-id order 1 to 10; keep that order if a field is added.
        return new CardInfo(str1, str2, lastUsedFrom, build, str4, uri, bytes, usageRanges, lastUsedTo, oneClickEnrolled);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CardInfo[size];
    }

}
