/*
 * Provides one shared card reader, built as a HeadsetSwiper on first request, behind abstract
 * send, status, open, close and timeout operations. Every caller of getInstance gets the same
 * object, and release closes it and clears the slot so the next call builds a new one.
 */
package com.newland.device;

import android.content.Context;

import com.cswiper.driver.CSwiperController;

public abstract class CardReader {
   public static final String VERSION = "ME11_20141031";
   public static final int ERROR_FAILED = -1;
   public static final int ERROR_TIMEOUT = -2;
   public static final int ERROR_INVALID = -3;
   private static CardReader instance;

   /**
    * The device argument reaches the constructor only on the first call. A later call with a
    * different device closes the instance and switches its device, while an equal device returns
    * it untouched.
    */
   public static CardReader getInstance(Context context, CSwiperController.b device) {
      if(CardReader.instance == null) {
         synchronized(CardReader.class) {
            if(CardReader.instance == null) {
               CardReader.instance = new HeadsetSwiper(context, device);
            }
         }
      } else if(!CardReader.instance.getDevice().equals(device)) {
         CardReader.instance.close();
         CardReader.instance.setDevice(device);
      }

      return CardReader.instance;
   }

   public abstract boolean sendCommand(byte[] data);

   public abstract CSwiperController.a getStatus();

   public abstract void open();

   public abstract void close();

   public abstract boolean isOpen();

   public abstract void setTimeout(int timeout);

   public CSwiperController.b getDevice() {
      return null;
   }

   public void setDevice(CSwiperController.b device) {
   }

   public void release() {
      close();
      instance = null;
   }
}
