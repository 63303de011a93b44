package util.card.parcel;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CardInfoCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int parcelSize = SafeParcelReader.x(parcel);
        int buildId = 0;
        String buildName = null;
        Bitmap buildIcon = null;
        String buildTitle = null;
        String buildDescription = null;
        String url = null;
        Bitmap image = null;
        PendingIntent intent = null;
        while (parcel.dataPosition() < parcelSize) {
            int index = parcel.readInt();
            switch ((char) index) {
                case '\u0001':
                    buildId = SafeParcelReader.s(index, parcel);
                    break;
                case '\u0002':
                    buildName = SafeParcelReader.g(index, parcel);
                    break;
                case '\u0003':
                    buildIcon = (Bitmap) SafeParcelReader.f(parcel, index, Bitmap.CREATOR);
                    break;
                case '\u0004':
                    buildTitle = SafeParcelReader.g(index, parcel);
                    break;
                case '\u0005':
                    buildDescription = SafeParcelReader.g(index, parcel);
                    break;
                case '\u0006':
                    image = (Bitmap) SafeParcelReader.f(parcel, index, Bitmap.CREATOR);
                    break;
                case '\u0007':
                    intent = (PendingIntent) SafeParcelReader.f(parcel, index, PendingIntent.CREATOR);
                    break;
                case '\b':
                    url = SafeParcelReader.g(index, parcel);
                    break;
                default:
                    SafeParcelReader.w(index, parcel);
                    break;
            }
        }
        SafeParcelReader.l(parcelSize, parcel);
        return new CardInfo(
                buildId, buildName, buildIcon, buildTitle, buildDescription, url, image, intent
        );
    }

    public final Object[] newArray(int i) {
        return new CardInfo[i];
    }
}
