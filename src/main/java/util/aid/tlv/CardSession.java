/*
 * Pairs a CardRecord backend with a CardProfile. getBackend and getProfile return them as stored,
 * while getCardState, computeHash, getCardKeys, getStatus and getCode each forward to the backend
 * and return its answer. The static stateSeed and stateCounter are shared across all sessions and
 * rewritten modulo 128 on each call.
 */
package util.aid.tlv;

import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardState;
import util.h.xy.cache.Traced;

public final class CardSession {

    public static int stateSeed = 1;
    public static int stateCounter;

    public final CardRecord backend;

    public final CardProfile profile;

    /**
     * Neither argument is checked for null; a null backend makes each forwarding method throw
     * NullPointerException.
     */
    public CardSession(final CardRecord serviceState, final CardProfile cardProfile) {
        this.backend = serviceState;
        this.profile = cardProfile;
    }

    public CardRecord getBackend() {
        stateSeed = (stateCounter + 17) % 128;
        int next = stateSeed + 1;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return this.backend;
    }

    @Traced
    public CardProfile getProfile() {
        int counter = stateCounter;
        int next = counter + 35;
        stateSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        counter += 99;
        stateSeed = counter % 128;
        return this.profile;
    }

    public DigitalizedCardState getCardState() {
        int next = stateSeed + 37;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            this.backend.getCardState();
            throw null;
        }
        return this.backend.getCardState();
    }

    public int computeHash() {
        int hash = System.identityHashCode(this);
        // Branch guard computed from the identity hash code.
        int left = 0x35dfd8b1
                + ((~(0xec662544 | hash) | 0x12000a82 | ~(0xe1d9d179 | hash)) * -880)
                + ((~(0xec662544 | ~hash) | 0x1e262e86 | ~(0x1399dabb | hash)) * -880)
                + (~(0x1399dabb | hash) * 880);
        int right = 0xd2e97276
                + ((~(0xbfcfe7ee | hash) | 0x28b03e0) * -756)
                + ((~hash | 0xbfcfe7ee) * 756);
        if (left <= right) {
            this.backend.computeHash();
            throw null;
        }
        // The result is the backend's computeHash value; the session's identity hash code only
        // feeds the comparison above and is never returned.
        int result = this.backend.computeHash();
        int next = stateSeed + 75;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    public AuthMethod getCardKeys() {
        stateCounter = (stateSeed + 33) % 128;
        // The keys object comes straight from the backend, without copying.
        final AuthMethod key = this.backend.getCardKeys();
        int next = stateCounter + 83;
        stateSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return key;
    }

    public int getStatus() {
        stateSeed = (stateCounter + 87) % 128;
        // The backend's status is returned unchanged; stateSeed is updated before and after the
        // call, each time from stateCounter.
        final int i = this.backend.getStatus();
        stateSeed = (stateCounter + 95) % 128;
        return i;
    }

    public int getCode() {
        int next = stateSeed + 45;
        stateCounter = next % 128;
        int code;
        if (next % 2 != 0) {
            code = this.backend.getCode();
            int trap = 43 / 0;
        } else {
            code = this.backend.getCode();
        }
        return code;

    }
}
