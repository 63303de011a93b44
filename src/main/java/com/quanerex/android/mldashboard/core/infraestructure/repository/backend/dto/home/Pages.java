/*
 * Describes one onboarding page, with a title, an image, lines of description and a main action.
 * The page, its image and its action are all Parcelable, so the whole page can be flattened into a
 * Parcel and rebuilt. Each Parcel constructor reads fields in exactly the order its writeToParcel
 * writes them, and changing one side without the other shifts every later field. Nested objects go
 * through writeParcelable and readParcelable, which record the class name so the matching CREATOR
 * can be found on read. Gson reads the image from the "image" key and the action from
 * "main_action".
 */
package com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Pages implements Parcelable {

    public final String title;
    @SerializedName("image")
    public final OnboardingImage onboardingImage;
    public final ArrayList<String> descriptions;
    @SerializedName("main_action")
    public final OnboardingAction onboardingAction;

    /**
     * Builds a page directly from values, and the list and nested objects are kept by reference,
     * not copied.
     */
    public Pages(final String title, final OnboardingImage onboardingImage, final ArrayList<String> descriptions, final OnboardingAction onboardingAction) {
        this.title = title;
        this.onboardingImage = onboardingImage;
        this.descriptions = descriptions;
        this.onboardingAction = onboardingAction;
    }

    /**
     * Reads the title, image, descriptions and action in that order, matching writeToParcel. A
     * null string, list or parcelable that was written comes back as null.
     */
    protected Pages(Parcel in) {
        this.title = in.readString();
        this.onboardingImage = in.readParcelable(OnboardingAction.class.getClassLoader());
        this.descriptions = in.createStringArrayList();
        this.onboardingAction = in.readParcelable(Onboarding.class.getClassLoader());
    }


    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeString(title);
        out.writeParcelable(onboardingImage, flags);
        out.writeStringList(descriptions);
        out.writeParcelable(onboardingAction, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * newArray only allocates an empty array of the requested size, and createFromParcel rebuilds
     * one page from the Parcel.
     */
    public static final Creator<Pages> CREATOR = new Creator<Pages>() {
        @Override
        public Pages createFromParcel(Parcel in) {
            return new Pages(in);
        }

        @Override
        public Pages[] newArray(int size) {
            return new Pages[size];
        }
    };

    /**
     * Holds an image name and URL, written to the Parcel as two strings with the name first.
     */
    public static class OnboardingImage implements Parcelable {
        public final String name;
        public final String url;

        public OnboardingImage(final String name, final String url) {
            this.name = name;
            this.url = url;
        }

        protected OnboardingImage(Parcel in) {
            this.name = in.readString();
            this.url = in.readString();
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            out.writeString(name);
            out.writeString(url);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<OnboardingImage> CREATOR = new Creator<OnboardingImage>() {
            @Override
            public OnboardingImage createFromParcel(Parcel in) {
                return new OnboardingImage(in);
            }

            @Override
            public OnboardingImage[] newArray(int size) {
                return new OnboardingImage[size];
            }
        };
    }

    /**
     * label is the only field that is not final, so it can be changed after construction.
     */
    public static class OnboardingAction implements Parcelable {
        public final boolean disabled;
        public String label;
        public final String link;
        public final String type;

        public OnboardingAction(final boolean disabled, final String label, final String link, final String type) {
            this.disabled = disabled;
            this.label = label;
            this.link = link;
            this.type = type;
        }

        protected OnboardingAction(Parcel in) {
            // The boolean travels as a single byte, written as 1 for true and 0 for false, and any
            // non-zero byte reads back as true.
            this.disabled = (in.readByte() != 0);
            this.label = in.readString();
            this.link = in.readString();
            this.type = in.readString();
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            out.writeByte((byte) (disabled ? 1 : 0));
            out.writeString(label);
            out.writeString(link);
            out.writeString(type);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<OnboardingAction> CREATOR = new Creator<OnboardingAction>() {
            @Override
            public OnboardingAction createFromParcel(Parcel in) {
                return new OnboardingAction(in);
            }

            @Override
            public OnboardingAction[] newArray(int size) {
                return new OnboardingAction[size];
            }
        };
    }
}
