/*
 * Captures microphone audio on a background thread and feeds it to a PcmQueue. start spawns a
 * thread through RecordTask, which calls recordLoop; the loop opens a 44100 Hz recorder, reads
 * 2205-sample blocks, smooths each block twice with two samples carried over from the block
 * before, and enqueues it for the decoder. stop clears the recording flag, which ends the loop,
 * and waits up to one second for the thread. When the logger reports enabled and a log directory
 * is known, samples are also written as raw PCM to a timestamped file.
 */
package com.newland.audio;

import android.content.Context;
import android.media.AudioRecord;
import android.os.Build;
import android.text.format.Time;

import com.newland.util.LogWriter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public final class AudioRecorder {
    private static final Logger2 LOG = LoggerFactory.getLogger(AudioRecorder.class, false);
    private Thread recordThread = null;
    /**
     * Set to true by the record thread when recordLoop begins and cleared by stop; the capture
     * loop runs while it stays true.
     */
    private boolean recording = false;
    private String logDir = "";
    private AudioRecord audioRecord = null;
    /**
     * Shared with the consumer that dequeues the blocks, such as DecodeTask.
     */
    private PcmQueue queue = null;

    public AudioRecorder(Context context, PcmQueue aQueue) {
        if (context != null) {
            // Without a context logDir stays "", which turns off the PCM log file in recordLoop.
            this.logDir = LogWriter.getLogDir(context);
        }

        this.queue = aQueue;
    }

    public void start() {
        if (!this.isRecording()) {
            this.recordThread = new Thread(new RecordTask(this));
            this.recordThread.setPriority(5);
            this.recordThread.start();
        }
    }

    public void stop() {
        synchronized(this) {
            if (this.recording) {
                this.recording = false;
            }

            try {
                // Waits at most 1000 ms for the loop to see the cleared flag and release the
                // recorder; if start was never called recordThread is null and the exception is
                // swallowed below.
                if (this.recordThread.isAlive()) {
                    this.recordThread.join(1000L);
                }
            } catch (Exception ignored) {
            }
        }

    }

    public boolean isRecording() {
        return this.recording;
    }

    private void recordLoop() {
        this.recording = true;
        FileOutputStream fos = null;

        // The file is only opened when logging is enabled and a log directory is known; a failed
        // open leaves fos null and just skips writing.
        if (LOG.isEnabled() && !"".equals(this.logDir)) {
            Time nowTime = new Time();
            nowTime.setToNow();
            // Name is device model, Android release and a zero-padded local timestamp; Time.month
            // counts from 0, hence the +1.
            String logName = String.format("%s_%s_%s_recordAudio.log"
                    , new Object[]{Build.MODEL,Build.VERSION.RELEASE,String.format("%04d-%02d-%02d_%02d-%02d-%02d",new Object[]{
                            nowTime.year,nowTime.month + 1, nowTime.monthDay,nowTime.hour,nowTime.minute,nowTime.second})});
            File file = LogWriter.createLogFile(this.logDir, logName);

            try {
                fos = new FileOutputStream(file, true);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }

        try {
            // 16 and 2 are the AudioFormat values for mono input and 16-bit PCM.
            int minBufSize = AudioRecord.getMinBufferSize(44100, 16, 2);
            // 2205 samples is 50 ms at 44100 Hz; temp holds 2 carried samples plus one block, 2207
            // in use.
            short[] buffer = new short[2205];
            short[] hold = new short[4];
            short[] temp = new short[2209];
            // 8820 bytes is 4410 16-bit samples, 100 ms; after the doubling below the buffer is at
            // least 17640 bytes.
            if (minBufSize < 8820) {
                minBufSize = 8820;
            }

            minBufSize <<= 1;
            int errorCount = 0;
            byte[] wrBuf = null;
            // State 0 is uninitialized, so only a recorder left over from an earlier run that did
            // initialize is released.
            if (this.audioRecord != null && this.audioRecord.getState() != 0) {
                this.audioRecord.release();
            }

            // Source 1 is the microphone.
            this.audioRecord = new AudioRecord(1, 44100, 16, 2, minBufSize);

            int initErrorCount;
            // Polls up to 5 times, 50 ms apart, for about 250 ms in all, until the state is 1,
            // initialized.
            for(initErrorCount = 0; initErrorCount < 5 && this.audioRecord.getState() != 1; ++initErrorCount) {
                try {
                    Thread.sleep(50L);
                } catch (Exception ignored) {
                }
            }

            if (this.audioRecord.getState() != 1) {
                LOG.debug("AudioRecord init error!");
                // Returning here still runs the finally block, which releases the recorder and
                // closes the file.
                return;
            }

            this.audioRecord.startRecording();

            while(this.recording) {
                Thread.sleep(5L);
                // read returns the number of samples read, or a negative error code, so only a
                // positive count is handled as data.
                int dataRead = this.audioRecord.read(buffer, 0, buffer.length);
                if (dataRead > 0) {
                    errorCount = 0;
                    // keep the last two samples so the filter runs across buffer borders
                    System.arraycopy(hold, 0, temp, 0, 2);
                    System.arraycopy(buffer, 0, temp, 2, 2205);
                    // Smoothing works in place from left to right, so each sample's left neighbour
                    // is already smoothed; running it twice smooths the block more.
                    smoothSamples(temp, 3);
                    smoothSamples(temp, 3);
                    short[] deBuf = new short[2205];
                    // Output is temp[1..2205]: the last carried sample plus the first 2204 new
                    // ones, a one-sample delay, because temp[2206] has no right neighbour yet and
                    // is smoothed only in the next block.
                    System.arraycopy(temp, 1, deBuf, 0, 2205);
                    // The last two samples become temp[0] and temp[1] of the next block, so the
                    // filter runs across block borders.
                    System.arraycopy(temp, 2205, hold, 0, 2);
                    // More than 50 queued blocks, about 2.5 s of audio, are dropped at once so the
                    // consumer reads recent audio.
                    if (this.queue.size() > 50) {
                        LOG.info("Incoming Queue full!, Clear It!\n");
                        this.queue.clear();
                    }

                    this.queue.enqueue(deBuf);
                    if (LOG.isEnabled() && !"".equals(this.logDir) && fos != null) {
                        try {
                            wrBuf = new byte[deBuf.length * 2];

                            for(int idx = 0; idx < deBuf.length; ++idx) {
                                // Low byte first, so the file holds little-endian 16-bit samples.
                                wrBuf[idx * 2] = (byte)(deBuf[idx] & 255);
                                wrBuf[idx * 2 + 1] = (byte)(deBuf[idx] >>> 8);
                            }

                            fos.write(wrBuf);
                            fos.flush();
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // The file is closed and fos set to null after this write, so later
                            // blocks skip this branch.
                            if (fos != null) {
                                try {
                                    fos.close();
                                } catch (Exception ignored) {
                                }
                                fos = null;
                            }

                        }
                    }

                    Thread.sleep(10L);
                } else {
                    ++errorCount;
                    // After more than 5 failed reads in a row this only logs; the loop keeps
                    // reading until stop clears the flag.
                    if (errorCount > 5) {
                        LOG.debug("AudioRecord error!");
                    }
                }
            }

            return;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (this.audioRecord != null) {
                try {
                    // Recording state 3 means recording, so stop is only called on a recorder that
                    // was started.
                    if (this.audioRecord.getRecordingState() == 3) {
                        this.audioRecord.stop();
                    }
                } catch (Exception e) {
                    LOG.debug("unexcept recorder status!");
                    e.printStackTrace();
                }

                this.audioRecord.release();
            }

            // Cleared so the next run creates a new recorder.
            this.audioRecord = null;
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

    }

    // weighted three-point smoothing: each sample becomes (prev + 2 * cur + next) / 4
    private static void smoothSamples(short[] data, int windowSize) {
        int len = data.length;
        short[] src = data;
        // Only window size 3 changes the data; any other size leaves it as it is. Example: prev
        // 100, cur 200, next 0 gives (400 + 100 + 0) / 4 = 125, with integer division truncating
        // toward zero.
        switch(windowSize) {
            case 3:
                for(int i = 2; i < len; ++i) {
                    int center = i - 1;
                    src[center] = (short)((src[center] * 2 + src[i - 2] + src[i]) / 4);
                }
        }
    }

    /**
     * Static entry point that lets RecordTask run the private recordLoop on its thread.
     */
    public static void runRecord(AudioRecorder rcd){
        rcd.recordLoop();
    }
}
