/*
 * Rebuilds a GoogleSignInAccount from a parcel laid out as a bounded run of tagged fields. Each
 * field header selects a slot by its id, and the value is read into a local. Fields that never
 * appear keep 0 or null, and unknown ids are skipped. Once the end position is reached, the
 * collected values go to the constructor in a fixed order.
 */
package app.auth;

import app.parcel.ParcelReader;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator<GoogleSignInAccount> {

  @Override
  public final GoogleSignInAccount createFromParcel(Parcel parcel) {
    // end is the absolute position where this object's data stops; the loop reads field headers
    // until the position reaches it.
    int end = ParcelReader.validateObjectHeader(parcel);
    long j = 0;
    String str = null;
    String str2 = null;
    String str3 = null;
    String str4 = null;
    Uri uri = null;
    String str5 = null;
    String str6 = null;
    ArrayList<Scope> list = null;
    String str7 = null;
    String str8 = null;
    int i = 0;
    while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
      // The char cast keeps the low 16 bits of the header as the field id, so the char literals
      // below stand for ids 8, 9, 10 and 12.
      switch ((char) readInt) {
        case 1:
          i = ParcelReader.readInt(parcel, readInt);
          break;
        case 2:
          str = ParcelReader.createString(parcel, readInt);
          break;
        case 3:
          str2 = ParcelReader.createString(parcel, readInt);
          break;
        case 4:
          str3 = ParcelReader.createString(parcel, readInt);
          break;
        case 5:
          str4 = ParcelReader.createString(parcel, readInt);
          break;
        case 6:
          uri = ParcelReader.createParcelable(parcel, readInt, Uri.CREATOR);
          break;
        case 7:
          str5 = ParcelReader.createString(parcel, readInt);
          break;
        case '\b':
          j = ParcelReader.readLong(parcel, readInt);
          break;
        case '\t':
          str6 = ParcelReader.createString(parcel, readInt);
          break;
        case '\n': {
          int size = ParcelReader.readSize(parcel, readInt);
          int dataPosition = parcel.dataPosition();
          // A zero-length field yields a null list rather than an empty one.
          if (size == 0) {
            list = null;
            break;
          }
          list = parcel.createTypedArrayList(Scope.CREATOR);
          // Jumping to the start plus size leaves the position at the field's end, whatever number
          // of bytes createTypedArrayList consumed.
          parcel.setDataPosition(dataPosition + size);
          break;
        }
        case 11:
          str7 = ParcelReader.createString(parcel, readInt);
          break;
        case '\f':
          str8 = ParcelReader.createString(parcel, readInt);
          break;
        default:
          ParcelReader.skipUnknownField(parcel, readInt);
          break;
      }
    }
    ParcelReader.ensureAtEnd(parcel, end);
    return new GoogleSignInAccount(i, str, str2, str3, str4, uri, str5, j, str6, list, str7, str8);
  }

  @Override
  public final GoogleSignInAccount[] newArray(int i) {
    return new GoogleSignInAccount[i];
  }
}
