/*
 * Keeps a card profile as JSON and gives access to its header and three optional sections.
 * parseRoot must run first: it takes the object under ROOT and that object's HEADER and stores
 * both. The load methods then copy a section from the root into a cache field, and the string
 * getters serialize whatever those caches hold, returning null when nothing was loaded.
 * validateProfile checks the header and each section that is present through DcmProfileValidator,
 * and fails when none is present. Subclasses supply processProfile, and most methods also rewrite
 * the static stateFlag and stateCounter, which all instances share.
 */
package util.card.profile;

import com.welrotec.mfs.mwsdk.dcm.DCMErrorCodes;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import util.aid.tlv.CardService;
import util.aid.tlv.DcmException;
import util.codec.StringTable;
import util.card2.DcmProfileValidator;

public abstract class ProfileBase {
    /**
     * Kept from the constructor and returned by getSource; validateProfile takes its own source
     * argument and does not read this field.
     */
    protected String source;
    /**
     * Header section, stored by parseRoot through setConfigObject.
     */
    protected JSONObject configObject;
    /**
     * Cache for the second section of the root; null until loadRecordObject finds that section,
     * and left as is when a later load finds it absent.
     */
    protected JSONObject recordObject;
    /**
     * Cache for the first section, filled by loadPrimaryObject under the same rule.
     */
    protected JSONObject primaryObject;
    /**
     * Cache for the third section, filled by loadExtraObject under the same rule.
     */
    protected JSONObject extraObject;
    /**
     * Object taken from under the ROOT key. Every load and validate method dereferences it, so
     * parseRoot or setRootObject must run first, or those calls fail with a NullPointerException.
     */
    protected JSONObject rootObject;
    /**
     * Static, so shared by all instances and threads; it starts at 3 and stateCounter starts at 0.
     * Update forms such as (x ^ 5) + ((x & 5) << 1), (x & 5) + (x | 5) and ((x | 5) << 1) - (x ^
     * 5) each equal x + 5, so every update is an addition reduced mod 128, and the parity of the
     * result picks a branch.
     */
    public static int stateFlag = 3 % 128;
    public static int stateCounter;

    public ProfileBase(String source) {

        this.source = source;
    }



    /**
     * Reloads the third section through loadExtraObject and returns it as JSON text. The result is
     * null only when that load leaves extraObject null; a section loaded earlier stays cached even
     * if the current root no longer holds it.
     */
    public String loadExtraJson() throws JSONException {

        stateFlag = ((stateCounter ^ 5) + ((stateCounter & 5) << 1)) % 128;
        if(stateFlag % 2 == 0){
            this.extraObject = loadExtraObject();
            throw null;
        }
        this.extraObject = loadExtraObject();
        JSONObject jSONObject = this.extraObject;
        String result = null;
        if (jSONObject != null) {

            stateFlag = ((stateCounter ^ 27) + ((stateCounter & 27) << 1)) % 128;
            if(stateFlag % 2 == 0)
            {
                jSONObject.toString();
                throw null;
            }
            result = jSONObject.toString();
            stateFlag = (int)(stateCounter + 83) % 128;



        }
        stateCounter = ((stateFlag & 93) + (stateFlag | 93)) % 128;
        if(stateCounter % 2 != 0)
        {
            int i = 7/0;
        }
        return result;
    }


    /**
     * Returns the second section, copying it from the root only when the key exists with a
     * non-null value; otherwise the previously cached recordObject, or null, is returned. A value
     * that is present but not a JSON object makes getJSONObject throw JSONException.
     */
    public JSONObject loadRecordObject() throws JSONException {

        stateCounter = (stateFlag + 125) % 128;

        if(stateCounter % 2 != 0)
        {
            this.rootObject.has(StringTable.SECOND_ENTRY);
            throw null;
        }
        // has() alone is not enough, because it is true for a key that holds JSON null, and
        // getJSONObject would throw on that value instead of leaving the cache untouched.
        if (this.rootObject.has(StringTable.SECOND_ENTRY) && !this.rootObject.isNull(StringTable.SECOND_ENTRY)) {
            stateCounter = ((stateFlag ^ 47) + ((stateFlag & 47) << 1)) % 128;


            this.recordObject = this.rootObject.getJSONObject(StringTable.SECOND_ENTRY);
            stateFlag = (stateCounter + 19) % 128;
        }

        stateCounter = ((stateFlag ^ 61) + ((stateFlag & 61) << 1)) % 128;

        return this.recordObject;
    }

    /**
     * Follows the pattern of loadRecordObject for the third section and returns the cached
     * extraObject, which loadExtraJson then serializes.
     */
    public JSONObject loadExtraObject() throws JSONException {

        stateFlag = (stateCounter + 109) % 128;

        if(stateFlag % 2 == 0) {
            this.rootObject.has(StringTable.THIRD_ENTRY);
            throw null;
        }

        if (this.rootObject.has(StringTable.THIRD_ENTRY) && !this.rootObject.isNull(StringTable.THIRD_ENTRY)) {
            stateFlag = ((stateCounter & 23) + (stateCounter | 23)) % 128;
            if(stateFlag % 2 == 0){
                this.extraObject = this.rootObject.getJSONObject(StringTable.THIRD_ENTRY);
                throw null;
            }
            this.extraObject =  this.rootObject.getJSONObject(StringTable.THIRD_ENTRY);
            stateFlag = (stateCounter + 11) % 128;
        }

        JSONObject jSONObject = this.extraObject;
        stateFlag = (((stateCounter | 101) << 1) - (stateCounter ^ 101)) % 128;
        if(stateFlag % 2 == 0){
            throw null;
        }
        return jSONObject;
    }

    /**
     * Serializes only what loadPrimaryObject has already cached and reads nothing from the root,
     * so it returns null if no load has run before it.
     */
    public String primaryJsonString() {


        stateFlag = ((stateCounter ^ 75) + ((stateCounter & 75) << 1)) % 128;
        JSONObject jSONObject0 = this.primaryObject;
        String result = null;
        if (jSONObject0 != null) {

            stateFlag = ((stateCounter ^ 125) + ((stateCounter & 125) << 1)) % 128;
            result = jSONObject0.toString();

        }


        stateFlag = (((stateCounter | 31) << 1) - (stateCounter ^ 31)) % 128;

        return result;
    }

    /**
     * Caches and returns the first section under the same presence and non-null rule as
     * loadRecordObject.
     */
    public JSONObject loadPrimaryObject() throws JSONException {

        stateCounter = ((stateFlag ^ 53) + ((stateFlag & 53) << 1)) % 128;
        if( stateCounter  % 2 != 0)
        {
            this.rootObject.has(StringTable.FIRST_ENTRY);
            throw null;
        }


        if (this.rootObject.has(StringTable.FIRST_ENTRY) && !this.rootObject.isNull(StringTable.FIRST_ENTRY)) {
            stateFlag = ((stateCounter & 111) + (stateCounter | 111)) % 128;


            this.primaryObject = this.rootObject.getJSONObject(StringTable.FIRST_ENTRY);
            stateCounter = ((stateFlag & 47) + (stateFlag | 47)) % 128;

        }

        return this.primaryObject;
    }

    /**
     * Counterpart of primaryJsonString for the second section cached by loadRecordObject.
     */
    public String recordJsonString() {
        stateFlag = (((stateCounter | 39) << 1) - (stateCounter ^ 39)) % 128;
        JSONObject jSONObject = this.recordObject;
        String result = null;
        if (jSONObject != null) {

            stateCounter = (stateFlag + 117) % 128;
            if (stateCounter % 2 != 0) {
                jSONObject.toString();
                throw null;
            }
            result = jSONObject.toString();
        }

        stateFlag = ((stateCounter & 7) + (stateCounter | 7)) % 128;
        if(stateFlag % 2 == 0){
            throw null;
        }
        return result;
    }

    public String getSource() {
        stateFlag = (stateCounter + 99) % 128;

        if(stateFlag % 2 == 0)
        {
            throw null;
        }
        return this.source;
    }

    public void setConfigObject(JSONObject JsonObject) {

        stateFlag = ((stateCounter & 53) + (stateCounter | 53)) % 128;

        if(stateFlag % 2 == 0 )
        {
            this.configObject = JsonObject;
            int i = 22/0;
        }
        this.configObject = JsonObject;
    }


    public void setRootObject(JSONObject JsonObject) {

        stateFlag = (((stateCounter | 71) << 1) - (stateCounter ^ 71)) % 128;

        if(stateFlag % 2 == 0) {
            this.rootObject = JsonObject;
            int i = 33 /0;
        }

        this.rootObject = JsonObject;

        stateCounter = (byte) (((stateFlag & 35) + (stateFlag | 35)) % 128);
        if(stateCounter % 2 !=0){
            int v = 16/0;
        }
    }

    /**
     * Both lookups run before either field changes, so a missing ROOT or HEADER key throws
     * JSONException and leaves the old root and header in place. The section caches are not
     * cleared here; they change only when the load methods run again.
     */
    public void parseRoot(JSONObject jSONObject) throws JSONException {

        stateFlag = ((stateCounter ^ 65) + ((stateCounter & 65) << 1)) % 128;



        JSONObject rootObject = jSONObject.getJSONObject(StringTable.ROOT);
        JSONObject configObject = rootObject.getJSONObject(StringTable.HEADER);


        setRootObject(rootObject);
        setConfigObject(configObject);
        stateCounter = (((stateFlag | 37) << 1) - (stateFlag ^ 37)) % 128;

    }

    /**
     * Reads neither category nor cards; when it returns normally, the result is null.
     */
    public com.welrotec.mfs.mwsdk.utils.async.b resolveCardResult(String category, CardService cards) throws JSONException {
        stateCounter = (stateFlag + 69) % 128;

        if(stateCounter % 2 != 0)
        {
            throw null;
        }

        stateCounter = ((stateFlag ^ 25) + ((stateFlag & 25) << 1)) % 128;
        return null;
    }



    /**
     * Checks the header and each section present in the root, using the source argument rather
     * than the field. The header must be an object, or getJSONObject throws JSONException.
     * Sections are checked in the order second, first, third, and the first failure ends the run.
     */
    public void validateProfile(String source) throws JSONException, DcmException {

        stateCounter = (stateFlag + 125) % 128;

        JSONObject configObject = this.rootObject.getJSONObject(StringTable.HEADER);
        DcmProfileValidator.validateTokenPayload(source, configObject, null);
        boolean isSecondRecord = false;
        // A present key must hold a non-empty object. An empty string value skips the block and
        // fails below, a non-object string makes getJSONObject throw JSONException, and an object
        // such as {} has non-empty text but no keys, so it throws DcmException with PROFILE_FIELD.
        // Otherwise five validator calls run in turn.
        if (this.rootObject.has(StringTable.SECOND_ENTRY)) {
            stateFlag = (stateCounter + 57) % 128;
            if (this.rootObject.optString(StringTable.SECOND_ENTRY) != null) {
                stateCounter = (stateFlag + 79) % 128;
                if (!this.rootObject.optString(StringTable.SECOND_ENTRY).isEmpty()) {
                    stateCounter = ((stateFlag ^ 17) + ((stateFlag & 17) << 1)) % 128;
                    JSONObject secondEntry = this.rootObject.getJSONObject(StringTable.SECOND_ENTRY);
                    Iterator keys = secondEntry.keys();
                    if (!keys.hasNext()) {
                        throw new DcmException(DCMErrorCodes.PROFILE_VALIDATION_FAILED, StringTable.PROFILE_FIELD, null);
                    }
                    DcmProfileValidator.validateResponse(source, configObject, secondEntry, null);
                    DcmProfileValidator.validateEmvProfile(source, configObject, secondEntry, null);
                    DcmProfileValidator.parseAidRecord(source, configObject, secondEntry, null);
                    DcmProfileValidator.validateRecord(source, configObject, secondEntry, null);
                    DcmProfileValidator.validateProfileFields(source, configObject, secondEntry, null);
                    isSecondRecord = true;
                }
            }
            if (!isSecondRecord) {
                throw new DcmException(DCMErrorCodes.PROFILE_VALIDATION_FAILED, StringTable.PROFILE_FIELD, null);
            }
        }
        boolean isFirstRecord = false;
        // Same rule for the first section, reported with FIRST_ERROR_FIELD and followed by a
        // single validator call.
        if (this.rootObject.has(StringTable.FIRST_ENTRY)) {

            if (this.rootObject.optString(StringTable.FIRST_ENTRY) != null && !this.rootObject.optString(StringTable.FIRST_ENTRY).isEmpty()) {
                stateFlag = ((stateCounter & 11) + (stateCounter | 11)) % 128;
                JSONObject firstEntry = this.rootObject.getJSONObject(StringTable.FIRST_ENTRY);
                Iterator keys = firstEntry.keys();
                if (!keys.hasNext()) throw new DcmException(DCMErrorCodes.PROFILE_VALIDATION_FAILED, StringTable.FIRST_ERROR_FIELD, null);
                DcmProfileValidator.validateEmvProfileFields(source, configObject, firstEntry, null);
                isFirstRecord = true;
            }
            if (!isFirstRecord) {
                throw new DcmException(DCMErrorCodes.PROFILE_VALIDATION_FAILED, StringTable.FIRST_ERROR_FIELD, null);
            }
        }
        boolean isThirdRecord = false;
        if (this.rootObject.has(StringTable.THIRD_ENTRY)) {

            stateCounter = ((stateFlag ^ 125) + ((stateFlag & 125) << 1)) % 128;
            if (stateCounter % 2 != 0) {
                String value = this.rootObject.optString(StringTable.THIRD_ENTRY);
                int i = 0 / 0;
                if (value == null)
                    throw new DcmException(DCMErrorCodes.PROFILE_VALIDATION_FAILED, StringTable.THIRD_ERROR_FIELD, null);
            } else if (this.rootObject.optString(StringTable.THIRD_ENTRY) == null)
                throw new DcmException(DCMErrorCodes.PROFILE_VALIDATION_FAILED, StringTable.THIRD_ERROR_FIELD, null);
            // An empty string value leaves isThirdRecord false and fails with THIRD_ERROR_FIELD; a
            // non-empty value must be an object with at least one key before validateRecordFields
            // runs.
            if (!this.rootObject.optString(StringTable.THIRD_ENTRY).isEmpty()) {

                stateFlag = (stateCounter + 87) % 128;
                JSONObject thirdEntry = this.rootObject.getJSONObject(StringTable.THIRD_ENTRY);
                Iterator keys = thirdEntry.keys();
                if (!keys.hasNext())
                    throw new DcmException(DCMErrorCodes.PROFILE_VALIDATION_FAILED, StringTable.THIRD_ERROR_FIELD, null);
                DcmProfileValidator.validateRecordFields(source, configObject, thirdEntry, null);
                isThirdRecord = true;
            }
            if (!isThirdRecord) {
                throw new DcmException(DCMErrorCodes.PROFILE_VALIDATION_FAILED, StringTable.THIRD_ERROR_FIELD, null);
            }
        }

        // Each present key either sets its flag or throws, so all three flags are false here only
        // when none of the three keys exists.
        if (!isSecondRecord & !isFirstRecord & !isThirdRecord) {
            throw new DcmException(DCMErrorCodes.CONTACTLESS_DATA_MISSING, com.welrotec.mfs.mwsdk.dcm.c.g0, null);
        }
    }


    /**
     * Implemented by subclasses to return an int status for the loaded profile.
     */
    public abstract int processProfile() throws JSONException;



}
