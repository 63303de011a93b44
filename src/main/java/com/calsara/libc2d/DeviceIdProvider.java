/*
 * Yields one device identifier per process and keeps it across runs in private shared preferences.
 * The order is: a stored value, then the system android_id, then the telephony device id when
 * permission allows, and last a random UUID. Any newly chosen value is written back, so later runs
 * read it directly. getOsVersion formats the platform release and SDK level.
 */
package com.calsara.libc2d;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import java.util.UUID;

public final class DeviceIdProvider {
  /**
   * Static, so every instance reports the value chosen by the first constructor call.
   */
  public static String deviceId;

  public DeviceIdProvider(Context context) {
    // The outer check skips locking once set; the inner check stops two threads that both passed
    // it from choosing twice.
    if (deviceId == null) {
      synchronized (DeviceIdProvider.class) {
        if (deviceId == null) {
          SharedPreferences sharedPreferences = context.getSharedPreferences("device_id.xml", 0);
          String savedDeviceId = sharedPreferences.getString("device_id", null);
          if (savedDeviceId == null) {
            String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
            // this value is shared by many devices, so it cannot serve as an id
            if ("9774d56d682e549c".equals(androidId)) {
              boolean hasPermission = false;
              // Below SDK 29 the ordinary phone-state permission is checked, and from 29 on the
              // privileged one.
              if (Build.VERSION.SDK_INT < 29 && ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == 0) {
                hasPermission = true;
              }
              if (Build.VERSION.SDK_INT >= 29 && ContextCompat.checkSelfPermission(context, "android.permission.READ_PRIVILEGED_PHONE_STATE") == 0) {
                hasPermission = true;
              }
              if (hasPermission) {
                deviceId = ((TelephonyManager) context.getSystemService("phone")).getDeviceId();
              }
            } else {
              deviceId = androidId;
            }
            // Reached with null when android_id is missing or no permission was granted.
            if (deviceId == null)
              deviceId = UUID.randomUUID().toString();
            // commit writes synchronously, so the value is stored before the constructor returns.
            sharedPreferences.edit().putString("device_id", deviceId).commit();
          } else {
            deviceId = savedDeviceId;
          }
        }
      }
    }
  }

  public static String getOsVersion() {
    return "android " + Build.VERSION.RELEASE + " (SDK " + Build.VERSION.SDK_INT + ")";
  }
}
