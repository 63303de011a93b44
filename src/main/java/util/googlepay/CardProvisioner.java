/*
 * Provisioning adapter that forwards addCard to the FadeInUpdateListener obtained when the object
 * is built. It wraps the caller's listener so that each of its three callbacks is passed straight
 * through. The wrapper's own static counter and offset are updated around those calls.
 */
package util.googlepay;

import com.galtador.tpcsdk.manager.exception.TPCSDKException;

public class CardProvisioner extends com.galtador.tpcsdk.provisioning.a {
    public final FadeInUpdateListener sdkManager;

    static {
        // mask is 0x6b (107). 214 minus (107 & ~1) is 214-106 = 108, which is even, so class
        // initialisation does not throw.
        int mask = 1 | 0x6b;
        if (((mask << 1) - (mask & ~(1 & 0x6b))) % 2 != 0) {
            throw null;
        }
    }

    public CardProvisioner() throws TPCSDKException {
        // The constructor declares TPCSDKException, so building a provisioner fails when this
        // chain of calls throws it.
        this.sdkManager = com.galtador.tpcsdk.manager.a.c().f();
    }

    @Override
    public void addCard(com.galtador.tpcsdk.model.c cardRequest, String text, boolean flag,
            com.galtador.tpcsdk.model.a session, String extraText,
            final com.galtador.tpcsdk.manager.listener.b callback) {
        this.sdkManager.addCard(cardRequest, text, flag, session, extraText, new com.galtador.tpcsdk.manager.listener.b() {
            public static int counter;
            public static int offset = 1;

            @Override
            public void b(com.galtador.tpcsdk.model.k result) {
                int state = offset;
                int flipped = state & ~0x53 | ~state & 0x53;
                int carried = (state & 0x53) << 1;
                int mixed = ((flipped | carried) << 1) - (carried ^ flipped);
                counter = mixed % 128;
                int parity = mixed % 2;
                // mixed is offset+0x53. The result is delivered before the parity check, so an odd
                // sum throws only after callback.b has run.
                callback.b(result);
                if (parity != 0) {
                    throw null;
                }
                int current = offset;
                counter = ((current ^ 3) + ((current & 3) << 1)) % 128;
            }

            @Override
            public void c(TPCSDKException tPCSDKException) {
                offset = (counter + 45) % 128;
                callback.c(tPCSDKException);
                int current = offset;
                counter = (-2 - ~(((current | 0x6c) << 1) - (current ^ 0x6c))) % 128;
            }

            @Override
            public void onStart() {
                offset = (counter + 31) % 128;
                callback.onStart();
                counter = (-2 - ~(offset + 114)) % 128;
            }
        });
    }
}
