/*
 * Checks a picked file against server-sent format validations, and runs typed text through a chain
 * of format rules. getFileValidationError sorts the validations. For each "allowed_file_formats"
 * entry it works out the file's extension and looks it up in the allowed list; for each
 * "file_max_size" entry it compares the size in megabytes with the limit. It returns the first
 * failing entry's message, or "" when all pass. applyFormatValidators sorts the input's validators
 * the same way and passes the text through one FormatRule per validator, each rule receiving the
 * previous rule's output.
 */
package com.quanerex.android.remedy.validators.kyc.format;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.quanerex.android.remedy.challenges.fragmentsx.ComparatorDispatcher;
import com.quanerex.android.remedy.dtos.FormatValidation;
import com.quanerex.android.remedy.dtos.InputModel;
import com.quanerex.android.remedy.utils.FileUtils;
import com.quanerex.android.remedy.validators.kyc.format.format.DefaultFormat;
import com.quanerex.android.remedy.validators.kyc.format.format.FormatRule;
import com.quanerex.android.remedy.validators.kyc.format.format.MaxLengthFormat;
import com.quanerex.android.remedy.validators.kyc.format.format.RegexFormat;
import com.quanerex.android.remedy.validators.kyc.format.format.UppercaseFormat;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class KycFormatValidator {
    private KycFormatValidator() {
    }

    public static String getFileValidationError(ContentResolver contentResolver, Uri uri, List<FormatValidation> list, String str) {
        String extension;
        // Sorting reorders the caller's list in place, so the comparator's order decides which
        // failing entry's message is returned.
        Collections.sort(list, new ComparatorDispatcher(2));
        for (FormatValidation formatValidation : list) {
            if ("allowed_file_formats".equals(formatValidation.getType()) && formatValidation.getData() != null) {
                // The extension is worked out again for every allowed_file_formats entry; a MIME
                // type that MimeTypeMap does not know yields null and triggers the display-name
                // fallback.
                String type = contentResolver.getType(uri);
                if (type != null) {
                    extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
                } else {
                    extension = null;
                }
                if (extension == null) {
                    // Fall back to the extension of the display name
                    Cursor query = contentResolver.query(uri, null, null, null, null);
                    if (query != null && query.moveToFirst()) {
                        int columnIndex = query.getColumnIndex("_display_name");
                        if (columnIndex >= 0) {
                            String string = query.getString(columnIndex);
                            if (string != null && string.contains(".")) {
                                // Takes everything after the last '.' (char code 46), so a display
                                // name "scan.v2.PDF" gives "PDF"; a name with no dot leaves the
                                // extension null.
                                extension = string.substring(string.lastIndexOf(46) + 1);
                            }
                        }
                        query.close();
                    }
                }
                List<String> formats = formatValidation.getData().getFormats();
                // With no extension from either source the file cannot be matched, so this entry
                // fails outright.
                if (extension == null) {
                    return formatValidation.getErrorMessage();
                }
                // Matching ignores case and skips null entries, so extension "PDF" passes against
                // ["jpg", "pdf"]. Reaching the end of the list without a match returns this
                // entry's message; a match breaks out and moves on to later entries.
                Iterator<String> it = formats.iterator();
                while (true) {
                    if (it.hasNext()) {
                        String next = it.next();
                        if (next != null && next.equalsIgnoreCase(extension)) {
                            break;
                        }
                    } else {
                        return formatValidation.getErrorMessage();
                    }
                }
            }
            if ("file_max_size".equals(formatValidation.getType()) && formatValidation.getData() != null) {
                long fileSizeMb = FileUtils.getFileSizeMb(contentResolver, uri);
                // A missing max means no limit (Long.MAX_VALUE); a present one must parse as a
                // long, or parseLong throws. With max "5", a size of 7 fails here and a size of 5
                // passes.
                if (fileSizeMb > (formatValidation.getData().getMax() != null ? Long.parseLong(formatValidation.getData().getMax()) : Long.MAX_VALUE)) {
                    return formatValidation.getErrorMessage();
                }
                // The negative-size test comes after the limit test, so a negative size never
                // trips the limit and instead returns the caller's fallback message str.
                if (fileSizeMb < 0) {
                    return str;
                }
            }
        }
        // Reached when every validation passed or the list is empty; the empty string means no
        // error.
        return "";
    }

    public static String applyFormatValidators(InputModel inputModel, CharSequence charSequence, String str, int i) {
        // Sorts the model's own validator list in place, so formatters run in the comparator's
        // order, not the order they were received in.
        Collections.sort(inputModel.getFormatValidators(), new ComparatorDispatcher(2));
        String text = charSequence.toString();
        for (FormatValidation formatValidation : inputModel.getFormatValidators()) {
            // Pick the formatter for the validation type
            String type = formatValidation.getType();
            FormatRule formatRule;
            // The null check is needed because switching on a null String throws
            // NullPointerException; null and unrecognized types both get DefaultFormat.
            if (type == null) {
                formatRule = DefaultFormat.INSTANCE;
            } else {
                switch (type) {
                    case "regular_expression":
                        formatRule = RegexFormat.INSTANCE;
                        break;
                    case "uppercase":
                        formatRule = UppercaseFormat.INSTANCE;
                        break;
                    case "max-length":
                        formatRule = MaxLengthFormat.INSTANCE;
                        break;
                    default:
                        formatRule = DefaultFormat.INSTANCE;
                        break;
                }
            }
            // Each rule rewrites the text produced by the one before, so order matters; with no
            // validators the input text is returned unchanged.
            text = formatRule.apply(str, text, formatValidation, i);
        }
        return text;
    }
}
