/*
 * Runnable that passes its AudioRecorder to AudioRecorder.runRecord, so the record loop runs on
 * whatever thread executes it.
 */
package com.newland.audio;

public class RecordTask implements Runnable {

    final AudioRecorder recorder;

    public RecordTask(AudioRecorder rcd){
        this.recorder = rcd;
    }

    @Override
    public void run() {
        AudioRecorder.runRecord(this.recorder);
    }
}
