/*
 * Holds one disclosure row of five strings and passes it between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order that DisclosureInfoCreator reads
 * back. equals and hashCode both cover all five fields, so equal rows hash alike.
 */
package app.consent.ui

import android.os.Parcel
import android.os.Parcelable

data class DisclosureInfo(
		val name: String, val type: String, val maxAge: String, val domain: String, val purposes: String
) : Parcelable {
	/**
	 * The order must match the creator's read order; any mismatch puts values into the wrong
	 * fields.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(name)
		dest.writeString(type)
		dest.writeString(maxAge)
		dest.writeString(domain)
		dest.writeString(purposes)
	}

	override fun describeContents(): Int = 0

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is DisclosureInfo) return false
		if (name != other.name) return false
		if (type != other.type) return false
		if (maxAge != other.maxAge) return false
		if (domain != other.domain) return false
		if (purposes != other.purposes) return false
		return true
	}

	override fun hashCode(): Int {
		// Standard 31-multiplier hash over the same five fields that equals compares; overflow
		// simply wraps.
		var result = name.hashCode()
		result = 31 * result + type.hashCode()
		result = 31 * result + maxAge.hashCode()
		result = 31 * result + domain.hashCode()
		result = 31 * result + purposes.hashCode()
		return result
	}

	companion object {
		@JvmField val CREATOR: DisclosureInfoCreator = DisclosureInfoCreator()
	}
}
