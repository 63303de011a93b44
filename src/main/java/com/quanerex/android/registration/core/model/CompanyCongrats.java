/*
 * Extends the congratulation screen model for a company account. It adds a submessage, labels for
 * a URI-target action and an optional action, and two tracking events for completing fiscal data
 * now or later. Title, message, action label and view track are passed up to Congrats, and
 * toString reads those protected fields directly.
 */
package com.quanerex.android.registration.core.model;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.registration.core.tracking.model.Track;

@Model
public class CompanyCongrats extends Congrats {

    private static final long serialVersionUID = 5108382058911132331L;

    private final String submessage;
    private final String uriTargetActionLabel;
    private final String optionalActionLabel;
    private final Track actionCompleteFiscalDataEventTrack;
    /**
     * Each of the two fiscal data tracks covers one choice on the screen, and either may be null
     * because the constructor does no check.
     */
    private final Track actionCompleteFiscalDataLaterEventTrack;

    /**
     * The argument order differs from the field order: submessage comes third, between message and
     * actionLabel, and congratsViewTrack comes before the two fiscal data tracks. Swapping
     * adjacent Strings still compiles but mislabels the screen.
     */
    public CompanyCongrats(String title, String message, String submessage, String actionLabel,
                                  String uriTargetActionLabel, String optionalActionLabel, Track congratsViewTrack,
                                  Track actionCompleteFiscalDataEventTrack,
                                  Track actionCompleteFiscalDataLaterEventTrack) {
        super(title, message, actionLabel, congratsViewTrack);
        this.submessage = submessage;
        this.uriTargetActionLabel = uriTargetActionLabel;
        this.optionalActionLabel = optionalActionLabel;
        this.actionCompleteFiscalDataEventTrack = actionCompleteFiscalDataEventTrack;
        this.actionCompleteFiscalDataLaterEventTrack = actionCompleteFiscalDataLaterEventTrack;
    }

    public String getSubmessage() {
        return submessage;
    }

    public String getOptionalActionLabel() {
        return optionalActionLabel;
    }


    public String getUriTargetActionLabel() {
        return uriTargetActionLabel;
    }

    public Track getActionCompleteFiscalDataLaterEventTrack() {
        return actionCompleteFiscalDataLaterEventTrack;
    }

    public Track getActionCompleteFiscalDataEventTrack() {
        return actionCompleteFiscalDataEventTrack;
    }

    @Override
    public String toString() {
        // Prints the subclass fields first and then the inherited ones, building the text itself
        // rather than calling super.toString.
        return "CompanyCongrats{" +
                "submessage='" + submessage + '\'' +
                ", optionalActionLabel='" + optionalActionLabel + '\'' +
                ", uriTargetActionLabel='" + uriTargetActionLabel + '\'' +
                ", actionCompleteFiscalDataLaterEventTrack=" + actionCompleteFiscalDataLaterEventTrack +
                ", actionCompleteFiscalDataEventTrack=" + actionCompleteFiscalDataEventTrack +
                ", title='" + title + '\'' +
                ", message='" + message + '\'' +
                ", actionLabel='" + actionLabel + '\'' +
                ", congratsViewTrack=" + congratsViewTrack +
                '}';
    }
}
