/*
 * Parcelable holder of the launch parameters for a KYC flow. It is built from an intent Bundle by
 * create, or as a placeholder by empty, and it crosses component boundaries through a Parcel. The
 * Parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.quanerex.android.remedy.models;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.Collections;
import java.util.Map;

/**
 * Model object for storing initial Kyc data
 */
@Model
public class KycData implements Parcelable {

	/**
	 * Android uses this to rebuild instances; it delegates to the Parcel constructor.
	 */
	public static final Creator<KycData> CREATOR = new Creator<KycData>() {
		@Override
		public KycData createFromParcel(final Parcel source) {
			return new KycData(source);
		}

		@Override
		public KycData[] newArray(final int size) {
			return new KycData[size];
		}
	};

	private static final String UNKNOWN_VALUE = "unknown";
	private final String initiative;
	/**
	 * The only non-final field, so callers can replace the callback after construction.
	 */
	public String callback;
	private final String flowType;
	private final boolean landing;
	private final boolean congrats;
	private final Map<String, String> queries;
	private final String configurationToken;

	public KycData(
			final String initiative,
			final String callback,
			final String flowType,
			final boolean landing,
			final boolean congrats,
			final Map<String, String> queries,
			final String configurationToken) {
		this.initiative = initiative;
		this.callback = callback;
		this.flowType = flowType;
		this.landing = landing;
		this.congrats = congrats;
		this.queries = queries;
		this.configurationToken = configurationToken;
	}

	/**
	 * Read order mirrors writeToParcel: three strings, two bytes, the map, then the token; any
	 * non-zero byte reads as true.
	 */
	public KycData(final Parcel in) {
		this.initiative = in.readString();
		this.callback = in.readString();
		this.flowType = in.readString();
		this.landing = in.readByte() != 0;
		this.congrats = in.readByte() != 0;
		this.queries = in.readHashMap(String.class.getClassLoader());
		this.configurationToken = in.readString();
	}

	public static KycData create(Bundle bundle) {
		final String flowType = bundle.getString("flow_type");
		final String initiative;
		// The match ignores case, so flow_type "REMEDY" takes the initiative from process_id; any
		// other value, or a missing flow_type, reads initiative.
		if ("remedy".equalsIgnoreCase(flowType)) {
			initiative = bundle.getString("process_id");
		} else {
			initiative = bundle.getString("initiative");
		}
		final String callback = bundle.getString("callback");
		// Boolean.parseBoolean gives true only for "true" in any case: "TRUE" gives true, while
		// "1", "yes" or a missing key give false.
		final boolean congrats = Boolean.parseBoolean(bundle.getString("congrats"));
		final boolean landing = Boolean.parseBoolean(bundle.getString("landing"));
		//noinspection unchecked
		final Map<String, String> queries = (Map<String, String>) bundle.get("QUERIES");
		final String configurationToken = bundle.getString("config_token");
		return new KycData(initiative, callback, flowType, landing, congrats, queries, configurationToken);
	}

	public static KycData empty() {
		// Placeholder: "unknown" initiative and flow type, null callback and token, both flags
		// false and an immutable empty map.
		return new KycData(UNKNOWN_VALUE, null, UNKNOWN_VALUE, false, false, Collections.<String, String>emptyMap(), null);
	}

	public String getCallback() {
		return callback;
	}

	public String getConfigurationToken() {
		return configurationToken;
	}

	public String getFlowType() {
		return flowType;
	}

	public String getInitiative() {
		return initiative;
	}

	public Map<String, String> getQueries() {
		return queries;
	}

	public boolean hasCongrats() {
		return congrats;
	}

	public boolean hasLanding() {
		return landing;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeString(this.initiative);
		dest.writeString(this.callback);
		dest.writeString(this.flowType);
		dest.writeByte(this.landing ? (byte) 1 : (byte) 0);
		dest.writeByte(this.congrats ? (byte) 1 : (byte) 0);
		// The map goes out with writeMap and comes back through readHashMap, so a rebuilt instance
		// holds a HashMap even when the original held the immutable empty map.
		dest.writeMap(this.queries);
		dest.writeString(this.configurationToken);
	}
}
