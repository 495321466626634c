/*
 * Writes a bitmap as a PNG into a uniquely named file inside a given directory, returning that
 * file, or null if any step fails.
 */
package app.main;

import android.graphics.Bitmap;

import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class ScreenshotSaver {

    public final File saveScreenshot(final File dir, final Bitmap bitmap) {
        // validate input
        Intrinsics.checkNotNullParameter(dir, "directory");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");

        // The mkdirs result is not checked; if the directory still does not exist, createTempFile
        // throws and the catch returns null.
        try {
            // create required directories
            dir.mkdirs();

            // create temp png
            File tempFile = createTempFile2(dir);

            // write bitmap to the file
            try (FileOutputStream out = SentryFileOutputStream.Factory.create(new FileOutputStream(tempFile), tempFile)) {
                // PNG is lossless, so the quality value 85 has no effect; a false return is turned
                // into an exception so that it reaches the catch.
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 85, out)) {
                    throw new IOException("Bitmap compression failed");
                }
                out.flush();
            }

            return tempFile;
        } catch (Exception e) {
            Timber.Forest.e(e, "Failed to create temp screenshot");
            return null;
        }
    }

    private static final File createTempFile2(File dir) throws IOException {
        String timeStamp = new SimpleDateFormat("yyyy-MM-dd_HH.mm.ss", Locale.ENGLISH)
                .format(new Date());
        String fileName = String.format("HelloWeather_%s", Arrays.copyOf(new Object[]{timeStamp}, 1));
        // createTempFile inserts random characters between the prefix and the suffix, so two saves
        // in the same second still get different names.
        return File.createTempFile(fileName, ".png", dir);
    }

}
