/*
 * Callbacks for float progress, for cancellation, and for finishing with a cancelled flag.
 */
package com.mercadopago.point;

public interface PointProgressListener {

    void onProgress(float progress);

    void onCancelled();

    void onFinished(boolean cancelled);
}
