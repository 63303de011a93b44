/*
 * Represents reader errors as code and message pairs. Fixed constants with negative codes cover
 * local audio, queue and timeout failures, while fromCode turns a status byte from the device into
 * a pair using a static message table.
 */
package com.newland.device;

import java.util.HashMap;

public final class ErrorCode2 {
   public static final ErrorCode2 AUDIO_TRACK_INIT_ERROR = new ErrorCode2(-1, "AudioTrack初始化错误");
   public static final ErrorCode2 AUDIO_TRACK_ERROR = new ErrorCode2(-2, "AudioTrack错误");
   public static final ErrorCode2 AUDIO_RECORD_INIT_ERROR = new ErrorCode2(-3, "AudioRecord初始化错误");
   public static final ErrorCode2 AUDIO_RECORD_ERROR = new ErrorCode2(-4, "AudioRecord化错误");
   public static final ErrorCode2 QUEUE_OVERFLOW = new ErrorCode2(-5, "队列溢出");
   public static final ErrorCode2 RESPONSE_TIMEOUT = new ErrorCode2(-6, "响应超时");
   public static final ErrorCode2 COMM_ERROR = new ErrorCode2(-7, "通讯错误");
   public static final ErrorCode2 TIMEOUT = new ErrorCode2(-8, "超时");
   private static final HashMap<Integer, String> MESSAGES = new HashMap();
   int code;
   String message;

   public ErrorCode2(int code, String message) {
      this.code = code;
      this.message = message;
   }

   /**
    * The byte is sign-extended, so a status of 0x80 looks up -128 and gets the fallback text.
    * Negative constant codes such as -8 are not in the table either, so they also get the
    * fallback. Each call returns a new object, never one of the constants.
    */
   public static ErrorCode2 fromCode(byte code) {
      String message = (String)MESSAGES.get(Integer.valueOf(code));
      if(message == null) {
         message = "Unkown error";
      }

      return new ErrorCode2(code, message);
   }

   static {
      MESSAGES.put(Integer.valueOf(0), "命令执行成功");
      MESSAGES.put(Integer.valueOf(2), "命令CRC校验错误");
      MESSAGES.put(Integer.valueOf(3), "命令参数错误");
      MESSAGES.put(Integer.valueOf(4), "命令长度错误");
      MESSAGES.put(Integer.valueOf(33), "卡数据解码错误");
      MESSAGES.put(Integer.valueOf(49), "KSN/密钥尚未设置");
      MESSAGES.put(Integer.valueOf(50), "KSN/密钥设置已达到允许的最大次数");
      MESSAGES.put(Integer.valueOf(51), "内部密钥校验错误");
      MESSAGES.put(Integer.valueOf(64), "手机认证失败");
      MESSAGES.put(Integer.valueOf(65), "未进行双向认证");
   }
}
