/*
 * Pairs a string with an int, compares and hashes instances by both values, and prints them
 * through Objects.toStringHelper. It writes them to a Parcel as field 2 for the string and field 3
 * for the int. StringIntCreator is installed as CREATOR to rebuild instances, and both fields are
 * final and set only by the constructor.
 */
package util.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

public final class StringInt extends AbstractSafeParcelable {
	public static final Parcelable.Creator<StringInt> CREATOR;
	final String tokenReferenceId;
	final int tokenProvider;

	static {
		CREATOR = new StringIntCreator();
	}

	public StringInt(String tokenReferenceId, int tokenProvider) {
		this.tokenReferenceId = tokenReferenceId;
		this.tokenProvider = tokenProvider;
	}

	@Override
	public final boolean equals(Object o) {
		boolean b = true;
		if (!(o instanceof StringInt)) {
			b = false;
		} else {
			final StringInt stringInt = (StringInt) o;
			// Two StringInt objects match when Objects.equal holds for their strings and their
			// ints are equal; a non-StringInt, including null, fails the instanceof test and never
			// matches.
			if (!Objects.equal(this.tokenReferenceId, stringInt.tokenReferenceId) || this.tokenProvider != stringInt.tokenProvider) {
				b = false;
			}
		}
		return b;
	}

	@Override
	public final int hashCode() {
		// Both values are boxed into one array, so equal instances get equal hashes, which keeps
		// this consistent with equals.
		return Arrays.hashCode(new Object[]{this.tokenReferenceId, this.tokenProvider});
	}

	@Override
	public final String toString() {
		final Objects.ToStringHelper helper = Objects.toStringHelper(this);
		helper.add("tokenReferenceId", this.tokenReferenceId);
		helper.add("tokenProvider", this.tokenProvider);
		return helper.toString();
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		final int start = SafeParcelWriter.o(20293, parcel);
		SafeParcelWriter.writeString(parcel, 2, this.tokenReferenceId, false);
		final int tokenProvider = this.tokenProvider;
		SafeParcelWriter.q(3, parcel, 4);
		parcel.writeInt(tokenProvider);
		SafeParcelWriter.p(start, parcel);
	}
}
