/*
 * Handles the dismiss-bottom-sheet event by finding the target brick in the Flox engine and
 * setting its bottom sheet data to closed. The brick id comes from DismissBottomSheetEventData.
 * The brick must exist and hold BottomSheetBrickData. Each failure inside the try block goes
 * through reportError, which logs to CrashTrack and still completes the listener. Only missing
 * event data escapes as an exception. The performer is bound to the event by the TYPE constant in
 * its annotation.
 */
package com.quanerex.android.credits_fe_sdui_suite.providers.flox.events.bottomSheet

import com.quanerex.android.commons.crashtracking.CrashTrack
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.credits_fe_sdui_suite.providers.flox.components.molecules.bottomSheet.model.BottomSheetBrickData
import com.quanerex.android.credits_fe_sdui_suite.providers.flox.events.PerformerEventType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

@PerformerEventType(eventType = DismissBottomSheetEventData.TYPE)
class DismissBottomSheetEventPerformer :
    EventPerformer<DismissBottomSheetEventData> {

    override fun perform(
        flox: Flox,
        event: FloxEvent<DismissBottomSheetEventData>,
        listener: PerformerCallback?
    ) {
        // This throw sits outside the try block, so it reaches the caller and the listener is
        // never completed.
        val eventData = event.data
            ?: throw IllegalStateException("Data is mandatory to execute event")

        val brickId = eventData.brickId

        try {
            val brick = flox.getBrick(brickId)

            if (brick == null) {
                reportError(
                    flox = flox,
                    message = "Brick with id '$brickId' not found",
                    listener = listener
                )
                return
            }

            // A safe cast is used so that a brick of another component type goes through
            // reportError instead of throwing ClassCastException.
            val bottomSheetBrickData = brick.data as? BottomSheetBrickData

            if (bottomSheetBrickData == null) {
                reportError(
                    flox = flox,
                    message = "Brick with id '$brickId' is not a CustomBottomSheet component",
                    listener = listener
                )
                return
            }

            // The copy with isOpen = false is passed to update on the existing data object. That
            // same object, not the copy, is then handed to brick.updateData.
            val updatedData = bottomSheetBrickData.copy(isOpen = false)
            bottomSheetBrickData.update(updatedData)
            brick.updateData(bottomSheetBrickData)

            listener?.onComplete()
        } catch (e: Exception) {
            // Any exception thrown by getBrick, update or updateData ends up here, with its
            // message added to the report.
            reportError(
                flox = flox,
                message = "Error dismissing bottom sheet: ${e.message}",
                listener = listener
            )
        }
    }

    companion object {

        /**
         * The listener is completed even on error, so the event flow goes on after a failed
         * dismiss.
         */
        private fun reportError(
            flox: Flox,
            message: String,
            listener: PerformerCallback?
        ) {
            CrashTrack.logException(TrackableException(message.withContext(flox)))
            listener?.onComplete()
        }

        /**
         * For example, "Brick with id 'x' not found" becomes "Brick with id 'x' not found. Module:
         * <floxModule>, Current Brick: <currentBrick>".
         */
        private fun String.withContext(flox: Flox): String {
            return "$this. Module: ${flox.floxModule}, Current Brick: ${flox.currentBrick}"
        }
    }
}
