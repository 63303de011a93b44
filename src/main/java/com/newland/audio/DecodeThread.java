/*
 * Owns the decode worker and the state it shares with DecodeTask: the running and voiceDetected
 * flags, the input PcmQueue and the DecodeListener that receives results. start resets detection
 * and launches a worker at top priority, while stop clears running and waits at most 30 ms. The
 * static accessors let DecodeTask read and change this state.
 */
package com.newland.audio;

import com.newland.codec.listener.DecodeListener;

public final class DecodeThread {
    private static final Logger2 LOG = LoggerFactory.getLogger(DecodeThread.class);
    private Thread worker = null;
    private boolean running = false;
    private boolean voiceDetected = false;
    private DecodeListener listener;
    private PcmQueue queue;

    public DecodeThread(DecodeListener mdc2,PcmQueue pq) {
        this.listener = mdc2;
        this.queue = pq;
    }

    public void start() {
        if (!this.running) {
            this.running = true;
            this.voiceDetected = false;
            this.worker = new Thread(new DecodeTask(this));
            // 10 is Thread.MAX_PRIORITY.
            this.worker.setPriority(10);
            this.worker.start();
        }
    }

    public void stop() {
        try {
            if (this.running) {
                this.running = false;
                // The join can time out while a decode is still running; stop then returns with
                // the worker finishing on its own.
                this.worker.join(30L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static PcmQueue getQueue(DecodeThread thread) {
        return thread.queue;
    }

    public static boolean isRunning(DecodeThread thread){
        return thread.running;
    }

    public static void setRunning(DecodeThread thread,boolean value){
        thread.running = value;
    }

    public static DecodeListener getListener(DecodeThread thread){
        return thread.listener;
    }

    public static boolean isVoiceDetected(DecodeThread thread){return thread.voiceDetected;}

    public static void setVoiceDetected(DecodeThread thread,boolean value){thread.voiceDetected = value;}

    public static Logger2 getLogger(){return  LOG;}
}
