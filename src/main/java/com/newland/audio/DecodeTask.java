/*
 * Worker loop behind DecodeThread. Every 20 ms it takes one PCM block from the shared queue; until
 * a signal is detected it runs PcmDecoder.analyze on each block, and once a non-negative value
 * marks a detection it appends blocks to a 55000-sample buffer until PcmDecoder.level reports a
 * positive level or the buffer nears full. The collected samples are then decoded with the
 * detected mode and the output goes to the listener. The loop runs until the owner's running flag
 * is cleared, and then clears that flag itself.
 */
package com.newland.audio;

import com.newland.codec.model.output.DecodeOutput;

public class DecodeTask implements Runnable {
    final DecodeThread owner;

    public DecodeTask(DecodeThread td){
        this.owner = td;
    }

    @Override
    public void run() {
        short[] frame = null;
        short[] buff = new short[55000];
        // pLen is the write position in buff; pSum tracks the highest negative analyze value seen
        // so far.
        int pLen = 0;
        int pSum = 0;
        DecodeResult result = new DecodeResult();
        while(DecodeThread.isRunning(owner)){
            try {
                Thread.sleep(20L);
                frame = DecodeThread.getQueue(owner).dequeue();
                if (frame == null) {
                    continue;
                }

                if (!DecodeThread.isVoiceDetected(owner)) {
                    result = PcmDecoder.analyze(frame, 0, frame.length);
                    // A non-negative value is a detection; the block that caused it is appended
                    // below too, because voiceDetected is checked again after this branch.
                    if (result.value >= 0) {
                        if (result.value > 200) {
                            pLen = 0;
                        }

                        DecodeThread.getLogger().info("onDecoding");
                        DecodeThread.setVoiceDetected(owner,true);
                    } else if (pSum < result.value) {
                        pLen = 0;
                        pSum = result.value;
                    } else {
                        if (result.value >= -3 && pSum < -50) {
                            pLen = 0;
                            System.out.println("Perheps DATA");
                        }

                        // A value of -3 or above that is still negative resets pSum, so the next
                        // comparison starts from 0.
                        if (result.value >= -3) {
                            pLen = 0;
                            pSum = 0;
                        } else {
                            pLen = 0;
                        }
                    }
                }

                if (DecodeThread.isVoiceDetected(owner)) {
                    System.arraycopy(frame, 0, buff, pLen, frame.length);
                    pLen += frame.length;
                    // Checked on every appended block, including the first one.
                    int level = PcmDecoder.level(frame, 0, frame.length);
                    // decode once the frame level signals the end or the buffer is nearly full
                    if (level > 0 || pLen > 52795) {
                        try {
                            String msg = String.format("To decode %d samples\n", new Object[]{pLen});
                            DecodeThread.getLogger().error(msg);
                            // result.mode comes from the analyze call that made the detection.
                            DecodeOutput decodeOutput = PcmDecoder.decode(result.mode, buff, pLen);
                            if (decodeOutput != null && DecodeThread.getListener(owner) != null) {
                                DecodeThread.getListener(owner).onDecoded(decodeOutput);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Detection is reset whether or not decoding succeeded, so the next blocks
                        // are analyzed again.
                        DecodeThread.setVoiceDetected(owner,false);
                        pLen = 0;
                    }
                }
            } catch (Exception e) {
                // Errors are only printed; the loop goes on with the next block.
                e.printStackTrace();
            }
        }

        // Clearing running here lets a later start launch a fresh worker.
        DecodeThread.setRunning(owner,false);
    }

}
