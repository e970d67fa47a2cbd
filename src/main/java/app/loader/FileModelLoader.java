package app.loader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;

/**
 * Accepts every {@link File} and wraps it unchanged.
 */
public class FileModelLoader implements ModelLoader<File, File> {

    @Override
    public LoadData<File> buildLoadData(
            @NonNull File model,
            int width,
            int height,
            @NonNull Options options
    ) {
        // The width, height and options are ignored; the file is handed to FileDataFetcher as
        // given, keyed by itself.
        return new LoadData<>(new ObjectKey(model), new FileDataFetcher(model));
    }

    @Override
    public boolean handles(@NonNull File model) {
        // Returns true for any file, including one that does not exist.
        return true;
    }
}
