/*
 * Exchanges APDUs with an ISO-DEP NFC tag through Android's IsoDep. The constructor connects at
 * once, and connect() fetches IsoDep again and connects only if the link is down; in both, connect
 * failures are logged, not thrown. Before each exchange, transceive checks that the device's
 * default NFC adapter is enabled. It times every exchange in PerformanceTimer under a per-command
 * key and a shared "cardTime" key, and stops both timers on success and on failure. Errors reach
 * callers as checked Exceptions rethrown unchecked.
 */
package ccm.spirtech.calypsocardemanager;

import android.content.Context;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;

import ccm.spirtech.calypsocardmanager.front.nfcDiscoveryWatchers.NfcCardConnection;

import com.gallavik.toolbox.spirtechmodule.utils.ErrorLogger;
import com.gallavik.toolbox.spirtechmodule.utils.HexUtils;
import com.gallavik.toolbox.spirtechmodule.utils.PerformanceTimer;

import java.io.IOException;

public class IsoDepTransceiver implements NfcCardConnection {
    /**
     * This is the five-byte command that reset() sends.
     */
    public static final byte[] refreshCommand = new byte[] { -49, 1, 0, 0, 0 };
    public Tag tag;
    public IsoDep isoDep;
    public Context context;

    /**
     * Only the application context is kept. A null tag leaves tag and isoDep null, so transceive
     * then throws and close does nothing.
     */
    public IsoDepTransceiver(final Tag tag, final Context context) {
        this.tag = null;
        this.isoDep = null;
        this.context = null;
        this.context = context.getApplicationContext();
        if (tag == null) {
            return;
        }
        this.tag = tag;
        this.isoDep = IsoDep.get(tag);
        try {
            this.isoDep.connect();
        }
        catch (Exception e) {
            ErrorLogger.logError("ExternalCardAndroidTransceiver", this.getClass(), e, "");
        }
    }

    @Override
    public final void connect() {
        // IsoDep is fetched again from the stored tag on each call, and connect is skipped when
        // the link is already up.
        this.isoDep = IsoDep.get(this.tag);
        try {
            if (!this.isoDep.isConnected()) {
                this.isoDep.connect();
            }
        }
        catch (Exception e) {
            ErrorLogger.logError("ExternalCardAndroidTransceiver", this.getClass(), e, "");
        }
    }

    @Override
    public final byte[] transceive(final String hex) {
        return this.transceive(HexUtils.fromHex(hex));
    }

    @Override
    public final void reset() {
        // The reply is discarded, but any failure still propagates unchecked.
        this.transceive(refreshCommand);
    }

    /**
     * The reply is returned only when the adapter is present and enabled and the reply has at
     * least two bytes. Every other path throws.
     */
    public final byte[] transceive(final byte[] byteCodes) {
        if (this.isoDep == null) {
            throw throwUnchecked(new Exception("UNAVAILABLE_TARGET : isoDep is null"));
        }
        if (this.context != null) {
            final NfcManager nfcManager = (NfcManager) this.context.getSystemService("nfc");
            if (nfcManager != null) {
                final NfcAdapter nfcAdapter = nfcManager.getDefaultAdapter();
                if (nfcAdapter != null && nfcAdapter.isEnabled()) {
                    final String performanceId = "APDU[" + HexUtils.toHex(byteCodes) + "]";
                    byte[] response = null;
                    try {
                        PerformanceTimer.getInstance().start(performanceId);
                        PerformanceTimer.getInstance().start("cardTime");
                        response = this.isoDep.transceive(byteCodes);
                        // A null or one-byte reply lacks the two status bytes. The catch below
                        // rewraps this exception, so callers see "UNAVAILABLE_TARGET OR CARD_LOST
                        // : APDU_RARE_ERROR...".
                        if (response == null || response.length < 2) {
                            throw throwUnchecked(new Exception("APDU_RARE_ERROR: tag was lost probably, because RAPDU is null or < 2 bytes long (" + HexUtils.toHex(response) + ")"));
                        }
                        PerformanceTimer.getInstance().stop("cardTime");
                        PerformanceTimer.getInstance().stop(performanceId);
                        return response;
                    }
                    catch (Exception e) {
                        // Both timers are stopped here as well, because a throw inside the try
                        // skips the stops above.
                        PerformanceTimer.getInstance().stop("cardTime");
                        PerformanceTimer.getInstance().stop(performanceId);
                        throw throwUnchecked(new Exception("UNAVAILABLE_TARGET OR CARD_LOST : " + e.getMessage() + " "));
                    }
                }
            }
        }
        // This is reached when the context, the NfcManager or the adapter is missing, or NFC is
        // switched off.
        throw throwUnchecked(new Exception("UNAVAILABLE_TARGET : NFC is not activated"));
    }

    @Override
    public final void close() throws IOException {
        if (this.isoDep == null) {
            return;
        }
        this.isoDep.close();
    }

    @Override
    public String toString() {
        return "{}";
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(final Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged. The
        // RuntimeException return type is never produced; it only lets callers write "throw
        // throwUnchecked(...)".
        throw (T) thrown;
    }
}
