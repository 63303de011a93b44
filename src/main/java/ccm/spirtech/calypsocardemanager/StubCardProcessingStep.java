/*
 * A Transaction2 step whose onStart and onEnd do nothing and whose processRequest always fails
 * with an Exception carrying the message "Stub.". Its toString shows only requestType, between
 * braces.
 */
package ccm.spirtech.calypsocardemanager;

import ccm.spirtech.calypsocardmanager.back.cardprocessing.Transaction2;
import ccm.spirtech.calypsocardmanager.back.configuration.BaseConfiguration;
import ccm.spirtech.calypsocardmanager.front.ResultCallback;
import ccm.spirtech.calypsocardmanager.front.nfcDiscoveryWatchers.NfcDiscoveryWatcherBase;
import ccm.spirtech.calypsocardmanager.specialization.CardSpecialization;

import org.json.JSONObject;

public class StubCardProcessingStep extends Transaction2 {

    public StubCardProcessingStep(final int requestType, final BaseConfiguration baseConfiguration, final CardSpecialization cardSpecialization, final ResultCallback resultCallback, final NfcDiscoveryWatcherBase nfcDiscoveryWatcher, final Object... payload) {
        super(requestType, baseConfiguration, cardSpecialization, resultCallback, nfcDiscoveryWatcher, payload);
    }

    @Override
    public final void onStart() {

    }

    @Override
    public final JSONObject processRequest(final JSONObject jsonObject) {
        // The exception thrown is a plain checked Exception, not a RuntimeException. So a caller
        // that catches only RuntimeException will not catch it.
        throw throwUnchecked(new Exception("Stub."));
    }

    @Override
    public final void onEnd() {

    }

    @Override
    public String toString() {
        // A requestType of 3 gives "{ 3 }".
        final StringBuilder output = new StringBuilder();
        output.append("{ ");
        output.append(requestType);
        output.append(" }");
        return output.toString();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(final Throwable thrown) throws T {
        // The cast is erased at run time, so the Throwable passes through as is.
        throw (T) thrown;
    }
}
