/*
 * ByteCallback that handles incoming bytes for a ContactlessPayment while holding the lock on
 * ContactlessPayment.class. It acts only when a payment was started: it clears that flag, sets
 * ready and checks the data with CardReader. Valid data is then routed by payment type.
 * CONTACTLESS selects a state and posts PaymentCallbackTask. QR and DSRP first decode a payload
 * from ReaderSession and then attach the result: QR posts DeviceInfoTask and DSRP posts
 * DecodeTask. QR failures are reported via dispatchInit and DSRP failures via dispatchPrepare,
 * each followed by getContext(99); invalid data restarts the active operation instead.
 * decodeBlocks supplies the error message text.
 */
package util.cdcvm.verify;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.KeyEvent;

import com.welrotec.mfs.mwsdk.dcm.PaymentType;
import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import com.welrotec.mfs.mwsdk.payment.PaymentServiceErrorCode;

import util.codec6.TableCipher;
import util.context.AppContext;
import util.crypto.ByteCallback;
import util.cdcvm.core.operation.PaymentOperation;
import util.payment.PaymentConfig2;
import util.payment.ResultFactory;
import util.h.xy.qr.QrPayloadParser;
import util.cdcvm.core.reader.CardReader;
import util.registry.settings.ProviderRegistry;
import util.registry.settings.ReaderSession;
import util.pay.sdk.cryptogram.CryptogramParser;
import util.h.xy.status.StatusMapper;

public final class ServiceResponseHandler implements ByteCallback {
    public static int stateIndex;
    public static int stateSeed = 1;
    /**
     * decodeBlocks reads CONFIG[0] through CONFIG[17], so it needs at least 18 entries.
     */
    public static final int[] CONFIG = {};
    public final ContactlessPayment service;

    public ServiceResponseHandler(ContactlessPayment svc) {
        this.service = svc;
    }

    // Decodes a string with an 18-entry key table and 16 Feistel rounds per block
    public static void decodeBlocks(int[] input, int length, Object[] result) {
        TableCipher cipher = new TableCipher();
        char[] block = new char[4];
        // Each input int yields two 16-bit chars, so the buffer holds twice the input length and
        // is trimmed to length at the end.
        char[] resultKey = new char[input.length * 2];
        int[] config = CONFIG;
        int step = stateIndex + 7;
        stateSeed = step % 128;
        int[] keyTable;
        int start;
        if (step % 2 == 0) {
            keyTable = new int[18];
            start = 1;
        } else {
            keyTable = new int[18];
            start = 0;
        }
        while (start < 18) {
            int seed = stateSeed;
            stateIndex = (seed + 67) % 128;
            keyTable[start] = (int) (0xb2b4a0ece288a367L ^ config[start]);
            start++;
            stateIndex = (seed + 1) % 128;
        }
        int tableLength = keyTable.length;
        int[] tmp = new int[tableLength];
        // Casting the XOR result to int keeps the low 32 bits of the constant. This array, not
        // keyTable, is what is copied into tmp and used in the rounds.
        int[] expanded = new int[18];
        for (int i = 0; i < 18; i++) {
            expanded[i] = (int) (config[i] ^ 0xb2b4a0ece288a367L);
        }
        System.arraycopy(expanded, 0, tmp, 0, tableLength);
        cipher.second = 0;
        while (true) {
            int pos = cipher.second;
            if (pos >= input.length) {
                break;
            }
            stateSeed = (stateIndex + 83) % 128;
            // Each iteration consumes two ints, input[pos] and input[pos + 1], so input must have
            // an even length.
            int high = input[pos];
            char c0 = block[0] = (char) (high >> 16);
            char c1 = block[1] = (char) high;
            pos++;
            int low = input[pos];
            char c2 = block[2] = (char) (low >> 16);
            char c3 = block[3] = (char) low;
            // Because c1 is an unsigned char holding the low 16 bits, (c0 << 16) + c1 rebuilds the
            // original int exactly. The same holds for the low half.
            cipher.third = (c0 << 16) + c1;
            cipher.first = (c2 << 16) + c3;
            // tmp is shared across blocks and this call is paired with the one after the block.
            // Changing either call alters the subkey order seen by every later block.
            TableCipher.reverse(tmp);
            // Each round XORs the left half with tmp[round], passes it through roundFunction, XORs
            // the result into the right half, and swaps the halves.
            for (int round = 0; round < 16; round++) {
                int mixed = TableCipher.roundFunction(cipher.third ^= tmp[round]) ^ cipher.first;
                int previous = cipher.third;
                cipher.third = mixed;
                cipher.first = previous;
            }
            // Undoes the final swap, then XORs the two halves with tmp[16] and tmp[17].
            int left = cipher.third;
            int right = cipher.third = cipher.first;
            cipher.first = left;
            int outFirst = left ^ tmp[16];
            cipher.first = outFirst;
            int outThird = right ^ tmp[17];
            cipher.third = outThird;
            // The half whitened with tmp[17] is written first, ahead of the one whitened with
            // tmp[16].
            block[0] = (char) (outThird >>> 16);
            block[1] = (char) outThird;
            block[2] = (char) (outFirst >>> 16);
            block[3] = (char) outFirst;
            TableCipher.reverse(tmp);
            // The input index advances by two per block, so the chars start at index * 2: the pair
            // at input 2 writes chars 4 to 7.
            int index = cipher.second;
            int offset = index * 2;
            resultKey[offset] = block[0];
            resultKey[offset + 1] = block[1];
            resultKey[offset + 2] = block[2];
            resultKey[offset + 3] = block[3];
            cipher.second = index + 2;
        }
        // length must not exceed twice the input length, or the String constructor throws.
        result[0] = new String(resultKey, 0, length);
    }

    @Override
    public final void onBytes(byte[] data) {
        // For null or empty data only the guard reset at the end runs.
        if (data != null && data.length != 0) {
            // The class lock serialises this block with any other code that synchronises on
            // ContactlessPayment.class.
            synchronized (ContactlessPayment.class) {
                ContactlessPayment.resetGuard();
                ContactlessPayment payment = this.service;
                int step = ContactlessPayment.stateIndex + 99;
                int seed = step % 128;
                ContactlessPayment.stateSeed = seed;
                if (step % 2 == 0) {
                    boolean started = payment.paymentStarted;
                    throw null;
                }
                // Only a started payment is processed. The flag is cleared here, so a later
                // callback for the same payment takes the else branch and only resets the guard.
                boolean started = payment.paymentStarted;
                seed += 49;
                ContactlessPayment.stateIndex = seed % 128;
                if (started) {
                    int next = ContactlessPayment.stateSeed + 15;
                    int index = next % 128;
                    ContactlessPayment.stateIndex = index;
                    if (next % 2 != 0) {
                        payment.paymentStarted = false;
                        int trap = 6 / 0;
                    } else {
                        payment.paymentStarted = false;
                    }
                    index += 91;
                    ContactlessPayment.stateSeed = index % 128;
                    // ready is set before validation, so it stays true even when the data is
                    // rejected.
                    payment.ready = true;

                    // Validate crypto data
                    if (CardReader.INSTANCE.isValid(data)) {
                        // Service and session state are reset before branching, so every payment
                        // type starts from the same state.
                        this.service.resetState();
                        PaymentConfig2 cfg = PaymentConfig2.INSTANCE;
                        cfg.getSession().setActive(true);
                        cfg.getSession().reset();
                        ContactlessPayment current = this.service;
                        PaymentType type = current.paymentType;

                        if (type == PaymentType.CONTACTLESS) {
                            // Select contactless payment type
                            current.selectPaymentType(current, BaseContactlessPayment.STATE_SELECTED);
                            AppContext.getInstance().runOnMainThread(new PaymentCallbackTask(this));
                        } else if (type == PaymentType.QR) {
                            // Process QR payment response
                            ReaderSession sess;
                            byte[] decDat;
                            try {
                                sess = ReaderSession.INSTANCE;
                                // Only status code -91 lets processing go on; any other code is
                                // converted by ResultFactory, dispatched, and ends the callback.
                                decDat = QrPayloadParser.decodePayload(sess.getPayload());
                                int cd = StatusMapper.getInstance().getCode();
                                if (cd != -91) {
                                    ContactlessPayment.resetGuard();
                                    ContactlessPayment.dispatchInit(this.service, ResultFactory.fromStatusCode(cd));
                                    // The returned context is discarded on error paths; on
                                    // success, context 100 is fetched and handed to the posted
                                    // task.
                                    ProviderRegistry.registry.getContext(99);
                                    return;
                                }
                            } catch (InternalComponentException e) {
                                ContactlessPayment.resetGuard();
                                e.getMessage();
                                String message = e.getMessage();
                                int[] encoded = {1553614659, 96978970};
                                // Color.argb(0, 0, 0, 0) is 0, so 3 of the 4 chars decoded from
                                // the two ints are used.
                                int decodedLength = 3 - Color.argb(0, 0, 0, 0);
                                Object[] decodedOut = new Object[1];
                                decodeBlocks(encoded, decodedLength, decodedOut);
                                String msg = message + ((String) decodedOut[0]).intern() + e.getmErrorCode();
                                ContactlessPayment.dispatchInit(this.service,
                                    ResultFactory.fromError(PaymentServiceErrorCode.QR_CODE_INPUT_INVALID, msg));
                                ProviderRegistry.registry.getContext(99);
                                return;
                            }

                            // The session is finished only after the payload decoded and the
                            // status check passed.
                            sess.finish();
                            com.welrotec.mfs.mwsdk.payment.engine.qrcode.a qr = QrPayloadParser.createQrCode(decDat);

                            if (qr == null) {
                                ContactlessPayment.resetGuard();
                                ContactlessPayment target = this.service;
                                PaymentServiceErrorCode errCd = PaymentServiceErrorCode.QR_CODE_OUTPUT_INVALID;
                                int[] encoded = {};
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int decodedLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 24;
                                Object[] decodedOut = new Object[1];
                                decodeBlocks(encoded, decodedLength, decodedOut);
                                ContactlessPayment.dispatchInit(target,
                                    ResultFactory.fromError(errCd, ((String) decodedOut[0]).intern()));
                                ProviderRegistry.registry.getContext(99);
                            } else {
                                // The QR object is attached before the session is marked ready and
                                // DeviceInfoTask is posted.
                                this.service.attachQr(qr);
                                if (cfg.getSession() != null) {
                                    ContactlessPayment.resetGuard();
                                    cfg.getSession().setReady(true);
                                } else {
                                    ContactlessPayment.resetGuard();
                                }

                                com.welrotec.mfs.mwsdk.payment.engine.i ctx = ProviderRegistry.registry.getContext(100);
                                AppContext.getInstance().runOnMainThread(new DeviceInfoTask(this, ctx));
                            }
                        } else if (type == PaymentType.DSRP) {
                            // Process DSRP response
                            ReaderSession sess;
                            byte[] result;
                            try {
                                sess = ReaderSession.INSTANCE;
                                result = CryptogramParser.decryptPayload(sess.getRemotePayload());
                                int cd = StatusMapper.getInstance().getCode();
                                // Same -91 rule as the QR branch, but results go through
                                // dispatchPrepare.
                                if (cd != -91) {
                                    ContactlessPayment.resetGuard();
                                    ContactlessPayment.dispatchPrepare(this.service, ResultFactory.fromStatusCode(cd));
                                    ProviderRegistry.registry.getContext(99);
                                    return;
                                }
                            } catch (InternalComponentException e) {
                                ContactlessPayment target = this.service;
                                PaymentServiceErrorCode errCd = PaymentServiceErrorCode.REMOTE_PAYMENT_OUTPUT_INVALID;
                                int[] encoded = {};
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int decodedLength = 33 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                Object[] decodedOut = new Object[1];
                                decodeBlocks(encoded, decodedLength, decodedOut);
                                ContactlessPayment.dispatchPrepare(target,
                                    ResultFactory.fromError(errCd, ((String) decodedOut[0]).intern()));
                                ProviderRegistry.registry.getContext(99);
                                return;
                            }

                            // finishRemote runs only after a successful decrypt and status check.
                            sess.finishRemote();
                            com.welrotec.mfs.mwsdk.payment.engine.remote.a encryptedData = CryptogramParser.parseRemoteCryptogram(result);

                            if (encryptedData == null) {
                                ContactlessPayment.resetGuard();
                                ContactlessPayment target = this.service;
                                PaymentServiceErrorCode errCd = PaymentServiceErrorCode.REMOTE_PAYMENT_OUTPUT_INVALID;
                                int[] encoded = {};
                                int decodedLength = 32 - KeyEvent.keyCodeFromString("");
                                Object[] decodedOut = new Object[1];
                                decodeBlocks(encoded, decodedLength, decodedOut);
                                ContactlessPayment.dispatchPrepare(target,
                                    ResultFactory.fromError(errCd, ((String) decodedOut[0]).intern()));
                                ProviderRegistry.registry.getContext(99);
                            } else {
                                ContactlessPayment.resetGuard();
                                // The remote data is attached before the session is flagged ready
                                // and DecodeTask is posted with context 100.
                                this.service.attachRemote(encryptedData);
                                if (cfg.getSession() != null) {
                                    ContactlessPayment.resetGuard();
                                    cfg.getSession().setReady(true);
                                } else {
                                    ContactlessPayment.resetGuard();
                                }

                                com.welrotec.mfs.mwsdk.payment.engine.i ctx = ProviderRegistry.registry.getContext(100);
                                AppContext.getInstance().runOnMainThread(new DecodeTask(this, ctx));
                            }
                        }
                    } else {
                        // Data that fails CardReader.isValid skips all type handling and restarts
                        // the service's active operation.
                        ContactlessPayment.resetGuard();
                        ContactlessPayment candidate = this.service;
                        int guard = ContactlessPayment.stateSeed + 45;
                        ContactlessPayment.stateIndex = guard % 128;
                        if (guard % 2 != 0) {
                            PaymentOperation operation = candidate.activeOperation;
                            throw null;
                        }
                        candidate.activeOperation.start();
                    }
                } else {
                    ContactlessPayment.resetGuard();
                }
            }
            // Returning here keeps the trailing reset for the null or empty case from running a
            // second time.
            return;
        }
        ContactlessPayment.resetGuard();
    }
}
