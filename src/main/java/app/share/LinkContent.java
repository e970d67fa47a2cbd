/*
 * Carries a name, a description and an open or closed privacy setting, built through a fluent
 * builder and sent through a Parcel. The Parcel constructor reads the three fields in the same
 * order writeToParcel writes them (name, description, then privacy), so the two must change
 * together. The builder's values are copied into the final object at construction, so later
 * builder calls do not touch an instance that is already built.
 */
package app.share;

import android.os.Parcel;
import android.os.Parcelable;

public final class LinkContent implements ShareModel {

    public final String name;
    public final String description;
    /**
     * Unlike the other two fields, this one is not final and can be reassigned after construction.
     */
    public Privacy privacy;
    @Override
    public int describeContents() {
        return 0;
    }
    public enum Privacy {
        Open,
        Closed
    }
    public LinkContent(final Parcel in) {
        name = in.readString();
        description = in.readString();
        // The enum travels as a Serializable and is cast back; a null privacy that was written out
        // comes back as null.
        privacy = (Privacy) in.readSerializable();
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeString(name);
        out.writeString(description);
        out.writeSerializable(privacy);
    }
    public Privacy getPrivacy() {
        return privacy;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public static class LinkContentBuilder implements ModelBuilder<LinkContent, LinkContentBuilder> {

        public String name;
        public String description;
        public Privacy privacy;

        @Override
        public LinkContent build() {
            return new LinkContent(this);
        }

        @Override
        public LinkContentBuilder populateFrom(final LinkContent model) {
            // A null model leaves every builder field as it was.
            if (model == null) {
                return this;
            }
            // Copies all three fields, replacing any values the builder already held.
            return setName(model.getName())
                    .setDescription(model.getDescription())
                    .setPrivacy(model.getPrivacy());
        }
        public LinkContentBuilder setName(final String name) {
            this.name = name;
            return this;
        }
        public LinkContentBuilder setDescription(final String description) {
            this.description = description;
            return this;
        }
        public LinkContentBuilder setPrivacy(final Privacy privacy) {
            this.privacy = privacy;
            return this;
        }


    }
    public LinkContent(final LinkContentBuilder builder) {
        name = builder.name;
        description = builder.description;
        privacy = builder.privacy;
    }

    public static final Parcelable.Creator<LinkContent> CREATOR = new Parcelable.Creator<LinkContent>() {
        public LinkContent createFromParcel(final Parcel in) {
            return new LinkContent(in);
        }
        public LinkContent[]    newArray(final int size) {
            return new LinkContent[size];
        }
    };
}
