/*
 * Holds how one screen is presented: tracking name, title and subtitle with their colours, an
 * image, a Lottie animation name, a time, a loading flag, actions and tracking info. Most fields
 * are read-only here. Only lottieAnimation, time and showed have setters, so a caller can adjust
 * timing or animation and mark a screen once it has been displayed.
 */
package com.quanerex.android.instore.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.List;

@Model
public class Screen implements Serializable {

    private static final long serialVersionUID = 2223984972572414692L;

    private String trackingName;

    private String title;

    private String titleColor;

    private String subtitle;

    private String subtitleColor;

    private String image;

    private String lottieAnimation;

    private long time;

    private boolean hasLoading;

    /**
     * Starts false and changes only through setShowed; toString leaves it out, and it also leaves
     * out trackingInfo.
     */
    private boolean showed;

    private List<Action> actions;

    private TrackingInfo trackingInfo;

    /**
     * Returns the stored list itself, not a copy, so changes to it alter this screen; the result
     * is null when no actions were set.
     */
    public List<Action> getAction() {
        return actions;
    }

    public String getImage() {
        return image;
    }

    public String getLottieAnimation() {
        return lottieAnimation;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSubtitleColor() {
        return subtitleColor;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public TrackingInfo getTrackingInfo() {
        return trackingInfo;
    }

    public String getTrackingName() {
        return trackingName;
    }

    public boolean isHasLoading() {
        return hasLoading;
    }

    public boolean isShowed() {
        return showed;
    }

    public void setLottieAnimation(String lottieAnimation) {
        this.lottieAnimation = lottieAnimation;
    }

    public void setShowed(boolean showed) {
        this.showed = showed;
    }

    /**
     * Replaces the time with no check on its sign.
     */
    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "Screen{" +
            "trackingName='" + trackingName + '\'' +
            ", title='" + title + '\'' +
            ", titleColor='" + titleColor + '\'' +
            ", subtitle='" + subtitle + '\'' +
            ", subtitleColor='" + subtitleColor + '\'' +
            ", image='" + image + '\'' +
            ", lottieAnimation='" + lottieAnimation + '\'' +
            ", time=" + time +
            ", hasLoading=" + hasLoading +
            ", actions=" + actions +
            '}';
    }
}
