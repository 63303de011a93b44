package com.quanerex.android.authentication;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.quanerex.android.authentication.localstorage.repository.IStoreRepository;
import com.quanerex.android.commons.crashtracking.CrashReporter;
import com.quanerex.android.commons.crashtracking.TrackableException;
import com.quanerex.android.commons.serialization.GsonParser;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.List;
import java.util.Set;

/**
 * This class is responsible for retrieving and persisting the current session.
 * The session consists of the following information:
 * <ul>
 * <li>User id</li>
 * <li>User nickname</li>
 * <li>Access token</li>
 * <li>Device id</li>
 * </ul><p/>
 * All of this information is kept in the given {@link IStoreRepository}.
 */
class StorageMechanism {

  private final IStoreRepository storeRepository;

  /**
   * Storage mechanism constructor.
   *
   * @param storeRepository the repository used to store the data
   */
  public StorageMechanism(final IStoreRepository storeRepository) {
    this.storeRepository = storeRepository;
  }

  ///////////////////////////////// SESSION //////////////////////////////////

  /**
   * This method persists the current logged user and device data.
   *
   * @param session the current session
   */
  public void saveSession(final Session session) {
    storeRepository.putString(session.getAccessToken(), "access_token");
    storeRepository.putString(session.getDeviceProfileId(), "device_id");
    storeRepository.putString(session.getUserId(), "user_id");
    storeRepository.putString(session.getSiteId(), "site_id");
    storeRepository.putString(session.getNickname(), "nickname");
    storeRepository.putString(session.getFirstName(), "firstname");
    storeRepository.putString(session.getLastName(), "lastname");
    storeRepository.putString(session.getEmail(), "email");
    storeRepository.putString(session.getOperatorId(), "operator_id");
    storeRepository.putString(session.getRootUserId(), "root_user_id");
  }

  public void saveScopes(final Set<String> scopes) {
    storeRepository.putSetString(scopes, "scopes");
  }

  /**
   * Deserializes a JSON list of access token envelopes
   *
   * @return the list of AccessTokenEnvelope deserialized, or null if it could not be parsed
   */
  private List<AccessTokenEnvelope> deserializeList(String json) {
    try {
      Type token = new TypeToken<List<AccessTokenEnvelope>>() { }.getType();
      return (List<AccessTokenEnvelope>) GsonParser.getInstance().fromJsonString(json, token);
    } catch (Exception e) {
      CrashReporter.report(new TrackableException("StorageMechanism: JSON could not be parsed.", e));
      return null;
    }
  }

  /**
   * This method persists access token envelopes
   *
   * @param accessTokenEnvelopes envelopes to be saved
   */
  public void saveAccessTokenEnvelopes(final List<AccessTokenEnvelope> accessTokenEnvelopes) {
    try {
      final String serialized = (accessTokenEnvelopes == null) ? null : new String(SerializationUtils.serialize(accessTokenEnvelopes), "UTF-8");
      storeRepository.putString(serialized, "access_token_envelopes");
    } catch (IOException e) {
      CrashReporter.report(new TrackableException("Error on saving accessTokenEnvelopes", e));
    }
  }

  /**
   * This method persists the fast track username and first name
   *
   * @param username the username of the current user
   * @param firstName the first name of the current user
   */
  public void saveFastTrackInformation(final String username, final String firstName) {
    saveFastTrackInformation(username);
    storeRepository.putString(firstName, "fast_track_first_name");
  }

  /**
   * This method persists the fast track username
   *
   * @param username the username of the current user
   */
  public void saveFastTrackInformation(final String username) {
    storeRepository.putString(username, "fast_track_username");
  }

  /**
   * @return the last login username if there is one saved.
   */
  public String retrieveFastTrackUsername() {
    return storeRepository.getString("fast_track_username");
  }

  /**
   * @return the last login user first name if there is one saved.
   */
  public String retrieveFastTrackFirstName() {
    return storeRepository.getString("fast_track_first_name");
  }

  /**
   * This method removes all user data
   */
  public void removeSession() {
    storeRepository.putString(null, "access_token");
    storeRepository.putString(null, "device_id");
    storeRepository.putString(null, "user_id");
    storeRepository.putString(null, "site_id");
    storeRepository.putString(null, "nickname");
    storeRepository.putString(null, "firstname");
    storeRepository.putString(null, "lastname");
    storeRepository.putString(null, "email");
    storeRepository.putString(null, "operator_id");
    storeRepository.putString(null, "root_user_id");
  }


  public void removeScopes() {
    saveScopes(null);
  }

  /**
   * This method removes the stored access token envelopes
   */
  public void removeAccessTokenEnvelopes() {
    storeRepository.putString(null, "access_token_envelopes");
  }

  /**
   * Retrieves data from storage and returns it as Session.
   *
   * @return the session retrieved from storage
   */
  public Session retrieveSession() {
    String userId = getStringFromRepository("user_id");
    return new Session(userId, getStringFromRepository("nickname"),
        getStringFromRepository("site_id"), getStringFromRepository("device_id"),
        getStringFromRepository("access_token"),
        getStringFromRepository("firstname"), getStringFromRepository("lastname"),
        getStringFromRepository("email"),
        getSetStringFromRepository("scopes"),
        retrieveAccessTokenEnvelopes(),
        getStringFromRepository("operator_id"),
        getStringFromRepository("root_user_id"));
  }

  /**
   * @return retrieve all access token envelopes stored in the device
   */
  public List<AccessTokenEnvelope> retrieveAccessTokenEnvelopes() {
    final String accessTokenEnvelopes = getStringFromRepository("access_token_envelopes");
    List<AccessTokenEnvelope> list = null;
    if (!TextUtils.isEmpty(accessTokenEnvelopes)) {
      final Object object = deserializeList(accessTokenEnvelopes);
      if (object != null) {
        list = (List<AccessTokenEnvelope>) object;
      }
    }
    return list;
  }

  /////////////////////////////////////////////////////////////////

  /**
   * This method retrieves the time of the last check for updates.
   *
   * @return the last update calendar instance
   */
  public Calendar getLastUpdateCalendar() {
    final Calendar calendar = Calendar.getInstance();
    try {
      final long timeInMillis = Long.parseLong(storeRepository.getString("update_calendar"));
      calendar.setTimeInMillis(timeInMillis);
    } catch (NumberFormatException e) {
      return null;
    }

    return calendar;
  }

  /**
   * This method stores the time of the last update check.
   *
   * @param calendar the calendar instance
   */
  public void saveLastUpdateCalendar(final Calendar calendar) {
    final String timeStamp = Long.toString(calendar.getTimeInMillis());
    storeRepository.putString(timeStamp, "update_calendar");
  }

  /**
   * This method deletes the last update calendar.
   */
  public void deleteLastUpdateCalendar() {
    storeRepository.putString(null, "update_calendar");
  }

  private String getStringFromRepository(final String key) {
    try {
      return storeRepository.getString(key);
    } catch (final Exception e) {
      CrashReporter.report(new TrackableException("Auth: Error getting value " + key, e));
      return null;
    }
  }

  private Set<String> getSetStringFromRepository(final String key) {
    try {
      return storeRepository.getSetString(key);
    } catch (final Exception e) {
      CrashReporter.report(new TrackableException("Auth: Error getting value set " + key, e));
      return null;
    }
  }
}
