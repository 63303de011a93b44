/*
 * Serializable description of a screen's content: titles, a message, a DiscountImage, text lists,
 * an Action list and a nested ScreenInfo. DiscountResponse refers to one as its additionalInfo,
 * and each ScreenInfo can refer to another, forming a chain of screens.
 */
package com.quanerex.android.payersgrowth.shakeit.dto;

import com.quanerex.android.payersgrowth.core.dto.Action;

import java.io.Serializable;
import java.util.List;

public class ScreenInfo implements Serializable {

    private static final long serialVersionUID = 2887538510229603734L;

    public final String navigationTitle;
    public final String title;
    public final String message;
    public final DiscountImage image;
    /**
     * The constructor stores the lists as given, without copying them, so a caller that keeps a
     * list and later changes it also changes this object. Serialization succeeds only if the list
     * instances passed in are themselves serializable, because the declared type List is not.
     */
    public final List<String> description;
    public final List<Action> actions;
    public final List<String> instructions;
    /**
     * Self reference: each level may hold a further ScreenInfo, and a null value here ends the
     * chain.
     */
    public final ScreenInfo additionalInfo;

    public ScreenInfo(final String navigationTitle, final String title, final String message,
        final DiscountImage image, final List<String> description, final List<Action> actions,
        final List<String> instructions, final ScreenInfo additionalInfo) {
        this.navigationTitle = navigationTitle;
        this.title = title;
        this.message = message;
        this.image = image;
        this.description = description;
        this.actions = actions;
        this.instructions = instructions;
        this.additionalInfo = additionalInfo;
    }

    public String getNavigationTitle() {
        return navigationTitle;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getDescription() {
        return description;
    }

    public List<Action> getActions() {
        return actions;
    }

    public String getMessage() {
        return message;
    }

    public DiscountImage getImage() {
        return image;
    }

    public List<String> getInstructions() {
        return instructions;
    }

    public ScreenInfo getAdditionalInfo() {
        return additionalInfo;
    }
}
