/*
 * Implements SaveMechanismInterface on one private SharedPreferences file named
 * "authenticationLib". Each enum-based getter or saver maps the enum constant to a fixed string
 * key through a switch, with unlisted constants falling to a default key or, for some savers,
 * being ignored. Every write opens its own editor and commits it with apply(). The in-memory
 * values therefore change immediately, while the disk write happens in the background. Booleans
 * use caller-supplied keys, and clearSaveMechanism wipes the whole file, those booleans included.
 */
package com.quanerex.android.authentication.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.quanerex.android.authentication.interfaces.SaveMechanismInterface;

import java.util.Calendar;
import java.util.Set;

/**
 * The default implementation for the SaveMechanismInterface.
 */
class SharedPrefsSaveMechanism implements SaveMechanismInterface {

    /**
     * Preference keys; each enum constant is translated to one of these, with DEVICE_PROFILE_ID
     * stored under "device_id" and the location under "fingerprint_location".
     */
    private static final String USER_ID = "user_id";
    private static final String CLIENT_ID = "client_id";
    private static final String CLIENT_SECRET = "client_secret";
    private static final String SITE_ID = "site_id";
    private static final String UPDATE_CALENDAR = "update_calendar";
    private static final String NICKNAME = "nickname";
    private static final String FIRSTNAME = "firstname";
    private static final String LASTNAME = "lastname";
    private static final String EMAIL = "email";
    private static final String DEVICE_ID = "device_id";
    private static final String ACCESS_TOKEN = "access_token";
    private static final String FSUUID = "fsuuid";
    private static final String SCOPES = "scopes";
    private static final String FINGERPRINT_LOCATION = "fingerprint_location";
    private static final String ACCESS_TOKEN_ENVELOPES = "access_token_envelopes";

    private SharedPreferences prefs;

    public SharedPrefsSaveMechanism(Context context) {
        // MODE_PRIVATE keeps the file to this app's UID; every instance built from the same
        // context opens the same preferences file.
        prefs = context.getSharedPreferences("authenticationLib", Context.MODE_PRIVATE);
    }

    @Override
    public String getToken(Enums.TokenType tokenType) {
        // ACCESS_TOKEN is the only case, and default shares its branch, so every TokenType reads
        // and writes the same key.
        switch (tokenType) {
            case ACCESS_TOKEN:
            default:
                return prefs.getString(ACCESS_TOKEN, null);
        }
    }

    @Override
    public void saveToken(Enums.TokenType tokenType, String token) {

        switch (tokenType) {
            case ACCESS_TOKEN:
            default:
                // Each save opens a fresh editor and uses apply(), so a burst of saves such as the
                // helper's eight-field save produces separate asynchronous commits, not one atomic
                // change.
                prefs.edit().putString(ACCESS_TOKEN, token).apply();
        }
    }

    @Override
    public boolean contains(Enums.TokenType tokenType) {
        switch (tokenType) {
            case ACCESS_TOKEN:
            default:
                return prefs.contains(ACCESS_TOKEN);
        }
    }

    @Override
    public String getUserData(Enums.UserData userData) {
        // Any UserData constant not listed maps to the email key through the shared default
        // branch.
        switch (userData) {
            case NICKNAME:
                return prefs.getString(NICKNAME, null);
            case FIRSTNAME:
                return prefs.getString(FIRSTNAME, null);
            case LASTNAME:
                return prefs.getString(LASTNAME, null);
            case EMAIL:
            default:
                return prefs.getString(EMAIL, null);
        }
    }

    @Override
    public void saveUserData(Enums.UserData userData, String data) {
        switch (userData) {
            case NICKNAME:
                prefs.edit().putString(NICKNAME, data).apply();
                break;
            case FIRSTNAME:
                prefs.edit().putString(FIRSTNAME, data).apply();
                break;
            case LASTNAME:
                prefs.edit().putString(LASTNAME, data).apply();
                break;
            case EMAIL:
            default:
                prefs.edit().putString(EMAIL, data).apply();
        }
    }

    @Override
    public Set<String> getScopes(Enums.Scopes scopes) {
        switch (scopes) {
            case OPERATOR_SCOPES:
            default:
                // Returns null when no scopes were ever saved.
                return prefs.getStringSet(SCOPES, null);
        }
    }

    @Override
    public void saveScopes(Enums.Scopes scopes, Set<String> data) {
        // Only OPERATOR_SCOPES is stored; other constants are silently ignored, unlike the getter,
        // which reads the same key for every constant.
        switch (scopes) {
            case OPERATOR_SCOPES:
                prefs.edit().putStringSet(SCOPES, data).apply();
                break;
            default:
                break;
        }
    }

    @Override
    public String getAccessTokenEnvelopes(Enums.TokenEnvelopes tokenEnvelopes) {
        switch (tokenEnvelopes) {
            case ACCESS_TOKEN_ENVELOPES:
            default:
                return prefs.getString(ACCESS_TOKEN_ENVELOPES, null);
        }
    }

    @Override
    public void saveAccessTokenEnvelopes(Enums.TokenEnvelopes tokenEnvelopes, String data) {
        switch (tokenEnvelopes) {
            case ACCESS_TOKEN_ENVELOPES:
                prefs.edit().putString(ACCESS_TOKEN_ENVELOPES, data).apply();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean contains(Enums.UserData userData) {
        switch (userData) {
            case FIRSTNAME:
                return prefs.contains(FIRSTNAME);
            case LASTNAME:
                return prefs.contains(LASTNAME);
            case EMAIL:
                return prefs.contains(EMAIL);
            case NICKNAME:
            default:
                return prefs.contains(NICKNAME);

        }
    }

    @Override
    public String getID(Enums.IDType idType) {
        // Unlisted ID types read from the device-profile key through the default branch.
        switch (idType) {
            case USER_ID:
                return prefs.getString(USER_ID, null);
            case CLIENT_ID:
                return prefs.getString(CLIENT_ID, null);
            case CLIENT_SECRET:
                return prefs.getString(CLIENT_SECRET, null);
            case SITE_ID:
                return prefs.getString(SITE_ID, null);
            case FSUUID:
                return prefs.getString(FSUUID, null);
            case DEVICE_PROFILE_ID:
            default:
                return prefs.getString(DEVICE_ID, null);
        }

    }

    @Override
    public boolean getBooleanValue(String key, boolean defaultValue) {
        // Stores booleans under arbitrary caller keys in the same file, e.g. "FSUUID_UPGRADE", so
        // they share the namespace with the fixed keys above.
        return prefs.getBoolean(key, defaultValue);
    }

    @Override
    public void saveBooleanValue(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    @Override
    public void saveID(Enums.IDType idType, String data) {
        // Unlisted ID types, such as FSUUID_UPGRADE, hit default and are not written; on Android,
        // putString with a null value removes the key, which is how the helper clears FSUUID.
        switch (idType) {
            case USER_ID:
                prefs.edit().putString(USER_ID, data).apply();
                break;
            case CLIENT_ID:
                prefs.edit().putString(CLIENT_ID, data).apply();
                break;
            case CLIENT_SECRET:
                prefs.edit().putString(CLIENT_SECRET, data).apply();
                break;
            case SITE_ID:
                prefs.edit().putString(SITE_ID, data).apply();
                break;
            case FSUUID:
                prefs.edit().putString(FSUUID, data).apply();
                break;
            // After the write, control falls through into default's break, so the outcome matches
            // the other cases.
            case DEVICE_PROFILE_ID:
                prefs.edit().putString(DEVICE_ID, data).apply();
            default:
                break;
        }
    }

    @Override
    public boolean contains(Enums.IDType idType) {
        switch (idType) {
            case CLIENT_ID:
                return prefs.contains(CLIENT_ID);
            case CLIENT_SECRET:
                return prefs.contains(CLIENT_SECRET);
            case SITE_ID:
                return prefs.contains(SITE_ID);
            case FSUUID:
                return prefs.contains(FSUUID);
            case DEVICE_PROFILE_ID:
                return prefs.contains(DEVICE_ID);
            case USER_ID:
            default:
                return prefs.contains(USER_ID);
        }
    }

    @Override
    public void saveLocation(String location) {
        prefs.edit().putString(FINGERPRINT_LOCATION, location).apply();
    }

    @Override
    public String getLocation() {
        return prefs.getString(FINGERPRINT_LOCATION, null);
    }

    @Override
    public boolean containsLocation() {
        return prefs.contains(FINGERPRINT_LOCATION);
    }

    @Override
    public void clearSaveMechanism() {
        // Removes every key in the file, including booleans stored by saveBooleanValue and the
        // FSUUID upgrade flag.
        prefs.edit().clear().apply();
    }

    @Override
    public void saveLastUpdateCalendar(Calendar lastUpdate) {
        // Only the epoch milliseconds are kept, as a decimal string; time zone and other Calendar
        // fields are not stored.
        prefs.edit().putString(UPDATE_CALENDAR, Long.toString(lastUpdate.getTimeInMillis())).apply();
    }

    @Override
    public Calendar getLastUpdateCalendar() {
        Calendar lastCall = Calendar.getInstance();
        // When nothing was saved, the default "1" yields 1 ms after the epoch, so a missing value
        // reads as an extremely old update time; the string is parsed as a long.
        lastCall.setTimeInMillis(Long.parseLong(prefs.getString(UPDATE_CALENDAR, "1")));
        return lastCall;
    }

    @Override
    public boolean containsLastUpdateCalendar() {
        return prefs.contains(UPDATE_CALENDAR);
    }

}
