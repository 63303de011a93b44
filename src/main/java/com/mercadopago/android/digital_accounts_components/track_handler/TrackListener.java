/*
 * Callback with one method that receives each Track given to handleTrack.
 */
package com.mercadopago.android.digital_accounts_components.track_handler;

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track;

public interface TrackListener {
    void handleTrack(Track track);
}
