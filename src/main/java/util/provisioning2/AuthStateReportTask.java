/*
 * Reads the authentication state from the repository given at construction, writes a debug log
 * entry and hands that state to the listener. In run, static refresh calls on
 * ReplenishmentRepositoryKt alternate with reads of the state and calls on it, and only then is
 * the log written. The state passed to the listener is read once more after logging. decodeString
 * builds the log tag and message from a character string and an integer seed.
 */
package util.provisioning2;

import android.view.View;
import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.provisioning.model.AuthenticationState;
import com.quanerex.android.nfcpayments.core.replenishment.domain.repository.network.AuthenticationStateListener;

import util.codec6.IntPair;
import util.store.SecureLogger;
import util.codec.StringTable;

public final class AuthStateReportTask implements java.lang.Runnable
{
    public final com.welrotec.mfs.mwsdk.provisioning.listener.b listener;
    public final ReplenishmentRepositoryKt source;

    /**
     * Only the repository and the listener are kept; no state is read until run.
     */
    public AuthStateReportTask(ReplenishmentRepositoryKt nfcPayment, com.welrotec.mfs.mwsdk.provisioning.listener.b provisioningRetryListener)
    {
        source = nfcPayment;
        listener = provisioningRetryListener;
    }

    // Decodes an obfuscated string into out[0].
    public static void decodeString(java.lang.String in, int iter, java.lang.Object[] out) {
        // Each output character is the low 16 bits of (index * seed) XOR the input character XOR a
        // fixed 64-bit constant. The pair object only carries the seed and the loop index. At
        // index 0 the product is zero, so the first character depends only on its input character
        // and the constant. Empty input gives an empty string.
        char[] in_chars = in.toCharArray();
        util.codec6.IntPair pair = new IntPair();
        pair.first = iter;
        long[] longs = new long[(int) in_chars.length];
        for (pair.second = 0; pair.second < in_chars.length; pair.second++) {
            longs[pair.second] = (long) pair.second * (long) pair.first ^ in_chars[pair.second] ^ 0x1f97cba948a972aaL;
        }
        char[] chars = new char[(int) in_chars.length];
        for (pair.second = 0; pair.second < in_chars.length; pair.second++) {
            chars[pair.second] = (char) longs[pair.second];
        }
        out[0] = new String(chars);
    }

    /**
     * Reads the current authentication state, logs it and passes it to the listener.
     */
    @Override
    @SuppressWarnings("deprecation")
    public final void run()
    {
        ReplenishmentRepositoryKt.refresh();
        ReplenishmentRepositoryKt.refresh();
        ReplenishmentRepositoryKt repository = source;
        ReplenishmentRepositoryKt.getAuthenticationState(repository).b();
        ReplenishmentRepositoryKt.refresh();
        ReplenishmentRepositoryKt.getAuthenticationState(repository).a();
        ReplenishmentRepositoryKt.refresh();
        ReplenishmentRepositoryKt.getAuthenticationState(repository).getClass();

        String tag = StringTable.tag;
        com.welrotec.mfs.mwsdk.cdcvm.d.z(new StringBuilder().append(StringTable.prefix), StringTable.category, tag);
        // Updates a static counter on AuthenticationState, reduced modulo 128 after adding 77.
        AuthenticationState.c = (AuthenticationState.d_3 + 77) % 128;

        // The seed is 27197 minus the maximum drawing cache size shifted right by 24 bits.
        int tagSeed = 27197 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] result = new Object[1];
        decodeString("", tagSeed, result);
        String logTag = ((String) result[0]).intern();
        int messageSeed = View.resolveSizeAndState(0, 0, 0) + 25057;
        Object[] result2 = new Object[1];
        decodeString("", messageSeed, result2);
        SecureLogger.debug(logTag, ((String) result2[0]).intern());

        // The state is fetched again here rather than reused, so the listener gets what the
        // repository returns after logging.
        AuthenticationState authState = ReplenishmentRepositoryKt.getAuthenticationState(repository);
        ((AuthenticationStateListener) listener).onAuthenticationState(authState);
    }
}
