/*
 * Immutable value holding two ints for the app lock help button: a visibility value and a content
 * id. Equality and hashing use both fields, so two instances built from the same pair are equal
 * and hash alike.
 */
package com.quanerex.android.security.security_ui.presentation.applock.model;

import com.quanerex.android.security.security_ui.presentation.applock.interfaces.HelpButtonViewData;

import org.jetbrains.annotations.NotNull;

public final class HelpButtonViewDataImpl implements HelpButtonViewData {
    private final int helpButtonVisibility;
    private final int helpButtonContentId;

    public HelpButtonViewDataImpl(int helpButtonVisibility, int helpButtonContentId) {
        super();
        this.helpButtonVisibility = helpButtonVisibility;
        this.helpButtonContentId = helpButtonContentId;
    }

    public final int getHelpButtonContentId() {
        return this.helpButtonContentId;
    }

    public final int getHelpButtonVisibility() {
        return this.helpButtonVisibility;
    }

    @Override
    @NotNull
    public String toString() {
        return "HelpButtonViewDataImpl(helpButtonVisibility=" + this.helpButtonVisibility + ", helpButtonContentId=" + this.helpButtonContentId + ')';
    }

    /**
     * Both fields must match for equality, and the class is final, so a subclass can never be
     * equal to an instance of this type.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof HelpButtonViewDataImpl)) {
            return false;
        } else {
            HelpButtonViewDataImpl other = (HelpButtonViewDataImpl) o;
            if (this.helpButtonVisibility != other.helpButtonVisibility) {
                return false;
            } else {
                return this.helpButtonContentId == other.helpButtonContentId;
            }
        }
    }

    /**
     * Combines the two fields as visibility * 31 + contentId; for example, visibility 2 and
     * contentId 5 give 67. Large values wrap around silently under int overflow.
     */
    @Override
    public final int hashCode() {
        int visibility = this.helpButtonVisibility;
        return visibility * 31 + this.helpButtonContentId;
    }
}
