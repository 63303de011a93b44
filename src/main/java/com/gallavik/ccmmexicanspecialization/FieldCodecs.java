/*
 * Builds the decoders and encoders that DecodingManager registers, each as an anonymous
 * implementation held in a final field. Every decoder turns a payload and a bit size into a
 * JSONObject with a "Value" entry and a "pb" status that reads "none" on success. On failure, a
 * decoder catches the exception, stores a fallback Value and puts the exception message in pb, so
 * failures reach the caller as data rather than as thrown exceptions. The date decoders count days
 * or quarter-hours from a reference, and the hour decoder formats a minute count as HH:mm.
 */
package com.gallavik.ccmmexicanspecialization;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class FieldCodecs {
    public final FieldDecoder decimalDecoder;
    public final FieldEncoder decimalEncoder;
    public final FieldEncoder alphabeticalEncoder;
    public final FieldEncoder booleanEncoder;
    public final FieldEncoder hexadecimalEncoder;
    public final FieldDecoder hexadecimalDecoder;
    public final FieldDecoder booleanDecoder;
    public final FieldDecoder reverseDateRel15Decoder;
    public final FieldDecoder dateRel15AdditiveDecoder;
    public final FieldDecoder reverseDateDecoder;
    public final FieldDecoder dateDecoder;
    public final FieldEncoder dateEncoder;
    public final FieldEncoder qrDateEncoder;
    public final FieldDecoder hourDecoder;
    public final FieldEncoder hourEncoder;

    public static final int ZERO = 0;

    static private final SimpleDateFormat FILE_DATE_FORMAT =
            new SimpleDateFormat("dd/MM/yy HH:mm");


    public final Logger2 logger;

    public FieldCodecs(ServiceHost state) {
        // Requires a non-null host, because its logger provider is read immediately.
        logger = state.getLoggerProvider().getLogger();

        // Reads the hex text of the payload as one unsigned base-16 number; for example, hex
        // "0100" gives 256.
        decimalDecoder = new FieldDecoder() {
            @Override
            public JSONObject decode(int size, byte[] payload, String alias) {
                Number value;
                JSONObject context = new JSONObject();
                try {
                    context.put("pb", "unknown");
                    String base16Representation;
                    try {
                        base16Representation = HexUtils.bytesToHex(payload);
                        // Integer.parseInt throws for anything above 2147483647, for example hex
                        // "80000000", and the catch then retries the same text as a long.
                        value = Integer.parseInt(new BigInteger(base16Representation,16).toString(10));
                    }
                    //value is too big for an integer, getting a long
                    catch (Exception e) {
                        base16Representation = HexUtils.bytesToHex(payload);
                        // A value beyond the long range throws again and reaches the outer catch,
                        // which stores Value 0 with the error in pb.
                        value = Long.parseLong(new BigInteger(base16Representation,16).toString(10));
                    }
                    context.put("Value", value);
                    context.put("pb", "none");
                } catch (Exception e) {
                    try {
                        context.put("Value", 0);
                        context.put("pb", e.getMessage());
                    } catch (Exception error1) {
                        //no need to
                    }
                }
                return context;
            }
        };

        // FieldEncoder declares no methods, so each encoder here is an empty implementation that
        // fills its registry slot.
        decimalEncoder = new FieldEncoder() {
        };

        alphabeticalEncoder = new FieldEncoder() {
        };

        booleanEncoder = new FieldEncoder() {
        };

        hexadecimalEncoder = new FieldEncoder() {
        };

        // Returns the payload's hex text as a string, or an empty string if the conversion throws.
        hexadecimalDecoder = new FieldDecoder() {
            @Override
            public JSONObject decode(int size, byte[] payload, String alias) {
                String value;
                JSONObject context = new JSONObject();
                try {
                    context.put("pb", "unknown");
                    value = HexUtils.bytesToHex(payload);
                    context.put("Value", value);
                    context.put("pb", "none");
                } catch (Exception e) {
                    try {
                        context.put("Value", "");
                        context.put("pb", e.getMessage());
                    } catch (Exception error1) {
                        //no need to
                    }
                }
                return context;
            }
        };

        booleanDecoder = new FieldDecoder() {
            @Override
            public JSONObject decode(int size, byte[] payload, String alias) {
                boolean value;
                JSONObject context = new JSONObject();
                try {
                    context.put("pb", "unknown");
                    // Only a first byte equal to 1 gives true; 0, 2 or any other value gives
                    // false. An empty payload throws and is reported with Value false.
                    value = payload[0] == 1;
                    context.put("Value", value);
                    context.put("pb", "none");
                } catch (Exception e) {
                    try {
                        context.put("Value", false);
                        context.put("pb", e.getMessage());
                    } catch (Exception error1) {
                        //no need to
                    }
                }
                return context;
            }
        };

        // An all-zero payload gives hasBeenUsed false and no other date data. Otherwise the bits
        // are inverted, and the last size bits count quarter-hours to subtract from a reference
        // date, returned as nbSeconds.
        reverseDateRel15Decoder = new FieldDecoder() {
            @Override
            public JSONObject decode(int size, byte[] payload, String alias) {
                JSONObject context = new JSONObject();
                try {
                    context.put("pb", "unknown");
                    boolean[] bitArray = HexUtils.bytesToBits(payload);
                    JSONObject dateMetaData = new JSONObject();
                    boolean allBitsZero = true;
                    for (boolean bit : bitArray) {
                        if (bit) {
                            allBitsZero = false;
                            break;
                        }
                    }
                    // The zero test runs on the raw bits before inversion, so an all-ones payload
                    // counts as used and decodes to nbSeconds 0.
                    if (!allBitsZero) {
                        boolean[] invertedBits = new boolean[bitArray.length];
                        for (int i = 0; i < bitArray.length; i++) {
                            invertedBits[i] = !bitArray[i];
                        }
                        bitArray = invertedBits;
                        String temp3 = HexUtils.bitsToString(bitArray);
                        // For example, with size 4 and inverted text ending "0011", the count is 3
                        // quarter-hours, stored as 3 * 900 = 2700 seconds. A size larger than the
                        // bit count makes substring throw.
                        long nbSeconds = Long.parseLong(temp3.substring(temp3.length() - size), 2);

                            // fails when the whole bit string does not fit in a long
                            long dateAsLong = Long.parseLong(temp3, 2);
                        dateMetaData.put("hasBeenUsed", true);
                        dateMetaData.put("addToRefDate", false);//substract
                        dateMetaData.put("nbSeconds", nbSeconds * 15 * 60);//date was stored in 15*min


                    } else {
                        dateMetaData.put("hasBeenUsed", false);
                    }
                    // Value holds only an offset and a direction; no reference date is applied
                    // here.
                    context.put("Value", dateMetaData);
                    context.put("pb", "none");
                } catch (Exception e) {
                    try {
                        context.put("Value", "");
                        context.put("pb", e.getMessage());
                    } catch (Exception error1) {
                        //no need to
                    }
                }
                return context;
            }
        };

        // Works like the reverse variant except that the bits are used as stored and addToRefDate
        // is true. For example, a raw tail "0010" with size 4 gives 2 * 900 = 1800 seconds.
        dateRel15AdditiveDecoder = new FieldDecoder() {
            @Override
            public JSONObject decode(int size, byte[] payload, String alias) {
                JSONObject context = new JSONObject();
                try {
                    context.put("pb", "unknown");
                    boolean[] bitArray = HexUtils.bytesToBits(payload);
                    JSONObject dateMetaData = new JSONObject();
                    boolean allBitsZero = true;
                    for (boolean bit : bitArray) {
                        if (bit) {
                            allBitsZero = false;
                            break;
                        }
                    }
                    if (!allBitsZero) {
                        String temp3 = HexUtils.bitsToString(bitArray);
                        long nbSeconds;
                        nbSeconds = (Long.parseLong(temp3.substring(temp3.length() - size), 2));
                        // fails when the whole bit string does not fit in a long
                        long dateAsLong = Long.parseLong(temp3, 2);

                        dateMetaData.put("hasBeenUsed", true);
                        dateMetaData.put("addToRefDate", true);//should be added
                        dateMetaData.put("nbSeconds", nbSeconds * 15 * 60);//date was stored in 15*min
                    } else {
                        dateMetaData.put("hasBeenUsed", false);
                    }
                    context.put("Value", dateMetaData);
                    context.put("pb", "none");
                } catch (Exception e) {
                    try {
                        context.put("Value", "");
                        context.put("pb", e.getMessage());
                    } catch (Exception error1) {
                        //no need to
                    }
                }
                return context;
            }
        };

        // Inverts every bit, reads the last size bits as a day count and adds it to 01/01/1997.
        // For example, an inverted tail "11111" with size 5 is 31 days, giving 01/02/1997. There
        // is no all-zero check, so an all-zero payload inverts to all ones.
        reverseDateDecoder = new FieldDecoder() {
            @Override
            public JSONObject decode(int size, byte[] payload, String alias) {
                JSONObject context = new JSONObject();
                boolean[] bitArray;
                try {
                    bitArray = HexUtils.bytesToBits(payload);
                    boolean[] invertedBits = new boolean[bitArray.length];
                    for (int i = 0; i < bitArray.length; i++) {
                        invertedBits[i] = !bitArray[i];
                    }
                    bitArray = invertedBits;
                    String temp3 = HexUtils.bitsToString(bitArray);

                        // Integer.parseInt allows at most 31 bits here; a longer tail with its top
                        // bit set throws and yields Value "" with the message in pb.
                        int nbDays = Integer.parseInt(temp3.substring(temp3.length() - size), 2);
                        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy",Locale.FRANCE);
                        // Calendar.add rolls across months and years, so 365 days from 01/01/1997
                        // lands on 01/01/1998.
                        Calendar c = Calendar.getInstance();
                        Date date = formatter.parse("01/01/1997");
                        c.setTime(date);
                        c.add(Calendar.DATE,nbDays);
                        date = c.getTime();

                        context.put("pb", "unknown");
                       context.put("Value", formatter.format(date) );
                       context.put("pb", "none");
                    }
                 catch (Exception e) {
                    try {
                        context.put("Value", "");
                        context.put("pb", e.getMessage());
                    } catch (Exception error1) {
                        //no need to
                    }
                }
                return context;
            }
        };

        // Reads the payload's hex text as a day count from 01/01/1997, without inverting; for
        // example, hex "0020" is 32 days, giving 02/02/1997.
        dateDecoder = new FieldDecoder() {
            @Override
            public JSONObject decode(int size, byte[] payload, String alias) {
                JSONObject context = new JSONObject();
                String dateFormat = "dd/MM/yyyy";
                try {
                    String temp3 = HexUtils.bytesToHex(payload);
                    // Hex above 7FFFFFFF overflows Integer.parseInt, and the failure is reported
                    // through pb with Value "".
                    int nbDays = Integer.parseInt(temp3, 16);
                        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy",Locale.FRANCE);
                        Calendar c = Calendar.getInstance();
                        Date date = formatter.parse("01/01/1997");
                        c.setTime(date);
                        c.add(Calendar.DATE,nbDays);
                        date = c.getTime();

                        context.put("pb", "unknown");
                        // Among these decoders, only this one reports the pattern it used, under
                        // "dateFormat".
                        context.put("dateFormat", dateFormat );
                        context.put("Value", formatter.format(date) );
                        context.put("pb", "none");
                }
                catch (Exception e) {
                    try {
                        context.put("Value", "");
                        context.put("pb", e.getMessage());
                    } catch (Exception error1) {
                        //no need to
                    }
                }
                return context;
            }
        };

        dateEncoder = new FieldEncoder() {
        };

        qrDateEncoder = new FieldEncoder() {
        };

        // Reads the payload's hex text as a minute count and formats it as zero-padded HH:mm; for
        // example, hex "01F4" is 500 minutes, that is 8 h 20, so "08:20".
        hourDecoder = new FieldDecoder() {
            @Override
            public JSONObject decode(int size, byte[] payload, String alias) {
                String value;
                JSONObject context = new JSONObject();
                try {
                      String base16Representation = HexUtils.bytesToHex(payload);
                      int value2 = Integer.parseInt(base16Representation,16);

                    String  minOut3;
                    String hourOut3;
                    // Hours are not wrapped at 24, so 1500 minutes gives "25:00".
                    int hour = (int) Math.floor(value2/60.0);
                    int min = (value2 % 60);
                    if( hour < 10) hourOut3 ="0"+hour;
                    else hourOut3 =""+hour;
                    if( min < 10) minOut3 ="0"+min;
                    else minOut3 =""+min;
                    value = hourOut3+":"+minOut3;
                        context.put("pb", "unknown");
                        context.put("Value", value);
                        context.put("pb", "none");
                    } catch (Exception e) {
                    try {
                        // Unlike the success path, the fallback Value here is the number 0, not a
                        // string.
                        context.put("Value", 0);
                        context.put("pb", e.getMessage());
                    } catch (Exception error1) {
                        //no need to
                    }
                }
                return context;
            }
        };

        hourEncoder = new FieldEncoder() {
        };
    }

}
