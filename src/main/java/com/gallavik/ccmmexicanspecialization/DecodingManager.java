/*
 * Holds three alias-keyed registries: record layouts (BDMs), field decoders and field encoders. It
 * turns a byte array into JSON by looking up a registered layout and handing its "fields" array to
 * a lazily built RecordParser. The constructor fills the decoder and encoder registries from one
 * FieldCodecs instance and sets the bitmap endianness in the config. Layouts must therefore be
 * added with addBDM before decode is called with their alias. The logger comes from the host's
 * logger provider, and getLogger fetches it again whenever it is still null.
 */
package com.gallavik.ccmmexicanspecialization;

import com.gallavik.ybo.decodingmanager.exceptions.AddBDMException;

import java.util.HashMap;
import java.util.Stack;

import org.json.JSONArray;
import org.json.JSONObject;

public class DecodingManager extends AbstractManager {
    /**
     * Taken from the host's logger provider near the end of the constructor; getLogger fetches it
     * again if it is null when a registration or decode runs.
     */
    public Logger2 logger;

    //TODO make this one nullable ?
    public final HashMap bdmDefinitions;

    /**
     * Maps an alias to a FieldDecoder, filled through addDecoder, so getDecoder's cast holds for
     * every entry added that way.
     */
    public final HashMap decoders;

    /**
     * Maps an alias to a FieldEncoder, filled through addEncoder; a later registration under the
     * same alias replaces the earlier one.
     */
    public final  HashMap encoders;

    public DecodingManager(ServiceHost state) {
        // With no host passed and the inherited state still unset, a default ServiceProvider
        // becomes the host. A null argument with state already set keeps that state, and a
        // non-null argument always replaces it.
        if (state == null && this.state == null){
            state = new ServiceProvider();
            this.state = state;
            logger = null;
        } else if (state != null) {
            this.state = state;
            logger = null;
        }
        this.config = new JSONObject();
        bdmDefinitions = new HashMap();
        decoders = new HashMap();
        encoders = new HashMap();
        // Must come after the branch above because it reads the chosen host; the catch block below
        // needs this logger if a registration fails.
        logger = this.state.getLoggerProvider().getLogger();
        // One FieldCodecs instance supplies every decoder and encoder registered below.
        FieldCodecs fieldCodecs = new FieldCodecs(this.state);
        //Add to managers HashMap
        try {
                // Read later by decode, which passes this config to the root BitCursor.
                config.put("bitmapEndianness", "little");
                //list of decoders
                this.addDecoder("Decimal", fieldCodecs.decimalDecoder);
                this.addDecoder("Hexadecimal", fieldCodecs.hexadecimalDecoder);
                this.addDecoder("Boolean", fieldCodecs.booleanDecoder);
                this.addDecoder("ReverseDate", fieldCodecs.reverseDateDecoder);
                this.addDecoder("ReverseDateRel15", fieldCodecs.reverseDateRel15Decoder);
                this.addDecoder("DateRel15Additive", fieldCodecs.dateRel15AdditiveDecoder);
                this.addDecoder("Date", fieldCodecs.dateDecoder);
                this.addDecoder("Hour", fieldCodecs.hourDecoder);

                //list of encoders
                this.addEncoder("Decimal", fieldCodecs.decimalEncoder);
                this.addEncoder("QRDate", fieldCodecs.qrDateEncoder);
                this.addEncoder("Alphabetical", fieldCodecs.alphabeticalEncoder);
                this.addEncoder("Hexadecimal", fieldCodecs.hexadecimalEncoder);
                this.addEncoder("Boolean", fieldCodecs.booleanEncoder);
                this.addEncoder("Date", fieldCodecs.dateEncoder);
                this.addEncoder("Hour", fieldCodecs.hourEncoder);
        } catch (Exception e) {
            // Any failure is logged rather than thrown, so construction still completes with
            // whatever was registered before it.
            logger.logError("IntercodeManager", this.getClass(), e);
        }
    }

    @Override
    public final FieldDecoder getDecoder(String alias) {
        // Returns null for an alias that was never registered.
        return  (FieldDecoder) decoders.get(alias);
    }

    /**
     * Created on the first decode and reused by later calls, so one parser serves every decode on
     * this manager.
     */
    public RecordParser reader;
    public final JSONObject decode(String alias, byte[] data) throws Exception {
        if (data == null) {
            throw new Exception("trying to decode null data");
        }
        // An unknown alias is rejected before any bit conversion or parsing starts.
        if (!bdmDefinitions.containsKey(alias))
            throw new Exception("alias not found");
        // makes sure the logger is initialized
        getLogger();
        if (reader == null) {
            reader = new RecordParser(this);
        }
        // For layouts added through addBDM, "fields" is known here to be a non-empty array of
        // objects with name, bitmap, size and format.
        JSONObject bdm = (JSONObject)bdmDefinitions.get(alias);
        JSONArray bdmFields = bdm.getJSONArray("fields");
        // The root level gets a one-bit bitmap whose bit is set, with the cursor at 0; this cursor
        // is pushed as the only entry of the stack that RecordParser works from.
        boolean[] bitmap = {true};
        Stack bitCursorStack = new Stack();
        bitCursorStack.push(new BitCursor(bitmap, 0, reader.manager.config));
        // The input is expanded to one boolean per bit before parsing, and decoding starts at bit
        // 0 with a fresh empty JSONObject.
        return reader.decodeRecord(HexUtils.bytesToBits(data), bdmFields, 0, 0, new JSONObject(), bitCursorStack, 0);
    }

    public final void addEncoder(String alias, FieldEncoder encoder) {
        // makes sure the logger is initialized
        getLogger();
        encoders.put(alias, encoder);
    }

    /**
     * @return true if a decoder was already registered under this alias
     */
    public final boolean addDecoder(String alias, FieldDecoder decoder) {
        // makes sure the logger is initialized
        getLogger();
        // Checking presence before put lets the caller learn that an existing decoder was
        // replaced.
        boolean alreadyRegistered = decoders.containsKey(alias);
        decoders.put(alias, decoder);
        return alreadyRegistered;
    }

    /**
     * Checks the format of a BDM and registers it under the given alias.
     * @return true if a BDM was already registered under this alias
     */
    public final boolean addBDM(String alias, JSONObject bdm) throws AddBDMException {
        // makes sure the logger is initialized
        getLogger();
        // optJSONArray returns null when "fields" is missing or is not an array, so a missing key,
        // a non-array value and an empty array all get the same message.
        if (!bdm.has("fields") || bdm.optJSONArray("fields") == null
                || bdm.optJSONArray("fields").length() == 0) {
            throw new AddBDMException("BDM format is wrong. BDM must have a JSONArray field named \"fields\" which cannot be empty. ");
        }
        JSONArray bdmFields = bdm.optJSONArray("fields");
        // Fields are numbered from 1 in messages, so the first element is reported as "1th".
        for (int i = 0; i < bdmFields.length(); i++) {
            int fieldNumber = i + 1;
            JSONObject field = bdmFields.optJSONObject(i);
            if (field == null) {
                throw new AddBDMException(" inside 'fields' array, " + fieldNumber
                        + "th\tfield is null or not a JSONObject.");
            }
            // All four keys must be present before their value types are checked below.
            if (!field.has("name") || !field.has("bitmap") || !field.has("size") || !field.has("format")) {
                throw new AddBDMException(" inside 'fields' array, " + fieldNumber + "th\tfield (" + field
                        + ") is incorrectly formatted. It must have 'name', 'bitmap', 'size' and 'format'. ");
            }
            try {
                if (!(field.get("name") instanceof String)) {
                    throw new AddBDMException(" inside 'fields' array, " + fieldNumber
                            + "th\tfield has a 'name' property which is not String. Well, it should be.\t(" + field
                            + ")");
                }
                if (!(field.get("bitmap") instanceof Boolean)) {
                    throw new AddBDMException(" inside 'fields' array, " + fieldNumber
                            + "th\tfield has a 'bitmap' property which is not Boolean. Well, it should be. (" + field
                            + ") ");
                }
                // The checks go by the parsed JSON value's type: a size written as 3.0 is a Double
                // and is rejected, and only values that org.json stores as Integer pass.
                if (!(field.get("size") instanceof Integer)) {
                    throw new AddBDMException(" inside 'fields' array, " + fieldNumber
                            + "th\tfield has a 'size' property which is not Integer. Well, it should be. (" + field
                            + ")");
                }
                if (!(field.get("format") instanceof String)) {
                    throw new AddBDMException(" inside 'fields' array, " + fieldNumber
                            + "th\tfield has a 'format' property which is not String. Well, it should be.(" + field
                            + ") ");
                }
                // The 'X' count check runs only when the field has "interticBitmapStr". If
                // "interticBitmapTemplate" is then absent, get throws a JSONException, which the
                // catch below wraps as an unusual problem.
                if (field.has("interticBitmapStr")) {
                    if (!(field.get("interticBitmapTemplate") instanceof String)) {
                        throw new AddBDMException(" inside 'fields' array, " + fieldNumber
                                + "th\tfield has a 'interticBitmapTemplate' property which is not String. Well, it should be. ("
                                + field + ") ");
                    }
                    // split with limit -1 keeps trailing empty strings, so the number of pieces
                    // minus one equals the number of 'X'. For example, "XX-X" gives four pieces,
                    // so three X, and needs size 3.
                    if (field.getString("interticBitmapTemplate").split("X", -1).length - 1 != field.getInt("size")) {
                        throw new AddBDMException(" inside 'fields' array, " + fieldNumber
                                + "th\tfield: The number of 'X' in 'interticBitmapTemplate' must be equal to the 'size' property of this field. ("
                                + field + ") ");
                    }
                }
            } catch (Exception e) {
                // Validation errors pass through unchanged, and any other exception is wrapped, so
                // callers only ever see AddBDMException.
                if (e instanceof AddBDMException) {
                    throw (AddBDMException) e;
                }
                throw new AddBDMException("unusual problem: " + e.getMessage());
            }
        }
        // Storing happens only after every field has passed, so a rejected layout never replaces
        // one already under the alias. A valid layout does replace it, and true is then returned.
        boolean alreadyRegistered = bdmDefinitions.containsKey(alias);
        bdmDefinitions.put(alias, bdm);
        return alreadyRegistered;
    }

    /**
     * Fetches the logger from the host once and caches it; registration and decode call this
     * first, so the logger is set before they run.
     */
    public final Logger2 getLogger() {
        if (logger == null) {
            logger = state.getLoggerProvider().getLogger();
        }
        return logger;
    }
}
