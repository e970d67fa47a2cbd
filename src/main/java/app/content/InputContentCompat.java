/*
 * Wraps a content URI, its ClipDescription and an optional link URI behind InputContentImpl. At
 * construction it picks a platform InputContentInfo on API 25 and above, or plain stored fields
 * below that. Every public method forwards to that implementation. On older devices, permission
 * calls do nothing and getPlatformInfo returns null. fromPlatform turns a platform object back
 * into a wrapper, which works only on API 25 and above.
 */
package app.content;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * Content info backed by {@link InputContentInfo} on API 25 and above, and by plain fields below.
 */

public final class InputContentCompat {
    /**
     * Chosen once in the constructor and never swapped, so the API-level choice lasts for the
     * object's lifetime.
     */
    public final InputContentImpl impl;

    public InputContentCompat(@NonNull Uri contentUri,
                              @NonNull ClipDescription description, @Nullable Uri linkUri) {
        // N_MR1 is API 25, the same level Api25Impl's @RequiresApi demands.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            impl = new Api25Impl(contentUri, description, linkUri);
        } else {
            impl = new BaseImpl(contentUri, description, linkUri);
        }
    }

    /**
     * Lets a caller supply any implementation; fromPlatform uses it to wrap an existing platform
     * object.
     */
    public InputContentCompat(@NonNull InputContentImpl impl) {
        this.impl = impl;
    }

    @Nullable
    public static InputContentCompat fromPlatform(@Nullable Object object) {
        if (object == null) {
            return null;
        }
        // Below API 25 there is no platform type to wrap, so even a non-null object gives null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            return null;
        }
        // Api25Impl casts the object, so anything other than an InputContentInfo throws
        // ClassCastException here.
        return new InputContentCompat(new Api25Impl(object));
    }

    @NonNull
    public Uri getContentUri() {
        return impl.getContentUri();
    }

    @NonNull
    public ClipDescription getDescription() {
        return impl.getDescription();
    }

    @Nullable
    public Uri getLinkUri() {
        return impl.getLinkUri();
    }

    /**
     * On API 25 and above this releases the platform permission; below that it does nothing.
     */
    public void releasePermission() {
        impl.releasePermission();
    }

    public void requestPermission() {
        impl.requestPermission();
    }

    @Nullable
    public Object getPlatformInfo() {
        return impl.getPlatformInfo();
    }

    public interface InputContentImpl {
        @NonNull
        Uri getContentUri();
        @NonNull
        ClipDescription getDescription();
        @Nullable
        Uri getLinkUri();
        void releasePermission();
        void requestPermission();
        @Nullable
        Object getPlatformInfo();
    }

    @RequiresApi(25)
    public static final class Api25Impl implements InputContentImpl {
        @NonNull
        public final InputContentInfo info;

        public Api25Impl(@NonNull Uri contentUri, @NonNull ClipDescription description,
                         @Nullable Uri linkUri) {
            info = new InputContentInfo(contentUri, description, linkUri);
        }

        public Api25Impl(@NonNull Object inputContentInfo) {
            // Unchecked cast: the caller must pass an InputContentInfo.
            info = (InputContentInfo) inputContentInfo;
        }

        @Override
        @NonNull
        public Uri getContentUri() {
            return info.getContentUri();
        }

        @Override
        @NonNull
        public ClipDescription getDescription() {
            return info.getDescription();
        }

        @Override
        @Nullable
        public Uri getLinkUri() {
            return info.getLinkUri();
        }

        @Override
        public void releasePermission() {
            info.releasePermission();
        }

        @Override
        public void requestPermission() {
            info.requestPermission();
        }

        @NonNull
        @Override
        public Object getPlatformInfo() {
            // Returns the wrapped object itself, so fromPlatform(getPlatformInfo()) builds a new
            // wrapper around the same InputContentInfo.
            return info;
        }
    }

    /**
     * Plain value holder used below API 25; it keeps exactly the three values given to the
     * constructor.
     */
    public static final class BaseImpl implements InputContentImpl {
        @NonNull
        public final Uri contentUri;
        @NonNull
        public final ClipDescription description;
        @Nullable
        public final Uri linkUri;

        public BaseImpl(@NonNull Uri contentUri, @NonNull ClipDescription description,
                        @Nullable Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        @Override
        @NonNull
        public Uri getContentUri() {
            return contentUri;
        }

        @Override
        @NonNull
        public ClipDescription getDescription() {
            return description;
        }

        @Nullable
        @Override
        public Uri getLinkUri() {
            return linkUri;
        }

        /**
         * No-op, because below API 25 there is no platform object to hold or release a permission.
         */
        @Override
        public void releasePermission() {
        }

        @Override
        public void requestPermission() {
        }

        @Nullable
        @Override
        public Object getPlatformInfo() {
            // Returning null means fromPlatform on this value also gives null.
            return null;
        }
    }
}
