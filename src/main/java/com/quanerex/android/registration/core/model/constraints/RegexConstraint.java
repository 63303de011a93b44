/*
 * Accepts text that is empty or in which a compiled regular expression matches somewhere.
 */
package com.quanerex.android.registration.core.model.constraints;

import android.text.TextUtils;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.regex.Pattern;

@Model
public class RegexConstraint extends Constraint implements Serializable {

    private static final long serialVersionUID = 7991671156206851365L;

    private final Pattern regexPattern;

    public RegexConstraint(String errorMessage, String type, String regex) {
        super(errorMessage, type, "");
        // Compiling here makes an invalid regex fail at construction with PatternSyntaxException.
        // The base value is an empty string, not the regex.
        regexPattern = Pattern.compile(regex);
    }

    @Override
    public boolean validate(String text) {
        // find() accepts any matching substring, so pattern "\\d" accepts "ab1". Requiring a full
        // match needs ^ and $ anchors in the regex.
        return TextUtils.isEmpty(text) || regexPattern.matcher(text).find();
    }

    @Override
    public String toString() {
        return super.toString() + " RegexPattern " + regexPattern;
    }
}
