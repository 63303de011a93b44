/*
 * Hands a Melidata tracking configuration to the behaviour collection. It looks up the
 * MelidataBehaviour and gives it a MelidataConfigurator built from the flox string, the tracks
 * from floxTracking, the client and the storage. Nothing changes if the client or the collection
 * is null, or if the collection holds no such behaviour.
 */
package com.quanerex.android.flox.engine;

import androidx.annotation.NonNull;

import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.flox.engine.storage.FloxStorage;
import com.quanerex.android.flox.engine.tracking.FloxTracking;
import com.quanerex.android.flox.engine.tracking.MelidataConfigurator;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;

import java.util.List;

final class BehaviourHelper {

    private BehaviourHelper() {
        // Throwing here also stops creation through reflection.
        throw new AssertionError("Util classes must not be instantiated");
    }

    public static void configureTrackingBehaviours(BehaviourCollection behaviours,
        FloxTracking floxTracking,
        @NonNull String flox,
        String melidataClient,
        FloxStorage floxStorage) {

        // A null floxTracking is not an error: the configurator then receives null tracks.
        List tracks = (floxTracking == null ? null : floxTracking.getTracks());

        if (melidataClient == null || behaviours == null) {
            return;
        }

        MelidataBehaviour melidataBehaviour = behaviours.getBehaviour(MelidataBehaviour.class);

        if (melidataBehaviour != null) {
            melidataBehaviour.setMelidataConfiguration(
                new MelidataConfigurator(
                    flox,
                    tracks,
                    melidataClient,
                    floxStorage));
        }
    }
}
