/*
 * Gets a device location through the fused location client, waiting at most three seconds. A latch
 * of two counts ties the callbacks to the waiting caller: the last-known-location callback
 * releases one count, then either releases the second or asks for a fresh fix whose callback
 * releases it. The errors callback releases both. A shared one-element array carries the better of
 * the locations seen, and getLocation returns its contents when the wait ends.
 */
package com.calsara.libc2d;

import android.content.Context;
import android.location.Location;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.Task;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

public final class LocationFetcher extends LocationProvider2 {
  public final Context context;

  public LocationFetcher(Context context) {
    this.context = context;
  }

  /**
   * Returns null at once when neither fine nor coarse location permission is granted.
   */
  @Override
  public final Location getLocation() {
    if (ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") != 0
        && ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
      return null;
    }
    com.google.android.gms.common.api.Api<?> api = com.google.android.gms.location.LocationServices.API;
    com.google.android.gms.location.FusedLocationProviderClient fusedLocationProviderClient =
        com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(this.context);
    Location[] locationArr = new Location[1];
    try {
      // one count for the last known location, one for the fresh location if needed
      CountDownLatch countDownLatch = new CountDownLatch(2);

      AppLogger.debug(this.tag, "intento obtener la ultima localizaci\u00f3n");
      Task lastLocationTask = fusedLocationProviderClient.getLastLocation();
      lastLocationTask
          .addOnSuccessListener(location -> onLocation(countDownLatch, locationArr, fusedLocationProviderClient, (Location) location))
          .addOnFailureListener(exception -> onError(countDownLatch, exception));
      // The return value of await is ignored; on timeout the method still returns whatever
      // location has been stored so far, possibly null.
      countDownLatch.await(3L, TimeUnit.SECONDS);
      AppLogger.debug(this.tag, "task.isSuccessful: " + lastLocationTask.isSuccessful());
      AppLogger.debug(this.tag, "task.isComplete: " + lastLocationTask.isComplete());
      AppLogger.debug(this.tag, "task.isCanceled: " + lastLocationTask.isCanceled());
    } catch (Throwable th) {
      AppLogger.logThrowable(this.tag, "Tiempo de espera agotado para obtener localizaci\u00f3n", th);
    }
    // Null when no callback has delivered a location in time.
    return locationArr[0];
  }

  /**
   * Callback for the fresh fix; it merges the fix into the array through selectBetterLocation and
   * releases the second latch count.
   */
  private void onLocation(CountDownLatch countDownLatch, Location[] locationArr, Location location2) {
    AppLogger.debug(this.tag, "Nueva localizaci\u00f3n obtenida, countDownLatch: " + countDownLatch.getCount());
    if (location2 == null) {
      AppLogger.debug(this.tag, "currentLocation == null");
    } else {
      double latitude = location2.getLatitude();
      double longitude = location2.getLongitude();
      float accuracy = location2.getAccuracy();
      long time = location2.getTime();
      Date date = new Date(time);
      String stringBuilder = new StringBuilder().append(
              "currentLocation: " + latitude + ", " + longitude + ", " + accuracy + ", " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date))
              .toString();

      AppLogger.debug(tag, stringBuilder);
    }
    locationArr[0] = selectBetterLocation(location2, locationArr[0]);
    countDownLatch.countDown();
  }

  private void onLocation(final CountDownLatch countDownLatch, final Location[] locationArr,
                          com.google.android.gms.location.FusedLocationProviderClient fusedLocationProviderClient, Location location) {
    // Releases the first count before any work, so the caller waits only on the second.
    countDownLatch.countDown();
    AppLogger.debug(this.tag, "\u00daltima localizaci\u00f3n obtenida, countDownLatch: " + countDownLatch.getCount());
    if (location == null) {
      AppLogger.debug(this.tag, "lastLocation == null");
    } else {
      double latitude = location.getLatitude();
      double longitude = location.getLongitude();
      float accuracy = location.getAccuracy();
      long time = location.getTime();
      Date date = new Date(time);
      String stringBuilder = new StringBuilder().append(
              "lastLocation: " + latitude + ", " + longitude + ", " + accuracy + ", " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date))
              .toString();

      AppLogger.debug(this.tag, stringBuilder);
    }
    location = selectBetterLocation(location, locationArr[0]);
    locationArr[0] = location;
    // For an outdated location the second count is left to the fresh-fix callback; that request
    // has no failure listener, so on failure the caller waits the full three seconds.
    if (isOutdated(location)) {
      AppLogger.debug(this.tag, "Localizaci\u00f3n demaciado vieja, intentando obtener una nueva.");
      // Requests a current fix with the library's high-accuracy priority (100) and no cancellation
      // token.
      fusedLocationProviderClient.getCurrentLocation(100, null)
          .addOnSuccessListener(current -> onLocation(countDownLatch, locationArr, (Location) current));
      return;
    }
    StringBuilder stringBuilder2 = new StringBuilder("Retornando localizaci\u00f3n, countDownLatch: ");
    stringBuilder2.append(countDownLatch.getCount());
    AppLogger.debug(this.tag, stringBuilder2.toString());
    countDownLatch.countDown();
  }

  private void onError(CountDownLatch countDownLatch, Exception exception) {
    AppLogger.logThrowable(this.tag, "No pude obtener la localizacion", exception);
    // Releases both counts so the waiting caller returns at once with no location.
    countDownLatch.countDown();
    countDownLatch.countDown();
  }

  @Override
  public final boolean isAvailable() {
    try {
      // keeps the ClassNotFoundException handler reachable for the compiler
      if (false) {
        throw (ClassNotFoundException) null;
      }
      Parcelable.Creator<LocationRequest> creator = LocationRequest.CREATOR;
      com.google.android.gms.common.GoogleApiAvailabilityLight availability = GoogleApiAvailability.getInstance();
      // A status of 0 means the library reports the services as ready for use.
      int status = availability.isGooglePlayServicesAvailable(this.context, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
      AppLogger.info(this.tag, "Localizaci\u00f3n Google disponible");
      return status == 0;
    } catch (ClassNotFoundException e) {
      AppLogger.logThrowable(this.tag, "Localizaci\u00f3n Google no disponible", e);
      return false;
    }
  }
}
