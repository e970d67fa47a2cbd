package app.share;

import android.os.Parcelable;

/**
 * A piece of content that can be shared and carried in a Parcel.
 */
public interface ShareModel extends Parcelable {
}
