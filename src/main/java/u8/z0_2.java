/*
 * Rebuilds a y0_2 from a parcel written in the safe-parcel field format. After the object header
 * gives the end offset, the loop reads one field header at a time and dispatches on its id: 1 is a
 * Bundle, 2 a typed c_2 array, 3 an int, 4 an f_2, and any other id is skipped. Fields never seen
 * keep null or 0.
 */
package u8;

import android.os.Parcel;
import android.os.Parcelable;

import r8.c_2;

import v8.SafeParcelReader;

public final class z0_2 implements android.os.Parcelable.Creator {
    @Override
    public final java.lang.Object createFromParcel(android.os.Parcel parcel) {
        android.os.Bundle bundle = null;
        int value = 0;
        c_2[] entries = null;
        // End offset of this object; the loop below stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        f_2 extra = null;
        // Fields can arrive in any order; a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                bundle = SafeParcelReader.createBundle(parcel, header);
            } else if (fieldId == 2) {
                entries = (c_2[]) SafeParcelReader.createTypedArray(parcel, header, c_2.CREATOR);
            } else if (fieldId == 3) {
                value = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                extra = (f_2) SafeParcelReader.createParcelable(parcel, header, f_2.CREATOR);
            }
        }
        // Fails if the read position does not land exactly on the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new u8.y0_2(bundle, entries, value, extra);
    }

    @Override
    public final java.lang.Object[] newArray(int size) {
        return new u8.y0_2[size];
    }
}
