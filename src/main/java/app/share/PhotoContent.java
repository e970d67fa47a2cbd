/*
 * Wraps a Bundle of images keyed by string, where each value is stored as a Parcelable such as a
 * Bitmap or a Uri, and sends it through a Parcel. The builder filters its puts, merges other
 * instances and hands its own Bundle to build(), so the built object and the builder share one
 * Bundle. Reads go through typed getters that return null when a key is missing or holds some
 * other type. writeToParcel and the Parcel constructor write and read that single Bundle as a
 * pair.
 */
package app.share;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Strings;

import androidx.annotation.Nullable;

import java.util.Set;

public class PhotoContent implements ShareModel {

    @Nullable
    public Object getObject(final String key) {
        return bundle.get(key);
    }

    public final Bundle bundle;
    public PhotoContent(final Parcel in) {
        // This class's loader lets stored Bitmap and Uri values be rebuilt when the bundle is
        // read.
        this.bundle = in.readBundle(this.getClass().getClassLoader());
    }

    public PhotoContent(PhotoContentBuilder builder)
    {
        bundle = PhotoContentBuilder.getBundle(builder);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, int flags) {
        out.writeBundle(this.bundle);
    }

    static public Bundle getBundle(PhotoContent content)
    {
        return content.bundle;
    }

    @Nullable
    public Bitmap getBitmap(final String key) {
        // A type check instead of a cast: if the key holds a Uri, this returns null rather than
        // throwing.
        final Object value = this.bundle.get(key);
        if (value instanceof Bitmap) {
            return (Bitmap) value;
        }
        return null;
    }
    @Nullable
    public Uri getUri(final String key) {
        final Object value = this.bundle.get(key);
        if (value instanceof Uri) {
            return (Uri) value;
        }
        return null;
    }

    static public class PhotoContentBuilder implements ModelBuilder<PhotoContent, PhotoContentBuilder> {

        public Bundle bundle;

        public PhotoContentBuilder() {
            this.bundle = new Bundle();
        }

        @Override
        public PhotoContent build() {
            return new PhotoContent(this);
        }

        static public Bundle getBundle(PhotoContentBuilder builder)
        {
            return builder.bundle;
        }

        // Ignores empty keys and null values
        public final PhotoContentBuilder putParcelable(final String key, final Parcelable value) {
            // Example: putBitmap("", bmp) and putUri("cover", null) both return the builder with
            // the bundle unchanged.
            if (!Strings.isNullOrEmpty(key) && (value != null)) {
                this.bundle.putParcelable(key, value);
            }
            return this;
        }

        public PhotoContentBuilder putBitmap(final String key, final Bitmap texture) {
            return this.putParcelable(key, texture);
        }
        public PhotoContentBuilder putUri(final String key, final Uri textureUrl) {
            return this.putParcelable(key, textureUrl);
        }

        public PhotoContentBuilder readFrom(final Parcel content) {
            // A null parcelled value reaches populateFrom, which then adds nothing.
            return this.populateFrom(content.<PhotoContent>readParcelable(PhotoContent.class.getClassLoader()));
        }

        @Override
        public PhotoContentBuilder populateFrom(final PhotoContent photoContent) {
            if (photoContent != null) {
                // putAll lets the merged content's values overwrite same-named keys already put on
                // this builder.
                this.bundle.putAll((android.os.Bundle)(PhotoContent.getBundle(photoContent)));
            }
            return this;
        }
    }

    public static final Parcelable.Creator<PhotoContent> CREATOR = new Parcelable.Creator<PhotoContent>() {
        public PhotoContent createFromParcel(final Parcel in) {
            return new PhotoContent(in);
        }
        public PhotoContent[]    newArray(final int size) {
            return new PhotoContent[size];
        }
    };
    public Set<String> keys() {
        return this.bundle.keySet();
    }
}
