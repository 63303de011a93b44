package com.welrotec.mfs.mwsdk.provisioning.model;


import com.welrotec.mfs.mwsdk.cdcvm.CdcvmLogger;

import java.util.Map;

import util.codec.Diagnostics;
import util.codec.StringTable;
import util.store.SecureLogger;

/**
 * Wallet secure enrollment error model
 * 
 */
public class WalletSecureEnrollmentError {
	public final WalletSecureEnrollmentErrorCodes errorCode;
	public final int statusCode;
	public final int subCode;
	public final String message;
	public final Map extras;

	public WalletSecureEnrollmentError(WalletSecureEnrollmentErrorCodes errorCode, int requestId, int shareId, String bundleKey, Map<String, String> extras)
	{
		this(errorCode, requestId, shareId, bundleKey, null, extras);
	}

	/**
	 * WalletSecureEnrollmentError model. It contains an extras property which
	 * may be used to return additional information specific to the error.
	 * 
	 * @param errorCode
	 *            , @see {@link WalletSecureEnrollmentErrorCodes}
	 * @param statusCode
	 * @param subCode
	 * @param bundleKey
	 * @param throwable
	 * @param extras
	 *            These are extra parameters, that can be associated with an
	 *            error
	 */
	public WalletSecureEnrollmentError(WalletSecureEnrollmentErrorCodes errorCode, int statusCode, int subCode, String bundleKey, Throwable throwable, Map<String, String> extras)
	{
		CdcvmLogger.logAppended(new StringBuilder().append(StringTable.WALLET_SECURE_ENROLLMENT_ERROR_PREFIX), StringTable.CONSTRUCTOR, StringTable.TAG);
		SecureLogger.error(StringTable.WALLET_SECURE_ENROLLMENT_ERROR_TAG, new StringBuilder(bundleKey).append(Diagnostics.describe(throwable)).toString());
		this.errorCode = errorCode;
		this.statusCode = statusCode;
		this.subCode = subCode;
		this.message = bundleKey;
		this.extras = extras;
	}

}
