/*
 * Glide calls loadData and waits for the callback, which here fires at once with the stored File.
 * getDataClass and getDataSource tell Glide the data is a File read from local storage.
 */
package app.loader;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;

/**
 * Hands Glide the file itself; there is nothing to open or close.
 */
public class FileDataFetcher implements DataFetcher<File> {
    private final File file;

    public FileDataFetcher(File file) {
        this.file = file;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super File> callback) {
        // The callback runs synchronously, before loadData returns.
        callback.onDataReady(file);
    }

    @Override
    public void cleanup() {
    }

    @Override
    public void cancel() {
    }

    @NonNull
    @Override
    public Class<File> getDataClass() {
        return File.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        // LOCAL marks the data as read from the device, which Glide uses when choosing how to
        // cache the result.
        return DataSource.LOCAL;
    }
}
