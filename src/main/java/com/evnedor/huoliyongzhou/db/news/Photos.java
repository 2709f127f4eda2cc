/*
 * Carries one picture across an Intent or Bundle as a Parcelable. writeToParcel writes the path,
 * title and description, and CREATOR reads them back in that same order.
 */
package com.evnedor.huoliyongzhou.db.news;

import android.os.Parcel;
import android.os.Parcelable;

/** One picture of a gallery (TuJiActivity), with the gallery's title and description. */
public class Photos implements Parcelable {

	private String PicturePath, PhotoTitle, PhotoDescription;

	public String getPicturePath() {
		return PicturePath;
	}

	public void setPicturePath(String PicturePath) {
		this.PicturePath = PicturePath;
	}

	public String getPhotoTitle() {
		return PhotoTitle;
	}

	public void setPhotoTitle(String PhotoTitle) {
		this.PhotoTitle = PhotoTitle;
	}

	public String getPhotoDescription() {
		return PhotoDescription;
	}

	public void setPhotoDescription(String PhotoDescription) {
		this.PhotoDescription = PhotoDescription;
	}

	@Override
	public int describeContents() {
		// 0 means no file descriptors travel with the object.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order must match createFromParcel, or the fields come back swapped. writeString
		// accepts null, so unset fields come back null.
		dest.writeString(PicturePath);
		dest.writeString(PhotoTitle);
		dest.writeString(PhotoDescription);
	}

	public static final Parcelable.Creator<Photos> CREATOR = new Parcelable.Creator<Photos>() {
		@Override
		public Photos createFromParcel(Parcel in) {
			Photos p = new Photos();
			p.PicturePath = in.readString();
			p.PhotoTitle = in.readString();
			p.PhotoDescription = in.readString();
			return p;
		}

		@Override
		public Photos[] newArray(int size) {
			return new Photos[size];
		}
	};
}
