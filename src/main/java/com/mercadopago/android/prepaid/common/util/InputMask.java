package com.mercadopago.android.prepaid.common.util;

import com.mercadopago.android.prepaid.common.dto.RegExp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * InputMask
 * <br>
 * Applies a sequence of regex patterns to transform raw input into formatted output.
 * <br>
 * Each RegExp defines a matching segment and its suffix. Segments are concatenated
 * left-to-right, consuming the input progressively. Status is "pass", "partial" when the
 * input ended before a pattern could match, or "fail".
 *
 * <br><br>
 * Related types:
 * - {@link RegExp} defines individual pattern segments and their suffixes
 */
public class InputMask {

    public String status;
    public String error;
    public String formatted;
    public String value;

    /**
     * error is written only on failure, never cleared here. Patterns are compiled on every call.
     */
    public final void applyMask(String str, ArrayList arrayList, boolean z) {
        value = str;
        status = "pass";
        StringBuilder sb = new StringBuilder("");
        // With no patterns the raw input passes unchanged.
        if (arrayList == null || arrayList.isEmpty()) {
            formatted = str;
            return;
        }
        formatted = sb.toString();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            RegExp regExp = (RegExp) it.next();
            Matcher matcher = Pattern.compile(regExp.getExpression()).matcher(str);
            // lookingAt anchors only at the start of the remaining input, so each pattern consumes
            // a prefix and leaves the rest for the next pattern.
            if (matcher.lookingAt()) {
                str = str.substring(matcher.end());
                sb.append(matcher.group());
                // A suffix is added only when more input follows, so none trails the output.
                // Example: segment "\d{4}" with suffix " " on "12345" gives "1234 5".
                if (regExp.isSegment() && z && !str.isEmpty()) {
                    sb.append(regExp.getSuffix() == null ? "" : regExp.getSuffix());
                }
            } else {
                // hitEnd means the input ran out while a match was still possible, which makes the
                // status "partial" rather than "fail".
                if (matcher.hitEnd()) {
                    error = regExp.getError();
                    status = "partial";
                } else {
                    error = regExp.getError();
                    status = "fail";
                }
                // The unmatched remainder is kept unformatted, so no typed characters are lost.
                formatted = sb.append(str).toString();
                return;
            }
        }
        formatted = sb.append(str).toString();
    }
}
