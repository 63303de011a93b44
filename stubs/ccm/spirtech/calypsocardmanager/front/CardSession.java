/*
 * Stand-in for the Calypso card manager's session (ccm.spirtech.calypsocardmanager, a vendor card SDK
 * only partly in the tree, served by no registry): the state of the one card session that
 * CardManager hands out, as the card manager's callers set and read it.
 */
package ccm.spirtech.calypsocardmanager.front;

import android.content.Context;

public class CardSession {

    /** The application context the session works in; set by the caller before initializing. */
    public Context appContext;

    /** Set by the caller once the session has its context. */
    public boolean initialized = false;

    /** Set once the server and key are registered (CcmManager.initialize). */
    public boolean aidRegistered = false;

    /** Whether the app is bound to NFC reception. */
    public boolean bound = false;

    /** The callback of the current binding, null when unbound. */
    public ResultCallback bindCallback;
}
