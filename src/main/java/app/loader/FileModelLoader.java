package app.loader;

import g.o0_2;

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
            @o0_2 File model,
            int width,
            int height,
            @o0_2 i_2 options
    ) {
        // The width, height and options are ignored; the file is handed to FileDataFetcher as
        // given.
        return new FileDataFetcher(model);
    }

    @Override
    public boolean a(@o0_2 File model, @o0_2 i_2 options) {
        // Returns true for any file, including one that does not exist.
        return true;
    }
}
