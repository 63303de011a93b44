/*
 * Holds the texts, day options, limits and nested error and selection objects that configure a
 * schedule component, and moves them across an Android Parcel. The Parcel constructor first lets
 * the parent OUComponent read its part, then reads this class's fields in a fixed order.
 * writeToParcel writes those same fields in that same order, so the two methods must be changed
 * together. toString prints the id, type, trackId and validations values this class gets from its
 * parent, followed by all of the schedule fields under snake_case labels.
 */
package com.quanerex.android.remedy.unified_onboarding.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.remedy.unified_onboarding.challenges.dropdown.CreatorFactory;
import com.quanerex.android.remedy.unified_onboarding.dtos.schedule.ScheduleErrorMessages;
import com.quanerex.android.remedy.unified_onboarding.dtos.schedule.ScheduleSelected;

import java.util.List;

@Model
public class UserSchedule extends OUComponent {

    // The shared creator picks the type to build from its index.
    public static final Parcelable.Creator<UserSchedule> CREATOR = new CreatorFactory(28);
    /**
     * The fields are declared in a different order from the one the Parcel carries them in. Only
     * the read and write order below matters for the Parcel, so a new field must be added at the
     * same position in both methods.
     */
    public final String daysTitle;
    public final String holidayTitle;
    /**
     * Day choices; a list that was written as null comes back as null rather than as an empty
     * list.
     */
    public final List<Option> days;
    public final String openTitle;
    public final String closeTitle;
    public final String defaultOpen;
    public final String defaultClose;
    public final String deleteButton;
    public final String deleteHolidayButton;
    public final String addTimeButton;
    public final String openAllDayTitle;
    public final String deleteTimeButtonImage;
    public final String saveButtonTitle;
    public final String cancelButtonTitle;
    public final String addHolidayButton;
    public final String addDayButton;
    public final String openAllDayValue;
    public final String timeFormat;
    /**
     * Nested Parcelables written with writeParcelable; a null value is written as a null marker
     * and read back as null.
     */
    public final ScheduleErrorMessages errorMessages;
    public final ScheduleSelected selectedSchedules;
    /**
     * Carried as a plain int after timeFormat and before the two nested objects.
     */
    public final int maxTimePeriods;

    /**
     * Expects a Parcel positioned at the start of this object. super(in) consumes the parent's
     * fields first, and each later read depends on the one before it having consumed exactly its
     * own bytes.
     */
    public UserSchedule(Parcel in) {
        super(in);
        daysTitle = in.readString();
        holidayTitle = in.readString();
        // createTypedArrayList reads a count and then one Option per entry through Option.CREATOR;
        // a count of -1, which writeTypedList emits for a null list, yields null.
        days = in.createTypedArrayList(Option.CREATOR);
        openTitle = in.readString();
        closeTitle = in.readString();
        defaultOpen = in.readString();
        defaultClose = in.readString();
        deleteTimeButtonImage = in.readString();
        addTimeButton = in.readString();
        deleteButton = in.readString();
        deleteHolidayButton = in.readString();
        openAllDayTitle = in.readString();
        saveButtonTitle = in.readString();
        cancelButtonTitle = in.readString();
        addHolidayButton = in.readString();
        addDayButton = in.readString();
        openAllDayValue = in.readString();
        timeFormat = in.readString();
        maxTimePeriods = in.readInt();
        // The class loader lets readParcelable resolve the class name that writeParcelable stored
        // ahead of the nested object.
        errorMessages = in.readParcelable(ScheduleErrorMessages.class.getClassLoader());
        selectedSchedules = in.readParcelable(ScheduleSelected.class.getClassLoader());
    }

    @Override
    public String toString() {
        // maxTimePeriods is quoted like the strings, so a value of 3 prints as
        // max_time_periods='3'; errorMessages appears under the label error_message.
        return "UserSchedule {" +
                "id='" + id + '\'' +
                ", type='" + type + '\'' +
                ", track_id='" + trackId + '\'' +
                ", validator='" + validations + '\'' +
                ", days_title='" + daysTitle + '\'' +
                ", holiday_title='" + holidayTitle + '\'' +
                ", days='" + days + '\'' +
                ", open_title='" + openTitle + '\'' +
                ", close_title='" + closeTitle + '\'' +
                ", default_open='" + defaultOpen + '\'' +
                ", default_close='" + defaultClose + '\'' +
                ", delete_time_button_image='" + deleteTimeButtonImage + '\'' +
                ", add_time_button='" + addTimeButton + '\'' +
                ", delete_button='" + deleteButton + '\'' +
                ", delete_holiday_button='" + deleteHolidayButton + '\'' +
                ", open_all_day_title='" + openAllDayTitle + '\'' +
                ", save_button_title='" + saveButtonTitle + '\'' +
                ", cancel_button_title='" + cancelButtonTitle + '\'' +
                ", add_holiday_button='" + addHolidayButton + '\'' +
                ", add_day_button='" + addDayButton + '\'' +
                ", open_all_day_value='" + openAllDayValue + '\'' +
                ", time_format='" + timeFormat + '\'' +
                ", max_time_periods='" + maxTimePeriods + '\'' +
                ", error_message='" + errorMessages + '\'' +
                ", selected_schedules='" + selectedSchedules + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes this class's fields in the order the Parcel constructor reads them after
        // super(in), from daysTitle through selectedSchedules.
        dest.writeString(daysTitle);
        dest.writeString(holidayTitle);
        dest.writeTypedList(days);
        dest.writeString(openTitle);
        dest.writeString(closeTitle);
        dest.writeString(defaultOpen);
        dest.writeString(defaultClose);
        dest.writeString(deleteTimeButtonImage);
        dest.writeString(addTimeButton);
        dest.writeString(deleteButton);
        dest.writeString(deleteHolidayButton);
        dest.writeString(openAllDayTitle);
        dest.writeString(saveButtonTitle);
        dest.writeString(cancelButtonTitle);
        dest.writeString(addHolidayButton);
        dest.writeString(addDayButton);
        dest.writeString(openAllDayValue);
        dest.writeString(timeFormat);
        // The int sits between the strings and the nested objects; moving it on one side only
        // would shift every later read.
        dest.writeInt(maxTimePeriods);
        dest.writeParcelable(errorMessages, flags);
        dest.writeParcelable(selectedSchedules, flags);
    }

    /**
     * 0 means no file descriptors are among the flattened contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
