/*
 * Rebuilds a DisclosureInfo from a Parcel by reading five strings in the order writeToParcel wrote
 * them, turning any null into an empty string.
 */
package app.consent.ui

import android.os.Parcel
import android.os.Parcelable

class DisclosureInfoCreator : Parcelable.Creator<DisclosureInfo> {
	override fun createFromParcel(parcel: Parcel): DisclosureInfo = DisclosureInfo(
			parcel.readString() ?: "",
			parcel.readString() ?: "",
			parcel.readString() ?: "",
			parcel.readString() ?: "",
			parcel.readString() ?: ""
	)

	override fun newArray(size: Int): Array<DisclosureInfo?> = arrayOfNulls(size)
}
