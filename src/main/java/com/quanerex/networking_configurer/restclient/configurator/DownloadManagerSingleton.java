/*
 * Single shared DownloadContract implementation; the private constructor makes the static instance
 * the only object of this type.
 */
package com.quanerex.networking_configurer.restclient.configurator;

import com.quanerex.android.pdfviewer.downloadmanager.DownloadContract;

public final class DownloadManagerSingleton implements DownloadContract {
    public static final DownloadManagerSingleton instance = new DownloadManagerSingleton();

    private DownloadManagerSingleton() {
    }
}
