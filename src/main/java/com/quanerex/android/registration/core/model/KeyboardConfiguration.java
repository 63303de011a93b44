/*
 * Immutable bundle of keyboard and text-entry options, set once in the constructor and only read
 * afterwards through getters. No field carries a serialized-name annotation, so a JSON source has
 * to use the field names themselves, such as autoCorrect and spellCheck. The three string options
 * are free strings with no validation here, so any value, null included, is passed on unchanged to
 * whatever reads them.
 */
package com.quanerex.android.registration.core.model;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class KeyboardConfiguration implements Serializable {

    /**
     * Fixed stream version for Java serialization; changing it breaks reading instances serialized
     * earlier.
     */
    private static final long serialVersionUID = -4597144039561445807L;

    private final boolean autoCorrect;

    private final String capitalization;

    private final boolean spellCheck;

    private final boolean multiline;

    private final String type;

    private final String alignment;


    /**
     * Takes the six options in the order the fields are declared; the booleans and strings are
     * stored as given, without checks.
     */
    public KeyboardConfiguration(final boolean autoCorrect,
            final String capitalization,
            final boolean spellCheck,
            final boolean multiline,
            final String type,
            final String alignment) {
        this.autoCorrect = autoCorrect;
        this.capitalization = capitalization;
        this.spellCheck = spellCheck;
        this.multiline = multiline;
        this.type = type;
        this.alignment = alignment;
    }

    public boolean isAutoCorrect() {
        return autoCorrect;
    }

    public String getCapitalization() {
        return capitalization;
    }

    public boolean isSpellCheck() {
        return spellCheck;
    }

    public boolean isMultiline() {
        return multiline;
    }

    public String getType() {
        return type;
    }

    public String getAlignment() {
        return alignment;
    }

    /**
     * String options are wrapped in quotes and booleans are left bare, so a null string option
     * prints as 'null'.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("KeyboardConfiguration{");
        sb.append("autoCorrect=").append(autoCorrect);
        sb.append(", capitalization='").append(capitalization).append('\'');
        sb.append(", spellCheck=").append(spellCheck);
        sb.append(", multiline=").append(multiline);
        sb.append(", type='").append(type).append('\'');
        sb.append(", alignment='").append(alignment).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
