/*
 * Read a record by calling readHeader first, which gives the end position. Each field method takes
 * a field header int that the caller has already read, and reads the body or skips it.
 * finishHeader then checks that the position reached that end.
 */
package app.parcel;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

// Reads records of fields: a header int (id in the low 16 bits, size in the high 16; 0xFFFF means the size follows).
final class ParcelReader {
    /**
     * Every read calls this even when it ignores the result, because a 0xFFFF size consumes the
     * extra length int before the value. For example, header 0x00080003 gives 8, and 0xFFFF0003
     * reads the next int.
     */
    private static int size(Parcel in, int header) {
        int size = header >>> 16;
        return size == 0xFFFF ? in.readInt() : size;
    }

    static int readHeader(Parcel in) {
        int size = size(in, in.readInt());
        // At position 100 with size 40, reading the header moves to 104, so this returns 144.
        return in.dataPosition() + size;
    }

    static void finishHeader(Parcel in, int end) {
        // Fails when the fields read did not consume exactly the declared size.
        if (in.dataPosition() != end) {
            throw new BadParcelableException("Record should end at " + end + " but is at " + in.dataPosition());
        }
    }

    static void skipField(Parcel in, int header) {
        int size = size(in, header);
        in.setDataPosition(in.dataPosition() + size);
    }

    static int readInt(Parcel in, int header) {
        // The size is read only to consume any length int; Parcel then reads the value itself.
        size(in, header);
        return in.readInt();
    }

    static boolean readBoolean(Parcel in, int header) {
        size(in, header);
        return in.readInt() != 0;
    }

    static long readLong(Parcel in, int header) {
        size(in, header);
        return in.readLong();
    }

    static double readDouble(Parcel in, int header) {
        size(in, header);
        return in.readDouble();
    }

    static String readString(Parcel in, int header) {
        size(in, header);
        return in.readString();
    }

    static byte[] readByteArray(Parcel in, int header) {
        size(in, header);
        return in.createByteArray();
    }

    static String[] readStringArray(Parcel in, int header) {
        size(in, header);
        return in.createStringArray();
    }

    static <T> T readTypedObject(Parcel in, int header, Parcelable.Creator<T> creator) {
        size(in, header);
        return creator.createFromParcel(in);
    }

    static <T> T[] readTypedArray(Parcel in, int header, Parcelable.Creator<T> creator) {
        size(in, header);
        return in.createTypedArray(creator);
    }
}
