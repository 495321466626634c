package app.billing;

import android.location.Geocoder;

import app.api.ForecastApiProvider;
import app.binding.DetailScreenBinding;
import app.binding.ExportBinding;
import app.binding.LordeRioBinding;
import app.binding.ForecastDetailBinding;
import app.binding.MainNavBinding;
import app.binding.RadarBinding;
import app.binding.ScrollForecastBinding;
import app.binding.SearchBinding;
import app.binding.SettingsBinding;
import app.binding.WebPageBinding;
import app.location2.LocationDao;
import app.location2.LocationService;
import app.location2.PlaceSelector;
import app.location2.PlacesSearchPresenter;
import app.main.NotificationHelper;
import app.main.PlacesInitializer;
import app.main.ScreenshotSaver;
import app.main.ScreenshotSharer;
import app.main.ShareUrlBuilder;
import app.main.WeatherUiHelper;
import app.main.WorkScheduler;
import app.panels.SettingsPanel;
import app.panels.WeatherIcon;
import app.panels.WeatherSettingsPresenter;
import app.radar.RadarMapFragment;
import app.radar.RadarPanel;
import app.radar.RadarSettingsViewModel;
import app.settings.LayerSettingsHelper;
import app.settings.RadarViewModel;
import app.settings.WeatherLayersSettings;
import app.settings2.BaseActivity;
import app.widget.WidgetCache;
import app.widget.settings.WidgetPreviewStore;
import app.widget.settings.WidgetSettingsPresenter;
import app.widget.settings.WidgetSettingsUpdater;
import app.wind.WindPreferences;
import app.wind.WindUnitsSettingsFragment;
import app.wind.WindViewModel;

import appearance.AppearanceHelper;
import appearance.AppearanceSettings;
import appearance.AppearanceViewModel;

import kotlin.Unit;

import com.daldelor.db.AppDatabase;
import com.daldelor.feature.forecast.ForecastCache;
import com.daldelor.feature.forecast.ForecastPresenter;
import com.daldelor.feature.forecast.ForecastViewModel;
import com.daldelor.feature.forecast.WeekViewModel;
import com.daldelor.feature.widget.WidgetUpdater;
import com.daldelor.prefs.AppPrefs;
import com.daldelor.prefs.SettingsPrefs;
import com.daldelor.prefs.UnitPrefs;

import detail.DetailPresenter;
import detail.DetailScreen;
import detail.DetailState;

import e5.p_2;

import export.ExportHelper;
import export.ExportPresenter;
import export.ExportScreen;

import f6.a0_2;

import lorderio.LordeRioViewModel;
import lorderio.SubscriptionStatus;
import lorderio.WeatherSettings;
import lorderio.WeatherSettingsHolder;

import home.HomeFragment;
import home.HomeHelper;
import home.HomeSettings;
import home.HomeTabs;
import home.HomeViewModel;

import java.io.File;
import java.util.List;
import java.util.Locale;

import layers.MapLayerPresenter;
import layers.MapLayerRepository;
import layers.MapLayerState;

import notification.OngoingNotificationConstants;
import notification.OngoingNotificationModule;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import reminder.ReminderHelper;
import reminder.ReminderScreen;
import reminder.ReminderSettings;

import scroll.ScrollHelper;
import scroll.ScrollPresenter;
import scroll.ScrollState;

import settings.SettingsColorsPresenter;
import settings.SettingsKeywordsPresenter;
import settings.SettingsNotificationsPresenter;
import settings.SettingsOverview;
import settings.SettingsStateHolder;
import settings.SettingsStore;

import settings2.PreferenceStore;
import settings2.SettingsFragment;
import settings2.SettingsViewModel;

import sections.DataSourceSection;
import sections.ForecastSettings;
import sections.ForecastSettingsSection;
import source.ForecastSourceViewModel;
import source.SourceDetails;
import source.SourcePresenter;
import source.SourceScreen;
import sections.SourceSettings;
import sections.SourceViewModel;

import theme.ThemeSchemePresenter;
import theme.ThemeSettingsHelper;
import theme.ThemeSettingsPresenter;
import theme.ThemeSettingsScreen;

import webpage.WebPageHelper;
import webpage.WebPagePresenter;
import webpage.WebPageStore;

public abstract class AppModule {
    /**
     * Built once when the class loads and shared by every caller of getModule, so each definition
     * below is registered a single time per process.
     */
    private static final zd.a_2 module = he.b_2.b(false, moduleDsl -> registerDefinitions((zd.a_2) moduleDsl), 1, null);

    private static final SettingsNotificationsPresenter createSettingsNotificationsPresenter(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SettingsNotificationsPresenter();
    }

    private static final WidgetSettingsPresenter createWidgetSettingsPresenter(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        // Parameters are read by position, not by name. Callers must pass the activity first and
        // the settings binding second, and a value of the wrong type fails the cast at resolution
        // time.
        BaseActivity activity = (BaseActivity) params.a(0, Reflection.getOrCreateKotlinClass(BaseActivity.class));
        SettingsBinding binding = (SettingsBinding) params.a(1, Reflection.getOrCreateKotlinClass(SettingsBinding.class));
        return new WidgetSettingsPresenter(activity, binding);
    }

    private static final SettingsOverview createSettingsOverview(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SettingsOverview();
    }

    private static final WidgetPreviewStore createWidgetPreviewStore(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new WidgetPreviewStore();
    }

    /**
     * Registered as a singleton, unlike the other lorderio types, which are factories. Subscription
     * state is therefore shared across screens instead of being rebuilt per request.
     */
    private static final SubscriptionStatus createSubscriptionStatus(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SubscriptionStatus();
    }

    private static final WidgetSettingsUpdater createWidgetSettingsUpdater(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new WidgetSettingsUpdater();
    }

    private static final SettingsKeywordsPresenter createSettingsKeywordsPresenter(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.a(0, Reflection.getOrCreateKotlinClass(BaseActivity.class));
        SettingsBinding binding = (SettingsBinding) params.a(1, Reflection.getOrCreateKotlinClass(SettingsBinding.class));
        return new SettingsKeywordsPresenter(activity, binding);
    }

    private static final WindUnitsSettingsFragment createWindUnitsSettingsFragment(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.a(0, Reflection.getOrCreateKotlinClass(BaseActivity.class));
        SettingsBinding binding = (SettingsBinding) params.a(1, Reflection.getOrCreateKotlinClass(SettingsBinding.class));
        return new WindUnitsSettingsFragment(activity, binding);
    }

    private static final SettingsColorsPresenter createSettingsColorsPresenter(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SettingsColorsPresenter();
    }

    private static final WindViewModel createWindViewModel(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new WindViewModel();
    }

    private static final SettingsStateHolder createSettingsStateHolder(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SettingsStateHolder();
    }

    private static final AppDatabase createDatabase(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The database name is fixed. Every resolution within the process goes through this one
        // singleton, so all DAOs and callers work on the same instance.
        return (AppDatabase) p_2.a(pd.e_2.a($this$single), AppDatabase.class, "hw-database").d();
    }

    private static final ThemeSettingsPresenter createThemeSettingsPresenter(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.a(0, Reflection.getOrCreateKotlinClass(BaseActivity.class));
        SettingsBinding binding = (SettingsBinding) params.a(1, Reflection.getOrCreateKotlinClass(SettingsBinding.class));
        return new ThemeSettingsPresenter(activity, binding);
    }

    private static final WindPreferences createWindPreferences(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new WindPreferences();
    }

    private static final ThemeSettingsScreen createThemeSettingsScreen(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ThemeSettingsScreen();
    }

    private static final MapLayerPresenter createMapLayerPresenter(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.a(0, Reflection.getOrCreateKotlinClass(BaseActivity.class));
        SettingsBinding binding = (SettingsBinding) params.a(1, Reflection.getOrCreateKotlinClass(SettingsBinding.class));
        return new MapLayerPresenter(activity, binding);
    }

    private static final ThemeSettingsHelper createThemeSettingsHelper(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ThemeSettingsHelper();
    }

    private static final MapLayerRepository createMapLayerRepository(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new MapLayerRepository();
    }

    private static final ThemeSchemePresenter createThemeSchemePresenter(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.a(0, Reflection.getOrCreateKotlinClass(BaseActivity.class));
        SettingsBinding binding = (SettingsBinding) params.a(1, Reflection.getOrCreateKotlinClass(SettingsBinding.class));
        return new ThemeSchemePresenter(activity, binding);
    }

    private static final MapLayerState createMapLayerState(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new MapLayerState();
    }

    /**
     * A new fragment is built on every request because the definition is a factory. Holding onto
     * an instance across screens therefore never shares it with another caller.
     */
    private static final SettingsFragment createSettingsFragment(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.a(0, Reflection.getOrCreateKotlinClass(BaseActivity.class));
        SettingsBinding binding = (SettingsBinding) params.a(1, Reflection.getOrCreateKotlinClass(SettingsBinding.class));
        return new SettingsFragment(activity, binding);
    }

    private static final HomeTabs createHomeTabs(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new HomeTabs();
    }

    private static final PreferenceStore createPreferenceStore(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PreferenceStore();
    }

    private static final HomeHelper createHomeHelper(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new HomeHelper();
    }

    private static final SettingsViewModel createSettingsViewModel(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SettingsViewModel();
    }

    /**
     * Returns the same module instance on every call; nothing here rebuilds or resets the
     * definitions.
     */
    public static final zd.a_2 getModule() {
        return module;
    }

    /**
     * Registered as a singleton, so screenshot saving state is shared process-wide.
     */
    private static final ScreenshotSaver createScreenshotSaver(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ScreenshotSaver();
    }

    private static final SourcePresenter createSourcePresenter(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.a(0, Reflection.getOrCreateKotlinClass(BaseActivity.class));
        SettingsBinding binding = (SettingsBinding) params.a(1, Reflection.getOrCreateKotlinClass(SettingsBinding.class));
        return new SourcePresenter(activity, binding);
    }

    private static final SourceScreen createSourceScreen(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SourceScreen();
    }

    private static final SourceDetails createSourceDetails(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SourceDetails();
    }

    private static final ForecastSettingsSection createForecastSettingsSection(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.a(0, Reflection.getOrCreateKotlinClass(BaseActivity.class));
        SettingsBinding binding = (SettingsBinding) params.a(1, Reflection.getOrCreateKotlinClass(SettingsBinding.class));
        return new ForecastSettingsSection(activity, binding);
    }

    private static final ForecastSourceViewModel createForecastSourceViewModel(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ForecastSourceViewModel();
    }

    // Registers the shared singletons first, then the factories that build a new instance per request.
    private static final Unit registerDefinitions(zd.a_2 $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // Each block follows the same steps: wrap the creator, build a definition for the type,
        // wrap that in an instance factory, and add it to the module. The definition carries an
        // empty list of extra types, so each entry is found only under its own class.
        kotlin.jvm.functions.Function2 settingsPrefsProvider = (scope, params) -> createSettingsPrefs((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        de.d_2.a_2 scopeRegistry = de.d_2.e;
        ce.c_2 settingsPrefsQualifier = scopeRegistry.a();
        // One kind value is reused for every singleton block that follows. Moving a block below
        // the point where the factory kind is introduced does not change its kind, since each
        // block names its kind explicitly.
        ud.d_2 singletonKind = ud.d_2.Singleton;
        List settingsPrefsTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 settingsPrefsDefinition = new ud.b_2(settingsPrefsQualifier, Reflection.getOrCreateKotlinClass(SettingsPrefs.class), null, settingsPrefsProvider, singletonKind, settingsPrefsTypes, null, 64, null);
        xd.f_2 settingsPrefsInstanceFactory = new xd.f_2(settingsPrefsDefinition);
        $this$module.f(settingsPrefsInstanceFactory);
        // Only singleton definitions go through this extra conditional step. The factory
        // definitions further down skip it.
        if ($this$module.e()) {
            $this$module.g(settingsPrefsInstanceFactory);
        }
        // The result is discarded; the registration has already happened through the module calls
        // above.
        new ud.e_2($this$module, settingsPrefsInstanceFactory);
        kotlin.jvm.functions.Function2 appPrefsProvider = (scope, params) -> createAppPrefs((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 appPrefsQualifier = scopeRegistry.a();
        List appPrefsTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 appPrefsDefinition = new ud.b_2(appPrefsQualifier, Reflection.getOrCreateKotlinClass(AppPrefs.class), null, appPrefsProvider, singletonKind, appPrefsTypes, null, 64, null);
        xd.f_2 appPrefsInstanceFactory = new xd.f_2(appPrefsDefinition);
        $this$module.f(appPrefsInstanceFactory);
        if ($this$module.e()) {
            $this$module.g(appPrefsInstanceFactory);
        }
        new ud.e_2($this$module, appPrefsInstanceFactory);
        kotlin.jvm.functions.Function2 unitPrefsProvider = (scope, params) -> createUnitPrefs((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 unitPrefsQualifier = scopeRegistry.a();
        List unitPrefsTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 unitPrefsDefinition = new ud.b_2(unitPrefsQualifier, Reflection.getOrCreateKotlinClass(UnitPrefs.class), null, unitPrefsProvider, singletonKind, unitPrefsTypes, null, 64, null);
        xd.f_2 unitPrefsInstanceFactory = new xd.f_2(unitPrefsDefinition);
        $this$module.f(unitPrefsInstanceFactory);
        if ($this$module.e()) {
            $this$module.g(unitPrefsInstanceFactory);
        }
        new ud.e_2($this$module, unitPrefsInstanceFactory);
        kotlin.jvm.functions.Function2 billingManagerProvider = (scope, params) -> createBillingManager((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 billingManagerQualifier = scopeRegistry.a();
        List billingManagerTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 billingManagerDefinition = new ud.b_2(billingManagerQualifier, Reflection.getOrCreateKotlinClass(BillingManager.class), null, billingManagerProvider, singletonKind, billingManagerTypes, null, 64, null);
        xd.f_2 billingManagerInstanceFactory = new xd.f_2(billingManagerDefinition);
        $this$module.f(billingManagerInstanceFactory);
        if ($this$module.e()) {
            $this$module.g(billingManagerInstanceFactory);
        }
        new ud.e_2($this$module, billingManagerInstanceFactory);
        kotlin.jvm.functions.Function2 subscriptionStatusProvider = (scope, params) -> createSubscriptionStatus((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 subscriptionStatusQualifier = scopeRegistry.a();
        List subscriptionStatusTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 subscriptionStatusDefinition = new ud.b_2(subscriptionStatusQualifier, Reflection.getOrCreateKotlinClass(SubscriptionStatus.class), null, subscriptionStatusProvider, singletonKind, subscriptionStatusTypes, null, 64, null);
        xd.f_2 subscriptionStatusInstanceFactory = new xd.f_2(subscriptionStatusDefinition);
        $this$module.f(subscriptionStatusInstanceFactory);
        if ($this$module.e()) {
            $this$module.g(subscriptionStatusInstanceFactory);
        }
        new ud.e_2($this$module, subscriptionStatusInstanceFactory);
        kotlin.jvm.functions.Function2 screenshotSaverProvider = (scope, params) -> createScreenshotSaver((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 screenshotSaverQualifier = scopeRegistry.a();
        List screenshotSaverTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 screenshotSaverDefinition = new ud.b_2(screenshotSaverQualifier, Reflection.getOrCreateKotlinClass(ScreenshotSaver.class), null, screenshotSaverProvider, singletonKind, screenshotSaverTypes, null, 64, null);
        xd.f_2 screenshotSaverInstanceFactory = new xd.f_2(screenshotSaverDefinition);
        $this$module.f(screenshotSaverInstanceFactory);
        if ($this$module.e()) {
            $this$module.g(screenshotSaverInstanceFactory);
        }
        new ud.e_2($this$module, screenshotSaverInstanceFactory);
        kotlin.jvm.functions.Function2 screenshotSharerProvider = (scope, params) -> createScreenshotSharer((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 screenshotSharerQualifier = scopeRegistry.a();
        List screenshotSharerTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 screenshotSharerDefinition = new ud.b_2(screenshotSharerQualifier, Reflection.getOrCreateKotlinClass(ScreenshotSharer.class), null, screenshotSharerProvider, singletonKind, screenshotSharerTypes, null, 64, null);
        xd.f_2 screenshotSharerInstanceFactory = new xd.f_2(screenshotSharerDefinition);
        $this$module.f(screenshotSharerInstanceFactory);
        if ($this$module.e()) {
            $this$module.g(screenshotSharerInstanceFactory);
        }
        new ud.e_2($this$module, screenshotSharerInstanceFactory);
        kotlin.jvm.functions.Function2 weatherUiHelperProvider = (scope, params) -> createWeatherUiHelper((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 weatherUiHelperQualifier = scopeRegistry.a();
        List weatherUiHelperTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 weatherUiHelperDefinition = new ud.b_2(weatherUiHelperQualifier, Reflection.getOrCreateKotlinClass(WeatherUiHelper.class), null, weatherUiHelperProvider, singletonKind, weatherUiHelperTypes, null, 64, null);
        xd.f_2 weatherUiHelperInstanceFactory = new xd.f_2(weatherUiHelperDefinition);
        $this$module.f(weatherUiHelperInstanceFactory);
        if ($this$module.e()) {
            $this$module.g(weatherUiHelperInstanceFactory);
        }
        new ud.e_2($this$module, weatherUiHelperInstanceFactory);
        kotlin.jvm.functions.Function2 shareUrlBuilderProvider = (scope, params) -> createShareUrlBuilder((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 shareUrlBuilderQualifier = scopeRegistry.a();
        List shareUrlBuilderTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 shareUrlBuilderDefinition = new ud.b_2(shareUrlBuilderQualifier, Reflection.getOrCreateKotlinClass(ShareUrlBuilder.class), null, shareUrlBuilderProvider, singletonKind, shareUrlBuilderTypes, null, 64, null);
        xd.f_2 shareUrlBuilderInstanceFactory = new xd.f_2(shareUrlBuilderDefinition);
        $this$module.f(shareUrlBuilderInstanceFactory);
        if ($this$module.e()) {
            $this$module.g(shareUrlBuilderInstanceFactory);
        }
        new ud.e_2($this$module, shareUrlBuilderInstanceFactory);
        // The database is registered before the DAO that reads it. Resolution is lazy, though, so
        // each type is looked up only when first requested.
        kotlin.jvm.functions.Function2 databaseProvider = (scope, params) -> createDatabase((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 databaseQualifier = scopeRegistry.a();
        List databaseTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 databaseDefinition = new ud.b_2(databaseQualifier, Reflection.getOrCreateKotlinClass(AppDatabase.class), null, databaseProvider, singletonKind, databaseTypes, null, 64, null);
        xd.f_2 databaseInstanceFactory = new xd.f_2(databaseDefinition);
        $this$module.f(databaseInstanceFactory);
        if ($this$module.e()) {
            $this$module.g(databaseInstanceFactory);
        }
        new ud.e_2($this$module, databaseInstanceFactory);
        // Depends on the database definition above. Removing that definition makes this one fail
        // when the DAO is requested.
        kotlin.jvm.functions.Function2 locationDaoProvider = (scope, params) -> createLocationDao((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 locationDaoQualifier = scopeRegistry.a();
        List locationDaoTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 locationDaoDefinition = new ud.b_2(locationDaoQualifier, Reflection.getOrCreateKotlinClass(LocationDao.class), null, locationDaoProvider, singletonKind, locationDaoTypes, null, 64, null);
        xd.f_2 locationDaoInstanceFactory = new xd.f_2(locationDaoDefinition);
        $this$module.f(locationDaoInstanceFactory);
        if ($this$module.e()) {
            $this$module.g(locationDaoInstanceFactory);
        }
        new ud.e_2($this$module, locationDaoInstanceFactory);
        kotlin.jvm.functions.Function2 forecastApiProviderProvider = (scope, params) -> createForecastApiProvider((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 forecastApiProviderQualifier = scopeRegistry.a();
        List forecastApiProviderTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 forecastApiProviderDefinition = new ud.b_2(forecastApiProviderQualifier, Reflection.getOrCreateKotlinClass(ForecastApiProvider.class), null, forecastApiProviderProvider, singletonKind, forecastApiProviderTypes, null, 64, null);
        xd.f_2 forecastApiProviderInstanceFactory = new xd.f_2(forecastApiProviderDefinition);
        $this$module.f(forecastApiProviderInstanceFactory);
        if ($this$module.e()) {
            $this$module.g(forecastApiProviderInstanceFactory);
        }
        new ud.e_2($this$module, forecastApiProviderInstanceFactory);
        kotlin.jvm.functions.Function2 deepLinkRouterProvider = (scope, params) -> createDeepLinkRouter((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 deepLinkRouterQualifier = scopeRegistry.a();
        List deepLinkRouterTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 deepLinkRouterDefinition = new ud.b_2(deepLinkRouterQualifier, Reflection.getOrCreateKotlinClass(DeepLinkRouter.class), null, deepLinkRouterProvider, singletonKind, deepLinkRouterTypes, null, 64, null);
        xd.f_2 deepLinkRouterInstanceFactory = new xd.f_2(deepLinkRouterDefinition);
        $this$module.f(deepLinkRouterInstanceFactory);
        if ($this$module.e()) {
            $this$module.g(deepLinkRouterInstanceFactory);
        }
        new ud.e_2($this$module, deepLinkRouterInstanceFactory);
        kotlin.jvm.functions.Function2 notificationHelperProvider = (scope, params) -> createNotificationHelper((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 notificationHelperQualifier = scopeRegistry.a();
        List notificationHelperTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 notificationHelperDefinition = new ud.b_2(notificationHelperQualifier, Reflection.getOrCreateKotlinClass(NotificationHelper.class), null, notificationHelperProvider, singletonKind, notificationHelperTypes, null, 64, null);
        xd.f_2 notificationHelperInstanceFactory = new xd.f_2(notificationHelperDefinition);
        $this$module.f(notificationHelperInstanceFactory);
        if ($this$module.e()) {
            $this$module.g(notificationHelperInstanceFactory);
        }
        new ud.e_2($this$module, notificationHelperInstanceFactory);
        kotlin.jvm.functions.Function2 placesInitializerProvider = (scope, params) -> createPlacesInitializer((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 placesInitializerQualifier = scopeRegistry.a();
        List placesInitializerTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 placesInitializerDefinition = new ud.b_2(placesInitializerQualifier, Reflection.getOrCreateKotlinClass(PlacesInitializer.class), null, placesInitializerProvider, singletonKind, placesInitializerTypes, null, 64, null);
        xd.f_2 placesInitializerInstanceFactory = new xd.f_2(placesInitializerDefinition);
        $this$module.f(placesInitializerInstanceFactory);
        if ($this$module.e()) {
            $this$module.g(placesInitializerInstanceFactory);
        }
        new ud.e_2($this$module, placesInitializerInstanceFactory);
        kotlin.jvm.functions.Function2 locationClientProvider = (scope, params) -> createLocationClient((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 locationClientQualifier = scopeRegistry.a();
        List locationClientTypes = kotlin.collections.CollectionsKt.emptyList();
        // Registered under a type with a short name rather than a wrapper class, so lookups must
        // ask for that exact type.
        ud.b_2 locationClientDefinition = new ud.b_2(locationClientQualifier, Reflection.getOrCreateKotlinClass(h9.c_2.class), null, locationClientProvider, singletonKind, locationClientTypes, null, 64, null);
        xd.f_2 locationClientInstanceFactory = new xd.f_2(locationClientDefinition);
        $this$module.f(locationClientInstanceFactory);
        if ($this$module.e()) {
            $this$module.g(locationClientInstanceFactory);
        }
        new ud.e_2($this$module, locationClientInstanceFactory);
        kotlin.jvm.functions.Function2 geocoderProvider = (scope, params) -> createGeocoder((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 geocoderQualifier = scopeRegistry.a();
        List geocoderTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 geocoderDefinition = new ud.b_2(geocoderQualifier, Reflection.getOrCreateKotlinClass(Geocoder.class), null, geocoderProvider, singletonKind, geocoderTypes, null, 64, null);
        xd.f_2 geocoderInstanceFactory = new xd.f_2(geocoderDefinition);
        $this$module.f(geocoderInstanceFactory);
        if ($this$module.e()) {
            $this$module.g(geocoderInstanceFactory);
        }
        new ud.e_2($this$module, geocoderInstanceFactory);
        kotlin.jvm.functions.Function2 widgetCacheProvider = (scope, params) -> createWidgetCache((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 widgetCacheQualifier = scopeRegistry.a();
        List widgetCacheTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 widgetCacheDefinition = new ud.b_2(widgetCacheQualifier, Reflection.getOrCreateKotlinClass(WidgetCache.class), null, widgetCacheProvider, singletonKind, widgetCacheTypes, null, 64, null);
        xd.f_2 widgetCacheInstanceFactory = new xd.f_2(widgetCacheDefinition);
        $this$module.f(widgetCacheInstanceFactory);
        if ($this$module.e()) {
            $this$module.g(widgetCacheInstanceFactory);
        }
        new ud.e_2($this$module, widgetCacheInstanceFactory);
        kotlin.jvm.functions.Function2 workManagerProvider = (scope, params) -> createWorkManager((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 workManagerQualifier = scopeRegistry.a();
        List workManagerTypes = kotlin.collections.CollectionsKt.emptyList();
        // Registered under a type with a short name; callers must request that type to receive
        // this instance.
        ud.b_2 workManagerDefinition = new ud.b_2(workManagerQualifier, Reflection.getOrCreateKotlinClass(a0_2.class), null, workManagerProvider, singletonKind, workManagerTypes, null, 64, null);
        xd.f_2 workManagerInstanceFactory = new xd.f_2(workManagerDefinition);
        $this$module.f(workManagerInstanceFactory);
        if ($this$module.e()) {
            $this$module.g(workManagerInstanceFactory);
        }
        new ud.e_2($this$module, workManagerInstanceFactory);
        kotlin.jvm.functions.Function2 workSchedulerProvider = (scope, params) -> createWorkScheduler((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 workSchedulerQualifier = scopeRegistry.a();
        List workSchedulerTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 workSchedulerDefinition = new ud.b_2(workSchedulerQualifier, Reflection.getOrCreateKotlinClass(WorkScheduler.class), null, workSchedulerProvider, singletonKind, workSchedulerTypes, null, 64, null);
        xd.f_2 workSchedulerInstanceFactory = new xd.f_2(workSchedulerDefinition);
        $this$module.f(workSchedulerInstanceFactory);
        if ($this$module.e()) {
            $this$module.g(workSchedulerInstanceFactory);
        }
        new ud.e_2($this$module, workSchedulerInstanceFactory);
        kotlin.jvm.functions.Function2 widgetUpdaterProvider = (scope, params) -> createWidgetUpdater((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 widgetUpdaterQualifier = scopeRegistry.a();
        List widgetUpdaterTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 widgetUpdaterDefinition = new ud.b_2(widgetUpdaterQualifier, Reflection.getOrCreateKotlinClass(WidgetUpdater.class), null, widgetUpdaterProvider, singletonKind, widgetUpdaterTypes, null, 64, null);
        xd.f_2 widgetUpdaterInstanceFactory = new xd.f_2(widgetUpdaterDefinition);
        $this$module.f(widgetUpdaterInstanceFactory);
        if ($this$module.e()) {
            $this$module.g(widgetUpdaterInstanceFactory);
        }
        new ud.e_2($this$module, widgetUpdaterInstanceFactory);
        kotlin.jvm.functions.Function2 forecastCacheProvider = (scope, params) -> createForecastCache((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 forecastCacheQualifier = scopeRegistry.a();
        List forecastCacheTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 forecastCacheDefinition = new ud.b_2(forecastCacheQualifier, Reflection.getOrCreateKotlinClass(ForecastCache.class), null, forecastCacheProvider, singletonKind, forecastCacheTypes,
                null, 64, null);
        xd.f_2 forecastCacheInstanceFactory = new xd.f_2(forecastCacheDefinition);
        $this$module.f(forecastCacheInstanceFactory);
        if ($this$module.e()) {
            $this$module.g(forecastCacheInstanceFactory);
        }
        new ud.e_2($this$module, forecastCacheInstanceFactory);
        kotlin.jvm.functions.Function2 radarMapFragmentProvider = (scope, params) -> createRadarMapFragment((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 radarMapFragmentQualifier = scopeRegistry.a();
        // From here on every definition is a factory: each request builds a new instance, so no
        // state carries between screens or between requests.
        ud.d_2 factoryKind = ud.d_2.Factory;
        List radarMapFragmentTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 radarMapFragmentDefinition = new ud.b_2(radarMapFragmentQualifier, Reflection.getOrCreateKotlinClass(RadarMapFragment.class), null, radarMapFragmentProvider, factoryKind, radarMapFragmentTypes, null, 64, null);
        // Factories use a different instance-factory class than the singletons above and skip the
        // conditional step those take.
        xd.a_2 radarMapFragmentInstanceFactory = new xd.a_2(radarMapFragmentDefinition);
        $this$module.f(radarMapFragmentInstanceFactory);
        new ud.e_2($this$module, radarMapFragmentInstanceFactory);
        kotlin.jvm.functions.Function2 radarPanelProvider = (scope, params) -> createRadarPanel((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 radarPanelQualifier = scopeRegistry.a();
        List radarPanelTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 radarPanelDefinition = new ud.b_2(radarPanelQualifier, Reflection.getOrCreateKotlinClass(RadarPanel.class), null, radarPanelProvider, factoryKind, radarPanelTypes, null, 64, null);
        xd.a_2 radarPanelInstanceFactory = new xd.a_2(radarPanelDefinition);
        $this$module.f(radarPanelInstanceFactory);
        new ud.e_2($this$module, radarPanelInstanceFactory);
        kotlin.jvm.functions.Function2 radarSettingsViewModelProvider = (scope, params) -> createRadarSettingsViewModel((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 radarSettingsViewModelQualifier = scopeRegistry.a();
        List radarSettingsViewModelTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 radarSettingsViewModelDefinition = new ud.b_2(radarSettingsViewModelQualifier, Reflection.getOrCreateKotlinClass(RadarSettingsViewModel.class), null, radarSettingsViewModelProvider, factoryKind, radarSettingsViewModelTypes, null, 64, null);
        xd.a_2 radarSettingsViewModelInstanceFactory = new xd.a_2(radarSettingsViewModelDefinition);
        $this$module.f(radarSettingsViewModelInstanceFactory);
        new ud.e_2($this$module, radarSettingsViewModelInstanceFactory);
        kotlin.jvm.functions.Function2 placesSearchPresenterProvider = (scope, params) -> createPlacesSearchPresenter((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 placesSearchPresenterQualifier = scopeRegistry.a();
        List placesSearchPresenterTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 placesSearchPresenterDefinition = new ud.b_2(placesSearchPresenterQualifier, Reflection.getOrCreateKotlinClass(PlacesSearchPresenter.class), null, placesSearchPresenterProvider, factoryKind, placesSearchPresenterTypes, null, 64, null);
        xd.a_2 placesSearchPresenterInstanceFactory = new xd.a_2(placesSearchPresenterDefinition);
        $this$module.f(placesSearchPresenterInstanceFactory);
        new ud.e_2($this$module, placesSearchPresenterInstanceFactory);
        kotlin.jvm.functions.Function2 placeSelectorProvider = (scope, params) -> createPlaceSelector((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 placeSelectorQualifier = scopeRegistry.a();
        List placeSelectorTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 placeSelectorDefinition = new ud.b_2(placeSelectorQualifier, Reflection.getOrCreateKotlinClass(PlaceSelector.class), null, placeSelectorProvider, factoryKind, placeSelectorTypes, null, 64, null);
        xd.a_2 placeSelectorInstanceFactory = new xd.a_2(placeSelectorDefinition);
        $this$module.f(placeSelectorInstanceFactory);
        new ud.e_2($this$module, placeSelectorInstanceFactory);
        kotlin.jvm.functions.Function2 locationServiceProvider = (scope, params) -> createLocationService((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 locationServiceQualifier = scopeRegistry.a();
        List locationServiceTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 locationServiceDefinition = new ud.b_2(locationServiceQualifier, Reflection.getOrCreateKotlinClass(LocationService.class), null, locationServiceProvider, factoryKind, locationServiceTypes, null, 64, null);
        xd.a_2 locationServiceInstanceFactory = new xd.a_2(locationServiceDefinition);
        $this$module.f(locationServiceInstanceFactory);
        new ud.e_2($this$module, locationServiceInstanceFactory);
        kotlin.jvm.functions.Function2 forecastPresenterProvider = (scope, params) -> createForecastPresenter((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 forecastPresenterQualifier = scopeRegistry.a();
        List forecastPresenterTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 forecastPresenterDefinition = new ud.b_2(forecastPresenterQualifier, Reflection.getOrCreateKotlinClass(ForecastPresenter.class), null, forecastPresenterProvider, factoryKind, forecastPresenterTypes, null, 64, null);
        xd.a_2 forecastPresenterInstanceFactory = new xd.a_2(forecastPresenterDefinition);
        $this$module.f(forecastPresenterInstanceFactory);
        new ud.e_2($this$module, forecastPresenterInstanceFactory);
        kotlin.jvm.functions.Function2 weekViewModelProvider = (scope, params) -> createWeekViewModel((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 weekViewModelQualifier = scopeRegistry.a();
        List weekViewModelTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 weekViewModelDefinition = new ud.b_2(weekViewModelQualifier, Reflection.getOrCreateKotlinClass(WeekViewModel.class), null, weekViewModelProvider, factoryKind, weekViewModelTypes, null, 64, null);
        xd.a_2 weekViewModelInstanceFactory = new xd.a_2(weekViewModelDefinition);
        $this$module.f(weekViewModelInstanceFactory);
        new ud.e_2($this$module, weekViewModelInstanceFactory);
        kotlin.jvm.functions.Function2 forecastViewModelProvider = (scope, params) -> createForecastViewModel((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 forecastViewModelQualifier = scopeRegistry.a();
        List forecastViewModelTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 forecastViewModelDefinition = new ud.b_2(forecastViewModelQualifier, Reflection.getOrCreateKotlinClass(ForecastViewModel.class), null, forecastViewModelProvider, factoryKind, forecastViewModelTypes, null, 64, null);
        xd.a_2 forecastViewModelInstanceFactory = new xd.a_2(forecastViewModelDefinition);
        $this$module.f(forecastViewModelInstanceFactory);
        new ud.e_2($this$module, forecastViewModelInstanceFactory);
        kotlin.jvm.functions.Function2 weatherLayersSettingsProvider = (scope, params) -> createWeatherLayersSettings((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 weatherLayersSettingsQualifier = scopeRegistry.a();
        List weatherLayersSettingsTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 weatherLayersSettingsDefinition = new ud.b_2(weatherLayersSettingsQualifier, Reflection.getOrCreateKotlinClass(WeatherLayersSettings.class), null, weatherLayersSettingsProvider, factoryKind, weatherLayersSettingsTypes, null, 64, null);
        xd.a_2 weatherLayersSettingsInstanceFactory = new xd.a_2(weatherLayersSettingsDefinition);
        $this$module.f(weatherLayersSettingsInstanceFactory);
        new ud.e_2($this$module, weatherLayersSettingsInstanceFactory);
        kotlin.jvm.functions.Function2 layerSettingsHelperProvider = (scope, params) -> createLayerSettingsHelper((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 layerSettingsHelperQualifier = scopeRegistry.a();
        List layerSettingsHelperTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 layerSettingsHelperDefinition = new ud.b_2(layerSettingsHelperQualifier, Reflection.getOrCreateKotlinClass(LayerSettingsHelper.class), null, layerSettingsHelperProvider, factoryKind, layerSettingsHelperTypes, null, 64, null);
        xd.a_2 layerSettingsHelperInstanceFactory = new xd.a_2(layerSettingsHelperDefinition);
        $this$module.f(layerSettingsHelperInstanceFactory);
        new ud.e_2($this$module, layerSettingsHelperInstanceFactory);
        kotlin.jvm.functions.Function2 radarViewModelProvider = (scope, params) -> createRadarViewModel((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 radarViewModelQualifier = scopeRegistry.a();
        List radarViewModelTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 radarViewModelDefinition = new ud.b_2(radarViewModelQualifier, Reflection.getOrCreateKotlinClass(RadarViewModel.class), null, radarViewModelProvider, factoryKind, radarViewModelTypes, null, 64, null);
        xd.a_2 radarViewModelInstanceFactory = new xd.a_2(radarViewModelDefinition);
        $this$module.f(radarViewModelInstanceFactory);
        new ud.e_2($this$module, radarViewModelInstanceFactory);
        kotlin.jvm.functions.Function2 settingsPanelProvider = (scope, params) -> createSettingsPanel((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 settingsPanelQualifier = scopeRegistry.a();
        List settingsPanelTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 settingsPanelDefinition = new ud.b_2(settingsPanelQualifier, Reflection.getOrCreateKotlinClass(SettingsPanel.class), null, settingsPanelProvider, factoryKind, settingsPanelTypes, null, 64, null);
        xd.a_2 settingsPanelInstanceFactory = new xd.a_2(settingsPanelDefinition);
        $this$module.f(settingsPanelInstanceFactory);
        new ud.e_2($this$module, settingsPanelInstanceFactory);
        kotlin.jvm.functions.Function2 weatherSettingsPresenterProvider = (scope, params) -> createWeatherSettingsPresenter((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 weatherSettingsPresenterQualifier = scopeRegistry.a();
        List weatherSettingsPresenterTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 weatherSettingsPresenterDefinition = new ud.b_2(weatherSettingsPresenterQualifier, Reflection.getOrCreateKotlinClass(WeatherSettingsPresenter.class), null, weatherSettingsPresenterProvider, factoryKind, weatherSettingsPresenterTypes, null, 64, null);
        xd.a_2 weatherSettingsPresenterInstanceFactory = new xd.a_2(weatherSettingsPresenterDefinition);
        $this$module.f(weatherSettingsPresenterInstanceFactory);
        new ud.e_2($this$module, weatherSettingsPresenterInstanceFactory);
        kotlin.jvm.functions.Function2 weatherIconProvider = (scope, params) -> createWeatherIcon((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 weatherIconQualifier = scopeRegistry.a();
        List weatherIconTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 weatherIconDefinition = new ud.b_2(weatherIconQualifier, Reflection.getOrCreateKotlinClass(WeatherIcon.class), null, weatherIconProvider, factoryKind, weatherIconTypes, null, 64, null);
        xd.a_2 weatherIconInstanceFactory = new xd.a_2(weatherIconDefinition);
        $this$module.f(weatherIconInstanceFactory);
        new ud.e_2($this$module, weatherIconInstanceFactory);
        kotlin.jvm.functions.Function2 settingsStoreProvider = (scope, params) -> createSettingsStore((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 settingsStoreQualifier = scopeRegistry.a();
        List settingsStoreTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 settingsStoreDefinition = new ud.b_2(settingsStoreQualifier, Reflection.getOrCreateKotlinClass(SettingsStore.class), null, settingsStoreProvider, factoryKind, settingsStoreTypes, null, 64, null);
        xd.a_2 settingsStoreInstanceFactory = new xd.a_2(settingsStoreDefinition);
        $this$module.f(settingsStoreInstanceFactory);
        new ud.e_2($this$module, settingsStoreInstanceFactory);
        kotlin.jvm.functions.Function2 settingsNotificationsPresenterProvider = (scope, params) -> createSettingsNotificationsPresenter((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 settingsNotificationsPresenterQualifier = scopeRegistry.a();
        List settingsNotificationsPresenterTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 settingsNotificationsPresenterDefinition = new ud.b_2(settingsNotificationsPresenterQualifier, Reflection.getOrCreateKotlinClass(SettingsNotificationsPresenter.class), null, settingsNotificationsPresenterProvider, factoryKind, settingsNotificationsPresenterTypes, null, 64, null);
        xd.a_2 settingsNotificationsPresenterInstanceFactory = new xd.a_2(settingsNotificationsPresenterDefinition);
        $this$module.f(settingsNotificationsPresenterInstanceFactory);
        new ud.e_2($this$module, settingsNotificationsPresenterInstanceFactory);
        kotlin.jvm.functions.Function2 settingsOverviewProvider = (scope, params) -> createSettingsOverview((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 settingsOverviewQualifier = scopeRegistry.a();
        List settingsOverviewTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 settingsOverviewDefinition = new ud.b_2(settingsOverviewQualifier, Reflection.getOrCreateKotlinClass(SettingsOverview.class), null, settingsOverviewProvider, factoryKind, settingsOverviewTypes, null, 64, null);
        xd.a_2 settingsOverviewInstanceFactory = new xd.a_2(settingsOverviewDefinition);
        $this$module.f(settingsOverviewInstanceFactory);
        new ud.e_2($this$module, settingsOverviewInstanceFactory);
        kotlin.jvm.functions.Function2 settingsKeywordsPresenterProvider = (scope, params) -> createSettingsKeywordsPresenter((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 settingsKeywordsPresenterQualifier = scopeRegistry.a();
        List settingsKeywordsPresenterTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 settingsKeywordsPresenterDefinition = new ud.b_2(settingsKeywordsPresenterQualifier, Reflection.getOrCreateKotlinClass(SettingsKeywordsPresenter.class), null, settingsKeywordsPresenterProvider, factoryKind, settingsKeywordsPresenterTypes, null, 64, null);
        xd.a_2 settingsKeywordsPresenterInstanceFactory = new xd.a_2(settingsKeywordsPresenterDefinition);
        $this$module.f(settingsKeywordsPresenterInstanceFactory);
        new ud.e_2($this$module, settingsKeywordsPresenterInstanceFactory);
        kotlin.jvm.functions.Function2 settingsColorsPresenterProvider = (scope, params) -> createSettingsColorsPresenter((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 settingsColorsPresenterQualifier = scopeRegistry.a();
        List settingsColorsPresenterTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 settingsColorsPresenterDefinition = new ud.b_2(settingsColorsPresenterQualifier, Reflection.getOrCreateKotlinClass(SettingsColorsPresenter.class), null, settingsColorsPresenterProvider, factoryKind, settingsColorsPresenterTypes, null, 64, null);
        xd.a_2 settingsColorsPresenterInstanceFactory = new xd.a_2(settingsColorsPresenterDefinition);
        $this$module.f(settingsColorsPresenterInstanceFactory);
        new ud.e_2($this$module, settingsColorsPresenterInstanceFactory);
        kotlin.jvm.functions.Function2 settingsStateHolderProvider = (scope, params) -> createSettingsStateHolder((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 settingsStateHolderQualifier = scopeRegistry.a();
        List settingsStateHolderTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 settingsStateHolderDefinition = new ud.b_2(settingsStateHolderQualifier, Reflection.getOrCreateKotlinClass(SettingsStateHolder.class), null, settingsStateHolderProvider, factoryKind, settingsStateHolderTypes, null, 64, null);
        xd.a_2 settingsStateHolderInstanceFactory = new xd.a_2(settingsStateHolderDefinition);
        $this$module.f(settingsStateHolderInstanceFactory);
        new ud.e_2($this$module, settingsStateHolderInstanceFactory);
        kotlin.jvm.functions.Function2 themeSettingsPresenterProvider = (scope, params) -> createThemeSettingsPresenter((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 themeSettingsPresenterQualifier = scopeRegistry.a();
        List themeSettingsPresenterTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 themeSettingsPresenterDefinition = new ud.b_2(themeSettingsPresenterQualifier, Reflection.getOrCreateKotlinClass(ThemeSettingsPresenter.class), null, themeSettingsPresenterProvider, factoryKind, themeSettingsPresenterTypes, null, 64, null);
        xd.a_2 themeSettingsPresenterInstanceFactory = new xd.a_2(themeSettingsPresenterDefinition);
        $this$module.f(themeSettingsPresenterInstanceFactory);
        new ud.e_2($this$module, themeSettingsPresenterInstanceFactory);
        kotlin.jvm.functions.Function2 themeSettingsScreenProvider = (scope, params) -> createThemeSettingsScreen((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 themeSettingsScreenQualifier = scopeRegistry.a();
        List themeSettingsScreenTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 themeSettingsScreenDefinition = new ud.b_2(themeSettingsScreenQualifier, Reflection.getOrCreateKotlinClass(ThemeSettingsScreen.class), null, themeSettingsScreenProvider, factoryKind, themeSettingsScreenTypes, null, 64, null);
        xd.a_2 themeSettingsScreenInstanceFactory = new xd.a_2(themeSettingsScreenDefinition);
        $this$module.f(themeSettingsScreenInstanceFactory);
        new ud.e_2($this$module, themeSettingsScreenInstanceFactory);
        kotlin.jvm.functions.Function2 themeSettingsHelperProvider = (scope, params) -> createThemeSettingsHelper((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 themeSettingsHelperQualifier = scopeRegistry.a();
        List themeSettingsHelperTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 themeSettingsHelperDefinition = new ud.b_2(themeSettingsHelperQualifier, Reflection.getOrCreateKotlinClass(ThemeSettingsHelper.class), null, themeSettingsHelperProvider, factoryKind, themeSettingsHelperTypes, null, 64, null);
        xd.a_2 themeSettingsHelperInstanceFactory = new xd.a_2(themeSettingsHelperDefinition);
        $this$module.f(themeSettingsHelperInstanceFactory);
        new ud.e_2($this$module, themeSettingsHelperInstanceFactory);
        kotlin.jvm.functions.Function2 themeSchemePresenterProvider = (scope, params) -> createThemeSchemePresenter((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 themeSchemePresenterQualifier = scopeRegistry.a();
        List themeSchemePresenterTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 themeSchemePresenterDefinition = new ud.b_2(themeSchemePresenterQualifier, Reflection.getOrCreateKotlinClass(ThemeSchemePresenter.class), null, themeSchemePresenterProvider, factoryKind, themeSchemePresenterTypes, null, 64, null);
        xd.a_2 themeSchemePresenterInstanceFactory = new xd.a_2(themeSchemePresenterDefinition);
        $this$module.f(themeSchemePresenterInstanceFactory);
        new ud.e_2($this$module, themeSchemePresenterInstanceFactory);
        kotlin.jvm.functions.Function2 settingsFragmentProvider = (scope, params) -> createSettingsFragment((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 settingsFragmentQualifier = scopeRegistry.a();
        List settingsFragmentTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 settingsFragmentDefinition = new ud.b_2(settingsFragmentQualifier, Reflection.getOrCreateKotlinClass(SettingsFragment.class), null, settingsFragmentProvider, factoryKind, settingsFragmentTypes, null, 64, null);
        xd.a_2 settingsFragmentInstanceFactory = new xd.a_2(settingsFragmentDefinition);
        $this$module.f(settingsFragmentInstanceFactory);
        new ud.e_2($this$module, settingsFragmentInstanceFactory);
        kotlin.jvm.functions.Function2 preferenceStoreProvider = (scope, params) -> createPreferenceStore((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 preferenceStoreQualifier = scopeRegistry.a();
        List preferenceStoreTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 preferenceStoreDefinition = new ud.b_2(preferenceStoreQualifier, Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, preferenceStoreProvider, factoryKind, preferenceStoreTypes, null, 64, null);
        xd.a_2 preferenceStoreInstanceFactory = new xd.a_2(preferenceStoreDefinition);
        $this$module.f(preferenceStoreInstanceFactory);
        new ud.e_2($this$module, preferenceStoreInstanceFactory);
        kotlin.jvm.functions.Function2 settingsViewModelProvider = (scope, params) -> createSettingsViewModel((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 settingsViewModelQualifier = scopeRegistry.a();
        List settingsViewModelTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 settingsViewModelDefinition = new ud.b_2(settingsViewModelQualifier, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null, settingsViewModelProvider, factoryKind, settingsViewModelTypes, null, 64, null);
        xd.a_2 settingsViewModelInstanceFactory = new xd.a_2(settingsViewModelDefinition);
        $this$module.f(settingsViewModelInstanceFactory);
        new ud.e_2($this$module, settingsViewModelInstanceFactory);
        kotlin.jvm.functions.Function2 sourcePresenterProvider = (scope, params) -> createSourcePresenter((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 sourcePresenterQualifier = scopeRegistry.a();
        List sourcePresenterTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 sourcePresenterDefinition = new ud.b_2(sourcePresenterQualifier, Reflection.getOrCreateKotlinClass(SourcePresenter.class), null, sourcePresenterProvider, factoryKind, sourcePresenterTypes, null, 64, null);
        xd.a_2 sourcePresenterInstanceFactory = new xd.a_2(sourcePresenterDefinition);
        $this$module.f(sourcePresenterInstanceFactory);
        new ud.e_2($this$module, sourcePresenterInstanceFactory);
        kotlin.jvm.functions.Function2 sourceScreenProvider = (scope, params) -> createSourceScreen((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 sourceScreenQualifier = scopeRegistry.a();
        List sourceScreenTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 sourceScreenDefinition = new ud.b_2(sourceScreenQualifier, Reflection.getOrCreateKotlinClass(SourceScreen.class), null, sourceScreenProvider, factoryKind, sourceScreenTypes, null, 64, null);
        xd.a_2 sourceScreenInstanceFactory = new xd.a_2(sourceScreenDefinition);
        $this$module.f(sourceScreenInstanceFactory);
        new ud.e_2($this$module, sourceScreenInstanceFactory);
        kotlin.jvm.functions.Function2 sourceDetailsProvider = (scope, params) -> createSourceDetails((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 sourceDetailsQualifier = scopeRegistry.a();
        List sourceDetailsTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 sourceDetailsDefinition = new ud.b_2(sourceDetailsQualifier, Reflection.getOrCreateKotlinClass(SourceDetails.class), null, sourceDetailsProvider, factoryKind, sourceDetailsTypes, null, 64, null);
        xd.a_2 sourceDetailsInstanceFactory = new xd.a_2(sourceDetailsDefinition);
        $this$module.f(sourceDetailsInstanceFactory);
        new ud.e_2($this$module, sourceDetailsInstanceFactory);
        kotlin.jvm.functions.Function2 forecastSettingsSectionProvider = (scope, params) -> createForecastSettingsSection((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 forecastSettingsSectionQualifier = scopeRegistry.a();
        List forecastSettingsSectionTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 forecastSettingsSectionDefinition = new ud.b_2(forecastSettingsSectionQualifier, Reflection.getOrCreateKotlinClass(ForecastSettingsSection.class), null, forecastSettingsSectionProvider, factoryKind, forecastSettingsSectionTypes, null, 64, null);
        xd.a_2 forecastSettingsSectionInstanceFactory = new xd.a_2(forecastSettingsSectionDefinition);
        $this$module.f(forecastSettingsSectionInstanceFactory);
        new ud.e_2($this$module, forecastSettingsSectionInstanceFactory);
        kotlin.jvm.functions.Function2 forecastSourceViewModelProvider = (scope, params) -> createForecastSourceViewModel((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 forecastSourceViewModelQualifier = scopeRegistry.a();
        List forecastSourceViewModelTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 forecastSourceViewModelDefinition = new ud.b_2(forecastSourceViewModelQualifier, Reflection.getOrCreateKotlinClass(ForecastSourceViewModel.class), null, forecastSourceViewModelProvider, factoryKind, forecastSourceViewModelTypes, null, 64, null);
        xd.a_2 forecastSourceViewModelInstanceFactory = new xd.a_2(forecastSourceViewModelDefinition);
        $this$module.f(forecastSourceViewModelInstanceFactory);
        new ud.e_2($this$module, forecastSourceViewModelInstanceFactory);
        kotlin.jvm.functions.Function2 forecastSettingsProvider = (scope, params) -> createForecastSettings((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 forecastSettingsQualifier = scopeRegistry.a();
        List forecastSettingsTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 forecastSettingsDefinition = new ud.b_2(forecastSettingsQualifier, Reflection.getOrCreateKotlinClass(ForecastSettings.class), null, forecastSettingsProvider, factoryKind, forecastSettingsTypes, null, 64, null);
        xd.a_2 forecastSettingsInstanceFactory = new xd.a_2(forecastSettingsDefinition);
        $this$module.f(forecastSettingsInstanceFactory);
        new ud.e_2($this$module, forecastSettingsInstanceFactory);
        kotlin.jvm.functions.Function2 dataSourceSectionProvider = (scope, params) -> createDataSourceSection((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 dataSourceSectionQualifier = scopeRegistry.a();
        List dataSourceSectionTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 dataSourceSectionDefinition = new ud.b_2(dataSourceSectionQualifier, Reflection.getOrCreateKotlinClass(DataSourceSection.class), null, dataSourceSectionProvider, factoryKind, dataSourceSectionTypes, null, 64, null);
        xd.a_2 dataSourceSectionInstanceFactory = new xd.a_2(dataSourceSectionDefinition);
        $this$module.f(dataSourceSectionInstanceFactory);
        new ud.e_2($this$module, dataSourceSectionInstanceFactory);
        kotlin.jvm.functions.Function2 sourceViewModelProvider = (scope, params) -> createSourceViewModel((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 sourceViewModelQualifier = scopeRegistry.a();
        List sourceViewModelTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 sourceViewModelDefinition = new ud.b_2(sourceViewModelQualifier, Reflection.getOrCreateKotlinClass(SourceViewModel.class), null, sourceViewModelProvider, factoryKind, sourceViewModelTypes, null, 64, null);
        xd.a_2 sourceViewModelInstanceFactory = new xd.a_2(sourceViewModelDefinition);
        $this$module.f(sourceViewModelInstanceFactory);
        new ud.e_2($this$module, sourceViewModelInstanceFactory);
        kotlin.jvm.functions.Function2 sourceSettingsProvider = (scope, params) -> createSourceSettings((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 sourceSettingsQualifier = scopeRegistry.a();
        List sourceSettingsTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 sourceSettingsDefinition = new ud.b_2(sourceSettingsQualifier, Reflection.getOrCreateKotlinClass(SourceSettings.class), null, sourceSettingsProvider, factoryKind, sourceSettingsTypes, null, 64, null);
        xd.a_2 sourceSettingsInstanceFactory = new xd.a_2(sourceSettingsDefinition);
        $this$module.f(sourceSettingsInstanceFactory);
        new ud.e_2($this$module, sourceSettingsInstanceFactory);
        kotlin.jvm.functions.Function2 reminderSettingsProvider = (scope, params) -> createReminderSettings((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 reminderSettingsQualifier = scopeRegistry.a();
        List reminderSettingsTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 reminderSettingsDefinition = new ud.b_2(reminderSettingsQualifier, Reflection.getOrCreateKotlinClass(ReminderSettings.class), null, reminderSettingsProvider, factoryKind, reminderSettingsTypes, null, 64, null);
        xd.a_2 reminderSettingsInstanceFactory = new xd.a_2(reminderSettingsDefinition);
        $this$module.f(reminderSettingsInstanceFactory);
        new ud.e_2($this$module, reminderSettingsInstanceFactory);
        kotlin.jvm.functions.Function2 reminderScreenProvider = (scope, params) -> createReminderScreen((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 reminderScreenQualifier = scopeRegistry.a();
        List reminderScreenTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 reminderScreenDefinition = new ud.b_2(reminderScreenQualifier, Reflection.getOrCreateKotlinClass(ReminderScreen.class), null, reminderScreenProvider, factoryKind, reminderScreenTypes, null, 64, null);
        xd.a_2 reminderScreenInstanceFactory = new xd.a_2(reminderScreenDefinition);
        $this$module.f(reminderScreenInstanceFactory);
        new ud.e_2($this$module, reminderScreenInstanceFactory);
        kotlin.jvm.functions.Function2 reminderHelperProvider = (scope, params) -> createReminderHelper((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 reminderHelperQualifier = scopeRegistry.a();
        List reminderHelperTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 reminderHelperDefinition = new ud.b_2(reminderHelperQualifier, Reflection.getOrCreateKotlinClass(ReminderHelper.class), null, reminderHelperProvider, factoryKind, reminderHelperTypes, null, 64, null);
        xd.a_2 reminderHelperInstanceFactory = new xd.a_2(reminderHelperDefinition);
        $this$module.f(reminderHelperInstanceFactory);
        new ud.e_2($this$module, reminderHelperInstanceFactory);
        kotlin.jvm.functions.Function2 exportPresenterProvider = (scope, params) -> createExportPresenter((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 exportPresenterQualifier = scopeRegistry.a();
        List exportPresenterTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 exportPresenterDefinition = new ud.b_2(exportPresenterQualifier, Reflection.getOrCreateKotlinClass(ExportPresenter.class), null, exportPresenterProvider, factoryKind, exportPresenterTypes, null, 64, null);
        xd.a_2 exportPresenterInstanceFactory = new xd.a_2(exportPresenterDefinition);
        $this$module.f(exportPresenterInstanceFactory);
        new ud.e_2($this$module, exportPresenterInstanceFactory);
        kotlin.jvm.functions.Function2 exportHelperProvider = (scope, params) -> createExportHelper((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 exportHelperQualifier = scopeRegistry.a();
        List exportHelperTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 exportHelperDefinition = new ud.b_2(exportHelperQualifier, Reflection.getOrCreateKotlinClass(ExportHelper.class), null, exportHelperProvider, factoryKind, exportHelperTypes, null, 64, null);
        xd.a_2 exportHelperInstanceFactory = new xd.a_2(exportHelperDefinition);
        $this$module.f(exportHelperInstanceFactory);
        new ud.e_2($this$module, exportHelperInstanceFactory);
        kotlin.jvm.functions.Function2 exportScreenProvider = (scope, params) -> createExportScreen((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 exportScreenQualifier = scopeRegistry.a();
        List exportScreenTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 exportScreenDefinition = new ud.b_2(exportScreenQualifier, Reflection.getOrCreateKotlinClass(ExportScreen.class), null, exportScreenProvider, factoryKind, exportScreenTypes, null, 64, null);
        xd.a_2 exportScreenInstanceFactory = new xd.a_2(exportScreenDefinition);
        $this$module.f(exportScreenInstanceFactory);
        new ud.e_2($this$module, exportScreenInstanceFactory);
        kotlin.jvm.functions.Function2 detailPresenterProvider = (scope, params) -> createDetailPresenter((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 detailPresenterQualifier = scopeRegistry.a();
        List detailPresenterTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 detailPresenterDefinition = new ud.b_2(detailPresenterQualifier, Reflection.getOrCreateKotlinClass(DetailPresenter.class), null, detailPresenterProvider, factoryKind, detailPresenterTypes, null, 64, null);
        xd.a_2 detailPresenterInstanceFactory = new xd.a_2(detailPresenterDefinition);
        $this$module.f(detailPresenterInstanceFactory);
        new ud.e_2($this$module, detailPresenterInstanceFactory);
        kotlin.jvm.functions.Function2 detailStateProvider = (scope, params) -> createDetailState((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 detailStateQualifier = scopeRegistry.a();
        List detailStateTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 detailStateDefinition = new ud.b_2(detailStateQualifier, Reflection.getOrCreateKotlinClass(DetailState.class), null, detailStateProvider, factoryKind, detailStateTypes, null, 64, null);
        xd.a_2 detailStateInstanceFactory = new xd.a_2(detailStateDefinition);
        $this$module.f(detailStateInstanceFactory);
        new ud.e_2($this$module, detailStateInstanceFactory);
        kotlin.jvm.functions.Function2 detailScreenProvider = (scope, params) -> createDetailScreen((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 detailScreenQualifier = scopeRegistry.a();
        List detailScreenTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 detailScreenDefinition = new ud.b_2(detailScreenQualifier, Reflection.getOrCreateKotlinClass(DetailScreen.class), null, detailScreenProvider, factoryKind, detailScreenTypes, null, 64, null);
        xd.a_2 detailScreenInstanceFactory = new xd.a_2(detailScreenDefinition);
        $this$module.f(detailScreenInstanceFactory);
        new ud.e_2($this$module, detailScreenInstanceFactory);
        kotlin.jvm.functions.Function2 scrollPresenterProvider = (scope, params) -> createScrollPresenter((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 scrollPresenterQualifier = scopeRegistry.a();
        List scrollPresenterTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 scrollPresenterDefinition = new ud.b_2(scrollPresenterQualifier, Reflection.getOrCreateKotlinClass(ScrollPresenter.class), null, scrollPresenterProvider, factoryKind, scrollPresenterTypes, null, 64, null);
        xd.a_2 scrollPresenterInstanceFactory = new xd.a_2(scrollPresenterDefinition);
        $this$module.f(scrollPresenterInstanceFactory);
        new ud.e_2($this$module, scrollPresenterInstanceFactory);
        kotlin.jvm.functions.Function2 scrollHelperProvider = (scope, params) -> createScrollHelper((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 scrollHelperQualifier = scopeRegistry.a();
        List scrollHelperTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 scrollHelperDefinition = new ud.b_2(scrollHelperQualifier, Reflection.getOrCreateKotlinClass(ScrollHelper.class), null, scrollHelperProvider, factoryKind, scrollHelperTypes, null, 64, null);
        xd.a_2 scrollHelperInstanceFactory = new xd.a_2(scrollHelperDefinition);
        $this$module.f(scrollHelperInstanceFactory);
        new ud.e_2($this$module, scrollHelperInstanceFactory);
        kotlin.jvm.functions.Function2 scrollStateProvider = (scope, params) -> createScrollState((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 scrollStateQualifier = scopeRegistry.a();
        List scrollStateTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 scrollStateDefinition = new ud.b_2(scrollStateQualifier, Reflection.getOrCreateKotlinClass(ScrollState.class), null, scrollStateProvider, factoryKind, scrollStateTypes, null, 64, null);
        xd.a_2 scrollStateInstanceFactory = new xd.a_2(scrollStateDefinition);
        $this$module.f(scrollStateInstanceFactory);
        new ud.e_2($this$module, scrollStateInstanceFactory);
        kotlin.jvm.functions.Function2 webPagePresenterProvider = (scope, params) -> createWebPagePresenter((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 webPagePresenterQualifier = scopeRegistry.a();
        List webPagePresenterTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 webPagePresenterDefinition = new ud.b_2(webPagePresenterQualifier, Reflection.getOrCreateKotlinClass(WebPagePresenter.class), null, webPagePresenterProvider, factoryKind, webPagePresenterTypes, null, 64, null);
        xd.a_2 webPagePresenterInstanceFactory = new xd.a_2(webPagePresenterDefinition);
        $this$module.f(webPagePresenterInstanceFactory);
        new ud.e_2($this$module, webPagePresenterInstanceFactory);
        kotlin.jvm.functions.Function2 webPageHelperProvider = (scope, params) -> createWebPageHelper((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 webPageHelperQualifier = scopeRegistry.a();
        List webPageHelperTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 webPageHelperDefinition = new ud.b_2(webPageHelperQualifier, Reflection.getOrCreateKotlinClass(WebPageHelper.class), null, webPageHelperProvider, factoryKind, webPageHelperTypes, null, 64, null);
        xd.a_2 webPageHelperInstanceFactory = new xd.a_2(webPageHelperDefinition);
        $this$module.f(webPageHelperInstanceFactory);
        new ud.e_2($this$module, webPageHelperInstanceFactory);
        kotlin.jvm.functions.Function2 webPageStoreProvider = (scope, params) -> createWebPageStore((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 webPageStoreQualifier = scopeRegistry.a();
        List webPageStoreTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 webPageStoreDefinition = new ud.b_2(webPageStoreQualifier, Reflection.getOrCreateKotlinClass(WebPageStore.class), null, webPageStoreProvider, factoryKind, webPageStoreTypes, null, 64, null);
        xd.a_2 webPageStoreInstanceFactory = new xd.a_2(webPageStoreDefinition);
        $this$module.f(webPageStoreInstanceFactory);
        new ud.e_2($this$module, webPageStoreInstanceFactory);
        kotlin.jvm.functions.Function2 homeViewModelProvider = (scope, params) -> createHomeViewModel((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 homeViewModelQualifier = scopeRegistry.a();
        List homeViewModelTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 homeViewModelDefinition = new ud.b_2(homeViewModelQualifier, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null, homeViewModelProvider, factoryKind, homeViewModelTypes, null, 64, null);
        xd.a_2 homeViewModelInstanceFactory = new xd.a_2(homeViewModelDefinition);
        $this$module.f(homeViewModelInstanceFactory);
        new ud.e_2($this$module, homeViewModelInstanceFactory);
        kotlin.jvm.functions.Function2 homeSettingsProvider = (scope, params) -> createHomeSettings((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 homeSettingsQualifier = scopeRegistry.a();
        List homeSettingsTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 homeSettingsDefinition = new ud.b_2(homeSettingsQualifier, Reflection.getOrCreateKotlinClass(HomeSettings.class), null, homeSettingsProvider, factoryKind, homeSettingsTypes, null, 64, null);
        xd.a_2 homeSettingsInstanceFactory = new xd.a_2(homeSettingsDefinition);
        $this$module.f(homeSettingsInstanceFactory);
        new ud.e_2($this$module, homeSettingsInstanceFactory);
        kotlin.jvm.functions.Function2 homeFragmentProvider = (scope, params) -> createHomeFragment((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 homeFragmentQualifier = scopeRegistry.a();
        List homeFragmentTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 homeFragmentDefinition = new ud.b_2(homeFragmentQualifier, Reflection.getOrCreateKotlinClass(HomeFragment.class), null, homeFragmentProvider, factoryKind, homeFragmentTypes, null, 64, null);
        xd.a_2 homeFragmentInstanceFactory = new xd.a_2(homeFragmentDefinition);
        $this$module.f(homeFragmentInstanceFactory);
        new ud.e_2($this$module, homeFragmentInstanceFactory);
        kotlin.jvm.functions.Function2 lordeRioViewModelProvider = (scope, params) -> createLordeRioViewModel((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 lordeRioViewModelQualifier = scopeRegistry.a();
        List lordeRioViewModelTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 lordeRioViewModelDefinition = new ud.b_2(lordeRioViewModelQualifier, Reflection.getOrCreateKotlinClass(LordeRioViewModel.class), null, lordeRioViewModelProvider, factoryKind, lordeRioViewModelTypes, null, 64, null);
        xd.a_2 lordeRioViewModelInstanceFactory = new xd.a_2(lordeRioViewModelDefinition);
        $this$module.f(lordeRioViewModelInstanceFactory);
        new ud.e_2($this$module, lordeRioViewModelInstanceFactory);
        kotlin.jvm.functions.Function2 weatherSettingsHolderProvider = (scope, params) -> createWeatherSettingsHolder((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 weatherSettingsHolderQualifier = scopeRegistry.a();
        List weatherSettingsHolderTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 weatherSettingsHolderDefinition = new ud.b_2(weatherSettingsHolderQualifier, Reflection.getOrCreateKotlinClass(WeatherSettingsHolder.class), null, weatherSettingsHolderProvider, factoryKind, weatherSettingsHolderTypes, null, 64, null);
        xd.a_2 weatherSettingsHolderInstanceFactory = new xd.a_2(weatherSettingsHolderDefinition);
        $this$module.f(weatherSettingsHolderInstanceFactory);
        new ud.e_2($this$module, weatherSettingsHolderInstanceFactory);
        kotlin.jvm.functions.Function2 weatherSettingsProvider = (scope, params) -> createWeatherSettings((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 weatherSettingsQualifier = scopeRegistry.a();
        List weatherSettingsTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 weatherSettingsDefinition = new ud.b_2(weatherSettingsQualifier, Reflection.getOrCreateKotlinClass(WeatherSettings.class), null, weatherSettingsProvider, factoryKind, weatherSettingsTypes, null, 64, null);
        xd.a_2 weatherSettingsInstanceFactory = new xd.a_2(weatherSettingsDefinition);
        $this$module.f(weatherSettingsInstanceFactory);
        new ud.e_2($this$module, weatherSettingsInstanceFactory);
        kotlin.jvm.functions.Function2 ongoingNotificationModuleProvider = (scope, params) -> createOngoingNotificationModule((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 ongoingNotificationModuleQualifier = scopeRegistry.a();
        List ongoingNotificationModuleTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 ongoingNotificationModuleDefinition = new ud.b_2(ongoingNotificationModuleQualifier, Reflection.getOrCreateKotlinClass(OngoingNotificationModule.class), null, ongoingNotificationModuleProvider, factoryKind, ongoingNotificationModuleTypes, null, 64, null);
        xd.a_2 ongoingNotificationModuleInstanceFactory = new xd.a_2(ongoingNotificationModuleDefinition);
        $this$module.f(ongoingNotificationModuleInstanceFactory);
        new ud.e_2($this$module, ongoingNotificationModuleInstanceFactory);
        kotlin.jvm.functions.Function2 ongoingNotificationConstantsProvider = (scope, params) -> createOngoingNotificationConstants((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 ongoingNotificationConstantsQualifier = scopeRegistry.a();
        List ongoingNotificationConstantsTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 ongoingNotificationConstantsDefinition = new ud.b_2(ongoingNotificationConstantsQualifier, Reflection.getOrCreateKotlinClass(OngoingNotificationConstants.class), null, ongoingNotificationConstantsProvider, factoryKind, ongoingNotificationConstantsTypes, null, 64, null);
        xd.a_2 ongoingNotificationConstantsInstanceFactory = new xd.a_2(ongoingNotificationConstantsDefinition);
        $this$module.f(ongoingNotificationConstantsInstanceFactory);
        new ud.e_2($this$module, ongoingNotificationConstantsInstanceFactory);
        kotlin.jvm.functions.Function2 appearanceSettingsProvider = (scope, params) -> createAppearanceSettings((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 appearanceSettingsQualifier = scopeRegistry.a();
        List appearanceSettingsTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 appearanceSettingsDefinition = new ud.b_2(appearanceSettingsQualifier, Reflection.getOrCreateKotlinClass(AppearanceSettings.class), null, appearanceSettingsProvider, factoryKind, appearanceSettingsTypes, null, 64, null);
        xd.a_2 appearanceSettingsInstanceFactory = new xd.a_2(appearanceSettingsDefinition);
        $this$module.f(appearanceSettingsInstanceFactory);
        new ud.e_2($this$module, appearanceSettingsInstanceFactory);
        kotlin.jvm.functions.Function2 appearanceViewModelProvider = (scope, params) -> createAppearanceViewModel((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 appearanceViewModelQualifier = scopeRegistry.a();
        List appearanceViewModelTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 appearanceViewModelDefinition = new ud.b_2(appearanceViewModelQualifier, Reflection.getOrCreateKotlinClass(AppearanceViewModel.class), null, appearanceViewModelProvider, factoryKind, appearanceViewModelTypes, null, 64, null);
        xd.a_2 appearanceViewModelInstanceFactory = new xd.a_2(appearanceViewModelDefinition);
        $this$module.f(appearanceViewModelInstanceFactory);
        new ud.e_2($this$module, appearanceViewModelInstanceFactory);
        kotlin.jvm.functions.Function2 appearanceHelperProvider = (scope, params) -> createAppearanceHelper((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 appearanceHelperQualifier = scopeRegistry.a();
        List appearanceHelperTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 appearanceHelperDefinition = new ud.b_2(appearanceHelperQualifier, Reflection.getOrCreateKotlinClass(AppearanceHelper.class), null, appearanceHelperProvider, factoryKind, appearanceHelperTypes, null, 64, null);
        xd.a_2 appearanceHelperInstanceFactory = new xd.a_2(appearanceHelperDefinition);
        $this$module.f(appearanceHelperInstanceFactory);
        new ud.e_2($this$module, appearanceHelperInstanceFactory);
        kotlin.jvm.functions.Function2 widgetSettingsPresenterProvider = (scope, params) -> createWidgetSettingsPresenter((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 widgetSettingsPresenterQualifier = scopeRegistry.a();
        List widgetSettingsPresenterTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 widgetSettingsPresenterDefinition = new ud.b_2(widgetSettingsPresenterQualifier, Reflection.getOrCreateKotlinClass(WidgetSettingsPresenter.class), null, widgetSettingsPresenterProvider, factoryKind, widgetSettingsPresenterTypes, null, 64, null);
        xd.a_2 widgetSettingsPresenterInstanceFactory = new xd.a_2(widgetSettingsPresenterDefinition);
        $this$module.f(widgetSettingsPresenterInstanceFactory);
        new ud.e_2($this$module, widgetSettingsPresenterInstanceFactory);
        kotlin.jvm.functions.Function2 widgetPreviewStoreProvider = (scope, params) -> createWidgetPreviewStore((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 widgetPreviewStoreQualifier = scopeRegistry.a();
        List widgetPreviewStoreTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 widgetPreviewStoreDefinition = new ud.b_2(widgetPreviewStoreQualifier, Reflection.getOrCreateKotlinClass(WidgetPreviewStore.class), null, widgetPreviewStoreProvider, factoryKind, widgetPreviewStoreTypes, null, 64, null);
        xd.a_2 widgetPreviewStoreInstanceFactory = new xd.a_2(widgetPreviewStoreDefinition);
        $this$module.f(widgetPreviewStoreInstanceFactory);
        new ud.e_2($this$module, widgetPreviewStoreInstanceFactory);
        kotlin.jvm.functions.Function2 widgetSettingsUpdaterProvider = (scope, params) -> createWidgetSettingsUpdater((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 widgetSettingsUpdaterQualifier = scopeRegistry.a();
        List widgetSettingsUpdaterTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 widgetSettingsUpdaterDefinition = new ud.b_2(widgetSettingsUpdaterQualifier, Reflection.getOrCreateKotlinClass(WidgetSettingsUpdater.class), null, widgetSettingsUpdaterProvider, factoryKind, widgetSettingsUpdaterTypes, null, 64, null);
        xd.a_2 widgetSettingsUpdaterInstanceFactory = new xd.a_2(widgetSettingsUpdaterDefinition);
        $this$module.f(widgetSettingsUpdaterInstanceFactory);
        new ud.e_2($this$module, widgetSettingsUpdaterInstanceFactory);
        kotlin.jvm.functions.Function2 windUnitsSettingsFragmentProvider = (scope, params) -> createWindUnitsSettingsFragment((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 windUnitsSettingsFragmentQualifier = scopeRegistry.a();
        List windUnitsSettingsFragmentTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 windUnitsSettingsFragmentDefinition = new ud.b_2(windUnitsSettingsFragmentQualifier, Reflection.getOrCreateKotlinClass(WindUnitsSettingsFragment.class), null, windUnitsSettingsFragmentProvider, factoryKind, windUnitsSettingsFragmentTypes, null, 64, null);
        xd.a_2 windUnitsSettingsFragmentInstanceFactory = new xd.a_2(windUnitsSettingsFragmentDefinition);
        $this$module.f(windUnitsSettingsFragmentInstanceFactory);
        new ud.e_2($this$module, windUnitsSettingsFragmentInstanceFactory);
        kotlin.jvm.functions.Function2 windViewModelProvider = (scope, params) -> createWindViewModel((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 windViewModelQualifier = scopeRegistry.a();
        List windViewModelTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 windViewModelDefinition = new ud.b_2(windViewModelQualifier, Reflection.getOrCreateKotlinClass(WindViewModel.class), null, windViewModelProvider, factoryKind, windViewModelTypes, null, 64, null);
        xd.a_2 windViewModelInstanceFactory = new xd.a_2(windViewModelDefinition);
        $this$module.f(windViewModelInstanceFactory);
        new ud.e_2($this$module, windViewModelInstanceFactory);
        kotlin.jvm.functions.Function2 windPreferencesProvider = (scope, params) -> createWindPreferences((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 windPreferencesQualifier = scopeRegistry.a();
        List windPreferencesTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 windPreferencesDefinition = new ud.b_2(windPreferencesQualifier, Reflection.getOrCreateKotlinClass(WindPreferences.class), null, windPreferencesProvider, factoryKind, windPreferencesTypes, null, 64, null);
        xd.a_2 windPreferencesInstanceFactory = new xd.a_2(windPreferencesDefinition);
        $this$module.f(windPreferencesInstanceFactory);
        new ud.e_2($this$module, windPreferencesInstanceFactory);
        kotlin.jvm.functions.Function2 mapLayerPresenterProvider = (scope, params) -> createMapLayerPresenter((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 mapLayerPresenterQualifier = scopeRegistry.a();
        List mapLayerPresenterTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 mapLayerPresenterDefinition = new ud.b_2(mapLayerPresenterQualifier, Reflection.getOrCreateKotlinClass(MapLayerPresenter.class), null, mapLayerPresenterProvider, factoryKind, mapLayerPresenterTypes, null, 64, null);
        xd.a_2 mapLayerPresenterInstanceFactory = new xd.a_2(mapLayerPresenterDefinition);
        $this$module.f(mapLayerPresenterInstanceFactory);
        new ud.e_2($this$module, mapLayerPresenterInstanceFactory);
        kotlin.jvm.functions.Function2 mapLayerRepositoryProvider = (scope, params) -> createMapLayerRepository((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 mapLayerRepositoryQualifier = scopeRegistry.a();
        List mapLayerRepositoryTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 mapLayerRepositoryDefinition = new ud.b_2(mapLayerRepositoryQualifier, Reflection.getOrCreateKotlinClass(MapLayerRepository.class), null, mapLayerRepositoryProvider, factoryKind, mapLayerRepositoryTypes, null, 64, null);
        xd.a_2 mapLayerRepositoryInstanceFactory = new xd.a_2(mapLayerRepositoryDefinition);
        $this$module.f(mapLayerRepositoryInstanceFactory);
        new ud.e_2($this$module, mapLayerRepositoryInstanceFactory);
        kotlin.jvm.functions.Function2 mapLayerStateProvider = (scope, params) -> createMapLayerState((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 mapLayerStateQualifier = scopeRegistry.a();
        List mapLayerStateTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 mapLayerStateDefinition = new ud.b_2(mapLayerStateQualifier, Reflection.getOrCreateKotlinClass(MapLayerState.class), null, mapLayerStateProvider, factoryKind, mapLayerStateTypes, null, 64, null);
        xd.a_2 mapLayerStateInstanceFactory = new xd.a_2(mapLayerStateDefinition);
        $this$module.f(mapLayerStateInstanceFactory);
        new ud.e_2($this$module, mapLayerStateInstanceFactory);
        kotlin.jvm.functions.Function2 homeTabsProvider = (scope, params) -> createHomeTabs((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 homeTabsQualifier = scopeRegistry.a();
        List homeTabsTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 homeTabsDefinition = new ud.b_2(homeTabsQualifier, Reflection.getOrCreateKotlinClass(HomeTabs.class), null, homeTabsProvider, factoryKind, homeTabsTypes, null, 64, null);
        xd.a_2 homeTabsInstanceFactory = new xd.a_2(homeTabsDefinition);
        $this$module.f(homeTabsInstanceFactory);
        new ud.e_2($this$module, homeTabsInstanceFactory);
        kotlin.jvm.functions.Function2 homeHelperProvider = (scope, params) -> createHomeHelper((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 homeHelperQualifier = scopeRegistry.a();
        List homeHelperTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 homeHelperDefinition = new ud.b_2(homeHelperQualifier, Reflection.getOrCreateKotlinClass(HomeHelper.class), null, homeHelperProvider, factoryKind, homeHelperTypes, null, 64, null);
        xd.a_2 homeHelperInstanceFactory = new xd.a_2(homeHelperDefinition);
        $this$module.f(homeHelperInstanceFactory);
        new ud.e_2($this$module, homeHelperInstanceFactory);
        // The module builder ignores this value; it exists only to satisfy the builder's
        // signature.
        return Unit.INSTANCE;
    }

    /**
     * Registered as a factory with no parameters; any arguments a caller passes are ignored.
     */
    private static final ForecastSettings createForecastSettings(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ForecastSettings();
    }

    private static final SettingsPrefs createSettingsPrefs(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The preference holders receive the value built from the resolving scope rather than a
        // fresh object. Since they are singletons, that value is captured once and reused for the
        // life of the process.
        return new SettingsPrefs(pd.e_2.a($this$single));
    }

    /**
     * Reads the same two positional parameters as the other settings sections: activity first,
     * settings binding second.
     */
    private static final DataSourceSection createDataSourceSection(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.a(0, Reflection.getOrCreateKotlinClass(BaseActivity.class));
        SettingsBinding binding = (SettingsBinding) params.a(1, Reflection.getOrCreateKotlinClass(SettingsBinding.class));
        return new DataSourceSection(activity, binding);
    }

    private static final AppPrefs createAppPrefs(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new AppPrefs(pd.e_2.a($this$single));
    }

    private static final SourceViewModel createSourceViewModel(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SourceViewModel();
    }

    private static final LocationDao createLocationDao(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolves the database from the same scope rather than building a new one. The DAO
        // therefore shares the single database instance registered above, and requesting it first
        // also creates that database.
        return ((AppDatabase) $this$single.c(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).locationDao();
    }

    private static final SourceSettings createSourceSettings(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SourceSettings();
    }

    private static final ForecastApiProvider createForecastApiProvider(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ForecastApiProvider(pd.e_2.a($this$single));
    }

    /**
     * Same positional contract as the other settings sections: activity at index 0, settings
     * binding at index 1.
     */
    private static final ReminderSettings createReminderSettings(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.a(0, Reflection.getOrCreateKotlinClass(BaseActivity.class));
        SettingsBinding binding = (SettingsBinding) params.a(1, Reflection.getOrCreateKotlinClass(SettingsBinding.class));
        return new ReminderSettings(activity, binding);
    }

    /**
     * Registered as a singleton, so every request is routed through one instance.
     */
    private static final DeepLinkRouter createDeepLinkRouter(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new DeepLinkRouter();
    }

    private static final ScreenshotSharer createScreenshotSharer(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ScreenshotSharer();
    }

    /**
     * Registered as a singleton, so all notification work goes through one instance.
     */
    private static final NotificationHelper createNotificationHelper(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new NotificationHelper();
    }

    private static final ReminderScreen createReminderScreen(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ReminderScreen();
    }

    /**
     * Registered as a singleton, so this type is constructed at most once per process.
     */
    private static final PlacesInitializer createPlacesInitializer(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PlacesInitializer();
    }

    private static final ReminderHelper createReminderHelper(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ReminderHelper();
    }

    private static final h9.c_2 createLocationClient(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The client is created once from the scope's value and then shared. Every caller of this
        // type gets the same client.
        return h9.f_2.a(pd.e_2.a($this$single));
    }

    private static final ExportPresenter createExportPresenter(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.a(0, Reflection.getOrCreateKotlinClass(BaseActivity.class));
        // Unlike the settings presenters, this one expects an export binding at index 1. Passing a
        // settings binding here fails the cast.
        ExportBinding binding = (ExportBinding) params.a(1, Reflection.getOrCreateKotlinClass(ExportBinding.class));
        return new ExportPresenter(activity, binding);
    }

    private static final Geocoder createGeocoder(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The locale is read once, when the singleton is first created. A later change of the
        // device's default locale does not reach this Geocoder until the process restarts.
        return new Geocoder(pd.e_2.a($this$single), Locale.getDefault());
    }

    private static final ExportHelper createExportHelper(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ExportHelper();
    }

    /**
     * Registered as a singleton, so every widget lookup reads and writes the same cache.
     */
    private static final WidgetCache createWidgetCache(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new WidgetCache();
    }

    private static final ExportScreen createExportScreen(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ExportScreen();
    }

    private static final a0_2 createWorkManager(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Obtained through a static accessor rather than a constructor, and registered as a
        // singleton, so all work scheduling goes through one shared instance.
        return a0_2.h(pd.e_2.a($this$single));
    }

    private static final DetailPresenter createDetailPresenter(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.a(0, Reflection.getOrCreateKotlinClass(BaseActivity.class));
        // Index 1 must be a detail screen binding for this factory.
        DetailScreenBinding binding = (DetailScreenBinding) params.a(1, Reflection.getOrCreateKotlinClass(DetailScreenBinding.class));
        return new DetailPresenter(activity, binding);
    }

    private static final WorkScheduler createWorkScheduler(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Registered as a singleton, so the scheduler keeps one instance for the process. It is
        // built from the same scope value as the other context-based singletons.
        return new WorkScheduler(pd.e_2.a($this$single));
    }

    private static final DetailState createDetailState(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new DetailState();
    }

    private static final UnitPrefs createUnitPrefs(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new UnitPrefs(pd.e_2.a($this$single));
    }

    private static final DetailScreen createDetailScreen(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new DetailScreen();
    }

    /**
     * Registered as a singleton, so widget updates from any caller go through one instance.
     */
    private static final WidgetUpdater createWidgetUpdater(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new WidgetUpdater();
    }

    private static final ScrollPresenter createScrollPresenter(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.a(0, Reflection.getOrCreateKotlinClass(BaseActivity.class));
        // Index 1 must be the scroll forecast binding.
        ScrollForecastBinding binding = (ScrollForecastBinding) params.a(1, Reflection.getOrCreateKotlinClass(ScrollForecastBinding.class));
        return new ScrollPresenter(activity, binding);
    }

    private static final ForecastCache createForecastCache(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The cache file sits under the app's private files directory with a fixed name. Renaming
        // it leaves forecasts written under the old name unread. Because this definition is a
        // singleton, the File is resolved once, the first time the cache is requested.
        return new ForecastCache(new File(pd.e_2.a($this$single).getFilesDir(),
                "forecast.json"));
    }

    private static final ScrollHelper createScrollHelper(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ScrollHelper();
    }

    private static final RadarMapFragment createRadarMapFragment(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.a(0, Reflection.getOrCreateKotlinClass(BaseActivity.class));
        // Index 1 must be a radar binding, not the settings binding used by most other factories.
        RadarBinding binding = (RadarBinding) params.a(1, Reflection.getOrCreateKotlinClass(RadarBinding.class));
        return new RadarMapFragment(activity, binding);
    }

    /**
     * Registered as a singleton even though it takes no arguments, so one instance serves every
     * screen.
     */
    private static final WeatherUiHelper createWeatherUiHelper(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new WeatherUiHelper();
    }

    private static final RadarPanel createRadarPanel(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new RadarPanel();
    }

    private static final ScrollState createScrollState(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ScrollState();
    }

    private static final RadarSettingsViewModel createRadarSettingsViewModel(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new RadarSettingsViewModel();
    }

    private static final WebPagePresenter createWebPagePresenter(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.a(0, Reflection.getOrCreateKotlinClass(BaseActivity.class));
        // Index 1 must be the web page binding.
        WebPageBinding binding = (WebPageBinding) params.a(1, Reflection.getOrCreateKotlinClass(WebPageBinding.class));
        return new WebPagePresenter(activity, binding);
    }

    private static final PlacesSearchPresenter createPlacesSearchPresenter(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.a(0, Reflection.getOrCreateKotlinClass(BaseActivity.class));
        SearchBinding binding = (SearchBinding) params.a(1, Reflection.getOrCreateKotlinClass(SearchBinding.class));
        // Three positional parameters are expected here, one more than the other presenters take.
        // A caller passing only an activity and a binding fails at index 2, and arguments passed
        // in another order fail the casts.
        kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) params.a(2, Reflection.getOrCreateKotlinClass(kotlin.jvm.functions.Function1.class));
        return new PlacesSearchPresenter(activity, binding, callback);
    }

    private static final WebPageHelper createWebPageHelper(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new WebPageHelper();
    }

    /**
     * Registered as a factory, so selections never leak between requests.
     */
    private static final PlaceSelector createPlaceSelector(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PlaceSelector();
    }

    private static final WebPageStore createWebPageStore(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new WebPageStore();
    }

    /**
     * Registered as a factory, so each request gets its own service instance and no shared state.
     */
    private static final LocationService createLocationService(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new LocationService();
    }

    private static final HomeViewModel createHomeViewModel(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.a(0, Reflection.getOrCreateKotlinClass(BaseActivity.class));
        // Index 1 must be the main navigation binding.
        MainNavBinding binding = (MainNavBinding) params.a(1, Reflection.getOrCreateKotlinClass(MainNavBinding.class));
        return new HomeViewModel(activity, binding);
    }

    private static final ForecastPresenter createForecastPresenter(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.a(0, Reflection.getOrCreateKotlinClass(BaseActivity.class));
        ForecastDetailBinding binding = (ForecastDetailBinding) params.a(1, Reflection.getOrCreateKotlinClass(ForecastDetailBinding.class));
        // Same three-argument contract as the places search presenter: activity at 0, binding at
        // 1, callback at 2.
        kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) params.a(2, Reflection.getOrCreateKotlinClass(kotlin.jvm.functions.Function1.class));
        return new ForecastPresenter(activity, binding, callback);
    }

    private static final HomeSettings createHomeSettings(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new HomeSettings();
    }

    /**
     * Registered as a factory, so each request gets a fresh instance.
     */
    private static final WeekViewModel createWeekViewModel(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new WeekViewModel();
    }

    /**
     * Registered as a factory, so each request gets a fresh fragment.
     */
    private static final HomeFragment createHomeFragment(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new HomeFragment();
    }

    private static final BillingManager createBillingManager(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // A single shared billing object. Every screen that resolves it sees the same state,
        // rather than each building its own.
        return new BillingManager(pd.e_2.a($this$single));
    }

    private static final LordeRioViewModel createLordeRioViewModel(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.a(0, Reflection.getOrCreateKotlinClass(BaseActivity.class));
        // Index 1 must be the fan club binding.
        LordeRioBinding binding = (LordeRioBinding) params.a(1, Reflection.getOrCreateKotlinClass(LordeRioBinding.class));
        return new LordeRioViewModel(activity, binding);
    }

    /**
     * Registered as a factory, so each screen gets its own view model instance.
     */
    private static final ForecastViewModel createForecastViewModel(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ForecastViewModel();
    }

    private static final WeatherSettingsHolder createWeatherSettingsHolder(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new WeatherSettingsHolder();
    }

    /**
     * Same positional contract: activity, then settings binding.
     */
    private static final WeatherLayersSettings createWeatherLayersSettings(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.a(0, Reflection.getOrCreateKotlinClass(BaseActivity.class));
        SettingsBinding binding = (SettingsBinding) params.a(1, Reflection.getOrCreateKotlinClass(SettingsBinding.class));
        return new WeatherLayersSettings(activity, binding);
    }

    private static final WeatherSettings createWeatherSettings(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new WeatherSettings();
    }

    private static final LayerSettingsHelper createLayerSettingsHelper(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new LayerSettingsHelper();
    }

    /**
     * Registered as a singleton, so every share action reuses one builder.
     */
    private static final ShareUrlBuilder createShareUrlBuilder(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ShareUrlBuilder();
    }

    private static final RadarViewModel createRadarViewModel(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new RadarViewModel();
    }

    /**
     * Registered as a factory, so each caller gets its own instance.
     */
    private static final OngoingNotificationModule createOngoingNotificationModule(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new OngoingNotificationModule();
    }

    /**
     * Same positional contract: activity, then settings binding.
     */
    private static final SettingsPanel createSettingsPanel(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.a(0, Reflection.getOrCreateKotlinClass(BaseActivity.class));
        SettingsBinding binding = (SettingsBinding) params.a(1, Reflection.getOrCreateKotlinClass(SettingsBinding.class));
        return new SettingsPanel(activity, binding);
    }

    /**
     * Registered as a factory, so callers get a new object on each request rather than a shared
     * constant holder.
     */
    private static final OngoingNotificationConstants createOngoingNotificationConstants(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new OngoingNotificationConstants();
    }

    private static final WeatherSettingsPresenter createWeatherSettingsPresenter(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new WeatherSettingsPresenter();
    }

    /**
     * Same positional contract: activity, then settings binding.
     */
    private static final AppearanceSettings createAppearanceSettings(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.a(0, Reflection.getOrCreateKotlinClass(BaseActivity.class));
        SettingsBinding binding = (SettingsBinding) params.a(1, Reflection.getOrCreateKotlinClass(SettingsBinding.class));
        return new AppearanceSettings(activity, binding);
    }

    private static final WeatherIcon createWeatherIcon(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new WeatherIcon();
    }

    private static final AppearanceViewModel createAppearanceViewModel(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new AppearanceViewModel();
    }

    /**
     * Same positional contract. Because this is a factory, each settings screen gets its own store
     * tied to the activity it passed in.
     */
    private static final SettingsStore createSettingsStore(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.a(0, Reflection.getOrCreateKotlinClass(BaseActivity.class));
        SettingsBinding binding = (SettingsBinding) params.a(1, Reflection.getOrCreateKotlinClass(SettingsBinding.class));
        return new SettingsStore(activity, binding);
    }

    private static final AppearanceHelper createAppearanceHelper(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new AppearanceHelper();
    }
}
