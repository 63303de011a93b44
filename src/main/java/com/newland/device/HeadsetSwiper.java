/*
 * Drives a card reader attached through the headset jack. Outgoing commands are framed and turned
 * into audio by the decoder engine, and incoming audio is decoded back into frames that arrive in
 * onDecodeOutput. Opening checks for a microphone headset, sends wake frames and waits for a type
 * 58 or 59 response whose KSN marks the device ready; a 10-second timer and a bounded count of
 * wake retries end detection with an error or a no-device callback. Long commands go out in
 * blockSize chunks, one per acknowledgement, with flag bit 0x10 used as a toggle to pair acks with
 * blocks, while received data frames are acknowledged and joined until one arrives without bit
 * 0x80. The inner SwiperSession holds the transfer state that both classes read and write through
 * static accessors, and it routes timed work to the headset monitor's scheduleMode.
 */
package com.newland.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;
import android.os.Environment;

import com.cswiper.driver.CSwiperController;
import com.newland.audio.decode.api.DecodeListener;
import com.newland.audio.decode.api.Decoder;
import com.newland.audio.decode.engine.DecoderEngine;
import com.newland.audio.decode.engine.model.DecodeOutput;
import com.newland.audio.decode.engine.model.WaveStage1;
import com.newland.audio.decode.engine.model.WaveStage2;
import com.newland.audio.decode.engine.model.WaveTail;
import com.newland.audio.util.ChecksumUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Implementing DecodeListener lets this instance be handed to the DecoderEngine in initialize, so
 * decoded frames come back through onDecodeOutput.
 */
public final class HeadsetSwiper extends CardReader implements DecodeListener {
  private static final boolean debugEnabled = false;
  private static final boolean autoRestart = true;
  private static final boolean legacyMode = false;
  private static final int detectTimeoutMs = 10000;
  /**
   * Wake frame payload; its first byte 0xF1 is the frame type that onDecodeOutput answers in case
   * -15.
   */
  private static final byte[] keyPrefix = new byte[]{-15, 0};
  private Context context;
  private CSwiperController.Listener listener = null;
  /**
   * Created in the constructor before initialize runs, because initialize hands it to the
   * HeadsetMonitor.
   */
  private SwiperSession session = null;
  /**
   * Moves IDLE to WAIT_DEVICE to DETECTING to READY during detection; close returns it to IDLE,
   * and startDetection refuses to run unless it is IDLE.
   */
  private CSwiperController.CSwiperControllerState status = CSwiperController.CSwiperControllerState.STATUS_IDLE;
  private Decoder cardReader = null;
  private HeadsetMonitor headsetDetector = null;
  private String ksn = "";
  /**
   * Read only in close and startDetection: it sets whether close marks IDLE before or after
   * stopping the monitor and engine, and whether startDetection calls waitDevice.
   */
  private boolean retrying = false;
  private boolean passthrough = false;
  /**
   * Set in initialize to 1 for three listed phone models and to 0 for any other, then passed to
   * the decoder engine.
   */
  private int modelType = 0;
  private HeadsetSwiper.HeadsetReceiver headsetReceiver;
  private Timer detectTimer = null;
  private TimerTask detectTask = null;
  /**
   * Last headset state seen by HeadsetReceiver; callbacks fire only when a broadcast changes it,
   * so a repeated plug broadcast with the same state does nothing.
   */
  private boolean headsetPlugged = false;

  public static CSwiperController.Listener getListener(HeadsetSwiper swiper) {
    return swiper.listener;
  }

  public static HeadsetMonitor getHeadsetDetector(HeadsetSwiper swiper) {
    return swiper.headsetDetector;
  }

  public static Decoder getCardReader(HeadsetSwiper swiper) {
    return swiper.cardReader;
  }

  public static CSwiperController.CSwiperControllerState getStatus(HeadsetSwiper swiper) {
    return swiper.status;
  }

  @Override
  public CSwiperController.CSwiperControllerState getStatus() {
    return this.status;
  }

  public static SwiperSession getSession(HeadsetSwiper swiper) {
    return swiper.session;
  }

  public static boolean isHeadsetPlugged(HeadsetSwiper swiper) {
    return swiper.headsetPlugged;
  }

  @Override
  public CSwiperController.Listener getDevice() {
    return this.listener;
  }

  @Override
  public void release() {
    // close runs first so the timer, monitor and engine are stopped before the plug receiver is
    // removed and the superclass releases its part.
    this.close();
    this.unregisterHeadsetReceiver();
    super.release();
  }

  @Override
  public void open() {
    // The boolean from startDetection is dropped, so callers learn the outcome only through
    // listener callbacks and getStatus.
    this.startDetection(false);
  }

  @Override
  public void close() {
    // Does no work when already idle, so the close calls made by deliverError, abortSession,
    // finishSession and release may repeat.
    if(this.status != CSwiperController.CSwiperControllerState.STATUS_IDLE) {
      this.cancelDetectTimer();
      // Clears the send and receive state so the next session starts at block 0 with no resend
      // armed and no partial payload; pendingSend, blockSize and receivedLength keep their values.
      SwiperSession.setSessionOpen(this.session, false);
      SwiperSession.setErrorCount(this.session, 0);
      SwiperSession.setCmdSent(this.session, false);
      SwiperSession.setSentBytes(this.session, 0);
      SwiperSession.setBlockIndex(this.session, 0);
      SwiperSession.setSendBuffer(this.session, null);
      SwiperSession.setResendPending(this.session, false);
      SwiperSession.setResendCount(this.session, 0);
      SwiperSession.setLastFrame(this.session, null);
      SwiperSession.setInfoReady(this.session, false);
      SwiperSession.setAckPayload(this.session, null);
      SwiperSession.setPendingOffset(this.session, 0);
      // The two retrying checks only move the IDLE assignment before or after the monitor and
      // engine are stopped.
      if(this.retrying) {
        this.status = CSwiperController.CSwiperControllerState.STATUS_IDLE;
      }

      this.headsetDetector.stop();
      this.cardReader.stop();
      if(!this.retrying) {
        this.status = CSwiperController.CSwiperControllerState.STATUS_IDLE;
      }

    }
  }

  @Override
  public boolean isOpen() {
    // Registering with a null receiver returns the current sticky HEADSET_PLUG intent without
    // registering anything, so the answer reflects the last plug broadcast.
    IntentFilter filter = new IntentFilter();
    filter.addAction("android.intent.action.HEADSET_PLUG");
    return HeadsetMonitor.isMicrophoneHeadset(this.context.registerReceiver(null, filter));
  }

  /**
   * Arms a one-shot 10-second timer that reports error -2 through deliverError unless
   * cancelDetectTimer runs first, as it does on a type 58 or 59 frame or in close. Any earlier
   * timer is cancelled first so at most one is pending.
   */
  private void startDetectTimer(boolean retry) {
    if(this.detectTimer != null) {
      this.cancelDetectTimer();
    }

    this.detectTimer = new Timer();
    this.detectTask = new TimerTask() {
      @Override
      public void run() {
        // Runs on the Timer thread, so deliverError closes the reader and calls the listener from
        // that thread.
        HeadsetSwiper.getSession(HeadsetSwiper.this).deliverError(new ErrorCode2(-2, "\u4e0a\u7535\u54cd\u5e94\u5931\u8d25"));
      }
    };
    this.detectTimer.schedule(this.detectTask, 10000L);
  }

  /**
   * Despite the name, this sets the block size that sendCommand and the ack path use to split
   * commands; with the default 250 a 600-byte command becomes 3 blocks.
   */
  @Override
  public void setTimeout(int blockSize) {
    SwiperSession.setBlockSize(this.session, blockSize);
  }

  @Override
  public void onProgress(int code, String message) {
  }

  @Override
  public void setDevice(CSwiperController.Listener listener) {
    this.listener = listener;
  }

  /**
   * Handles every decoded frame: type 17 carries the block-transfer protocol (acks of our blocks,
   * data from the device and the device's own acks), types 58 and 59 finish detection, and type
   * 0xF1 gets one reply per wake cycle.
   */
  @Override
  public void onDecodeOutput(DecodeOutput output) {
    // On a failed decode with a nonzero cause the first three failures return at once; the fourth
    // resets errorCount to 0, as a zero cause does at once, and nothing else happens.
    if(output.status() != 0) {
      output.status();
      if(output.cause != 0) {
        SwiperSession.setErrorCount(this.session, SwiperSession.getErrorCount(this.session) + 1);
        if(SwiperSession.getErrorCount(this.session) <= 3) {
          return;
        }
      }

      SwiperSession.setErrorCount(this.session, 0);
    } else {
      // Stops at the first null frame, so frames after a gap are not read.
      for(int index = 0; index < output.frameCount(); ++index) {
        byte[] frame = output.frame(index);
        if(frame == null) {
          break;
        }

        // Index 3 is the first payload byte in the buildFrame layout, which carries the frame
        // type.
        byte frameType = frame[3];
        switch(frameType) {
          case 17:
            // Keeps only the high nibble, where buildFrame stores flags; the low nibble holds
            // length bits 8 to 11.
            byte flags = frame[1];
            flags = (byte)(flags & -16);
            // Bit 0x20 is an acknowledgement of our last block, accepted only when its 0x10 bit
            // equals pendingSend: with pendingSend true only frames with 0x10 set count, and with
            // it false only frames without it.
            if((flags & 32) != 0) {
              if((flags & 16) != 0 && SwiperSession.isPendingSend(this.session) || (flags & 16) == 0 && !SwiperSession.isPendingSend(this.session)) {
                // sentBytes holds the block count of a split command; zero means the acked frame
                // was a single-block command.
                if(SwiperSession.getSentBytes(this.session) != 0) {
                  // More blocks remain while blockIndex is below the last index; with 3 blocks,
                  // acks at index 0 and 1 send blocks 1 and 2.
                  if(SwiperSession.getBlockIndex(this.session) != SwiperSession.getSentBytes(this.session) - 1 && SwiperSession.getSendBuffer(this.session) != null) {
                    SwiperSession.setBlockIndex(this.session, SwiperSession.getBlockIndex(this.session) + 1);
                    SwiperSession.setPendingSend(this.session, !SwiperSession.isPendingSend(this.session));
                    byte header;
                    byte[] block;
                    // Last block carries the remainder: for 600 bytes in 250-byte blocks, index 2
                    // copies 600 - 500 = 100 bytes into a 101-byte block after the type byte, with
                    // header 0x10 or 0x00 and no 0x80 bit.
                    if(SwiperSession.getBlockIndex(this.session) == SwiperSession.getSentBytes(this.session) - 1) {
                      header = SwiperSession.isPendingSend(this.session)?(byte)16:(byte)0;
                      block = new byte[SwiperSession.getSendBuffer(this.session).length - SwiperSession.getBlockSize(this.session) * SwiperSession.getBlockIndex(this.session) + 1];
                      System.arraycopy(SwiperSession.getSendBuffer(this.session), SwiperSession.getBlockSize(this.session) * SwiperSession.getBlockIndex(this.session), block, 1, SwiperSession.getSendBuffer(this.session).length - SwiperSession.getBlockSize(this.session) * SwiperSession.getBlockIndex(this.session));
                    } else {
                      // Middle blocks set the 0x80 bit (0x90 or 0x80 by toggle) and carry exactly
                      // blockSize bytes.
                      header = SwiperSession.isPendingSend(this.session)?(byte)-112:(byte)-128;
                      block = new byte[SwiperSession.getBlockSize(this.session) + 1];
                      System.arraycopy(SwiperSession.getSendBuffer(this.session), SwiperSession.getBlockSize(this.session) * SwiperSession.getBlockIndex(this.session), block, 1, SwiperSession.getBlockSize(this.session));
                    }

                    // Type byte 17 marks the block as part of the transfer protocol.
                    block[0] = 17;
                    byte[] blockFrame = buildFrame(block, header);
                    SwiperSession.setLastFrame(this.session, blockFrame);
                    int duration = this.cardReader.submit(blockFrame, true);
                    // Resend wait derives from the audio duration: a duration of 9600 gives 600 +
                    // 100 = 700, which is also the value later resends of lastFrame post.
                    SwiperSession.setFrameCount(this.session, 600 + duration / 96);
                    this.session.sendMessage(SwiperSession.getFrameCount(this.session));
                    SwiperSession.setResendPending(this.session, true);
                    // receivedLength sums the resends of every block so resetBuffers or
                    // deliverPayload can report the total.
                    SwiperSession.setReceivedLength(this.session, SwiperSession.getReceivedLength(this.session) + SwiperSession.getResendCount(this.session));
                    SwiperSession.setResendCount(this.session, 0);
                  } else {
                    // Final block acknowledged: the send state is cleared and infoReady lets
                    // sendCommand accept the next command.
                    SwiperSession.setPendingSend(this.session, !SwiperSession.isPendingSend(this.session));
                    SwiperSession.setBlockIndex(this.session, 0);
                    SwiperSession.setSentBytes(this.session, 0);
                    SwiperSession.setSendBuffer(this.session, null);
                    SwiperSession.setResendPending(this.session, false);
                    SwiperSession.setReceivedLength(this.session, SwiperSession.getReceivedLength(this.session) + SwiperSession.getResendCount(this.session));
                    SwiperSession.setResendCount(this.session, 0);
                    SwiperSession.setLastFrame(this.session, null);
                    SwiperSession.setInfoReady(this.session, true);
                  }
                } else {
                  // Ack of a single-block command: no block bookkeeping to clear, only the resend
                  // state.
                  SwiperSession.setPendingSend(this.session, !SwiperSession.isPendingSend(this.session));
                  SwiperSession.setResendPending(this.session, false);
                  SwiperSession.setReceivedLength(this.session, SwiperSession.getReceivedLength(this.session) + SwiperSession.getResendCount(this.session));
                  SwiperSession.setResendCount(this.session, 0);
                  SwiperSession.setLastFrame(this.session, null);
                  SwiperSession.setInfoReady(this.session, true);
                }
              }
            } else if((flags & 64) != 0) {
              // A 0x40 frame is the device's reply to our command: it ends our send, is
              // acknowledged, and its data goes to the listener.
              SwiperSession.setPendingSend(this.session, !SwiperSession.isPendingSend(this.session));
              SwiperSession.setResendPending(this.session, false);
              SwiperSession.setReceivedLength(this.session, SwiperSession.getReceivedLength(this.session) + SwiperSession.getResendCount(this.session));
              SwiperSession.setResendCount(this.session, 0);
              SwiperSession.setLastFrame(this.session, null);
              SwiperSession.setInfoReady(this.session, true);
              byte ackHeader;
              // The ack header follows the toggle after it flips: 0x30 when pendingSend is now
              // true, 0x20 otherwise.
              if(SwiperSession.isPendingSend(this.session)) {
                ackHeader = 48;
              } else {
                ackHeader = 32;
              }

              byte[] ackFrame = buildFrame(new byte[]{17}, ackHeader);
              int duration = this.cardReader.submit(ackFrame, true);

              try {
                // Waits for the ack audio to play out plus 150 ms before delivering; a duration of
                // 9600 waits 250 ms.
                Thread.sleep((long)(150 + duration / 96));
              } catch (InterruptedException e) {
                e.printStackTrace();
              }

              // Data runs from index 4 to just before the checksum and 0x5A trailer: a 12-byte
              // frame yields 6 bytes.
              byte[] payload = new byte[frame.length - 6];
              System.arraycopy(frame, 4, payload, 0, payload.length);
              this.session.deliverPayload(payload);
            } else if(SwiperSession.getSentBytes(this.session) == 0 && !SwiperSession.isResendPending(this.session)) {
              // Data frame from the device while none of our commands is outgoing: posts what 3
              // with -1, then acknowledges it.
              SwiperSession.postMessageDelayed(this.session, 3, -1L);
              // A matching toggle marks a new frame; the toggle flips so a resent copy of the same
              // frame falls to the duplicate branch.
              if((flags & 16) != 0 && SwiperSession.isPendingSend(this.session) || (flags & 16) == 0 && !SwiperSession.isPendingSend(this.session)) {
                SwiperSession.setPendingSend(this.session, !SwiperSession.isPendingSend(this.session));
                // The ack echoes the received 0x10 bit: 0x30 if it was set, 0x20 if not.
                byte[] ackFrame = buildFrame(new byte[]{17}, (byte)((flags & 16) != 0?48:32));
                int duration = this.cardReader.submit(ackFrame, true);

                try {
                  Thread.sleep((long)(150 + duration / 96));
                } catch (InterruptedException e) {
                  e.printStackTrace();
                }

                byte[] payload;
                if(SwiperSession.getAckPayload(this.session) != null) {
                  // Joins this frame's data after the bytes collected so far, so a long reply
                  // arrives as one array.
                  payload = new byte[SwiperSession.getAckPayload(this.session).length + frame.length - 6];
                  System.arraycopy(SwiperSession.getAckPayload(this.session), 0, payload, 0, SwiperSession.getAckPayload(this.session).length);
                  System.arraycopy(frame, 4, payload, SwiperSession.getAckPayload(this.session).length, frame.length - 6);
                  SwiperSession.setAckPayload(this.session, payload);
                } else {
                  payload = new byte[frame.length - 6];
                  System.arraycopy(frame, 4, payload, 0, payload.length);
                  SwiperSession.setAckPayload(this.session, payload);
                }

                // pendingOffset tracks how many data bytes have been collected.
                SwiperSession.setPendingOffset(this.session, SwiperSession.getPendingOffset(this.session) + frame.length - 6);
                // no "more data" flag: the collected payload is complete
                if((flags & -128) == 0) {
                  this.session.deliverPayload(SwiperSession.getAckPayload(this.session));
                  SwiperSession.setAckPayload(this.session, null);
                  SwiperSession.setPendingOffset(this.session, 0);
                  break;
                }
              } else {
                // Duplicate frame: acknowledged again so the device can move on, but its data is
                // not stored twice.
                byte[] ackFrame = buildFrame(new byte[]{17}, (byte)((flags & 16) != 0?48:32));
                int duration = this.cardReader.submit(ackFrame, true);

                try {
                  Thread.sleep((long)(150 + duration / 96));
                } catch (InterruptedException e) {
                  e.printStackTrace();
                }
              }

              // Posts what 3 with 4000; the final frame of a reply skips this because the break
              // above leaves the switch first.
              this.session.scheduleTimeout();
            }
            break;
          case 59:
          case 58:
            // A device info response ends detection: the 10-second timer is stopped before the KSN
            // is parsed.
            this.cancelDetectTimer();
            SwiperSession.postMessageDelayed(this.session, 1, -1L);
            SwiperSession.handleResponse(this.session, frame);
            break;
          case -15:
            // cmdSent lets only the first 0xF1 frame per wake cycle get a reply; startDetection,
            // close and resendCommand clear it.
            if(!SwiperSession.isCmdSent(this.session)) {
              SwiperSession.setCmdSent(this.session, true);

              try {
                Thread.sleep(150L);
              } catch (InterruptedException e) {
                e.printStackTrace();
              }

              // Reply type 0xF2 echoes the byte after the type, with flags 0x60.
              byte[] reply = buildFrame(new byte[]{-14, frame[4]}, (byte)96);
              // Passes offset 4 and length reply.length - 2 to the engine's four-argument submit.
              this.cardReader.submit(reply, 4, reply.length - 2, true);
            }
        }
      }

    }
  }

  public static void setStatus(HeadsetSwiper swiper, CSwiperController.CSwiperControllerState status) {
    swiper.status = status;
  }

  public static void setKsn(HeadsetSwiper swiper, String ksn) {
    swiper.ksn = ksn;
  }

  public static void setHeadsetPlugged(HeadsetSwiper swiper, boolean plugged) {
    swiper.headsetPlugged = plugged;
  }

  /**
   * Refuses unless idle; clears the previous KSN and key version, starts the monitor, and starts
   * detection only when a microphone headset is present.
   */
  private boolean startDetection(boolean retry) {
    if(this.status != CSwiperController.CSwiperControllerState.STATUS_IDLE) {
      System.out.println("status != CSwiperControllerState.STATUS_IDLE");
      return false;
    } else {
      SwiperSession.setKsnValue(this.session, "");
      SwiperSession.setKeyVersion(this.session, 0);
      SwiperSession.setCmdSent(this.session, false);
      this.headsetDetector.start();
      // Without a headset it waits in WAIT_DEVICE; the plug handler in HeadsetReceiver only
      // notifies the listener, it does not restart detection.
      if(!this.isOpen()) {
        this.status = CSwiperController.CSwiperControllerState.STATUS_WAIT_DEVICE;
        return false;
      } else {
        if(!this.retrying) {
          // waitDevice sets WAIT_DEVICE, which beginDetection's state check accepts.
          this.session.waitDevice();
        }

        return this.beginDetection();
      }
    }
  }

  /**
   * Needs infoReady (set when detection succeeds or a previous transfer ends) and an engine;
   * clearing infoReady makes a second call before the ack return false.
   */
  @Override
  public boolean sendCommand(byte[] command) {
    boolean sent = false;
    if(SwiperSession.isInfoReady(this.session) && this.cardReader != null) {
      SwiperSession.setInfoReady(this.session, false);
      byte[] block;
      byte header;
      // Fits one block: block state is zeroed so the ack path takes the single-block branch.
      if(command.length <= SwiperSession.getBlockSize(this.session)) {
        SwiperSession.setSendBuffer(this.session, null);
        SwiperSession.setBlockIndex(this.session, 0);
        SwiperSession.setSentBytes(this.session, 0);
        SwiperSession.setPendingSend(this.session, false);
        block = new byte[1 + command.length];
        System.arraycopy(command, 0, block, 1, command.length);
        if(SwiperSession.isPendingSend(this.session)) {
          header = 112;
        } else {
          header = 96;
        }
      } else {
        SwiperSession.setSendBuffer(this.session, command);
        SwiperSession.setBlockIndex(this.session, 0);
        // Block count is the ceiling of length over blockSize: 600 bytes at 250 gives 2 + 1 = 3,
        // 500 bytes gives exactly 2.
        if(command.length % SwiperSession.getBlockSize(this.session) != 0) {
          SwiperSession.setSentBytes(this.session, 1 + command.length / SwiperSession.getBlockSize(this.session));
        } else {
          SwiperSession.setSentBytes(this.session, command.length / SwiperSession.getBlockSize(this.session));
        }

        SwiperSession.setPendingSend(this.session, false);
        // First block of a split command uses header 0xE0 or 0xF0, with bit 0x80 saying more
        // follows.
        block = new byte[1 + SwiperSession.getBlockSize(this.session)];
        System.arraycopy(command, 0, block, 1, SwiperSession.getBlockSize(this.session));
        if(SwiperSession.isPendingSend(this.session)) {
          header = -16;
        } else {
          header = -32;
        }
      }

      block[0] = 17;
      byte[] frame = buildFrame(block, header);
      SwiperSession.setLastFrame(this.session, frame);
      int duration = this.cardReader.submit(frame, true);
      // A non-positive duration leaves sent false and arms no resend.
      if(duration > 0) {
        sent = true;
        // Arms resend tracking; the posted value is the wait before resendLastFrame repeats
        // lastFrame.
        SwiperSession.setFrameCount(this.session, 600 + duration / 96);
        this.session.sendMessage(SwiperSession.getFrameCount(this.session));
        SwiperSession.setResendPending(this.session, true);
        SwiperSession.setResendCount(this.session, 0);
        SwiperSession.setReceivedLength(this.session, 0);
      }
    }

    return sent;
  }

  // Frame layout: 0xA5, flags | length high bits, length low byte, payload, checksum, 0x5A
  public static byte[] buildFrame(byte[] payload, byte flags) {
    // Example: payload {17} with flags 0x30 gives 6 bytes: 0xA5, 0x30, 0x01, 17, checksum, 0x5A.
    // Length fills 12 bits, so payloads above 4095 bytes do not fit.
    byte[] frame = new byte[5 + payload.length];
    frame[0] = -91;
    frame[1] = (byte)((payload.length >> 8 & 15) + (flags & 240));
    frame[2] = (byte)(payload.length & 255);
    System.arraycopy(payload, 0, frame, 3, payload.length);
    // The checksum covers the bytes from index 1, after the 0xA5 start byte, up to the payload
    // end.
    frame[payload.length + 3] = ChecksumUtils.calculate(frame, 1, payload.length + 3);
    frame[payload.length + 4] = 90;
    return frame;
  }

  /**
   * The session must exist before initialize, which passes it to the HeadsetMonitor.
   */
  public HeadsetSwiper(Context context, CSwiperController.Listener listener) {
    this.context = context;
    this.listener = listener;
    this.session = new SwiperSession(context);
    this.initialize();
  }

  private void initialize() {
    if(this.session.isSpecialDevice()) {
      System.out.println("MANUFACTURER: " + Build.MANUFACTURER);
      System.out.println("BRAND       : " + Build.BRAND);
      System.out.println("PRODUCT     : " + Build.PRODUCT);
      System.out.println("MODEL       : " + Build.MODEL);
      System.out.println("BOARD       : " + Build.BOARD);
      System.out.println("DEVICE      : " + Build.DEVICE);
      System.out.println("DISPLAY     : " + Build.DISPLAY);
    }

    this.status = CSwiperController.CSwiperControllerState.STATUS_IDLE;
    this.passthrough = false;
    // Equals 1 only when the model string matches one of three names, ignoring case.
    this.modelType = !Build.MODEL.equalsIgnoreCase("GT-I9152") && !Build.MODEL.equalsIgnoreCase("GT-I9128") && !Build.MODEL.equalsIgnoreCase("GT-I9128V")?0:1;
    // The engine receives a prebuilt wake frame of type 0xF1 with flags 0x60.
    byte[] wakeFrame = buildFrame(keyPrefix, (byte)96);
    // This instance is registered as the engine's DecodeListener.
    this.cardReader = new DecoderEngine(this.context, this, true, wakeFrame, WaveStage1.NOT_USED, WaveStage2.NOT_USED, WaveTail.USED, false, this.passthrough, this.modelType);
    this.headsetDetector = new HeadsetMonitor(this.session);
    this.registerHeadsetReceiver();
  }

  /**
   * Registers only once; a failure is printed and leaves headsetReceiver set.
   */
  private void registerHeadsetReceiver() {
    try {
      if(this.headsetReceiver == null) {
        this.headsetReceiver = new HeadsetSwiper.HeadsetReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.HEADSET_PLUG");
        filter.addAction("android.intent.action.MEDIA_BUTTON");
        // Highest priority puts this receiver first for ordered MEDIA_BUTTON broadcasts, which it
        // then aborts.
        filter.setPriority(2147483647);
        this.context.registerReceiver(this.headsetReceiver, filter);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  /**
   * The field is cleared even if unregistering throws, so a later register call makes a new
   * receiver.
   */
  private void unregisterHeadsetReceiver() {
    try {
      if(this.headsetReceiver != null) {
        this.context.unregisterReceiver(this.headsetReceiver);
      }

      this.headsetReceiver = null;
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  /**
   * Sets DETECTING, zeroes the wake retry count, starts the 10-second timer and decoding, and
   * posts what 1 after 2300 ms.
   */
  private boolean beginDetection() {
    if(this.status != CSwiperController.CSwiperControllerState.STATUS_DETECTING && this.status != CSwiperController.CSwiperControllerState.STATUS_READY) {
      this.status = CSwiperController.CSwiperControllerState.STATUS_DETECTING;
      SwiperSession.setAttemptCount(this.session, 0);
      this.startDetectTimer(this.retrying);
      this.cardReader.startDecoding(true);
      this.session.sendDelayedMessage(2300L);
      return true;
    } else {
      System.out.println("mStatus == STATUS_DETECTING || mStatus == STATUS_READY");
      return false;
    }
  }

  /**
   * TimerTask.cancel returns false if the task already ran or was cancelled, and then the timer
   * fields stay as they are.
   */
  private void cancelDetectTimer() {
    if(this.detectTask != null && this.detectTask.cancel()) {
      this.detectTimer.purge();
      this.detectTimer.cancel();
      this.detectTask = null;
      this.detectTimer = null;
    }

  }

  /**
   * Turns plug broadcasts into state changes; an unplug of a plugged headset ends the session.
   */
  public class HeadsetReceiver extends BroadcastReceiver {
    private HeadsetReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
      // abortBroadcast takes effect only for ordered broadcasts; it stops lower-priority receivers
      // from getting media button presses.
      if(intent.getAction().equalsIgnoreCase("android.intent.action.MEDIA_BUTTON")) {
        this.abortBroadcast();
      }

      if(intent.getAction().equalsIgnoreCase("android.intent.action.HEADSET_PLUG")) {
        boolean microphonePlugged = HeadsetMonitor.isMicrophoneHeadset(intent);
        // Only a change of microphone-headset state acts: plugged to unplugged finishes the
        // session, unplugged to plugged reports onDevicePlugged.
        if(HeadsetSwiper.isHeadsetPlugged(HeadsetSwiper.this) && !microphonePlugged) {
          HeadsetSwiper.setHeadsetPlugged(HeadsetSwiper.this, false);
          HeadsetSwiper.getSession(HeadsetSwiper.this).finishSession();
        } else if(!HeadsetSwiper.isHeadsetPlugged(HeadsetSwiper.this) && microphonePlugged) {
          HeadsetSwiper.setHeadsetPlugged(HeadsetSwiper.this, true);
          HeadsetSwiper.getSession(HeadsetSwiper.this).notifyDetecting();
        }
      }

    }
  }

  /**
   * Non-static inner class, so each session is tied to its HeadsetSwiper; the outer class reaches
   * its private fields through the static accessors below.
   */
  public final class SwiperSession {
    private static final long swipeTimeoutMs = 4000L;
    private static final long detectDelayMs = 2300L;
    private static final int maxRetries = 2;
    private static final int frameDelayMs = 600;
    private static final int errorLimit = 2;
    private static final byte flagMore = -128;
    private static final byte flagPlain = 0;
    private static final byte flagEven = 96;
    private static final byte flagOdd = 32;
    private static final byte flagSeq = 64;
    private static final byte flagErr = 16;
    private static final byte flagEmpty = 0;
    private Context context;
    /**
     * Largest data chunk per block, 250 unless setTimeout changes it.
     */
    private int blockSize = 250;
    /**
     * Wake retries made by resendCommand since beginDetection reset it.
     */
    private int attemptCount = 0;
    /**
     * True once the 0xF1 frame has been answered in this wake cycle.
     */
    private boolean cmdSent = false;
    /**
     * Set when a type 58 or 59 response is parsed; stops resendCommand from sending more wake
     * frames.
     */
    private boolean sessionOpen = false;
    private String ksn = "";
    private int keyVersion = 0;
    /**
     * Gate for sendCommand: true when no command is awaiting acknowledgement.
     */
    private boolean infoReady = false;
    /**
     * Toggle paired with flag bit 0x10; it flips on each accepted frame so acks and data frames
     * can be matched and duplicates spotted.
     */
    private boolean pendingSend = false;
    private byte[] sendBuffer = null;
    /**
     * Number of blocks in the current split command, zero for a single-block one.
     */
    private int sentBytes = 0;
    private int blockIndex = 0;
    /**
     * Last frame sent, kept so resendLastFrame can repeat it.
     */
    private byte[] lastFrame = null;
    /**
     * Wait posted with each send and resend, 600 + duration / 96.
     */
    private int frameCount = 0;
    private boolean resendPending = false;
    private int resendCount = 0;
    /**
     * Total resends across the current transfer, reported to onSendFailed or onDataReceived.
     */
    private int receivedLength = 0;
    /**
     * Data collected so far from a multi-frame reply.
     */
    private byte[] ackPayload = null;
    private int pendingOffset = 0;
    /**
     * Consecutive failed decodes with a nonzero cause.
     */
    private int errorCount = 0;
    private byte[] payloadBuffer = null;
    private ErrorCode2 pendingError;
    private CSwiperController.Result callback;

    public static int getBlockSize(HeadsetSwiper.SwiperSession session) {
      return session.blockSize;
    }

    public static int getFrameCount(HeadsetSwiper.SwiperSession session) {
      return session.frameCount;
    }

    public static int getErrorCount(HeadsetSwiper.SwiperSession session) {
      return session.errorCount;
    }

    public static int getSentBytes(HeadsetSwiper.SwiperSession session) {
      return session.sentBytes;
    }

    public static int getBlockIndex(HeadsetSwiper.SwiperSession session) {
      return session.blockIndex;
    }

    public static int getReceivedLength(HeadsetSwiper.SwiperSession session) {
      return session.receivedLength;
    }

    public static int getResendCount(HeadsetSwiper.SwiperSession session) {
      return session.resendCount;
    }

    /**
     * Sets WAIT_DEVICE before calling the listener, so getStatus already reports waiting inside
     * the callback.
     */
    public void waitDevice() {
      HeadsetSwiper.setStatus(HeadsetSwiper.this, CSwiperController.CSwiperControllerState.STATUS_WAIT_DEVICE);
      if(HeadsetSwiper.getListener(HeadsetSwiper.this) != null) {
        HeadsetSwiper.getListener(HeadsetSwiper.this).onWaitingForDevice();
      }

    }

    /**
     * Each call counts one attempt; while the session is not open, attempts 1 and 2 send a fresh
     * wake frame and post what 1 again after 2300 ms, and attempt 3 aborts.
     */
    public void resendCommand() {
      ++this.attemptCount;
      if(!this.sessionOpen) {
        if(this.attemptCount <= 2) {
          this.cmdSent = false;
          byte[] wakeFrame = buildFrame(new byte[]{-15, 0}, (byte)96);
          HeadsetSwiper.getCardReader(HeadsetSwiper.this).submit(wakeFrame, false);
          this.sendDelayedMessage(2300L);
        } else {
          this.abortSession();
        }

      }
    }

    /**
     * Closes first so the status is IDLE when the listener hears no device was found.
     */
    public void abortSession() {
      HeadsetSwiper.this.close();
      if(HeadsetSwiper.getListener(HeadsetSwiper.this) != null) {
        HeadsetSwiper.getListener(HeadsetSwiper.this).onNoDeviceDetected();
      }

    }

    /**
     * Joins the external storage root, "/Android/data/", the package name and "/files".
     */
    public String getStorageDirectory() {
      return String.valueOf(Environment.getExternalStorageDirectory().getAbsolutePath()) + "/Android/data/" + this.context.getPackageName() + "/files";
    }

    public boolean isSpecialDevice() {
      return false;
    }

    public void onTimeoutTick() {
    }

    public static void setErrorCount(HeadsetSwiper.SwiperSession session, int count) {
      session.errorCount = count;
    }

    public static void setResendCount(HeadsetSwiper.SwiperSession session, int count) {
      session.resendCount = count;
    }

    public static void setFrameCount(HeadsetSwiper.SwiperSession session, int count) {
      session.frameCount = count;
    }

    public static boolean isResendPending(HeadsetSwiper.SwiperSession session) {
      return session.resendPending;
    }

    public static byte[] getAckPayload(HeadsetSwiper.SwiperSession session) {
      return session.ackPayload;
    }

    /**
     * Posts what 5 with the resend wait, widened to long.
     */
    public void sendMessage(int value) {
      HeadsetSwiper.getSession(HeadsetSwiper.this).postHandlerMessage(5, value);
    }

    /**
     * Posts what 3 with 4000, the same value as swipeTimeoutMs.
     */
    public void scheduleTimeout() {
      HeadsetSwiper.getSession(HeadsetSwiper.this).postHandlerMessage(3, 4000L);
    }

    public void notifyDetecting() {
      if(HeadsetSwiper.getListener(HeadsetSwiper.this) != null) {
        HeadsetSwiper.getListener(HeadsetSwiper.this).onDevicePlugged();
      }

    }

    /**
     * Clears the KSN and closes before the listener is told of the disconnect and unplug.
     */
    public void finishSession() {
      HeadsetSwiper.setKsn(HeadsetSwiper.this, "");
      HeadsetSwiper.this.close();
      if(HeadsetSwiper.getListener(HeadsetSwiper.this) != null) {
        HeadsetSwiper.getListener(HeadsetSwiper.this).onDisconnected();
        HeadsetSwiper.getListener(HeadsetSwiper.this).onDeviceUnplugged();
      }

    }

    /**
     * Drops the failed transfer and sets infoReady so a new command can be sent; onSendFailed gets
     * receivedLength + 2, so 3 earlier resends report 5.
     */
    public void resetBuffers() {
      HeadsetSwiper.getSession(HeadsetSwiper.this).sentBytes = 0;
      HeadsetSwiper.getSession(HeadsetSwiper.this).blockIndex = 0;
      HeadsetSwiper.getSession(HeadsetSwiper.this).sendBuffer = null;
      HeadsetSwiper.getSession(HeadsetSwiper.this).resendPending = false;
      HeadsetSwiper.getSession(HeadsetSwiper.this).resendCount = 0;
      HeadsetSwiper.getSession(HeadsetSwiper.this).lastFrame = null;
      HeadsetSwiper.getSession(HeadsetSwiper.this).infoReady = true;
      HeadsetSwiper.getSession(HeadsetSwiper.this).ackPayload = null;
      HeadsetSwiper.getSession(HeadsetSwiper.this).pendingOffset = 0;
      if(HeadsetSwiper.getListener(HeadsetSwiper.this) != null) {
        HeadsetSwiper.getListener(HeadsetSwiper.this).onSendFailed(HeadsetSwiper.getSession(HeadsetSwiper.this).receivedLength + 2);
      }

      HeadsetSwiper.getSession(HeadsetSwiper.this).receivedLength = 0;
    }

    /**
     * Repeats lastFrame while fewer than 2 resends were made for this frame; the third call gives
     * up through resetBuffers.
     */
    public void resendLastFrame() {
      if(this.resendPending) {
        if(this.resendCount < 2) {
          HeadsetSwiper.getCardReader(HeadsetSwiper.this).submit(this.lastFrame, false);
          System.out.println("onResendCmd!");
          HeadsetSwiper.getSession(HeadsetSwiper.this).sendMessage(this.frameCount);
          ++this.resendCount;
        } else {
          this.resendPending = false;
          this.resendCount = 0;
          this.resetBuffers();
        }

      }
    }

    public AudioManager getAudioManager() {
      // "audio" is the value of Context.AUDIO_SERVICE.
      return (AudioManager)this.context.getSystemService("audio");
    }

    public Context getContext() {
      return this.context;
    }

    /**
     * All timed work goes through the headset monitor's scheduleMode, keyed by what: 1 after
     * detection starts, 3 for data frames, 5 for resend waits.
     */
    private void postHandlerMessage(int what, long value) {
      HeadsetSwiper.getHeadsetDetector(HeadsetSwiper.this).scheduleMode(what, value);
    }

    public static void setAttemptCount(HeadsetSwiper.SwiperSession session, int count) {
      session.attemptCount = count;
    }

    public static void setResendPending(HeadsetSwiper.SwiperSession session, boolean pending) {
      session.resendPending = pending;
    }

    public static void setSentBytes(HeadsetSwiper.SwiperSession session, int count) {
      session.sentBytes = count;
    }

    public static void setBlockIndex(HeadsetSwiper.SwiperSession session, int index) {
      session.blockIndex = index;
    }

    public static boolean isCmdSent(HeadsetSwiper.SwiperSession session) {
      return session.cmdSent;
    }

    public static void setPendingOffset(HeadsetSwiper.SwiperSession session, int offset) {
      session.pendingOffset = offset;
    }

    public static void setBlockSize(HeadsetSwiper.SwiperSession session, int size) {
      session.blockSize = size;
    }

    public static byte[] getSendBuffer(HeadsetSwiper.SwiperSession session) {
      return session.sendBuffer;
    }

    public static void setReceivedLength(HeadsetSwiper.SwiperSession session, int length) {
      session.receivedLength = length;
    }

    public static void setSessionOpen(HeadsetSwiper.SwiperSession session, boolean open) {
      session.sessionOpen = open;
    }

    public static void setAckPayload(HeadsetSwiper.SwiperSession session, byte[] payload) {
      session.ackPayload = payload;
    }

    public static void setInfoReady(HeadsetSwiper.SwiperSession session, boolean ready) {
      session.infoReady = ready;
    }

    public static void setPendingSend(HeadsetSwiper.SwiperSession session, boolean pending) {
      session.pendingSend = pending;
    }

    public void sendDelayedMessage(long delay) {
      HeadsetSwiper.getSession(HeadsetSwiper.this).postHandlerMessage(1, delay);
    }

    public static void setLastFrame(HeadsetSwiper.SwiperSession session, byte[] frame) {
      session.lastFrame = frame;
    }

    public static boolean isPendingSend(HeadsetSwiper.SwiperSession session) {
      return session.pendingSend;
    }

    public static void handleResponse(HeadsetSwiper.SwiperSession session, byte[] response) {
      session.parseResponse(response);
    }

    /**
     * The result is held only while the listener runs, then cleared.
     */
    public void attachCallback(CSwiperController.Result result) {
      this.callback = result;
      if(HeadsetSwiper.getListener(HeadsetSwiper.this) != null) {
        HeadsetSwiper.getListener(HeadsetSwiper.this).onResult(HeadsetSwiper.getSession(HeadsetSwiper.this).callback);
      }

      HeadsetSwiper.getSession(HeadsetSwiper.this).callback = null;
    }

    public static void setKeyVersion(HeadsetSwiper.SwiperSession session, int version) {
      session.keyVersion = version;
    }

    /**
     * Accepts only type 58 and 59 responses of at least 6 bytes; any other type returns before the
     * session is marked open.
     */
    private void parseResponse(byte[] response) {
      System.out.println("\u4e0a\u7535\u6210\u529f\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01");
      if(response != null && response.length >= 6) {
        String ksnText = "";
        switch(response[3]) {
          case 58:
            if(response.length >= 7) {
              byte version = response[4];
              // Key version is the low 6 bits of byte 4: 0x41 gives 1.
              this.keyVersion = version & 63;
              // Bytes between the version byte and the checksum and trailer form the KSN: a
              // 17-byte response gives 10 bytes, 20 hex characters.
              int ksnLength = response.length - 7;

              for(int i = 0; i < ksnLength; ++i) {
                ksnText = String.valueOf(ksnText).concat(String.format("%02X", Byte.valueOf(response[5 + i])));
              }

              System.out.println("Ver:" + (int)version + "\n" + "ksn:" + ksnText);
              System.out.println("SDK:ME11_20141031");
            }
            break;
          case 59:
            if(response.length >= 20) {
              // KSN length sits at byte 16 and bytes are copied from 17, bounded by the array end;
              // a negative length byte yields an empty KSN.
              byte ksnLength = response[16];

              for(int i = 0; i < ksnLength && 17 + i < response.length; ++i) {
                ksnText = String.valueOf(ksnText).concat(String.format("%02X", Byte.valueOf(response[17 + i])));
              }
            }
            break;
          default:
            return;
        }

        // A 6-byte type 58 response also reaches this point and opens the session with an empty
        // KSN.
        this.sessionOpen = true;
        this.infoReady = true;
        this.ksn = ksnText;
        HeadsetSwiper.setKsn(HeadsetSwiper.this, ksnText);
        // If close ran while the response was pending, the KSN is kept but no ready callback is
        // sent.
        if(HeadsetSwiper.getStatus(HeadsetSwiper.this) == CSwiperController.CSwiperControllerState.STATUS_IDLE) {
          return;
        }

        this.deliverKsn(ksnText);
      }
    }

    public static void postMessageDelayed(HeadsetSwiper.SwiperSession session, int what, long value) {
      session.postHandlerMessage(what, value);
    }

    public static void setKsnValue(HeadsetSwiper.SwiperSession session, String ksn) {
      session.ksn = ksn;
    }

    public static void setCmdSent(HeadsetSwiper.SwiperSession session, boolean sent) {
      session.cmdSent = sent;
    }

    public static void setSendBuffer(HeadsetSwiper.SwiperSession session, byte[] buffer) {
      session.sendBuffer = buffer;
    }

    /**
     * Closes first, then maps the code: null becomes -1, -3 stays, codes above -4 become -2, and
     * codes of -4 or below become -3 if ErrorCode2 gives the fixed message for that code,
     * otherwise -1.
     */
    public void deliverError(ErrorCode2 error) {
      HeadsetSwiper.this.close();
      if(error == null) {
        error = new ErrorCode2(-1, "unknown error");
      } else if(error.code != -3) {
        if(error.code > -4) {
          error.code = -2;
        } else if("KSN/\u5bc6\u94a5\u5c1a\u672a\u8bbe\u7f6e".equals(ErrorCode2.fromCode((byte)error.code).message)) {
          error.code = -3;
        } else {
          error.code = -1;
        }
      }

      this.pendingError = error;
      if(HeadsetSwiper.getListener(HeadsetSwiper.this) != null) {
        HeadsetSwiper.getListener(HeadsetSwiper.this).onError(HeadsetSwiper.getSession(HeadsetSwiper.this).pendingError.code, HeadsetSwiper.getSession(HeadsetSwiper.this).pendingError.message);
      }

      HeadsetSwiper.getSession(HeadsetSwiper.this).pendingError = null;
    }

    /**
     * Sets READY before calling the listener, so sendCommand's caller sees a ready status inside
     * onDeviceReady.
     */
    public void deliverKsn(String ksn) {
      HeadsetSwiper.setStatus(HeadsetSwiper.this, CSwiperController.CSwiperControllerState.STATUS_READY);
      if(HeadsetSwiper.getListener(HeadsetSwiper.this) != null) {
        HeadsetSwiper.getListener(HeadsetSwiper.this).onDeviceReady(ksn);
      }

    }

    /**
     * Passes the data with the transfer's resend total, then clears both for the next transfer.
     */
    public void deliverPayload(byte[] payload) {
      this.payloadBuffer = payload;
      if(HeadsetSwiper.getListener(HeadsetSwiper.this) != null) {
        HeadsetSwiper.getListener(HeadsetSwiper.this).onDataReceived(HeadsetSwiper.getSession(HeadsetSwiper.this).payloadBuffer, HeadsetSwiper.getSession(HeadsetSwiper.this).receivedLength);
      }

      HeadsetSwiper.getSession(HeadsetSwiper.this).payloadBuffer = null;
      HeadsetSwiper.getSession(HeadsetSwiper.this).receivedLength = 0;
    }

    public static boolean isInfoReady(HeadsetSwiper.SwiperSession session) {
      return session.infoReady;
    }

    /**
     * Keeps the context for the package name and the audio service lookup.
     */
    public SwiperSession(Context context) {
      this.context = context;
    }

    public static int getPendingOffset(HeadsetSwiper.SwiperSession session) {
      return session.pendingOffset;
    }
  }
}
