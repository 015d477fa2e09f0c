package com.pelvalia.ghafoori.labsc.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One topic of a list: its English title, its Persian name (brand), the image resource shown for
 * it (quantity), the group it belongs to (year) and the address of its explanation page (url).
 */
public class Car implements Parcelable {
    private String title;
    private String brand;
    private int quantity;
    private int year;
    private String url;

    public Car(String title, String brand, int quantity) {
        this.title = title;
        this.brand = brand;
        this.quantity = quantity;
    }

    protected Car(Parcel in) {
        title = in.readString();
        brand = in.readString();
        quantity = in.readInt();
        year = in.readInt();
        url = in.readString();
    }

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

    public String getBrand() {
        return brand;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(brand);
        dest.writeInt(quantity);
        dest.writeInt(year);
        dest.writeString(url);
    }
}
