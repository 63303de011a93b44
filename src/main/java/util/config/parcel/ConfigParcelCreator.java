package util.config.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConfigParcelCreator implements Parcelable.Creator<ConfigParcel> {
    public ConfigParcelCreator() {
    }

    @Override
    public final ConfigParcel createFromParcel(Parcel source) {
        int end = SafeParcelReader.validateObjectHeader(source);
        int first = 0;
        int third = 0;
        String[] names = null;
        int second = 0;
        while (source.dataPosition() < end) {
            int header = source.readInt();
            switch ((char) header) {
                case (char) 1: {
                    first = SafeParcelReader.s(header, source);
                    continue;
                }
                case '\u0002': {
                    second = SafeParcelReader.s(header, source);
                    continue;
                }
                case '\u0003': {
                    third = SafeParcelReader.s(header, source);
                    continue;
                }
                case '\u0005': {
                    names = SafeParcelReader.h(header, source);
                    continue;
                }
                default: {
                    SafeParcelReader.w(header, source);
                }
            }
        }

        SafeParcelReader.l(end, source);
        return new ConfigParcel(first, second, third, names);
    }

    @Override
    public final ConfigParcel[] newArray(int size) {
        return new ConfigParcel[size];
    }
}
