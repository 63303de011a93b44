/*
 * Feeds a Newland firmware download's progress, completion and errors into NewlandOTAController by
 * setting its downloaded byte count and moving its state. The progress, completion and error
 * callbacks each first check the controller's shared state, and leave everything unchanged while
 * it is CANCELLING.
 */
package com.mercadopago.point.sdk.newland;

import com.mercadopago.point.pos.OTAUpdateController;
import com.newland.mtype.h;

public final class NewlandOTADownloadCallback implements h {

    public final NewlandOTAController controller;

    public NewlandOTADownloadCallback(final NewlandOTAController controller) {
        this.controller = controller;
    }

    @Override
    public void onDownloadStart(final long totalBytes) {
        // Nothing to do when the download starts
    }

    @Override
    public void onUpdateProgress(final long current, final long total) {
        if (controller.state == OTAUpdateController.State.CANCELLING) {
            return;
        }
        // The long count is narrowed to int, so only its low 32 bits are kept.
        controller.latestDownloadedBytes = (int) current;
        // Progress sets UPDATING while the controller reports an update in progress, and
        // FINISHING_UPDATE_WITH_PROGRESS otherwise.
        final OTAUpdateController.State state =
            controller.isUpdateInProgress()
                ? OTAUpdateController.State.UPDATING
                : OTAUpdateController.State.FINISHING_UPDATE_WITH_PROGRESS;
        controller.updateState(state);
    }

    @Override
    public void onDownloadComplete() {
        if (controller.state == OTAUpdateController.State.CANCELLING) {
            return;
        }
        controller.updateState(OTAUpdateController.State.SUCCESS);
    }

    @Override
    public void onDownloadError(final String error, final Throwable throwable) {
        if (controller.state == OTAUpdateController.State.CANCELLING) {
            return;
        }
        controller.updateState(OTAUpdateController.State.FAILED);
    }
}
