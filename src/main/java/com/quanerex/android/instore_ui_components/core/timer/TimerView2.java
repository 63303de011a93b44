package com.quanerex.android.instore_ui_components.core.timer;

/**
 * The {@code TimerView2} interface abstracts the view management of a timer.
 */
public interface TimerView2 {

    /**
     * Shows the timer as disabled.
     */
    void setDisabledTimer();

    /**
     * Sets the text color.
     *
     * @param textColor - the text color to set.
     */
    void setTextColor(String textColor);

    /**
     * Sets the background color.
     *
     * @param backgroundColor - the background color to set.
     */
    void setBackgroundColor(String backgroundColor);

    /**
     * Sets the hours text.
     *
     * @param hours as string to display.
     */
    void setHourText(String hours);

    /**
     * Sets the minutes text.
     *
     * @param minutes as string to display.
     */
    void setMinutesText(String minutes);

    /**
     * Sets the seconds text.
     *
     * @param seconds as string to display.
     */
    void setSecondsText(String seconds);
}
