/*
 * Sends raw commands to a tag through Android's NfcA, in the same pattern as IsoDepTransceiver.
 * Unlike that class, the constructor does not connect, so connect() must run before transceive.
 * Each transceive checks the context, the NfcManager, an enabled adapter and an open link, in that
 * order. It then times the exchange under a per-command key and "cardTime". reset does nothing,
 * and close only logs failures.
 */
package ccm.spirtech.calypsocardemanager;

import android.content.Context;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.nfc.Tag;
import android.nfc.tech.NfcA;

import ccm.spirtech.calypsocardmanager.front.nfcDiscoveryWatchers.NfcCardConnection;

import com.gallavik.toolbox.spirtechmodule.utils.ErrorLogger;
import com.gallavik.toolbox.spirtechmodule.utils.HexUtils;
import com.gallavik.toolbox.spirtechmodule.utils.PerformanceTimer;

import java.io.IOException;

public class MifareNfcTransceiver implements NfcCardConnection {

    public final NfcA nfcA;
    public final Context context;

    public MifareNfcTransceiver(final Tag tag, final Context context) {
        // The tag must support NfcA, because NfcA.get returns null otherwise and the getTag call
        // below would throw.
        this.nfcA = NfcA.get(tag);
        this.context = context.getApplicationContext();

        final byte[] identifier = this.nfcA.getTag().getId();

        if (identifier[0] != 0x04 || this.nfcA.getSak() != 0x00) {
            if (identifier[0] == 0x05) {
                final byte subType = identifier[1];
            }
        }
    }

    @Override
    public final void connect() {
        try {
            if (this.nfcA.isConnected() == false) {
                // An IOException here is rethrown unchecked, whereas IsoDepTransceiver only logs
                // it.
                this.nfcA.connect();
            }
        } catch (IOException e) {
            throw throwUnchecked(e);
        }
    }

    @Override
    public final byte[] transceive(final String hex) {
        // The hex is parsed before any availability check, so bad hex fails first.
        final byte[] command = HexUtils.fromHex(hex);

        // The context, manager and adapter checks all fail with the same message.
        if (this.context == null) {
            throw throwUnchecked(new Exception("UNAVAILABLE_TARGET: NFC is not available."));
        }
        final NfcManager nfcManager = (NfcManager) this.context.getSystemService("nfc");

        if (nfcManager == null) {
            throw throwUnchecked(new Exception("UNAVAILABLE_TARGET: NFC is not available."));
        }
        final NfcAdapter nfcAdapter = nfcManager.getDefaultAdapter();

        if (nfcAdapter == null || !nfcAdapter.isEnabled()) {
            throw throwUnchecked(new Exception("UNAVAILABLE_TARGET: NFC is not available."));
        }

        // This needs the link opened by connect(). The reply is returned as is, with no length
        // check.
        if (this.nfcA == null || !this.nfcA.isConnected()) {
            throw throwUnchecked(new Exception("UNAVAILABLE_TARGET: MifareUltralightAndroidTransceiver is not ready. Did you call open()?"));
        }

        final String performanceId = "CMD[" + HexUtils.toHex(command) + "]";
        try {
            PerformanceTimer.getInstance().start(performanceId);
            PerformanceTimer.getInstance().start("cardTime");

            final byte[] byteResult = this.nfcA.transceive(command);

            PerformanceTimer.getInstance().stop("cardTime");

            PerformanceTimer.getInstance().stop(performanceId);

            return byteResult;

        } catch (Exception e) {
            // The timers are stopped on failure too, and the cause's message is wrapped into a new
            // exception.
            PerformanceTimer.getInstance().stop("cardTime");
            PerformanceTimer.getInstance().stop(performanceId);
            throw throwUnchecked(new Exception("UNAVAILABLE_TARGET : " + e.getMessage() + " "));
        }
    }

    @Override
    public final void reset() {

    }

    @Override
    public final void close() {
        try {
            // A close failure is logged and swallowed.
            this.nfcA.close();
        } catch (Exception ee) {
            ErrorLogger.logError("close", this.getClass(), ee, "");
        }
    }

    @Override
    public String toString() {
        return "{}";
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(final Throwable thrown) throws T {
        // The cast is erased, so the checked exception escapes without a throws clause.
        throw (T) thrown;
    }
}
