/*
 * Checks stored key records. verifyAll asks a CardService container for each key id and its bytes
 * and passes each pair to verifyResponse. verifyResponse joins the hex-decoded id with the bytes,
 * decrypts them with XorCipher and throws InternalComponentException unless the first decrypted
 * byte is 1. onEvent only triggers verifyAll.
 */
package util.wallet.payment.session;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import java.util.Arrays;

import util.context.AppContext;
import util.aid.tlv.CardService;
import util.codec2.BinaryCodec;
import util.codec.StringTable;
import util.error.XorCipher;

public class PayloadVerifier {

    public static void verifyResponse(String keyId, byte[] byteResult) {
        try {
            com.welrotec.mfs.mwsdk.cdcvm.d.z(new StringBuilder().append(StringTable.LOG_PREFIX), StringTable.LOG_EVENT, StringTable.LOG_SOURCE);
            // A null or empty keyId is rejected before any decoding, as an
            // IllegalArgumentException.
            if (keyId == null || keyId.length() == 0) {
                throw new IllegalArgumentException(StringTable.EMPTY_KEY_ID_MESSAGE);
            }
            byte[] hexKeyBytes = BinaryCodec.hexToBytes(keyId);
            // combined holds the id bytes followed by byteResult; for example, id "0A0B" gives 2
            // bytes, and with 3 result bytes combined is 5 long.
            byte[] combined = new byte[hexKeyBytes.length + byteResult.length];
            System.arraycopy(hexKeyBytes, 0, combined, 0, hexKeyBytes.length);
            System.arraycopy(byteResult, 0, combined, hexKeyBytes.length, byteResult.length);
            try {
                byte[] decrypted = XorCipher.INSTANCE.decrypt(combined);
                // A leading 1 marks success; otherwise the remaining bytes describe the failure.
                if (decrypted[0] != 1) {
                    byte[] verifyData = Arrays.copyOfRange(decrypted, 1, decrypted.length);
                    // new String decodes the failure text with the platform default charset.
                    String verifyString = new String(verifyData);
                    BinaryCodec.bytesToHexUpper(byteResult);
                    throw new InternalComponentException(StringTable.VERIFY_FAILED_PREFIX + keyId + StringTable.VERIFY_FAILED_DETAIL + verifyString);
                }
                BinaryCodec.bytesToHexUpper(byteResult);
            } finally {
                BinaryCodec.wipeBytes(combined);
            }
        } catch (Throwable t) {
            // Every failure, IllegalArgumentException included, is rethrown unchanged.
            throw sneakyThrow(t);
        }
    }

    public static void verifyAll() {
        CardService cardService = CardService.getInstance(AppContext.getInstance().getContext());
        try {
            com.welrotec.mfs.mwsdk.dcm.e container = cardService.createContainer();
            // Ids are checked in order; the first InternalComponentException ends the loop and is
            // caught below, so later ids go unchecked, while other exceptions propagate to the
            // caller.
            for (String keyId : container.a()) {
                byte[] keyBytes = container.b(keyId);
                verifyResponse(keyId, keyBytes);
            }
        } catch (InternalComponentException e) {
            e.getMessage();
        }
    }

    public void onEvent(Object obj) {
        verifyAll();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
