/*
 * Sends secure-enrollment requests and merges refreshed card key material from server token chunks
 * into stored card data. requestWithRetry builds a SecureConfigLoader from the two byte arrays in
 * requestParams and loads an Envelope. It retries on server codes 671 and 605 by calling itself,
 * and turns the other failures into WalletSecureEnrollmentException. processTokens walks
 * Envelope.Chunk entries, merges their key strings into the card JSON kept in the store, writes
 * the result to ByteStore, updates CardReader registration and stores keyB and keyC through
 * CardRegistry; a storage failure there reports itself through enroll, which posts a
 * SecureEnrollmentTask2 to the main thread. The static counters rotationIndex and phaseIndex are
 * stepped by enroll and reset.
 */
package util.provisioning2;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.welrotec.mfs.mwsdk.dcm.PaymentType;
import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import com.welrotec.mfs.mwsdk.provisioning.exception.WalletSecureEnrollmentException;
import com.welrotec.mfs.mwsdk.provisioning.model.WalletSecureEnrollmentErrorCodes;
import com.welrotec.mfs.mwsdk.provisioning.model.WalletSecureEnrollmentState;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

import util.aid.tlv.CardDetails2;
import util.aid.tlv.CardPayload;
import util.payment.parse.CardRegistry;
import util.payment.parse.PaymentRecordParser;
import util.payment.parse.SdkContextProvider;
import util.wallet.sdk.charset.Charsets2;
import util.context.AppContext;
import util.codec.Diagnostics;
import util.wallet.sdk.diagnostics.LogTags;
import util.card.ProvisioningErrors;
import util.card2.CardDataHelper;
import util.wallet.sdk.jsonkeys.EmvJSONIDs;
import util.wallet.sdk.jsonkeys.JSONIDs;
import util.store.SecureLogger;
import util.h.xy.secure.SecureBytesSource;
import util.provisioning.Envelope;
import util.wallet.sdk.protocol.ProtocolTypes;
import util.provisioning.SecureConfigLoader;
import util.wallet.sdk.reader.CardReader;
import util.enrollment.ErrorCategory;
import util.enrollment.ErrorSeverity;
import util.security.SecurityGuard;
import util.h.xy.t.ByteStore;

/**
 * Per-instance enrollment state (enrollmentState, enrollmentRequired, cachedBytes) is cleared
 * together by reset, while the static fields are shared by every instance.
 */
public class CharTable implements com.welrotec.mfs.mwsdk.provisioning.sdkconfig.d {
    /**
     * Read by enroll and reset; only reset writes it, as the remainder of a sum divided by 128.
     */
    public static int rotationIndex;
	
	/**
	 * Supplies the secondary and primary byte arrays that requestWithRetry hands to
	 * SecureConfigLoader; reset sets it to null only when the static instance is null.
	 */
	public SecureBytesSource requestParams;
	
	/**
	 * Only consulted by reset: while it is non-null, reset keeps requestParams.
	 */
	public static CharTable instance;
    
	/**
	 * Set back to null at the start of enroll and in reset.
	 */
	public WalletSecureEnrollmentState enrollmentState;
	public Boolean enrollmentRequired = Boolean.FALSE;
	
	/**
	 * reset puts this back to null along with the other enrollment fields.
	 */
	public byte[] cachedBytes = null;
    /**
     * Written by enroll as (rotationIndex + 95) % 128 and by reset as (rotationIndex + 13) % 128.
     */
    public static int phaseIndex;
    public static int index;

	/**
	 * attemptNumber counts how many 671 retries came before this call; currentCachedBytes is
	 * passed through each recursive call unchanged. The returned Envelope is the first one that is
	 * not retried, so a caller can receive the result of a nested attempt. Any Throwable escaping
	 * the inner handlers reaches the outer catch and is passed to rethrow.
	 */
	public final Envelope requestWithRetry(int attemptNumber, byte[] currentCachedBytes) {

        Envelope response = null;
        try {
            try {

                // The secondary bytes are read first and passed first, matching the (sf, pf) order
                // of the SecureConfigLoader constructor.
                byte[] sf = requestParams.readSecondaryBytes();

                byte[] pf = requestParams.readPrimaryBytes();

                SecureConfigLoader task = new SecureConfigLoader(sf, pf);

                // The InterruptedException catch below is legal only because a call in this block
                // declares it; that case becomes COMMON_COMM_ERROR.
                com.welrotec.mfs.mwsdk.utils.async.b primaryResult = task.load();
                // A null or unsuccessful async result goes to throwForErrorCode; the following
                // throw null makes sure execution never continues, raising a NullPointerException
                // if that call returns.
                if (primaryResult == null || ! primaryResult.isSuccessful()) {

                    // throw...
                    throwForErrorCode(ProvisioningErrors.fromAsyncResult(primaryResult));
                    throw null;
                }

                response = (Envelope) primaryResult.getResult();

                if (response != null) {

                    // Error codes are checked only when the request type is SUCCESS; an envelope
                    // of any other type is returned as it is.
                    if (response.getRequestType() == ProtocolTypes.RequestType2.SUCCESS) {

                        response.getStatusCode();
                        response.getErrorCode();
                        response.getErrorMessage();

                        // Retry limit example: a first call with attemptNumber 0 that keeps
                        // getting 671 recurses with 1, 2 and 3. The call at 3 throws, so at most
                        // four requests are made.
                        if (response.getErrorCode() == 671) {

                            // we've seen too many, bail
                            if (attemptNumber >= 3) {
                                WalletSecureEnrollmentErrorCodes wseErrorCode = WalletSecureEnrollmentErrorCodes.COMMON_SERVER_ERROR;
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int first = 26 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                                int second = TextUtils.getOffsetAfter("", 0) + 694;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                char third = (char) (35419 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                Object[] decoded = new Object[1];
                                // decodeChars writes its text into decoded[0], which is read back
                                // as a String and used as the exception message.
                                decodeChars(first, second, third, decoded);
                                String message = ((String) decoded[0]).intern();
                                        // Status is 0, the error code is the 671 that ended the
                                        // retries, and no headers are attached.
                                        throw new WalletSecureEnrollmentException(
                                        wseErrorCode,
                                        0,
									    671,
									    message, null);
                            } else {
                                // The nested call performs its own checks, so its response
                                // replaces this one and is returned as it is.
                                response = requestWithRetry(attemptNumber + 1, currentCachedBytes);
                            }

                        } else if (response.getErrorCode() == 605) {

						    // The 605 response's headers supply the value passed to sendMessage
						    // before the retry. Map.get returns null when the decoded key is
						    // absent, and that null is passed on. This branch does not compare
						    // attemptNumber against a limit.
						    Map<String, String> map = response.getHeaders();
                            int first = 14 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            int second = ExpandableListView.getPackedPositionChild(0L) + 87;
                            long cpuTime;
                            try {
                                // The sign of the elapsed CPU time reported by android.os.Process,
                                // read through reflection, feeds the third decodeChars argument.
                                cpuTime = (Long) Class.forName("android.os.Process")
                                        .getMethod("getElapsedCpuTime", null).invoke(null, null);
                            } catch (Throwable reflectionFailure) {
                                // When the reflected method itself throws, reflection wraps that
                                // error, so the cause is rethrown in preference to the wrapper;
                                // either way it ends in the outer catch.
                                Throwable cause = reflectionFailure.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw reflectionFailure;
                            }
                            Object[] decoded = new Object[1];
                            decodeChars(first, second, (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 53059), decoded);
						    sendMessage(map.get(((String) decoded[0]).intern()));

						    response = requestWithRetry(attemptNumber + 1, currentCachedBytes);

					    }else { // bad server response

                            // Any other error code on a SUCCESS envelope fails. The server's
                            // status, code and headers are kept, and the enum's text stands in
                            // when the server sent no message.
                            WalletSecureEnrollmentErrorCodes wseErrorCode = WalletSecureEnrollmentErrorCodes.COMMON_SERVER_ERROR;
                            int status = response.getStatusCode();
                            int errorCode = response.getErrorCode();
                            String errorMessage = response.getErrorMessage() == null
                                    ? wseErrorCode.toString() : response.getErrorMessage();
                            Map<String, String> headers = response.getHeaders();

                                    throw new WalletSecureEnrollmentException(
                                    wseErrorCode,
                                    status,
								    errorCode,
                                    errorMessage, headers);
                        }
                    }
                } else { // we didn't get a response back, throw error

                    // A successful load that carries a null Envelope is reported as a server error
                    // with zero status and code.
                    WalletSecureEnrollmentErrorCodes wseErrorCode = WalletSecureEnrollmentErrorCodes.COMMON_SERVER_ERROR;
                    int first = 20 - View.MeasureSpec.getSize(0);
                    int second = View.getDefaultSize(0, 0) + 674;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    char third = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 13512);
                    Object[] decoded = new Object[1];
                    decodeChars(first, second, third, decoded);
                    String message = ((String) decoded[0]).intern();
                            throw new WalletSecureEnrollmentException(
                            wseErrorCode,
                            0,
						    0,
                            message, null);
                }
            } catch (InterruptedException e) {

                WalletSecureEnrollmentErrorCodes wseErrorCode = WalletSecureEnrollmentErrorCodes.COMMON_COMM_ERROR;
                int first = KeyEvent.keyCodeFromString("") + 62;
                int second = 720 - (ViewConfiguration.getTouchSlop() >> 8);
                char third = (char) View.resolveSizeAndState(0, 0, 0);
                Object[] decoded = new Object[1];
                decodeChars(first, second, third, decoded);
                // String concatenation appends the word null when the exception has no message.
                String message = ((String) decoded[0]).intern() + e.getMessage();
                        throw new WalletSecureEnrollmentException(
                        wseErrorCode,
                        0,
					    0,
                        message, null);
            } catch(InternalComponentException ice) {
                // Storage-side failures from the load are reported under a different enum value,
                // WSE_STORAGE_ACCESS_ERROR, with the exception's message appended.
                WalletSecureEnrollmentErrorCodes wseErrorCode = WalletSecureEnrollmentErrorCodes.WSE_STORAGE_ACCESS_ERROR;
                int first = TextUtils.getCapsMode("", 0, 0) + 49;
                int second = 782 - ExpandableListView.getPackedPositionGroup(0L);
                float length = PointF.length(0.0F, 0.0F);
                char third = (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 16908);
                Object[] decoded = new Object[1];
                decodeChars(first, second, third, decoded);
                String message = ((String) decoded[0]).intern() + ice.getMessage();
                        throw new WalletSecureEnrollmentException(
                        wseErrorCode,
                        0,
					    0,
                        message, null);
            }
        } catch (Throwable failure) {
            throw rethrow(failure);
        }

        return response;
    }

    /**
     * Clears enrollmentState, writes trace logs, then hands this object, the listener and the
     * error to a SecureEnrollmentTask2 that runs on the main thread. The counter step runs after
     * the task is posted, so a throw from it does not cancel the task.
     */
    public final void enroll(com.welrotec.mfs.mwsdk.provisioning.model.c enrollmentError, com.welrotec.mfs.mwsdk.provisioning.listener.g failureListener) {

        enrollmentState = null;

        com.welrotec.mfs.mwsdk.cdcvm.d.z(new StringBuilder().append(LogTags.PREFIX), LogTags.ENROLL_TRACE, LogTags.TAG);
        com.welrotec.mfs.mwsdk.cdcvm.d.z(new StringBuilder().append(LogTags.PREFIX), LogTags.ENROLL_DETAIL, LogTags.TAG);
        com.welrotec.mfs.mwsdk.cdcvm.d.z(new StringBuilder().append(LogTags.PREFIX), LogTags.ENROLL_CONTEXT, LogTags.TAG);

        SecureLogger.debug(LogTags.TAG, LogTags.PREFIX + LogTags.ENROLL);

        AppContext.getInstance().runOnMainThread(new SecureEnrollmentTask2(this, failureListener,
                enrollmentError));

        // Example: rotationIndex 0 gives next 95, odd, phaseIndex 95, and a normal return;
        // rotationIndex 1 gives 96, even, and throw null raises a NullPointerException. enroll
        // never changes rotationIndex, so repeated calls get the same outcome until reset moves
        // it.
        int next = rotationIndex + 95;
        phaseIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }
    
    public void reset() {

        // Builds a log tag and a message from two decodeChars calls and writes one debug line
        // before any state changes.
        int first = 4 - TextUtils.getCapsMode("", 0, 0);
        int second = -1 - TextUtils.indexOf("", '0', 0, 0);
        char third = (char) (ExpandableListView.getPackedPositionGroup(0L) + 12449);
        Object[] decoded = new Object[1];
        decodeChars(first, second, third, decoded);
        String logTag = ((String) decoded[0]).intern();
        int first1 = 7 - TextUtils.indexOf("", '0', 0);
        float minVolume = AudioTrack.getMinVolume();
        int second1 = 12 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        float complexToFloat = TypedValue.complexToFloat(0);
        char third1 = (char) (56615 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
        Object[] decoded1 = new Object[1];
        decodeChars(first1, second1, third1, decoded1);
        SecureLogger.debug(logTag, ((String) decoded1[0]).intern());

        // These three fields are cleared before the counter branch, so they are reset even when
        // that branch throws.
        enrollmentState = null;
        enrollmentRequired = Boolean.FALSE;
        cachedBytes = null;
        // When instance is set, requestParams is left alone; otherwise it is set to null on both
        // paths below.
        if (instance == null && requestParams != null) {
            // Example: rotationIndex 0 gives next 13, odd, phaseIndex 13, rotationIndex (13 + 51)
            // % 128 = 64. From 64: next 77, phaseIndex 77, rotationIndex 128 % 128 = 0. The two
            // values alternate and stay on the odd path, and enroll also sees odd sums (95 and
            // 159).
            int next = rotationIndex + 13;
            int nextPhase = next % 128;
            phaseIndex = nextPhase;
            if (next % 2 == 0) {
                // requestParams is cleared before the throw so the even path also releases it.
                requestParams = null;
                throw null;
            }
            requestParams = null;
            nextPhase += 51;
            rotationIndex = nextPhase % 128;
        }
    }
    
    /**
     * Processes only chunks whose token text is in the default name list, one at a time and in
     * list order. Any failure that escapes a chunk stops the loop and leaves through rethrow, so
     * earlier chunks stay written.
     */
    public final void processTokens(List tokenList, byte[] initData, com.welrotec.mfs.mwsdk.provisioning.listener.g failureListener) {
        try {
        
        if(tokenList == null || tokenList.size() == 0){
           return;
        }

        // Starts as an empty list, so a null or empty default-name list means no chunk matches and
        // nothing is changed.
        List<String> filterList = (List<String>) new ArrayList<String>();
        
        String[] filterItems = PaymentRecordParser.loadDefaultNames();
        if(filterItems != null && filterItems.length > 0){
            filterList = Arrays.asList(filterItems);
            filterList = new ArrayList<String>(filterList);
        }
        
        // Shared by every iteration: once a chunk sets it, it stays TRUE for the later checks
        // before SecurityGuard.clear.
        Boolean isActive = Boolean.FALSE;
        for(int i = 0; i < tokenList.size(); i++){

            Envelope.Chunk chunk = (Envelope.Chunk) tokenList.get(i);

            byte[] tokenBytes = chunk.getData();
            // new String(byte[]) uses the platform default charset, while the ByteStore key below
            // is encoded with Charsets2.DEFAULT2.
            String tokenRefId = new String(tokenBytes);

            if(filterList.contains(tokenRefId)) {

                // The active contactless token reference and its card are looked up again for
                // every matching chunk; card may be null when the registry result is empty.
                String activeCardTAR = PaymentRecordParser.resolveToken(PaymentType.CONTACTLESS);
                CardRegistry cardRegistry = CardRegistry.INSTANCE;
                CardPayload card = (CardPayload) cardRegistry.lookup(activeCardTAR).getResult();
               
                Envelope.Material chunkMaterial = chunk.getMaterial();

                String newEmvCardDetails = null;
                String newCsdCardDetails = null;
                String newMsdCardDetails = null;
                String newAdSessionKey = null;
                String newCsdDoubleEnc1Card = null;
                String newCsdDoubleEnc2Card = null;
                String cardDetails = null;
  
                // Each of keys A, D, E, F, G and H becomes a String, and a null key stays null so
                // that the TextUtils.isEmpty checks below treat it as missing.
                byte[] tmpBytes = chunkMaterial.getKeyA();
                newEmvCardDetails = (tmpBytes == null) ? null : new String(tmpBytes);
				
                tmpBytes = chunkMaterial.getKeyD();
                newCsdCardDetails = (tmpBytes == null) ? null : new String(tmpBytes);
                
                tmpBytes = chunkMaterial.getKeyE();
                newMsdCardDetails = (tmpBytes == null) ? null : new String(tmpBytes);
                
                tmpBytes = chunkMaterial.getKeyF();
				newAdSessionKey = (tmpBytes == null) ? null : new String(tmpBytes);
				
                tmpBytes = chunkMaterial.getKeyG();
                newCsdDoubleEnc1Card = (tmpBytes == null) ? null : new String(tmpBytes);
                
                tmpBytes = chunkMaterial.getKeyH();
                newCsdDoubleEnc2Card = (tmpBytes == null) ? null : new String(tmpBytes);
              
                // When no details are stored for the token, or they are empty, the JSON merge,
                // ByteStore write and CardReader update are skipped, but the keyB step below still
                // runs.
                cardDetails = (String) SdkContextProvider.getStore().fetch(tokenRefId, CardDetails2.TYPE).getResult();
                if (cardDetails != null && cardDetails.length() > 0) {

                    // innerDetails is the nested object under jsonObjCCCEmv; it is edited as a
                    // string and put back into cardDetails after the CSD step.
                    String innerDetails = CardDataHelper.getJsonValueIgnoreCase(cardDetails, JSONIDs.jsonObjCCCEmv);
                    boolean hasNewFormat = CardDataHelper.hasJsonKey(EmvJSONIDs.jsonObjEmv, cardDetails);
                   
                    // A non-empty keyA replaces the emv entry. A missing keyA is an error only
                    // when the stored JSON already has that key; otherwise the step is skipped.
                    if (!TextUtils.isEmpty(newEmvCardDetails)) {
                        cardDetails = CardDataHelper.putJsonString(EmvJSONIDs.jsonObjEmv, newEmvCardDetails, cardDetails);
                    } else if (hasNewFormat) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int first = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 37;
                        int pid;
                        try {
                            pid = (Integer) Class.forName("android.os.Process")
                                    .getMethod("myPid", null).invoke(null, null);
                        } catch (Throwable reflectionFailure) {
                            Throwable cause = reflectionFailure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw reflectionFailure;
                        }
                        char third = (char) (9500 - (KeyEvent.getMaxKeyCode() >> 16));
                        Object[] decoded = new Object[1];
                        decodeChars(first, (pid >> 22) + 975, third, decoded);
                        throw new InternalComponentException(((String) decoded[0]).intern());
                    }
                    // hasNewFormat is reused here to mean the nested object holds a mobile entry;
                    // hasOldFormat means the top level holds a CSD object.
                    hasNewFormat = CardDataHelper.hasJsonKey(JSONIDs.jsonObjMobile, innerDetails);
                    boolean hasOldFormat = CardDataHelper.hasJsonKey(JSONIDs.jsonObjCSD, cardDetails);
                    // All five CSD strings must be present to update. keyD goes to jsonObjMobile,
                    // keyE to jsonObjODadSessionKey, keyF to the SKD entry, keyG to the Mgmt entry
                    // and keyH to the Crypt entry.
                    if (!TextUtils.isEmpty(newCsdCardDetails)
                            && !TextUtils.isEmpty(newCsdDoubleEnc1Card)
                            && !TextUtils.isEmpty(newCsdDoubleEnc2Card)
                            && !TextUtils.isEmpty(newMsdCardDetails)
                            && !TextUtils.isEmpty(newAdSessionKey)) {

                        if (hasNewFormat) {
                            innerDetails = CardDataHelper.putJsonString(JSONIDs.jsonObjMobile, newCsdCardDetails, innerDetails);
                            innerDetails = CardDataHelper.putJsonString(JSONIDs.jsonObjODadSessionKey, newMsdCardDetails, innerDetails);
                            innerDetails = CardDataHelper.putJsonString(JSONIDs.jsonObjNewCsdEncryptedSKD, newAdSessionKey, innerDetails);
                            innerDetails = CardDataHelper.putJsonString(JSONIDs.jsonObjNewCsdEncryptedMgmt, newCsdDoubleEnc1Card, innerDetails);
                            innerDetails = CardDataHelper.putJsonString(JSONIDs.jsonObjNewCsdEncryptedCrypt, newCsdDoubleEnc2Card, innerDetails);
                        } else if (hasOldFormat) {
                            // In the older layout the same five values go into the top-level CSD
                            // object, which is parsed and stored back as a JSON object rather than
                            // a string.
                            String csdObj = CardDataHelper.getJsonValueIgnoreCase(cardDetails, JSONIDs.jsonObjCSD);
                            // put in additional values
                            csdObj = CardDataHelper.putJsonString(JSONIDs.jsonObjMobile, newCsdCardDetails, csdObj);
                            csdObj = CardDataHelper.putJsonString(JSONIDs.jsonObjODadSessionKey, newMsdCardDetails, csdObj);
                            csdObj = CardDataHelper.putJsonString(JSONIDs.jsonObjNewCsdEncryptedSKD, newAdSessionKey, csdObj);
                            csdObj = CardDataHelper.putJsonString(JSONIDs.jsonObjNewCsdEncryptedMgmt, newCsdDoubleEnc1Card, csdObj);
                            csdObj = CardDataHelper.putJsonString(JSONIDs.jsonObjNewCsdEncryptedCrypt, newCsdDoubleEnc2Card, csdObj);
                            JSONObject jsonObject;
                            try {
                                jsonObject = new JSONObject(csdObj);
                           } catch (JSONException e) {
                                int first = 82 - TextUtils.getCapsMode("", 0, 0);
                                int second = 1012 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                char third = (char) (60461
                                        - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                Object[] decoded = new Object[1];
                                decodeChars(first, second, third, decoded);
                                throw new InternalComponentException(((String) decoded[0]).intern() + e.getMessage(),e);
                            }
                            cardDetails = CardDataHelper.putJsonObject(JSONIDs.jsonObjCSD, jsonObject, cardDetails);
                        }
                    } else if (hasNewFormat) {
						TextUtils.isEmpty(newCsdCardDetails);
						TextUtils.isEmpty(newMsdCardDetails);
						TextUtils.isEmpty(newAdSessionKey);
						TextUtils.isEmpty(newCsdDoubleEnc1Card);
						TextUtils.isEmpty(newCsdDoubleEnc2Card);
						int first = (ViewConfiguration.getTapTimeout() >> 16) + 41;
						int second = AndroidCharacter.getMirror('0') + 1046;
						char third = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
						Object[] decoded = new Object[1];
						decodeChars(first, second, third, decoded);
						throw new InternalComponentException(((String) decoded[0]).intern());
					}
 
					// Runs on every path that reaches here, so innerDetails is always rewritten
					// under jsonObjCCCEmv, unchanged when only the top-level CSD object was
					// updated.
					JSONObject outputObj;
					try {
						 outputObj = new JSONObject(innerDetails);
					} catch (JSONException e) {
						StringBuilder builder = new StringBuilder();
						int first = 73 - MotionEvent.axisFromString("");
						float minVolume = AudioTrack.getMinVolume();
						int second = 1135 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
						int priority;
						try {
							Object[] args = {0};
							priority = (Integer) Class.forName("android.os.Process")
									.getMethod("getThreadPriority", int.class).invoke(null, args);
						} catch (Throwable reflectionFailure) {
							Throwable cause = reflectionFailure.getCause();
							if (cause != null) {
								throw cause;
							}
							throw reflectionFailure;
						}
						Object[] decoded = new Object[1];
						// Process.getThreadPriority(0) returns the calling thread's priority,
						// which is shifted into the third decodeChars argument.
						decodeChars(first, second, (char) (51142 - (priority + 20 >> 6)), decoded);
						String message = builder.append(((String) decoded[0]).intern()).append(e.getMessage())
								.toString();
						throw new InternalComponentException(message,e);
					}
					cardDetails = CardDataHelper.putJsonObject(JSONIDs.jsonObjCCCEmv, outputObj, cardDetails);

					// The merged card JSON is written back under the token reference, with key and
					// value both encoded in Charsets2.DEFAULT2.
					Charset charset = Charsets2.DEFAULT2;
					byte[] emvKey = tokenRefId.getBytes(charset);
					byte[] emvValue = cardDetails.getBytes(charset);

					ByteStore byteStore = ByteStore.INSTANCE;

					byteStore.write(emvKey, emvValue);

                    // Applies only when the chunk's token is the registry card: an active card is
                    // registered again by token and by its detail when present, and an inactive
                    // one sets isActive.
                    if(card != null && tokenRefId.equals(card.getAlias())) {
                        Boolean fromActive = isCardActive(card.getAlias());
                   
                        if(fromActive) {
                        
                            try {
                                CardReader cardReader = CardReader.INSTANCE;
                                cardReader.register(tokenRefId, false);
                                if(card.getDetail() != null) {
                                    cardReader.register(card.getDetail(), true);
                                }
                            
                            } catch (JSONException e) {
                                  e.getMessage();
                                  e.printStackTrace();
                                int priority;
                                try {
                                    Object[] args = {0};
                                    priority = (Integer) Class.forName("android.os.Process")
                                            .getMethod("getThreadPriority", int.class).invoke(null, args);
                                } catch (Throwable reflectionFailure) {
                                    Throwable cause = reflectionFailure.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw reflectionFailure;
                                }
                                int second = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1209;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                char third = (char) (complexToFraction > 0.0F ? 1
                                        : complexToFraction == 0.0F ? 0 : -1);
                                Object[] decoded = new Object[1];
                                decodeChars(5 - (priority + 20 >> 6), second, third, decoded);
                        	    SecureLogger.error(((String) decoded[0]).intern(), Diagnostics.stackTraceOf(e));
                                int first1 = 46 - View.getDefaultSize(0, 0);
                                int second1 = 1213 - TextUtils.lastIndexOf("", '0');
                                char third1 = (char) (42869 - TextUtils.indexOf("", "", 0, 0));
                                Object[] decoded1 = new Object[1];
                                decodeChars(first1, second1, third1, decoded1);
                                throw new InternalComponentException(((String) decoded1[0]).intern() + e.getMessage(), e);
                            }
                        } else {

                            isActive = Boolean.TRUE;
                        }
                    }
				}

                // keyB and keyC are stored for the token under the active TAR; this runs for every
                // matching chunk even when no card details were stored.
                if(chunkMaterial.getKeyB() != null) {
                    try {
                        cardRegistry.store(tokenRefId, activeCardTAR, chunkMaterial.getKeyB(), chunkMaterial.getKeyC());
                    } catch(InternalComponentException ice) {

                        // A storage failure is reported through sendRequest with UNKNOWN category
                        // and HIGH severity, using an empty card name when none resolves. It is
                        // then logged and passed to enroll with code -2, and the loop goes on to
                        // the checks below.
                        ice.getMessage();
                        String cardName = com.welrotec.mfs.mwsdk.dcm.g.a(tokenRefId);

                        if(cardName == null) {
                            cardName = "";
                        }

                        sendRequest(initData,ice.getMessage(), ErrorCategory.UNKNOWN, ErrorSeverity.HIGH, cardName);

                        // log the error to securelogger
                        int first = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        int second = 1260 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        char third = (char) (35268 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        Object[] decoded = new Object[1];
                        decodeChars(first, second, third, decoded);
                        SecureLogger.error(((String) decoded[0]).intern(),Diagnostics.stackTraceOf(ice));

                        WalletSecureEnrollmentErrorCodes wseErrorCode = WalletSecureEnrollmentErrorCodes.WSE_LUK_REPLACEMENT_ERROR;
						this.enroll(new com.welrotec.mfs.mwsdk.provisioning.model.c(wseErrorCode, 0, -2, ice.getMessage(), null), failureListener);
                    }

                    // When this token is the active one, an active card is removed from the
                    // CardReader register and an inactive one sets isActive.
                    if(tokenRefId.equals(activeCardTAR)) {
                        Boolean fromActive = isCardActive(activeCardTAR);

                        if(fromActive) {
                            CardReader.INSTANCE.removeFromRegister(tokenRefId, false);
                        } else {
                            isActive = Boolean.TRUE;
                        }
                    }
                }

                // SecurityGuard is cleared only for the active token and only once isActive has
                // been set, by this chunk or an earlier one.
                if(tokenRefId.equals(activeCardTAR) && isActive.booleanValue()){
                    SecurityGuard.INSTANCE.clear();
                }
            }
        }
        } catch (Throwable failure) {
            // Every Throwable from the loop, including the reflection causes and
            // InternalComponentException, is passed to rethrow and its result is thrown.
            throw rethrow(failure);
        }
    }
}
