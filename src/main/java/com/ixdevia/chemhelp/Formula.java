/*
 * Lets a user-saved formula travel in a Bundle as a Parcelable. writeToParcel writes id, name,
 * form and description in that order. The private Parcel constructor reads them back in the same
 * order, and CREATOR calls that constructor. The public no-argument constructor leaves id at 0 and
 * all three strings null until the setters fill them.
 */
package com.ixdevia.chemhelp;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A formula the user saved: a name, the formula itself and a description. The id ties it to its
 * row in formulas.db.
 */
public class Formula implements Parcelable {
    private long id;
    private String name;
    private String form;
    private String description;

    public Formula() {
    }

    /**
     * The reads must follow writeToParcel's order exactly. Swapping either side would put each
     * string into the wrong field.
     */
    private Formula(Parcel in) {
        id = in.readLong();
        name = in.readString();
        form = in.readString();
        description = in.readString();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getForm() {
        return form;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The id comes first here, matching the first read in the Parcel constructor.
        out.writeLong(id);
        out.writeString(name);
        out.writeString(form);
        out.writeString(description);
    }

    public static final Parcelable.Creator<Formula> CREATOR = new Parcelable.Creator<Formula>() {
        @Override
        public Formula createFromParcel(Parcel in) {
            return new Formula(in);
        }

        @Override
        public Formula[] newArray(int size) {
            return new Formula[size];
        }
    };
}
