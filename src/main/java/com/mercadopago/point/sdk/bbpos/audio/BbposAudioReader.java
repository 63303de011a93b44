/*
 * Runs the session over the audio jack. onEvent3 gets the shared controller, applies any saved
 * auto-config and starts audio. stop undoes this in reverse and then releases the controller.
 */
package com.mercadopago.point.sdk.bbpos.audio;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.bbpos.bbdevice.BBDeviceController;
import com.mercadopago.android.isp.point.readers.commons.app.commons.log.PosReadersLog;
import com.mercadopago.point.pos.BluetoothReader;

public class BbposAudioReader extends AbstractBbposAudioReader {

    public BbposAudioReader(final BBPOSListenerAdapter listener, final Context context,
        final String country) {
        super(listener, context, country);
    }

    @Override
    public final void onEvent3(final Object data) {

        // Clears the stopped flag so the new session counts as running.
        this.stopped = false;

        controller = BBDeviceController.getInstance(this.context, this.listener);

        final SharedPreferences sharedPref =
            PreferenceManager.getDefaultSharedPreferences(this.context);
        // A profile saved under autoconfig in the default preferences is reused; with none, audio
        // starts without an auto-config call.
        final String config = sharedPref.getString("autoconfig", null);

        // Plug detection is turned on before audio starts and turned off again in stop.
        controller.setDetectAudioDevicePlugged(true);

        if (config != null) {

            "Setting configuration ".concat(config);
            PosReadersLog.logTrace();

            controller.setAudioAutoConfig(config);
        }

        controller.startAudio();
    }

    @Override
    public final BluetoothReader getReader() {
        // No Bluetooth reader exists here, so getPoiType3 always falls back and isChipSupported2
        // is always false.
        return null;
    }

    @Override
    public final String getLastMessage() {
        // readerInfo must be set before this is called.
        return readerInfo.getPoi();
    }

    @Override
    public final void stop() {

        PosReadersLog.logInfo("stop");

        try {

            this.stopped = true;

            // Audio is stopped only in AUDIO mode, with any active auto-config cancelled first; in
            // other modes the controller is still released below.
            if (controller.getConnectionMode() == BBDeviceController.ConnectionMode.AUDIO) {

                if (this.autoConfigActive) {
                    this.autoConfigActive = false;
                    controller.cancelAudioAutoConfig();
                }

                controller.stopAudio();
            }

            controller.setDetectAudioDevicePlugged(false);
            controller.releaseBBDeviceController();

        } catch (final Throwable t) {
            PosReadersLog.logTrace();
        }
    }
}
