/*
 * Sends a melidata track by forwarding the path, a TrackType and the parameters to the repository.
 * It runs synchronously, with no Observable variant and no checks on the data.
 */
package com.quanerex.android.mldashboard.core.action;

import com.quanerex.android.melidata.TrackType;
import com.quanerex.android.mldashboard.core.domain.repository.IMelidataRepository;
import com.quanerex.android.mldashboard.core.infraestructure.repository.tracking.melidata.MelidataParameter;

public class SendMelidataTrack {

    private final IMelidataRepository melidataRepository;

    public SendMelidataTrack(IMelidataRepository melidataRepository) {
        this.melidataRepository = melidataRepository;
    }

    public void sendWith(ActionData actionData) {
        // The arguments follow the constructor's field order: path, type, then parameters.
        melidataRepository.track(actionData.path, actionData.type, actionData.parameters);
    }

    public static class ActionData {

        public String path;
        public TrackType type;
        public MelidataParameter parameters;

        public ActionData(String path, TrackType type, MelidataParameter parameters) {
            this.path = path;
            this.type = type;
            this.parameters = parameters;
        }
    }
}
