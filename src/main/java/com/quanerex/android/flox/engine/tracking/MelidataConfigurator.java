/*
 * Melidata configuration for one Flox brick. The base constructor picks up the melidata view data
 * and the no_track flag, and melidata's behaviour reaches customizeTrackBuilder through
 * getTrackCustomizable. With no track data or an empty path, the path becomes the lowercase module
 * and brick id joined by a slash. Otherwise the path, event data, stored local values, experiments
 * and fragment are copied onto the builder. The flox technology tag is added in both cases.
 */
package com.quanerex.android.flox.engine.tracking;

import android.content.Context;
import android.text.TextUtils;

import com.quanerex.android.flox.engine.flox_models.FloxDataParam;
import com.quanerex.android.flox.engine.storage.FloxStorage;
import com.quanerex.android.flox.engine.storage.StorageMapper;
import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.melidata.TrackMode;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class MelidataConfigurator extends AbstractConfigurator
    implements MelidataBehaviour.MelidataBehaviourConfiguration, MelidataBehaviour.OnCustomizeTrack {

    private static final long serialVersionUID = 4478917505238478109L;
    private final String trackingModule;

    /**
     * MelidataTrackSender tags its tracks with this same value.
     */
    public static final String TECHNOLOGY = "flox";
    private final FloxStorage storage;
    private final String brickId;

    public MelidataConfigurator(final String trackingModule,
        final List<FloxTrack> trackingEvents, final String brickId, FloxStorage storage) {
        super(trackingEvents);
        this.trackingModule = trackingModule;
        this.brickId = brickId;
        this.storage = storage;
    }

    @Override
    public String getProvider() {
        // The base constructor calls this before this class's fields are assigned, so it returns a
        // constant.
        return "melidata";
    }

    @Override
    public void customizeTrackBuilder(final TrackBuilder trackBuilder) {
        if (trackData == null
            || TextUtils.isEmpty((((FloxMelidataTrackData) trackData)).getPath())) {
            // For example, module Cart and brick Summary give the path cart/summary; lowercasing
            // uses the default locale, and a null module or brick id throws.
            trackBuilder.setPath(this.trackingModule.toLowerCase(Locale.getDefault())
                + "/" + this.brickId.toLowerCase(Locale.getDefault()));
        } else {
            final FloxMelidataTrackData melidataTrackData =
                ((FloxMelidataTrackData) trackData);
            trackBuilder.setPath(melidataTrackData.getPath());
            final Map<String, Object> data = melidataTrackData.getEventData();
            if (data != null) {
                trackBuilder.withData(data);
            }
            final ArrayList<FloxDataParam> localDataParams = melidataTrackData.getLocalDataParams();
            // Stored values are resolved only when a storage and a non-empty param list exist, and
            // they are added only if at least one value resolved.
            if (storage != null && localDataParams != null && !localDataParams.isEmpty()) {
                final HashMap localData = StorageMapper.resolveLocalData(localDataParams, storage);
                if (!localData.isEmpty()) {
                    trackBuilder.withData(localData);
                }
            }

            final ArrayList<MelidataExperiment> experiments = melidataTrackData.getExperimentsList();
            if (experiments != null && !experiments.isEmpty()) {
                for (final MelidataExperiment experiment : experiments) {
                    trackBuilder.addExperiment(experiment.getName(), experiment.getVariantId());
                }
            }

            final String fragmentData = melidataTrackData.getFragment();

            if (!fragmentData.isEmpty()) {
                trackBuilder.withFragmentData(fragmentData);
            }

        }
        trackBuilder.addTechnology(TECHNOLOGY);
    }

    @Override
    public String getTrackingModule(final Context context) {
        return this.trackingModule;
    }

    @Override
    public boolean isTrackable() {
        return this.trackable;
    }

    @Override
    public MelidataBehaviour.OnCustomizeTrack getTrackCustomizable() {
        return this;
    }

    @Override
    public TrackMode getTrackMode() {
        // Returns null, so this configurator specifies no track mode.
        return null;
    }

}
