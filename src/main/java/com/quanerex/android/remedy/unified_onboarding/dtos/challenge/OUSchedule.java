/*
 * A schedule challenge that adds progress, an explanation, a UserSchedule and a main action to the
 * base challenge data. It can be built in code through the long constructor, which passes the base
 * values to OUChallenge, or rebuilt from a Parcel. After the base fields the Parcel holds
 * explanation, then progress, then the schedule and the action. This puts explanation ahead of
 * progress, the reverse of OULogo, OUOptions and OUSingleDropdown, so the two methods here must be
 * edited together.
 */
package com.quanerex.android.remedy.unified_onboarding.dtos.challenge;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.remedy.unified_onboarding.dtos.Action;
import com.quanerex.android.remedy.unified_onboarding.dtos.Explanation;
import com.quanerex.android.remedy.unified_onboarding.dtos.OUError;
import com.quanerex.android.remedy.unified_onboarding.dtos.Progress;
import com.quanerex.android.remedy.unified_onboarding.dtos.UserSchedule;
import com.quanerex.android.remedy.unified_onboarding.dtos.Validation;

import java.util.List;

@Model
public class OUSchedule extends OUChallenge {

    public static final Parcelable.Creator<OUSchedule> CREATOR = new ChallengeCreator(5);
    private final Progress progress;
    private final Explanation explanation;
    /**
     * The nested UserSchedule is written with its own writeToParcel and read back through its
     * stored class name and class loader.
     */
    private final UserSchedule schedule;
    private final Action mainAction;

    public OUSchedule(final Parcel in) {
        super(in);
        // explanation is read before progress to match writeToParcel.
        this.explanation = in.readParcelable(Explanation.class.getClassLoader());
        this.progress = in.readParcelable(Progress.class.getClassLoader());
        this.schedule = in.readParcelable(UserSchedule.class.getClassLoader());
        this.mainAction = in.readParcelable(Action.class.getClassLoader());
    }

    @Override
    public String toString() {
        // Lists the base token, track and validation values, then the four schedule fields;
        // UserSchedule's own toString supplies the nested detail.
        return "OUSchedule{" +
                "token='" + token + '\'' +
                ", track_id='" + trackId + '\'' +
                ", track_initiative='" + trackInitiative + '\'' +
                ", progress='" + progress + '\'' +
                ", explanation='" + explanation + '\'' +
                ", user_schedule='" + schedule + '\'' +
                ", action='" + mainAction + '\'' +
                ", validations='" + validations + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        // The order here must match the Parcel constructor: explanation, progress, schedule,
        // mainAction.
        dest.writeParcelable(this.explanation, flags);
        dest.writeParcelable(this.progress, flags);
        dest.writeParcelable(this.schedule, flags);
        dest.writeParcelable(this.mainAction, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Explanation getExplanation() {
        return explanation;
    }

    public Action getMainAction() {
        return mainAction;
    }

    /**
     * The schedule-specific arguments come first and the base values last. The base values are
     * handed to OUChallenge before the four fields are set.
     */
    public OUSchedule(final Progress progress, final Explanation explanation, final UserSchedule schedule, final Action mainAction, String token, String trackId, String trackInitiative, boolean isLastChallenge, List<Validation> validations, List<OUError> errors) {
        super(token, trackId, trackInitiative, isLastChallenge, validations, errors);
        this.explanation = explanation;
        this.progress = progress;
        this.schedule = schedule;
        this.mainAction = mainAction;
    }

    public Progress getProgress() {
        return progress;
    }

    public UserSchedule getSchedule() {
        return schedule;
    }
}
