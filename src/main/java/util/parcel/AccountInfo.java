package util.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

public final class AccountInfo extends AbstractSafeParcelable implements ReflectedParcelable {
    public static final Parcelable.Creator<AccountInfo> CREATOR = new AccountInfoCreator();
    String accountId;
    String accountName;

    public AccountInfo(String accountId, String accountName) {
        this.accountId = accountId;
        this.accountName = accountName;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof AccountInfo) {
            AccountInfo other = (AccountInfo) obj;
            // Objects.equal counts two nulls as equal, so accounts with null fields can still
            // match.
            if (Objects.equal(this.accountId, other.accountId) && Objects.equal(this.accountName, other.accountName)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // This hashes exactly the two fields that equals compares, so equal objects get equal
        // hashes.
        return Arrays.hashCode(new Object[]{this.accountId, this.accountName});
    }

    public final String toString() {
        Objects.ToStringHelper helper = Objects.toStringHelper(this);
        helper.add("accountId", this.accountId);
        helper.add("accountName", this.accountName);
        return helper.toString();
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int p = SafeParcelWriter.o(20293, parcel);
        // accountId is field id 2 and accountName is field id 3. A reader must map the ids back
        // the same way.
        SafeParcelWriter.writeString(parcel, 2, this.accountId, false);
        SafeParcelWriter.writeString(parcel, 3, this.accountName, false);
        SafeParcelWriter.p(p, parcel);
    }
}
