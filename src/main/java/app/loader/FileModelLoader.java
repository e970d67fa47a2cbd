package app.loader;

import androidx.annotation.NonNull;

import g6.i_2;
import g6.k_2;

import i6.v_2;

import java.io.File;

/**
 * Accepts every {@link File} and wraps it unchanged.
 */
public class FileModelLoader implements k_2<File, File> {

    @Override
    public v_2<File> b(
            @NonNull File model,
            int width,
            int height,
            @NonNull i_2 options
    ) {
        // The width, height and options are ignored; the file is handed to FileDataFetcher as
        // given.
        return new FileDataFetcher(model);
    }

    @Override
    public boolean a(@NonNull File model, @NonNull i_2 options) {
        // Returns true for any file, including one that does not exist.
        return true;
    }
}
