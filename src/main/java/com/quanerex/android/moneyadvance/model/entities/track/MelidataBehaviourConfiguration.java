/*
 * Fixed implementation of the library's MelidataBehaviour configuration interface: isTrackable
 * always returns false and the three other getters always return null, so any caller reading this
 * configuration must cope with a null track mode, tracking module and track customizer.
 */
package com.quanerex.android.moneyadvance.model.entities.track;

import android.content.Context;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.melidata.TrackMode;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;

@Model
public class MelidataBehaviourConfiguration implements MelidataBehaviour.MelidataBehaviourConfiguration {

    private static final long serialVersionUID = -3277191921852817034L;

    @Override
    public TrackMode getTrackMode() {
        return null;
    }

    @Override
    public String getTrackingModule(Context context) {
        return null;
    }

    @Override
    public MelidataBehaviour.OnCustomizeTrack getTrackCustomizable() {
        return null;
    }

    @Override
    public boolean isTrackable() {
        return false;
    }

}
