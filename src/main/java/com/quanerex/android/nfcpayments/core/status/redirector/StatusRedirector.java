package com.quanerex.android.nfcpayments.core.status.redirector;

/**
 * Status redirector contract; defaults to the shared redirector holder.
 */
public interface StatusRedirector {
    /**
     * Constant shared by all implementers; it is the holder's single instance.
     */
    RedirectorHolder DEFAULT = RedirectorHolder.instance;
}
