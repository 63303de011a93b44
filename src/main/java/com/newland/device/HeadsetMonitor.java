/*
 * Runs a low-priority polling thread that fires one deferred action per scheduled deadline on a
 * swiper session. scheduleMode stores a mode and an absolute deadline, which the thread checks
 * every 200 ms. Once the deadline passes, it is cleared and the mode selects which session
 * callback runs. A deadline of -1 means nothing is pending, and the mode, deadline and running
 * fields are shared between callers and the thread.
 */
package com.newland.device;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

public final class HeadsetMonitor {
   public static final int MODE_IDLE = 0;
   public static final int MODE_PLAY = 1;
   public static final int MODE_RECORD = 2;
   public static final int MODE_STOP = 3;
   public static final int MODE_RESET = 4;
   public static final int MODE_TIMEOUT = 5;
   private HeadsetSwiper.SwiperSession listener;
   private Thread thread;
   private boolean running;
   private int mode = 0;
   private long deadline;

   public HeadsetMonitor(HeadsetSwiper.SwiperSession listener) {
      this.listener = listener;
      this.running = false;
      this.deadline = -1L;
   }

   public void start() {
      // running becomes true only once the new thread enters monitorLoop, not here.
      if(!this.running) {
         this.thread = new Thread(new Runnable() {
            public void run() {
               HeadsetMonitor.this.monitorLoop();
            }
         });
         this.thread.setPriority(1);
         this.thread.start();
      }

   }

   public void stop() {
      try {
         if(this.running) {
            this.running = false;
            // Waits at most 30 ms, less than one 200 ms sleep, so the loop may still be running
            // when the reference is dropped.
            this.thread.join(30L);
            this.thread = null;
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public boolean isRunning() {
      return this.running;
   }

   private void monitorLoop() {
      this.running = true;
      this.deadline = -1L;
      IntentFilter filter = new IntentFilter();
      filter.addAction("android.intent.action.HEADSET_PLUG");

      while(this.running) {
         try {
            Thread.sleep(200L);
            if(this.deadline > 0L) {
               if(this.deadline < System.currentTimeMillis()) {
                  // Cleared before dispatch so each deadline fires once, and another scheduleMode
                  // call is needed to arm a new one.
                  this.deadline = -1L;
                  switch(this.mode) {
                  case 0:
                     this.listener.abortSession();
                     break;
                  case 1:
                     this.listener.resendCommand();
                     break;
                  case 2:
                  case 4:
                     this.listener.resetBuffers();
                     break;
                  case 3:
                     this.listener.resetBuffers();
                     break;
                  case 5:
                     this.listener.resendLastFrame();
                     break;
                  // Reached only when mode is outside 0 to 5, since scheduleMode accepts any int.
                  default:
                     this.listener.deliverError(ErrorCode2.TIMEOUT);
                  }
               } else if(this.mode == 0 && isMicrophoneHeadset(this.listener.getContext().registerReceiver((BroadcastReceiver)null, filter))) {
                  // A plugged-in headset with a microphone (sticky broadcast) cancels the pending deadline.
                  this.deadline = -1L;
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   public void scheduleMode(int mode, long delayMillis) {
      this.mode = mode;
      // A delay of zero or less cancels any pending deadline but still changes the mode. For
      // example, a delay of 3000 set at time T fires at the first poll after T+3000.
      if(delayMillis <= 0L) {
         this.deadline = -1L;
      } else {
         this.deadline = System.currentTimeMillis() + delayMillis;
      }

   }

   /**
    * Passing a null receiver to registerReceiver returns the last sticky HEADSET_PLUG intent, or
    * null if there is none, which yields false here.
    */
   public static boolean isMicrophoneHeadset(Intent intent) {
      boolean result = false;
      if(intent != null) {
         int state = intent.getExtras().getInt("state");
         int microphone = intent.getExtras().getInt("microphone");
         if(state >= 1 && microphone >= 1) {
            result = true;
         }
      }

      return result;
   }
}
