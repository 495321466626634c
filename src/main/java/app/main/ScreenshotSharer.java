/*
 * Captures a view as a bitmap, writes it under the app's cache directory and offers it to other
 * apps through the system share chooser. The bitmap capturer and the file writer both come from
 * Koin through lazy fields and are looked up at first use. shareScreenshot drives the whole path.
 * Any exception during capture, save or share is logged and turned into one call of the caller's
 * onError, so callers see no exception.
 */
package app.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import app.resources2.ResourceIds;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import org.koin.core.component.KoinComponent;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.koin.mp.KoinPlatformTools;
import kotlin.jvm.functions.Function0;

import timber.log.Timber;

public final class ScreenshotSharer implements KoinComponent {
    private final Lazy screenshotFileWriter = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new ScreenshotFileWriterProvider(this, null, null));
    private final Lazy weatherUiHelper = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new WeatherUiHelperProvider(this, null, null));

    private final ScreenshotSaver getScreenshotFileWriter() {
        return (ScreenshotSaver) this.screenshotFileWriter.getValue();
    }

    private final WeatherUiHelper getWeatherUiHelper() {
        return (WeatherUiHelper) this.weatherUiHelper.getValue();
    }

    private final void shareFile(Context context, File file) {
        // getUriForFile throws IllegalArgumentException unless this authority matches a
        // FileProvider declared for the package and the file lies under one of its configured
        // paths; shareScreenshot catches that and reports it through onError.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent().setAction("android.intent.action.SEND").setType("image/*");
        Intent shareIntent = intent.putExtra("android.intent.extra.STREAM", uri);
        Intrinsics.checkNotNullExpressionValue(shareIntent, "with(...)");
        context.startActivity(Intent.createChooser(shareIntent, context.getString(ResourceIds.shareChooserTitle)));
    }

    @Override // sd.KoinComponent
    public org.koin.core.Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public final void shareScreenshot(Context context, View viewToScreenshot, Function0 onError) {
        File file;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewToScreenshot, "viewToScreenshot");
        Intrinsics.checkNotNullParameter(onError, "onError");
        File screenshotDir = new File(context.getCacheDir(), "screenshots");
        try {
            Bitmap bitmap = getWeatherUiHelper().captureViewBitmap(viewToScreenshot);
            file = getScreenshotFileWriter().saveScreenshot(screenshotDir, bitmap);
        } catch (Exception e) {
            Timber.Forest.e(e, "Screenshot failed");
            file = null;
        }
        // A null file, from a failed capture or save, skips sharing and falls through to onError.
        // A successful share returns before that call, so onError runs at most once.
        if (file != null) {
            try {
                shareFile(context, file);
                return;
            } catch (Exception e) {
                Timber.Forest.e(e, "Share failed");
            }
        }
        onError.invoke();
    }
}
