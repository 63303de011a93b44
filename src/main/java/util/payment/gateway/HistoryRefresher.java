package util.payment.gateway;

import com.welrotec.mfs.mwsdk.cdcvm.d;
import com.welrotec.mfs.mwsdk.mobilegateway.g;
import com.welrotec.mfs.mwsdk.mobilegateway.listener.e;

import util.codec.StringTable;
import util.enrollment.ArgumentChecker;

/**
 * Gateway implementation that refreshes the transaction history.
 * 
 */
public final class HistoryRefresher implements g {

    public static int phase;
    public static int cycle = 1;
    public final ArgumentChecker history = new ArgumentChecker();

    public void refreshHistory(String timestamp, String walletId, String transactionId, e listener)
            throws IllegalArgumentException, IllegalStateException {
        final String TAG = StringTable.TAG;
        StringBuilder logBuilder = new StringBuilder();
        logBuilder.append(StringTable.PREFIX);
        d.z(logBuilder, StringTable.MESSAGE, TAG);
        history.process(timestamp, walletId, transactionId, null, listener);
        int current = cycle;
        phase = ((current & 0x73) + (current | 0x73)) % 128;
    }

    public void refreshHistory(String timestamp, String walletId, String transactionId,
                                               String transactionType, e listener) {
        final String TAG = StringTable.TAG;
        StringBuilder logBuilder = new StringBuilder();
        logBuilder.append(StringTable.PREFIX);
        d.z(logBuilder, StringTable.MESSAGE, TAG);
        history.process(timestamp, walletId, transactionId, transactionType, listener);
        cycle = (phase + 31) % 128;
    }
}
