/*
 * Outcome callback for a resource load, with one method for success and one for failure.
 */
package com.quanerex.android.instore.home.sections.utils.odr;

public interface ResourceLoadCallback {

    void onLoaded();

    void onLoadFailed();
}
