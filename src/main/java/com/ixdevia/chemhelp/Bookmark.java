package com.ixdevia.chemhelp;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A saved screen: the activity's class name and the details it restores itself from.
 */
public class Bookmark implements Parcelable {
	private long id;
	private String name,					//name the user gave the bookmark
		subname,							//name of the screen
		activity,							//fully qualified class name of the screen
		details;							//'|'-terminated fields the screen restores
	
	public Bookmark(String name, String subname, String activity, String details){
		this.name = name;
		this.subname = subname;
		this.activity = activity;
		this.details = details;
	}
	
	private Bookmark(Parcel in){
		this(in.readString(), in.readString(), in.readString(), in.readString());
		id = in.readLong();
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

	public String getSubname() {
		return subname;
	}

	public String getActivity() {
		return activity;
	}

	public String getDetails() {
		return details;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(name);
		out.writeString(subname);
		out.writeString(activity);
		out.writeString(details);
		out.writeLong(id);
	}
	
	public static final Parcelable.Creator<Bookmark> CREATOR = new Parcelable.Creator<Bookmark>() {
		@Override
		public Bookmark createFromParcel(Parcel in) {
			return new Bookmark(in);
		}

		@Override
		public Bookmark[] newArray(int size) {
			return new Bookmark[size];
		}
	};
}
