/*
 * Gathers view-side helpers for a weather UI: icon lookup by condition code, night-mode choice and
 * application, theme color resolution, a two-color layered background, a color list for the
 * checked state, view-to-bitmap capture and location display names. Settings and cached server
 * colors come from Koin through two lazy fields, resolved only when resolveNightMode or
 * getLocationDisplayName first reads them. resolveNightMode turns the stored color setting into an
 * AppCompatDelegate mode value, and setNightMode$default feeds that value to setNightMode when no
 * mode is passed. The remaining helpers keep no state of their own.
 */
package app.main;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import app.resources2.AttrIds;
import app.resources2.DrawableIds;
import app.resources2.ResourceIds;

import com.daldelor.models.Location;
import com.daldelor.models.LocationNameKt;
import com.daldelor.models.LocationNameType;
import com.daldelor.models.ServerColors;
import com.daldelor.prefs.CachePrefs;
import com.daldelor.prefs.SettingsPrefs;

import kotlin.Lazy;
import kotlin.LazyKt;
import org.koin.mp.KoinPlatformTools;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.component.KoinComponent;

public final class WeatherUiHelper implements KoinComponent {
    /**
     * Settings store, read through getPreferences by resolveNightMode and getLocationDisplayName.
     */
    private final Lazy preferences;
    /**
     * Cache store, read only when the color setting is "auto".
     */
    private final Lazy serverColorsCache;

    public WeatherUiHelper() {
        KoinPlatformTools platformTools = KoinPlatformTools.INSTANCE;
        this.preferences = LazyKt.lazy(platformTools.defaultLazyMode(), new AppPreferencesProvider(this, null, null));
        this.serverColorsCache = LazyKt.lazy(platformTools.defaultLazyMode(), new ServerColorsProvider(this, null, null));
    }

    private final CachePrefs getServerColorsCache() {
        return (CachePrefs) this.serverColorsCache.getValue();
    }

    /**
     * Default-argument bridge: bit 2 of mask marks mode as omitted, and then resolveNightMode
     * supplies it from the stored settings. For example, mask 2 ignores whatever mode was passed
     * and applies the resolved value.
     */
    public static void setNightMode$default(WeatherUiHelper weatherUiHelper, Context context, int mode, int mask, Object obj) {
        if ((mask & 2) != 0) {
            mode = weatherUiHelper.resolveNightMode();
        }
        weatherUiHelper.setNightMode(context, mode);
    }

    @Override // sd.KoinComponent
    public org.koin.core.Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * Layer 0 fills the whole bounds with bottomColor. Layer 1, drawn on top with color, is inset
     * 2 pixels from the bottom, so a 2-pixel strip of bottomColor shows along the bottom edge.
     */
    public final LayerDrawable createLayeredBackground(int color, int bottomColor) {
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{new ColorDrawable(bottomColor), new ColorDrawable(color)});
        layerDrawable.setLayerInset(1, 0, 0, 0, 2);
        return layerDrawable;
    }

    /**
     * ColorStateList uses the first row whose states all match, and a negative entry requires that
     * state to be absent. The first three rows all map to the theme's uncheckedColor attribute,
     * and only the last row gets checkedColor. Row order matters: moving the last row earlier
     * would let it win over the rows now ahead of it.
     */
    public final ColorStateList createColorStateList(Context context, int checkedColor) {
        Intrinsics.checkNotNullParameter(context, "context");
        int[][] states = {new int[]{-16842910}, new int[]{-16842912}, new int[]{16842919}, new int[]{16842912}};
        int colorAttr = AttrIds.uncheckedColor;
        // If uncheckedColor does not resolve in the context's theme, resolveThemeColor yields 0
        // for those three entries.
        return new ColorStateList(states, new int[]{resolveThemeColor(context, colorAttr), resolveThemeColor(context, colorAttr), resolveThemeColor(context, colorAttr), checkedColor});
    }

    public final Bitmap captureViewBitmap(View viewToScreenshot) {
        Intrinsics.checkNotNullParameter(viewToScreenshot, "viewToScreenshot");
        // The view must already have a size: Bitmap.createBitmap throws IllegalArgumentException
        // for a zero width or height, which ScreenshotSharer catches and reports through onError.
        Bitmap createBitmap = Bitmap.createBitmap(viewToScreenshot.getWidth(), viewToScreenshot.getHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
        // draw renders the view and its children into the bitmap through the canvas at the view's
        // current size.
        viewToScreenshot.draw(new Canvas(createBitmap));
        return createBitmap;
    }

    /**
     * Maps a condition code to its drawable; the codes come in plain and "-night" forms. A null or
     * unknown code, such as "tornado", falls through to the clear icon.
     */
    public final int getWeatherIconResId(String icon) {
        // This check is needed because switching on a null String throws NullPointerException.
        if (icon != null) {
            switch (icon) {
                case "partly-cloudy-night":
                    return DrawableIds.weatherIconPartlyCloudyNight;
                case "thunderstorm":
                    return DrawableIds.weatherIconThunderstorm;
                case "wind-partly-cloudy-night":
                    return DrawableIds.weatherIconWindPartlyCloudyNight;
                case "rain-night":
                    return DrawableIds.weatherIconRainNight;
                case "wind-clear-night":
                    return DrawableIds.weatherIconWindClearNight;
                case "hail-night":
                    return DrawableIds.weatherIconHailNight;
                case "wind-cloudy":
                    return DrawableIds.weatherIconWindCloudy;
                case "cloudy":
                    return DrawableIds.weatherIconCloudy;
                case "sleet-night":
                    return DrawableIds.weatherIconSleetNight;
                case "fog-night":
                    return DrawableIds.weatherIconFogNight;
                case "heavy-snow-night":
                    return DrawableIds.weatherIconHeavySnowNight;
                case "light-snow-night":
                    return DrawableIds.weatherIconLightSnowNight;
                case "partly-cloudy":
                    return DrawableIds.weatherIconPartlyCloudy;
                case "light-rain":
                    return DrawableIds.weatherIconLightRain;
                case "light-snow":
                    return DrawableIds.weatherIconLightSnow;
                case "wind-clear":
                    return DrawableIds.weatherIconWindClear;
                case "wind-night":
                    return DrawableIds.weatherIconWindNight;
                case "fog":
                    return DrawableIds.weatherIconFog;
                case "hail":
                    return DrawableIds.weatherIconHail;
                case "rain":
                    return DrawableIds.weatherIconRain;
                case "snow":
                    return DrawableIds.weatherIconSnow;
                case "wind":
                    return DrawableIds.weatherIconWind;
                case "clear":
                    return DrawableIds.weatherIconClear;
                case "sleet":
                    return DrawableIds.weatherIconSleet;
                case "heavy-rain-night":
                    return DrawableIds.weatherIconHeavyRainNight;
                case "light-rain-night":
                    return DrawableIds.weatherIconLightRainNight;
                case "wind-partly-cloudy":
                    return DrawableIds.weatherIconWindPartlyCloudy;
                case "wind-cloudy-night":
                    return DrawableIds.weatherIconWindCloudyNight;
                case "thunderstorm-night":
                    return DrawableIds.weatherIconThunderstormNight;
                case "heavy-rain":
                    return DrawableIds.weatherIconHeavyRain;
                case "heavy-snow":
                    return DrawableIds.weatherIconHeavySnow;
                case "clear-night":
                    return DrawableIds.weatherIconClearNight;
                case "cloudy-night":
                    return DrawableIds.weatherIconCloudyNight;
                case "snow-night":
                    return DrawableIds.weatherIconSnowNight;
                default:
                    break;
            }
        }
        return DrawableIds.weatherIconClear;
    }

    /**
     * Uses the same codes as getWeatherIconResId but maps them to the alternate drawable set, with
     * the alternate clear icon for null or unknown codes. A code added to one switch must also be
     * added to the other to keep both sets matched.
     */
    public final int getWeatherIconAltResId(String icon) {
        if (icon != null) {
            switch (icon) {
                case "partly-cloudy-night":
                    return DrawableIds.weatherIconAltPartlyCloudyNight;
                case "thunderstorm":
                    return DrawableIds.weatherIconAltThunderstorm;
                case "wind-partly-cloudy-night":
                    return DrawableIds.weatherIconAltWindPartlyCloudyNight;
                case "rain-night":
                    return DrawableIds.weatherIconAltRainNight;
                case "wind-clear-night":
                    return DrawableIds.weatherIconAltWindClearNight;
                case "hail-night":
                    return DrawableIds.weatherIconAltHailNight;
                case "wind-cloudy":
                    return DrawableIds.weatherIconAltWindCloudy;
                case "cloudy":
                    return DrawableIds.weatherIconAltCloudy;
                case "sleet-night":
                    return DrawableIds.weatherIconAltSleetNight;
                case "fog-night":
                    return DrawableIds.weatherIconAltFogNight;
                case "heavy-snow-night":
                    return DrawableIds.weatherIconAltHeavySnowNight;
                case "light-snow-night":
                    return DrawableIds.weatherIconAltLightSnowNight;
                case "partly-cloudy":
                    return DrawableIds.weatherIconAltPartlyCloudy;
                case "light-rain":
                    return DrawableIds.weatherIconAltLightRain;
                case "light-snow":
                    return DrawableIds.weatherIconAltLightSnow;
                case "wind-clear":
                    return DrawableIds.weatherIconAltWindClear;
                case "wind-night":
                    return DrawableIds.weatherIconAltWindNight;
                case "fog":
                    return DrawableIds.weatherIconAltFog;
                case "hail":
                    return DrawableIds.weatherIconAltHail;
                case "rain":
                    return DrawableIds.weatherIconAltRain;
                case "snow":
                    return DrawableIds.weatherIconAltSnow;
                case "wind":
                    return DrawableIds.weatherIconAltWind;
                case "clear":
                    return DrawableIds.weatherIconAltClear;
                case "sleet":
                    return DrawableIds.weatherIconAltSleet;
                case "heavy-rain-night":
                    return DrawableIds.weatherIconAltHeavyRainNight;
                case "light-rain-night":
                    return DrawableIds.weatherIconAltLightRainNight;
                case "wind-partly-cloudy":
                    return DrawableIds.weatherIconAltWindPartlyCloudy;
                case "wind-cloudy-night":
                    return DrawableIds.weatherIconAltWindCloudyNight;
                case "thunderstorm-night":
                    return DrawableIds.weatherIconAltThunderstormNight;
                case "heavy-rain":
                    return DrawableIds.weatherIconAltHeavyRain;
                case "heavy-snow":
                    return DrawableIds.weatherIconAltHeavySnow;
                case "clear-night":
                    return DrawableIds.weatherIconAltClearNight;
                case "cloudy-night":
                    return DrawableIds.weatherIconAltCloudyNight;
                case "snow-night":
                    return DrawableIds.weatherIconAltSnowNight;
                default:
                    break;
            }
        }
        return DrawableIds.weatherIconAltClear;
    }

    /**
     * Returns an AppCompatDelegate night mode: 2 for night, 1 for day and -1 to follow the system.
     * For example, "auto" with a cached server night mode of "night" gives 2. "auto" with no
     * cached colors gives 1, as does any setting other than auto, system and night.
     */
    public final int resolveNightMode() {
        // The setting is read three times. Each comparison is against a fixed string, so a null
        // setting matches none of them and yields 1.
        boolean isAuto = Intrinsics.areEqual(getPreferences().getColors(), "auto");
        boolean isSystem = Intrinsics.areEqual(getPreferences().getColors(), "system");
        boolean isNight = Intrinsics.areEqual(getPreferences().getColors(), "night");
        if (isAuto) {
            ServerColors serverColors = getServerColorsCache().getServerColors();
            return Intrinsics.areEqual(serverColors != null ? serverColors.getNightMode() : null, "night") ? 2 : 1;
        }
        if (isSystem) {
            return -1;
        }
        return isNight ? 2 : 1;
    }

    /**
     * mode takes AppCompatDelegate values. From API 31 the platform UiModeManager sets the per-app
     * mode: 1 and 2 pass through, and any other value, such as -1, becomes 0, the automatic mode.
     * On older versions the value goes to AppCompatDelegate unchanged.
     */
    public final void setNightMode(Context context, int mode) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (Build.VERSION.SDK_INT >= 31) {
            context.getSystemService(UiModeManager.class).setApplicationNightMode(mode != 1 ? mode != 2 ? 0 : 2 : 1);
        } else {
            AppCompatDelegate.setDefaultNightMode(mode);
        }
    }

    /**
     * Resolves the attribute through the theme, following references to their final value, and
     * returns its data, which for a color attribute is the ARGB int. It returns 0 when the theme
     * lacks the attribute.
     */
    public final int resolveThemeColor(Context context, int colorAttr) {
        Intrinsics.checkNotNullParameter(context, "context");
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(colorAttr, typedValue, true)) {
            return typedValue.data;
        }
        return 0;
    }

    private final SettingsPrefs getPreferences() {
        return (SettingsPrefs) this.preferences.getValue();
    }

    /**
     * Returns "" for a null location. A primary location tries the long device name only when the
     * long-name setting is on, then the short device name, then a fixed resource string. Any other
     * location tries its saved name, then a different resource string. A step is skipped when
     * formatName returns null.
     */
    public final String getLocationDisplayName(Context context, Location location) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (location == null) {
            return "";
        }
        if (location.isPrimary()) {
            String deviceName;
            if (getPreferences().isLocationIsLong()) {
                deviceName = LocationNameKt.formatName(location, LocationNameType.FORECAST_DEVICE_LONG);
            } else {
                deviceName = null;
            }
            // deviceName is null either because the long-name setting is off or because the long
            // form could not be built, and both cases fall through to the short form.
            if (deviceName == null) {
                deviceName = LocationNameKt.formatName(location, LocationNameType.FORECAST_DEVICE_SHORT);
                if (deviceName == null) {
                    deviceName = context.getString(ResourceIds.deviceLocationFallbackName);
                    Intrinsics.checkNotNullExpressionValue(deviceName, "getString(...)");
                }
            }
            return deviceName;
        }
        String savedName = LocationNameKt.formatName(location, LocationNameType.FORECAST_SAVED);
        if (savedName == null) {
            savedName = context.getString(ResourceIds.savedLocationFallbackName);
            Intrinsics.checkNotNullExpressionValue(savedName, "getString(...)");
        }
        return savedName;
    }
}
