/*
 * Persists and reads back the authentication state (access token, IDs, user profile fields,
 * scopes, token envelopes, location, last-update time) by forwarding every call to one
 * SaveMechanismInterface held in a static field. Because the field is static, the constructor or
 * setSaveMechanismInterface must run before any method, including the static FSUUID ones, or each
 * call fails with a NullPointerException. The last store set is the one every instance uses.
 * retrieveActiveSession assembles a Session from the individual retrieve methods. Token envelopes
 * are stored as one JSON string produced by SerializationUtils.
 */
package com.quanerex.android.authentication.core;

import com.quanerex.android.authentication.interfaces.SaveMechanismInterface;
import com.quanerex.android.c.a_2;

import java.io.IOException;
import java.io.Serializable;
import java.util.Calendar;
import java.util.List;
import java.util.Set;

class SaveMechanismHelper implements Serializable {

    private static final String TAG = "SaveMechanismHelper";

    /**
     * Shared by every instance and by the static FSUUID methods, so replacing it through either
     * entry point redirects all reads and writes at once.
     */
    private static SaveMechanismInterface saveMechanismInterface;

    /**
     * Overwrites the shared static store rather than setting per-instance state, so constructing a
     * second helper switches the first one to the new store too.
     */
    public SaveMechanismHelper(SaveMechanismInterface saveMechanismInterface) {
        SaveMechanismHelper.saveMechanismInterface = saveMechanismInterface;
    }

    public static void setSaveMechanismInterface(SaveMechanismInterface saveMechanismInterface) {
        SaveMechanismHelper.saveMechanismInterface = saveMechanismInterface;
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////
    //             S A V E R  /  R E T R I E V E R
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////

    public void saveDataToSaveMechanism(String accessToken, String deviceId, String userId,
                                        String siteId, String nickname, String firstname, String lastname,
                                        String email) {
        // Issues eight independent writes in this order; nulls are passed straight to the store,
        // so what a null does to an existing value depends on the store in use.
        saveToken(Enums.TokenType.ACCESS_TOKEN, accessToken);
        saveID(Enums.IDType.DEVICE_PROFILE_ID, deviceId);
        saveID(Enums.IDType.USER_ID, userId);
        saveID(Enums.IDType.SITE_ID, siteId);
        saveUserData(Enums.UserData.NICKNAME, nickname);
        saveUserData(Enums.UserData.FIRSTNAME, firstname);
        saveUserData(Enums.UserData.LASTNAME, lastname);
        saveUserData(Enums.UserData.EMAIL, email);
    }

    public void saveLocation(String location) {
        saveMechanismInterface.saveLocation(location);
    }

    public String retrieveLocation() {
        return saveMechanismInterface.getLocation();
    }

    public void saveUserData(Enums.UserData type, String data) {
        saveMechanismInterface.saveUserData(type, data);
    }

    public void saveToken(Enums.TokenType type, String token) {
        saveMechanismInterface.saveToken(type, token);
    }

    public void saveID(Enums.IDType type, String data) {
        saveMechanismInterface.saveID(type, data);
    }

    public String retrieveNickname() {
        return saveMechanismInterface.getUserData(Enums.UserData.NICKNAME);
    }

    public void clearSaveMechanism() { saveMechanismInterface.clearSaveMechanism(); }

    public String retrieveDeviceProfileID() {
        return saveMechanismInterface.getID(Enums.IDType.DEVICE_PROFILE_ID);
    }

    public void saveDeviceProfileID(String token) {
        saveMechanismInterface.saveID(Enums.IDType.DEVICE_PROFILE_ID, token);
    }

    public String retrieveAccessToken() {
        return saveMechanismInterface.getToken(Enums.TokenType.ACCESS_TOKEN);
    }

    public String retrieveClientId() {
        return saveMechanismInterface.getID(Enums.IDType.CLIENT_ID);
    }

    public void saveClientId(String clientId) {
        saveMechanismInterface.saveID(Enums.IDType.CLIENT_ID, clientId);
    }

    public String retrieveClientSecret() {
        return saveMechanismInterface.getID(Enums.IDType.CLIENT_SECRET);
    }

    public String retrieveUserId() {
        return saveMechanismInterface.getID(Enums.IDType.USER_ID);
    }

    public void saveClientSecret(String clientSecret) {
        saveMechanismInterface.saveID(Enums.IDType.CLIENT_SECRET, clientSecret);
    }

    public String retrieveSiteId() {
        return saveMechanismInterface.getID(Enums.IDType.SITE_ID);
    }

    public Calendar retrieveLastUpdateCalendar() {
        return saveMechanismInterface.getLastUpdateCalendar();
    }

    public void saveLastUpdateCalendar(Calendar calendar) {
        saveMechanismInterface.saveLastUpdateCalendar(calendar);
    }

    public String retrieveFirstName() {
        return saveMechanismInterface.getUserData(Enums.UserData.FIRSTNAME);
    }

    public String retrieveLastName() {
        return saveMechanismInterface.getUserData(Enums.UserData.LASTNAME);
    }

    public String retrieveEmail() {
        return saveMechanismInterface.getUserData(Enums.UserData.EMAIL);
    }

    /**
     * Each field is a separate store read; anything never saved comes back as null, and the
     * envelope list is also null when its stored JSON cannot be parsed.
     */
    public Session retrieveActiveSession() {
        return new Session(
                retrieveAccessToken(),
                retrieveUserId(),
                retrieveSiteId(),
                retrieveNickname(),
                retrieveDeviceProfileID(),
                retrieveFirstName(),
                retrieveLastName(),
                retrieveEmail(),
                retrieveScopes(),
                retrieveAccessTokenEnvelopes()
        );
    }

    /**
     * Only returns the stored FSUUID once saveFSUUID has set the upgrade flag; until then it
     * writes null over the FSUUID entry and returns null, so a value stored without the flag is
     * discarded on first read.
     */
    public static String retrieveFSUUID() {
        String result = null;
        if (!isFSUUIDUnified()) {
            saveMechanismInterface.saveID(Enums.IDType.FSUUID, null);
        } else {
            result = saveMechanismInterface.getID(Enums.IDType.FSUUID);
        }
        return result;
    }

    /**
     * The flag is read under the enum constant's name "FSUUID_UPGRADE" as a plain boolean key,
     * defaulting to false when it was never written.
     */
    public static boolean isFSUUIDUnified() {
        return saveMechanismInterface.getBooleanValue(Enums.IDType.FSUUID_UPGRADE.name(), false);
    }

    /**
     * Writes the ID before the flag, so isFSUUIDUnified turning true implies the ID write has
     * already been issued.
     */
    public static void saveFSUUID(String FSUUID) {
        saveMechanismInterface.saveID(Enums.IDType.FSUUID, FSUUID);
        saveMechanismInterface.saveBooleanValue(Enums.IDType.FSUUID_UPGRADE.name(), true);

    }

    public void saveAccessTokenEnvelopes(List<AccessTokenEnvelope> accessTokenEnvelopes) {
        try {
            // The list becomes JSON bytes, then a UTF-8 string; a null list is stored as null
            // instead of being serialized.
            saveMechanismInterface.saveAccessTokenEnvelopes(Enums.TokenEnvelopes.ACCESS_TOKEN_ENVELOPES,
                    accessTokenEnvelopes != null ? new String(SerializationUtils.serialize(accessTokenEnvelopes), "UTF-8") : null);
        } catch (IOException e) {
            // On a serialization failure nothing is written, so the previously stored envelopes
            // stay in place.
            a_2.a(TAG, "Error on saveAccessTokenEnvelope", e);
        }
    }

    public List<AccessTokenEnvelope> retrieveAccessTokenEnvelopes() {
        List<AccessTokenEnvelope> accessTokenEnvelopes = null;
        String json = saveMechanismInterface.getAccessTokenEnvelopes(Enums.TokenEnvelopes.ACCESS_TOKEN_ENVELOPES);
        if (json != null) {
            try {
                // Parses the stored JSON into a List of AccessTokenEnvelope; when the parse
                // throws, the method still returns null, just as when nothing was stored.
                accessTokenEnvelopes = SerializationUtils.deserializeList(json.getBytes(),
                        AccessTokenEnvelope.class);
            } catch (IOException e) {
                a_2.a(TAG, "Error on retrieveAccessTokenEnvelopes", e);
            }
        }
        return accessTokenEnvelopes;
    }

    /**
     * All scopes go under the single OPERATOR_SCOPES slot; the set is handed to the store as
     * given.
     */
    public void saveScopes(Set<String> scopes) {
        saveMechanismInterface.saveScopes(Enums.Scopes.OPERATOR_SCOPES, scopes);
    }

    public Set<String> retrieveScopes() {
        return saveMechanismInterface.getScopes(Enums.Scopes.OPERATOR_SCOPES);
    }

}
