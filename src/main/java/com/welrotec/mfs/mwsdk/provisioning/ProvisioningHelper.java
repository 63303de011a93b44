/*
 * Hands out provisioning objects for the application context taken from AppContext: a
 * ConfigModule, the SDK config from CharTable, or the SDK settings from ProvisioningSession.
 * getSdkConfig and getSdkSettings both go through resolveSdkConfig, whose branch depends only on
 * the sum of its first two arguments. Each method also steps the two shared public counters with
 * add-and-modulo-128 arithmetic. Several methods throw a NullPointerException when a new counter
 * value has the wrong parity, so the order of calls decides which values each method sees.
 */
package com.welrotec.mfs.mwsdk.provisioning;

import android.content.Context;

import com.welrotec.mfs.mwsdk.cdcvm.CdcvmLogger;
import com.welrotec.mfs.mwsdk.provisioning.sdkconfig.ProvisioningSdkConfig;
import com.welrotec.mfs.mwsdk.provisioning.sdkconfig.ProvisioningSdkSettings;
import com.welrotec.mfs.mwsdk.sdkconfig.SdkConfigHolder;

import util.codec.StringTable;
import util.context.AppContext;
import util.provisioning2.CharTable;
import util.provisioning2.ConfigModule;
import util.provisioning2.ProvisioningSession;
import util.store.SecureLogger;

/**
 * The Helper Class for ProvisioningSdkConfig and ProvisioningSdkSettings class
 * 
 * @see ProvisioningSdkConfig
 * @see ProvisioningSdkSettings
 */
public class ProvisioningHelper {
	/**
	 * The counters start at 0 and 1, and each method here rewrites at least one of them.
	 */
	public static int checksumState;
	public static int stateFlag = 1;

	/**
	 * Returns the ConfigModule for the application context.
	 * 
	 * @return The ConfigModule built from the application context
	 */
	public static ConfigModule getProvisioningContext() {
		CdcvmLogger.logAppended(new StringBuilder().append(StringTable.PROVISIONING_PREFIX),
				StringTable.GET_PROVISIONING_CONTEXT, StringTable.TAG);
		int encodeValue = checksumState;
		// (x & 0x7d) + (x | 0x7d) equals x + 0x7d, so stateFlag becomes (checksumState + 125) %
		// 128; from the starting 0 that is 125.
		stateFlag = ((encodeValue & 0x7d) + (encodeValue | 0x7d)) % 128;
		Context context = AppContext.getInstance().getContext();
		ConfigModule configModule = ConfigModule.getInstance(context);
		
		int encodeValue1 = stateFlag;
		// ((x | 7) << 1) - (x ^ 7) equals x + 7; with stateFlag 125 this is 132, which is even, so
		// checksumState becomes 4 and nothing is thrown.
		int encodeValue2 = ((encodeValue1 | 7) << 1) - (encodeValue1 ^ 7);
		checksumState = encodeValue2 % 128;
		if (encodeValue2 % 2 != 0) {
			throw null;
		}
		// x + 7 and x + 119 differ by 112 and share parity, so this check throws exactly when the
		// first one would; from 125 it gives 244 and checksumState 116.
		encodeValue1 += 119;
		checksumState = encodeValue1 % 128;
		if (encodeValue1 % 2 != 0) {
			throw null;
		}
		return configModule;
	}

	/**
	 * Retrieve SDK configuration instance from the class CharTable.
	 * 
	 * @see CharTable
	 */
	public static ProvisioningSdkConfig getSdkConfig() {
		SecureLogger.debug(StringTable.TAG, StringTable.PROVISIONING_PREFIX + StringTable.GET_SDK_CONFIG);
		// -765057851 + 765057852 is 1, so resolveSdkConfig takes its CharTable branch; the current
		// time only fills the noise argument.
		ProvisioningSdkConfig sdkConfig = (ProvisioningSdkConfig) resolveSdkConfig(-765057851, 765057852,
				(int) System.currentTimeMillis());
		int encodeValue = stateFlag;
		// (x ^ 1) + ((x & 1) << 1) equals x + 1, so this throws when stateFlag is even; after a
		// first resolveSdkConfig call from the starting counters, stateFlag is 9 and the sum is
		// 10.
		int encodeValue1 = (encodeValue ^ 1) + ((encodeValue & 1) << 1);
		checksumState = encodeValue1 % 128;
		if (encodeValue1 % 2 != 0) {
			throw null;
		}
		return sdkConfig;
	}

	/**
	 * Retrieve the ProvisioningSdkSettings instance from the class
	 * ProvisioningSession.
	 * 
	 * @see ProvisioningSession
	 */
	public static ProvisioningSdkSettings getSdkSettings() {
		SecureLogger.debug(StringTable.TAG, StringTable.PROVISIONING_PREFIX + StringTable.GET_SDK_SETTINGS);
		// 1216836688 + -1216836688 is 0, so resolveSdkConfig takes its ProvisioningSession branch.
		ProvisioningSdkSettings result = (ProvisioningSdkSettings) resolveSdkConfig(1216836688, -1216836688,
				(int) System.currentTimeMillis());
		int encodeValue1 = stateFlag;
		// The expression equals stateFlag + 49, reduced modulo 128, and this method has no parity
		// check.
		checksumState = ((encodeValue1 ^ 0x31) + ((encodeValue1 & 0x31) << 1)) % 128;
		
		return result;
	}

	/**
	 * The condition evaluates to left + right: a sum of 1 selects the CharTable
	 * instance, any other sum the ProvisioningSession instance.
	 */
	public static SdkConfigHolder resolveSdkConfig(int left, int right, int noise) {
		// leftOnly holds the bits that are set in left and clear in right.
		int leftOnly = ~(~left | right);
		Object config;
		// Checked bit by bit over all eight combinations, this weighted sum equals left + right in
		// wrapping int arithmetic, and noise cancels out, so any time value leads to the same
		// branch.
		if ((~(left | noise) | (~(~right | left) | leftOnly)) * 70
				+ (~(left | right | noise) * 70 + ((~(right | noise) | leftOnly) * -140 + (right * -69 + left * 71))) != 1) {
			int encodeValue = stateFlag;
			// This equals stateFlag + 19; when it is odd, the session instance is still fetched
			// before the throw. From stateFlag 1 the value is 20, so nothing is thrown.
			int encodeValue1 = ((encodeValue | 0x13) << 1) - (encodeValue ^ 0x13);
			checksumState = encodeValue1 % 128;
			int parity = encodeValue1 % 2;
			Context context = AppContext.getInstance().getContext();
			if (parity != 0) {
				ProvisioningSession.getInstance(context);
				throw null;
			}
			config = ProvisioningSession.getInstance(context);
		} else {
			// This throws when checksumState is odd; from checksumState 0 the value is 9, and
			// stateFlag becomes 9.
			int encodeValue3 = checksumState + 9;
			stateFlag = encodeValue3 % 128;
			if (encodeValue3 % 2 == 0) {
				CharTable.getInstance(AppContext.getInstance().getContext());
				throw null;
			}
			config = CharTable.getInstance(AppContext.getInstance().getContext());
		}
		// Both branches end here, and callers cast the result again to the concrete config or
		// settings type.
		return (SdkConfigHolder) config;
	}
}
