/*
 * Decodes a bit array into a JSON object by walking an ordered list of record descriptions. Some
 * records are bitmaps whose bits say whether later records are present. parseRecords recurses once
 * per record, carrying the bit offset, a stack of BitCursors for the active bitmaps, and a count
 * of records to skip. The bitmapEndianness setting decides which way the cursors move, and
 * shouldPopStack decides when a bitmap is used up. Each data field is turned into bytes, passed to
 * the decoder that the manager returns for its format, and stored under the record's name.
 */
package com.gallavik.ccmmexicanspecialization;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Stack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecordParser {
    /**
     * Comes from the manager's logger provider and is used to log failures while decoding a field.
     */
    public final Logger2 logger;
    public final AbstractManager config;


    public RecordParser(AbstractManager abstractManager) {
        logger = abstractManager.state.getLoggerProvider().getLogger();
        this.config = abstractManager;
    }

    /**
     * Function that parses records recursively at the bit level, i.e: some portions must be interpreted as
     * bitmaps, to indicate which following records will be present in the bits.
     * @param bits : All the bits to interpret (formed from a bitmap hex String. i.e. 8D -> "10001101"
     * @param recordsList: JSONArray listing the records
     * @param recordsIndex: The index of the record currently being handled
     * @param recordBitmapIndex: The index of the bit currently being handled
     * @param buildingJSONObject: JSONObject that records the result.
     * @param bitmapBitsStack : Stack of the bitmaps currently applied to the records
     * @param skipSubsequentRecords: The number of records to skip, starting with the one currently being processed.
     * @return : The JSONObject of the parsed record.
     * @throws JSONException : If there is a JSON formatting error of the Record passed as parameter
     */
    public final JSONObject parseRecords(boolean[] bits,
                                     JSONArray recordsList,
                                     int recordsIndex,
                                     int recordBitmapIndex,
                                     JSONObject buildingJSONObject,
                                     Stack<BitCursor> bitmapBitsStack,
                                     int skipSubsequentRecords) throws JSONException {
        // Recursion stops only here, after the last record, so the stack depth grows by one frame
        // per record.
        if (recordsIndex == recordsList.length()) {
            return buildingJSONObject;
        }
        JSONObject currentRecord = recordsList.getJSONObject(recordsIndex);

        // Skip mode: records covered by an absent bitmap are passed over without consuming bits. A
        // skipped bitmap adds the records it governs to the count. For example, skipping a size-4
        // bitmap with 1 record left gives 1 + 4 - 1 = 4.
        if (skipSubsequentRecords > 0) {
            if(currentRecord.optBoolean("bitmap")) {
                if(currentRecord.has("specialFieldMaxValue")) {
                    boolean[] bitmaskAny = Arrays.copyOfRange(bits, recordBitmapIndex, currentRecord.optInt("size") + recordBitmapIndex);
                    return parseRecords(
                            bits,
                            recordsList,
                            recordsIndex + 1,
                            recordBitmapIndex,
                            buildingJSONObject,
                            bitmapBitsStack,
                            skipSubsequentRecords + currentRecord.optInt("specialFieldMaxValue") - 1);
                } else {
                    return parseRecords(bits, recordsList, recordsIndex + 1, recordBitmapIndex, buildingJSONObject, bitmapBitsStack, skipSubsequentRecords + currentRecord.optInt("size") - 1);
                }
            }
            return parseRecords(bits, recordsList, recordsIndex + 1, recordBitmapIndex, buildingJSONObject, bitmapBitsStack, skipSubsequentRecords - 1);
        }

        // Only a clear flag on the top cursor is acted on here. Every other state falls through,
        // and the record is handled as present.
        if(bitmapBitsStack.size() != 0 && bitmapBitsStack.peek().getBitState() != BitCursor.BIT_STATE_MORE_BITMAP_RECORDS_TO_CHECK) {
            if(bitmapBitsStack.peek().getBitState() == BitCursor.BIT_STATE_NO_MORE_BITMAP_RECORDS_TO_CHECK) {
                //The current bitmap bit is 0: the record is absent and is skipped
                if(bitmapBitsStack.size() != 0 && shouldPopStack(bitmapBitsStack)) {
                    bitmapBitsStack.pop();
                }
                if(bitmapBitsStack.size() > 0) {
                    if(config.settings.optString("bitmapEndianness", "little").equals("")) {
                        bitmapBitsStack.peek().position = bitmapBitsStack.peek().position + 1;
                    } else {
                        bitmapBitsStack.peek().position = bitmapBitsStack.peek().position - 1;
                    }
                }

                if(currentRecord.optBoolean("bitmap")) {
                    // An absent bitmap hides every record it would govern, so skip mode starts
                    // with its size as the count.
                    return parseRecords(bits, recordsList, 1 + recordsIndex, recordBitmapIndex, buildingJSONObject, bitmapBitsStack, currentRecord.optInt("size"));
                } else {
                    //nothing special - continue onto next record
                    return parseRecords(bits, recordsList, recordsIndex + 1, recordBitmapIndex, buildingJSONObject, bitmapBitsStack, 0);
                }
            } else if(bitmapBitsStack.peek().getBitState() == BitCursor.BIT_STATE_MORE_BITSTACK_TO_CHECK) {
                //The cursor is outside its bitmap: the record is handled as present
            }
        }

        if(currentRecord.optBoolean("bitmap")) {
            boolean[] recordBits;
            // Reads the bitmap's own bits from the current offset; for example, size 8 at offset
            // 16 copies bits 16 to 23. If the range runs past the end, Arrays.copyOfRange pads it
            // with false.
            recordBits = Arrays.copyOfRange(bits, recordBitmapIndex, currentRecord.optInt("size") + recordBitmapIndex);
            String bitString = HexUtils.bitsToString(recordBits);

            if(currentRecord.has("specialFieldMaxValue")) {//Special treatment of special bitmap filed
                boolean[] additionnalRecordsBits = new boolean[currentRecord.optInt("specialFieldMaxValue")];
                //The field holds a count: that many trailing records are marked as present
                int nbrAdditionalRecordsToSkip = Integer.parseInt(bitString, 2);
                // Sets the last N of specialFieldMaxValue flags, where N is the count. For
                // example, a maximum of 5 with a count of 2 gives 00011. A count above the maximum
                // sets every flag.
                for(int specialBitsIndex = currentRecord.optInt("specialFieldMaxValue") - 1; specialBitsIndex >= 0; specialBitsIndex--) {
                    if (specialBitsIndex >= currentRecord.optInt("specialFieldMaxValue") - nbrAdditionalRecordsToSkip) {
                        additionnalRecordsBits[specialBitsIndex] = true;
                    } else {
                        additionnalRecordsBits[specialBitsIndex] = false;
                    }
                }
                bitString = HexUtils.bitsToString(additionnalRecordsBits);

                if(bitmapBitsStack.size() != 0 && shouldPopStack(bitmapBitsStack)) {
                    bitmapBitsStack.pop();
                }
                // The last index is passed as the start position; depending on bitmapEndianness,
                // the cursor begins there or at 0.
                bitmapBitsStack.push(new BitCursor(additionnalRecordsBits, currentRecord.optInt("specialFieldMaxValue") - 1, config.settings));
                return parseRecords(
                        bits,
                        recordsList,
                        recordsIndex + 1,
                        recordBitmapIndex + currentRecord.optInt("size"),
                        buildingJSONObject,
                        bitmapBitsStack,
                        0);
            } else if((currentRecord.has("interticBitmapTemplate"))) {
                //A bitmap template is overlaid on top of the bits. Only the 'X' positions of the
                //template take the actual bitmap bits.
                String bitmapTemplate = currentRecord.getString("interticBitmapTemplate").toUpperCase();
                boolean[] additionnalRecordsBits = new boolean[bitmapTemplate.length()];
                int recordBitsTemplateBitsIndex = 0;
                // Each 'X' takes the next bitmap bit in order. Any other character is fixed: '1'
                // means present and anything else means absent. For example, template 1X0X with
                // bits 1,0 gives 1,1,0,0.
                for (int bitmapTemplateBitsIndex = 0; bitmapTemplateBitsIndex < bitmapTemplate.length(); bitmapTemplateBitsIndex++) {
                    char c = bitmapTemplate.charAt(bitmapTemplateBitsIndex);
                    if (c == 'X') {
                        if(recordBits[recordBitsTemplateBitsIndex]) {
                            c = '1';
                        } else {
                            c = '0';
                        }
                        recordBitsTemplateBitsIndex++;
                    }
                    additionnalRecordsBits[bitmapTemplateBitsIndex] = c == '1';
                }
                recordBits = additionnalRecordsBits;

                if(bitmapBitsStack.size() != 0 && shouldPopStack(bitmapBitsStack)) {
                    bitmapBitsStack.pop();
                }
                bitmapBitsStack.push(new BitCursor(recordBits, currentRecord.optInt("size") - 1, config.settings));

                return parseRecords(
                        bits,
                        recordsList,
                        recordsIndex + 1,
                        recordBitmapIndex + currentRecord.optInt("size"),
                        buildingJSONObject,
                        bitmapBitsStack,
                        0);
            }
            if(bitmapBitsStack.size() != 0 && shouldPopStack(bitmapBitsStack)) {
                bitmapBitsStack.pop();
            }

            bitmapBitsStack.push(new BitCursor(recordBits, currentRecord.optInt("size") - 1, config.settings));
            return parseRecords(
                    bits,
                    recordsList,
                    recordsIndex + 1,
                    recordBitmapIndex + currentRecord.optInt("size"),
                    buildingJSONObject,
                    bitmapBitsStack,
                    0);
        }

        //The current record is a data field: decode it
        try {
            boolean[] recordBits = Arrays.copyOfRange(bits, recordBitmapIndex, currentRecord.optInt("size") + recordBitmapIndex);
            // A zero-size record adds no field, but it still advances the cursor below.
            if(recordBits.length != 0) {
                String bitString = HexUtils.bitsToString(recordBits);
                BigInteger integer = new BigInteger(bitString, 2);
                String hexVal = integer.toString(16);
                // Rounds the bit length up to whole bytes; for example, 12 bits gives 2 bytes.
                int byteCount = recordBits.length / 8 + (recordBits.length % 8 == 0 ? 0 : 1);
                byte[] data = HexUtils.hexToBytes(String.format("%" + byteCount * 2 + "", hexVal)
                        .replace(' ', '0'));

                JSONObject result;
                try {
                    result = config.getFormatDecoder(currentRecord.getString("format"))
                            .decode(currentRecord.getInt("size"), data, currentRecord.getString("name"));
                } catch (Exception e) {
                    // A decoder failure yields an empty Decoded object, so the field is still
                    // recorded.
                    result = new JSONObject();
                }

                String fieldName = currentRecord.optString("name");
                String fieldFormat = currentRecord.optString("format");

                JSONObject temp = new JSONObject();
                try {
                    temp.put("HexVal", hexVal);
                    temp.put("Format", fieldFormat);
                    temp.put("Decoded", result);
                } catch (JSONException e) {
                    temp = null;
                }
                buildingJSONObject.put(fieldName, temp);
            }
        }
        catch (Exception e) {
            // Any other failure is logged, and parsing carries on with the next record.
            logger.logError("parseRecord", this.getClass(), e);
        }
        // Each consumed data record moves the top cursor one step, after first discarding a cursor
        // that is already at its final position.
        if(bitmapBitsStack.size() != 0 && shouldPopStack(bitmapBitsStack)) {
            bitmapBitsStack.pop();
        }

        if(bitmapBitsStack.size() > 0) {
            if(config.settings.optString("bitmapEndianness", "little").equals("")) {
                bitmapBitsStack.peek().position = bitmapBitsStack.peek().position + 1;
            } else {
                bitmapBitsStack.peek().position = bitmapBitsStack.peek().position - 1;
            }
        }
        return parseRecords(bits, recordsList, recordsIndex + 1, recordBitmapIndex + currentRecord.optInt("size"), buildingJSONObject, bitmapBitsStack, 0);
    }

    /**
     * Reports whether the top cursor has reached the last position in its direction of travel: the
     * last index when cursors move up, index 0 when they move down. An empty stack gives false.
     */
    public final boolean shouldPopStack(Stack<BitCursor> stack) {
        if(stack.size() != 0) {
            if (config.settings.optString("bitmapEndianness", "little").equals("")) {
                return stack.peek().position == stack.peek().bits.length - 1;
            } else
                return stack.peek().position == 0;
        }
        return false;
    }

}
