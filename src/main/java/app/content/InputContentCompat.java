package app.content;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

import g.o0_2;
import g.q0_2;
import g.w0_2;

/**
 * Content info backed by {@link InputContentInfo} on API 25 and above, and by plain fields below.
 */

public final class InputContentCompat {
    public final InputContentImpl impl;

    public InputContentCompat(@o0_2 Uri contentUri,
                              @o0_2 ClipDescription description, @q0_2 Uri linkUri) {
        // InputContentInfo exists only from API 25. Below that the three values are kept in plain
        // fields, and the permission calls do nothing.
        if (Build.VERSION.SDK_INT >= 25) {
            impl = new Api25Impl(contentUri, description, linkUri);
        } else {
            impl = new BaseImpl(contentUri, description, linkUri);
        }
    }

    /**
     * Wraps the given implementation as is; no API level check is made here.
     */
    public InputContentCompat(@o0_2 InputContentImpl impl) {
        this.impl = impl;
    }

    @q0_2
    public static InputContentCompat fromPlatform(@q0_2 Object object) {
        if (object == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT < 25) {
            return null;
        }
        return new InputContentCompat(new Api25Impl(object));
    }

    @o0_2
    public Uri getContentUri() {
        return impl.getContentUri();
    }

    @o0_2
    public ClipDescription getDescription() {
        return impl.getDescription();
    }

    @q0_2
    public Uri getLinkUri() {
        return impl.getLinkUri();
    }

    /**
     * Does nothing on the fallback implementation.
     */
    public void releasePermission() {
        impl.releasePermission();
    }

    public void requestPermission() {
        impl.requestPermission();
    }

    /**
     * The wrapped InputContentInfo on API 25 and above, null on the fallback.
     */
    @q0_2
    public Object getPlatformInfo() {
        return impl.getPlatformInfo();
    }

    public interface InputContentImpl {
        @o0_2
        Uri getContentUri();
        @o0_2
        ClipDescription getDescription();
        @q0_2
        Uri getLinkUri();
        void releasePermission();
        void requestPermission();
        @q0_2
        Object getPlatformInfo();
    }

    @w0_2(25)
    public static final class Api25Impl implements InputContentImpl {
        @o0_2
        public final InputContentInfo info;

        public Api25Impl(@o0_2 Uri contentUri, @o0_2 ClipDescription description,
                         @q0_2 Uri linkUri) {
            info = new InputContentInfo(contentUri, description, linkUri);
        }

        /**
         * The object must be an InputContentInfo; any other type fails this cast with
         * ClassCastException.
         */
        public Api25Impl(@o0_2 Object inputContentInfo) {
            info = (InputContentInfo) inputContentInfo;
        }

        @Override
        @o0_2
        public Uri getContentUri() {
            return info.getContentUri();
        }

        @Override
        @o0_2
        public ClipDescription getDescription() {
            return info.getDescription();
        }

        @Override
        @q0_2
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

        @o0_2
        @Override
        public Object getPlatformInfo() {
            return info;
        }
    }

    /**
     * Fallback below API 25. It only holds the values, and requesting or releasing permission has
     * no effect.
     */
    public static final class BaseImpl implements InputContentImpl {
        @o0_2
        public final Uri contentUri;
        @o0_2
        public final ClipDescription description;
        @q0_2
        public final Uri linkUri;

        public BaseImpl(@o0_2 Uri contentUri, @o0_2 ClipDescription description,
                        @q0_2 Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        @Override
        @o0_2
        public Uri getContentUri() {
            return contentUri;
        }

        @Override
        @o0_2
        public ClipDescription getDescription() {
            return description;
        }

        @q0_2
        @Override
        public Uri getLinkUri() {
            return linkUri;
        }

        @Override
        public void releasePermission() {
        }

        @Override
        public void requestPermission() {
        }

        @q0_2
        @Override
        public Object getPlatformInfo() {
            return null;
        }
    }
}
