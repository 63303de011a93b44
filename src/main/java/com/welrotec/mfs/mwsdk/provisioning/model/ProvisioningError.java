/*
 * Carries a provisioning failure: an error code, status and sub codes, a message, an optional
 * detail and cause, and a map of extras. Two convenience constructors delegate to the
 * seven-argument one. That constructor logs the error and, when the bundle key is null or empty,
 * builds a default message through a.q from the sub code and decodedText. The static block builds
 * decodedText once from encodedBuffer, encodedKey and a mask before any constructor can read it.
 * Each getter logs its call and steps the shared static counters counter and sequence.
 */
package com.welrotec.mfs.mwsdk.provisioning.model;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;

import androidx.compose.foundation.a;

import com.welrotec.mfs.mwsdk.cdcvm.CdcvmLogger;

import java.util.HashMap;
import java.util.Map;

import util.codec.Diagnostics;
import util.codec.StringTable;
import util.store.SecureLogger;
import util.codec6.IntIndex;

/**
 * Provisioning Error model
 *
 */
@SuppressWarnings("rawtypes")
public class ProvisioningError {
	public final ProvisioningServiceErrorCodes errorCode;
	public final int statusCode;
	public final int subCode;
	public final String message;
	public final String detail;
	public final Throwable cause;
	public final Map extras;
	public static int counter = 1;
	public static int nextIndex = 1;
	public static int sequence;

	public ProvisioningError(ProvisioningServiceErrorCodes errorCode, int requestId, int shareId, String errorMsg, String bundleKey, Map<String, String> extras)
    {
        // requestId becomes the status code, shareId the sub code and errorMsg the detail, with no
        // cause.
        this(errorCode, requestId, shareId, errorMsg, (bundleKey == null || bundleKey.isEmpty()) ? a.q(shareId, decodedText, new StringBuilder()) : bundleKey, null, extras);
    }

	public ProvisioningError(ProvisioningServiceErrorCodes errorCode, int statusCode, int subCode, String detail, String bundleKey, Throwable cause, Map<String, String> extras, ProvisioningError compilerHack) {
        // The first seven arguments are passed through, and the default message here is derived
        // from subCode.
        this(errorCode, statusCode, subCode, detail, (bundleKey == null || bundleKey.isEmpty()) ? a.q(subCode, decodedText, new StringBuilder()) : bundleKey, cause, extras);
    }

	public ProvisioningError(ProvisioningServiceErrorCodes errorCode, int statusCode, int subCode, String detail, String bundleKey, Throwable cause, Map<String, String> extras)
    {
    	CdcvmLogger.logAppended(new StringBuilder().append(StringTable.PROVISIONING_ERROR_PREFIX), StringTable.CONSTRUCTOR, StringTable.TAG);
        this.errorCode = errorCode;
        this.statusCode = statusCode;
        this.subCode = subCode;
        this.detail = detail;                                        // May be null
        // The default check is repeated here so that direct callers get the same fallback as the
        // delegating constructors.
        this.message = ((bundleKey == null) || (bundleKey.isEmpty()) ? a.q(subCode, decodedText, new StringBuilder()) : bundleKey);
        this.cause = cause;                                          // May be null
        // A non-null map is stored as given, not copied, so later changes by the caller show
        // through getExtras.
        this.extras = (extras == null ? new HashMap() : extras);     // Never null maybe empty
        // This logs the bundle key as passed, not the defaulted message, followed by the described
        // cause.
        SecureLogger.error(StringTable.PROVISIONING_ERROR_TAG, new StringBuilder(bundleKey).append(StringTable.CAUSE_SEPARATOR).append(Diagnostics.describe(cause)).toString());
    }

	public final Throwable getCause() {
    	CdcvmLogger.logAppended(new StringBuilder().append(StringTable.PROVISIONING_ERROR_PREFIX), StringTable.GET_CAUSE, StringTable.TAG);
    	
    	int indexUnused = sequence;
    	counter = (indexUnused + 95) % 128;
    	return cause;
    }

    /**
     * @return the subCode
     */
    public final int getSubCode()
    {
    	CdcvmLogger.logAppended(new StringBuilder().append(StringTable.PROVISIONING_ERROR_PREFIX), StringTable.GET_SUB_CODE, StringTable.TAG);
    	int indexUnused = counter;
    	// With counter at 55 after class load, this sets sequence to 108.
    	sequence = (indexUnused + 53) % 128;
    	return subCode;
    }
    
    /**
     * @return the message
     */
    public final String getMessage()
    {
    	CdcvmLogger.logAppended(new StringBuilder().append(StringTable.PROVISIONING_ERROR_PREFIX), StringTable.GET_MESSAGE, StringTable.TAG);
    	int indexUnused = sequence + 75;
    	// This throws when sequence is odd. Each write in this class sets counter to sequence plus
    	// an odd number, or sequence to counter plus an odd number. Starting from sequence 0 and
    	// the static block's counter 55, sequence stays even and counter odd, so the sum here is
    	// odd and the message is returned.
    	counter = indexUnused % 128;
    	if (indexUnused % 2 == 0) {
    		throw null;
    	}
    	return message;
    }

    /**
     * @return the detail
     */
    public final String getDetail()
    {
    	CdcvmLogger.logAppended(new StringBuilder().append(StringTable.PROVISIONING_ERROR_PREFIX), StringTable.GET_DETAIL, StringTable.TAG);
    	int indexUnused = counter;
    	sequence = (indexUnused + 103) % 128;
    	return detail;
    }

    /**
     * @return the statusCode
     */
    public final int getStatusCode()
    {
    	CdcvmLogger.logAppended(new StringBuilder().append(StringTable.PROVISIONING_ERROR_PREFIX), StringTable.GET_STATUS_CODE, StringTable.TAG);
    	int indexUnused = counter;
    	sequence = (indexUnused + 79) % 128;
    	return statusCode;
    }


    /**
     * @return the errorCode
     */
    public final ProvisioningServiceErrorCodes getErrorCode()
    {
    	CdcvmLogger.logAppended(new StringBuilder().append(StringTable.PROVISIONING_ERROR_PREFIX), StringTable.GET_ERROR_CODE, StringTable.TAG);
    	int indexUnused = sequence;
    	counter = (indexUnused + 79) % 128;
    	return errorCode;
    }


    /**
     * @return the extras, never null
     */
    public final Map getExtras()
    {
    	CdcvmLogger.logAppended(new StringBuilder().append(StringTable.PROVISIONING_ERROR_PREFIX), StringTable.GET_EXTRAS, StringTable.TAG);
    	int indexUnused = sequence + 93;
    	counter = indexUnused % 128;
    	// The same parity rule as in getMessage applies: sequence + 93 is odd while sequence is
    	// even, so the extras map is returned.
    	if (indexUnused % 2 == 0) {
    		throw null;
    	}
    	return extras;
    }

  public static void initEncoded() {
    // The buffer starts empty; encodedKey is set next, and only the static block below reads
    // either one.
    encodedBuffer = new char[]{
    };

    encodedKey = 6144326788566642728L;
  }

  public static char[] encodedBuffer;
  public static long encodedKey;
  /**
   * This is final and assigned once in the static block; constructors pass it to a.q when building
   * a default message.
   */
  public static final String decodedText;
  public static int tempIndex;

  static {
    initEncoded();

    // Color.blue(0) is 0, so ll, the count of characters produced, is 10.
    int ll = 10 - Color.blue(0);
    // lastIndexOf finds nothing in an empty string and returns -1, so reading starts at offset 0.
    int offset = TextUtils.lastIndexOf("", '0', 0) + 1;
    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
    // mask is the sign of degrees plus 2251; convertQuartSecToDecDegrees(0) returns 0.0, so mask
    // is 2251.
    char mask = (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 2251);
    IntIndex position = new IntIndex();
    long[] longs = new long[ll];

    // decodes the default message prefix from the encoded buffer
    position.value = 0;
    while (true) {
      int index = position.value;
      if (index >= ll) {
        break;
      }
      // nextIndex does not change in this loop, so each pass ends with tempIndex at (nextIndex +
      // 99) % 128, which is 100 while nextIndex is 1.
      int recurseNumber = nextIndex;
      tempIndex = (recurseNumber + 9) % 128;
      // The cast applies only to the first XOR and keeps its low 16 bits. The index term and mask
      // are then combined in long arithmetic, and the second loop keeps only the low 16 bits
      // again.
      longs[index] = (char) (encodedBuffer[offset + index] ^ 0x2fd3bb376e399c01L) ^ index * (0x2fd3bb376e399c01L ^ encodedKey) ^ mask;
      position.value = index + 1;
      tempIndex = (recurseNumber + 99) % 128;
    }

    char[] chars = new char[ll];
    position.value = 0;
    while (true) {
      int index = position.value;
      if (index >= ll) {
        break;
      }
      // tempIndex does not change in this loop, so recurseNumber is the same on every pass; from
      // tempIndex 100 it is 209, which is odd, so the else branch advances position by one.
      int recurseNumber = tempIndex + 109;
      nextIndex = recurseNumber % 128;
      int nextPosition;
      if (recurseNumber % 2 == 0) {
        chars[index] = (char) longs[index];
        nextPosition = index % 0;
      } else {
        chars[index] = (char) longs[index];
        nextPosition = index + 1;
      }
      position.value = nextPosition;
    }

    // The string is interned, so equal strings elsewhere share this instance.
    decodedText = ((String) (new Object[]{new String(chars)})[0]).intern();

    // With sequence at 0 this sets counter to 55, the starting point for the getters' parity rule.
    counter = (sequence + 55) % 128;
  }

}
