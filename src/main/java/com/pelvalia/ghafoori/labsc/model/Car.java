/*
 * Parcelable value type for a list topic, passed between screens as an Intent extra and kept in
 * saved Bundles. The public constructor sets only the title, Persian name and image. group starts
 * at 0 and url at null until their setters are called.
 */
package com.pelvalia.ghafoori.labsc.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One topic of a list: its English title, its Persian name, the drawable resource shown for it,
 * the group it belongs to (0 stands for all groups in the filters) and the address of its
 * explanation page (url).
 */
public class Car implements Parcelable {
    private String title;
    private String persianName;
    private int imageRes;
    private int group;
    private String url;

    public Car(String title, String persianName, int imageRes) {
        this.title = title;
        this.persianName = persianName;
        this.imageRes = imageRes;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing one side without
     * the other shifts every later field.
     */
    protected Car(Parcel in) {
        title = in.readString();
        persianName = in.readString();
        imageRes = in.readInt();
        group = in.readInt();
        url = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild Car objects from a Parcel, for example
     * in getParcelableExtra("car").
     */
    public static final Creator<Car> CREATOR = new Creator<Car>() {
        @Override
        public Car createFromParcel(Parcel in) {
            return new Car(in);
        }

        @Override
        public Car[] newArray(int size) {
            return new Car[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getPersianName() {
        return persianName;
    }

    public int getImageRes() {
        return imageRes;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * url may be null. writeString and readString carry null through, so a topic without a page
     * still has none after the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(persianName);
        dest.writeInt(imageRes);
        dest.writeInt(group);
        dest.writeString(url);
    }
}
