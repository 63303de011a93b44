/*
 * Turns a date string into a two-byte expiry value. parseExpiry reads the month straight from the
 * input, then lets reformatDate re-render the date with the StringTable patterns and splits that
 * text into a decimal first byte and a hex second byte.
 */
package util.card2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import util.codec2.BinaryCodec;
import util.codec.StringTable;

public class ExpiryParser {


    public ExpiryParser() {

    }

    public static byte[] parseExpiry(String day) {
        // Runs outside the try, so input shorter than seven characters or a non-numeric month at
        // index 5-6 throws to the caller.
        int actualMonth = Integer.parseInt(day.substring(5, 7));
        byte[] tempDay = new byte[2];
        Byte first;
        Byte second;

        try {
            String expiry = reformatDate(day);
            if (expiry != null) {
                // Byte.parseByte with radix 16 rejects values above 7F, and any parse failure
                // leaves tempDay as two zero bytes.
                first = Byte.decode(expiry.substring(0, 1));
                second = Byte.parseByte(expiry.substring(1, 3), 16);
                if (actualMonth == 12 && second == 1) {
                    second = 0x53;
                }
                tempDay = new byte[]{first, second};
            }
        } catch (Exception ex) {
            ex.getMessage();
        }

        BinaryCodec.inspect(tempDay);
        return tempDay;
    }

    public static String reformatDate(String day) {
        // Returns null when the input does not match the input pattern, so parseExpiry then falls
        // back to the zeroed array.
        SimpleDateFormat input = new SimpleDateFormat(StringTable.INPUT_DATE_FORMAT, Locale.US);
        Date date = null;
        try {
            date = input.parse(day);
        } catch (ParseException pe) {
            pe.getMessage();
            return null;
        }
        if (date == null) {
            return null;
        }
        Calendar cal = new GregorianCalendar(Locale.ROOT);
        // Week start and minimal days only change the result when the output pattern holds
        // week-based fields.
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.setMinimalDaysInFirstWeek(1);
        cal.setTime(date);
        SimpleDateFormat output = new SimpleDateFormat(StringTable.OUTPUT_DATE_FORMAT, Locale.ROOT);
        output.setCalendar(cal);
        String output_date = (output.format(date));
        // The first three characters of the formatted text are dropped.
        String final_output = output_date.substring(3);
        return final_output;
    }


}
