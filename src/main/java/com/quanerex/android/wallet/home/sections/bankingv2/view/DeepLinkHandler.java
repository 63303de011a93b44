package com.quanerex.android.wallet.home.sections.bankingv2.view;

/**
 * Handed by the banking section to its subsection views; a subsection row passes the deep link of
 * a tapped item to it to be opened.
 */
public interface DeepLinkHandler {
    void openDeepLink(String link);
}
