/*
 * saveToAlbum takes the ContentResolver on the caller's thread and queues save on one shared
 * worker thread, so saves run one after another in the order they were asked for. save first
 * inserts an entry into the MediaStore image collection and then writes the bytes into it. Any
 * failure after the insert deletes that entry again. The parked image sits in one synchronized
 * slot, and getPendingImage empties the slot as it reads it.
 */
package us.zoom.proguard;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Saves images exported from the whiteboard into the device's image collection, off the main thread. An image
 * that waits for the storage permission is parked here until it is granted.
 */
public final class WhiteboardImageSaver {
    private static final String TAG = "WhiteboardImageSaver";
    /**
     * One thread serves every save, so two exports never write at the same moment and they finish
     * in queue order.
     */
    private static final Executor saver = Executors.newSingleThreadExecutor();
    @Nullable
    private static ImageData pendingImage;

    private WhiteboardImageSaver() {
    }

    public interface SaveCallback {
        void onResult(boolean success);
    }

    public static final class ImageData {
        final String fileName;
        final byte[] image;

        public ImageData(String fileName, byte[] image) {
            this.fileName = fileName;
            this.image = image;
        }
    }

    /** The parked image, handed out once. */
    @Nullable
    public static synchronized ImageData getPendingImage() {
        ImageData image = pendingImage;
        pendingImage = null;
        return image;
    }

    public static synchronized void setPendingImage(@Nullable ImageData image) {
        pendingImage = image;
    }

    /** Saves image; callback learns on the saving thread whether it was saved. */
    public static void saveToAlbum(Context context, ImageData image, SaveCallback callback) {
        // The resolver comes from the application context, so the queued task holds no reference
        // to the calling screen.
        ContentResolver resolver = context.getApplicationContext().getContentResolver();
        saver.execute(() -> callback.onResult(save(resolver, image)));
    }

    private static boolean save(ContentResolver resolver, ImageData image) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, image.fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // RELATIVE_PATH is only used from Android 10 (Q) on, so older versions get no folder set
        // here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        // If the stream is null or the write throws an IOException, the inserted entry is deleted,
        // so no empty image is left behind.
        try (OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null) {
                resolver.delete(uri, null, null);
                return false;
            }
            out.write(image.image);
            return true;
        } catch (IOException e) {
            AppLogger.warn(TAG, e, "saveToAlbum failed");
            resolver.delete(uri, null, null);
            return false;
        }
    }
}
