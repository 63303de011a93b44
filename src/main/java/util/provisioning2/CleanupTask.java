/*
 * Removes the registry entry under the stored id and finishes the given session, advancing the
 * session state first, on the thread that runs it. If either step throws
 * InternalComponentException, the exception is caught, the state is advanced once more and the
 * task returns. runState and runStep are static, so every instance updates the same pair of
 * counters.
 */
package util.provisioning2;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import util.sdk.core.registry.ClassRegistryItem;

public final class CleanupTask implements Runnable {
    public static int runState;
    public static int runStep = 1;
    public final ProvisioningSession session;
    public final String id;

    public CleanupTask(ProvisioningSession session, String id) {
        this.session = session;
        this.id = id;
    }

    @Override
    public final void run() {
        // (step ^ 0x11) + ((step & 0x11) << 1) equals step + 17, so the initial runStep of 1 gives
        // 18. runState then becomes 18 and i2 becomes 0.
        int step = runStep;
        int i1 = (step ^ 0x11) + ((step & 0x11) << 1);
        runState = i1 % 128;
        int i2 = i1 % 2;
        ProvisioningSession provisioningSession = session;
        String entryId = id;
        cleanup: {
            try {
                if (i2 == 0) {
                    ProvisioningSession.advanceState();
                    // The entry is removed before finishSession runs, so it is already gone from
                    // ClassRegistryItem.instance when the session is finished.
                    ClassRegistryItem.instance.remove(entryId);
                    ProvisioningSession.finishSession(provisioningSession);
                    break cleanup;
                }
                ProvisioningSession.advanceState();
                ClassRegistryItem.instance.remove(entryId);
                ProvisioningSession.finishSession(provisioningSession);
            } catch (InternalComponentException e) {
                ProvisioningSession.advanceState();
                e.getMessage();
                return;
            }
            throw null;
        }
        int state = runState;
        runStep = ((state & 0x43) + (state | 0x43)) % 128;
    }
}
