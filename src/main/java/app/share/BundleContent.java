/*
 * Wraps a Bundle so it can be built key by key, read back and sent through a Parcel. A builder
 * collects strings and string arrays into its own Bundle, or merges another instance's entries in,
 * and build() hands that same Bundle to the new object. writeToParcel and the Parcel constructor
 * are a matched pair that write and read the one Bundle, and CREATOR routes unparceling through
 * that constructor.
 */
package app.share;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Set;

public class BundleContent implements ShareModel {

    @Nullable
    public Object getObject(final String key) {
        return bundle.get(key);
    }
    public Set<String> keys() {
        return this.bundle.keySet();
    }

    public final Bundle bundle;

    public BundleContent(final Parcel in) {
        // This class's loader is passed so that values of app classes stored in the bundle can be
        // rebuilt.
        this.bundle = in.readBundle(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeBundle(this.bundle);
    }

    public BundleContent(final BundleContentBuilder builder) {
        // Keeps the builder's Bundle itself, not a copy, so puts made on the builder after build()
        // still show up here.
        this.bundle = BundleContentBuilder.getBundle(builder);
    }

    static public class BundleContentBuilder implements ModelBuilder<BundleContent, BundleContentBuilder> {

        public Bundle bundle = new Bundle();

        @Override
        public BundleContent build() {
            return new BundleContent(this);
        }

        public BundleContentBuilder readFrom(final Parcel content) {
            // Reads a parcelled BundleContent and merges it in; a null read leaves the builder as
            // it was.
            return this.populateFrom(content.<BundleContent>readParcelable(
                    BundleContent.class.getClassLoader()));
        }

        public BundleContentBuilder putString(final String key, final String value) {
            this.bundle.putString(key, value);
            return this;
        }
        public BundleContentBuilder putStringArray(final String key, final String[] arrayValue) {
            this.bundle.putStringArray(key, arrayValue);
            return this;
        }

        @Override
        public BundleContentBuilder populateFrom(final BundleContent model) {
            if (model != null) {
                // putAll overwrites same-named keys, so for a key present in both, the merged
                // model's value wins.
                this.bundle.putAll(model.bundle);
            }
            return this;
        }

        static public Bundle getBundle(BundleContentBuilder builder)
        {
            return builder.bundle;
        }
    }

    public static final Parcelable.Creator<BundleContent> CREATOR = new Parcelable.Creator<BundleContent>() {
        public BundleContent createFromParcel(final Parcel in) {
            return new BundleContent(in);
        }
        public BundleContent[]    newArray(final int size) {
            return new BundleContent[size];
        }
    };

    @Nullable
    public String getString(final String key) {
        return bundle.getString(key);
    }
    @Nullable
    public String[] getStringArray(final String key) {
        return bundle.getStringArray(key);
    }
}
