/*
 * A Transaction2 step that passes every constructor argument to its parent and leaves onStart and
 * onEnd empty. Its processRequest reads a nested JSON object under a fixed key and then calls the
 * inherited createServer.
 */
package ccm.spirtech.calypsocardemanager;

import ccm.spirtech.calypsocardmanager.back.cardprocessing.Transaction2;
import ccm.spirtech.calypsocardmanager.back.configuration.BaseConfiguration;
import ccm.spirtech.calypsocardmanager.front.ResultCallback;
import ccm.spirtech.calypsocardmanager.front.nfcDiscoveryWatchers.NfcDiscoveryWatcherBase;
import ccm.spirtech.calypsocardmanager.specialization.CardSpecialization;

import org.json.JSONObject;

public class ServerRequestStep extends Transaction2 {

    public ServerRequestStep(final int requestType, final BaseConfiguration baseConfiguration, final CardSpecialization cardSpecialization, final ResultCallback resultCallback, final NfcDiscoveryWatcherBase nfcDiscoveryWatcher, final Object... payload) {
        super(requestType, baseConfiguration, cardSpecialization, resultCallback, nfcDiscoveryWatcher, payload);
    }

    @Override
    public final void onStart() {

    }

    @Override
    public final JSONObject processRequest(final JSONObject jsonObject) {
        try {
            final JSONObject object = new JSONObject();
            // getJSONObject throws JSONException when the key is missing or does not hold an
            // object.
            final JSONObject toto = jsonObject.getJSONObject("a0NvbnRlbnRz");

            this.createServer();

            throw null;
        } catch (Exception e) {
            // Any exception, checked ones included, leaves here unwrapped rather than as a
            // RuntimeException.
            throw throwUnchecked(e);
        }
    }

    @Override
    public final void onEnd() {

    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(final Throwable thrown) throws T {
        // The erased cast lets a checked Throwable escape undeclared.
        throw (T) thrown;
    }
}
