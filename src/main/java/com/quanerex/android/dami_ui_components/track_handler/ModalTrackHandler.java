/*
 * Declares the one callback that receives modal tracking events, plus a factory that builds the
 * default handler as a composite over a fixed list.
 */
package com.quanerex.android.dami_ui_components.track_handler;

import com.quanerex.android.dami_ui_components.track_handler.impl.CompositeTrackHandler;
import com.quanerex.android.dami_ui_components.track_handler.impl.MeliDataTrackHandler;
import com.quanerex.android.dami_ui_components.track_handler.model.ModalTrack;
import java.util.Collections;

public interface ModalTrackHandler {
    void handleTrack(ModalTrack track);

    /**
     * The default handler: a composite with only the MeliData handler registered.
     */
    static ModalTrackHandler create() {
        // The singleton list has a fixed size of one and rejects additions.
        return new CompositeTrackHandler(Collections.singletonList(new MeliDataTrackHandler()));
    }
}
