/*
 * Value pair of a month number and a year number, equal only when both fields match.
 */
package com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views.datepicker;

import org.jetbrains.annotations.NotNull;

import unnamed.ToStringHelper;

public final class MonthAndYear {

    public final int month;
    public final int year;

    public MonthAndYear(int month, int year) {
        this.month = month;
        this.year = year;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder("MonthAndYear(month=");
        sb.append(this.month);
        sb.append(", year=");
        return ToStringHelper.appendWithSuffix(this.year, ")", sb);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(other instanceof MonthAndYear)) {
            return false;
        }
        MonthAndYear monthAndYear = (MonthAndYear) other;
        return this.month == monthAndYear.month && this.year == monthAndYear.year;
    }

    @Override
    public final int hashCode() {
        // Mixes both fields so that equal pairs hash alike: month 3 and year 10 give 3*31+10 =
        // 103. Distinct pairs can share a hash, since month 0 with year 31 and month 1 with year 0
        // both give 31.
        return (this.month * 31) + this.year;
    }
}
