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

import bc.x_2;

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

import pc.g0_2;
import pc.o_2;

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

    private static final SettingsNotificationsPresenter createSettingsNotificationsPresenter(fe.b_2 $this$factory, be.a_2 it) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(it, "it");
        return new SettingsNotificationsPresenter();
    }

    private static final WidgetSettingsPresenter createWidgetSettingsPresenter(fe.b_2 $this$factory, be.a_2 params) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(params, "<destruct>");
        // Parameters are read by position, not by name. Callers must pass the activity first and
        // the settings binding second, and a value of the wrong type fails the cast at resolution
        // time.
        BaseActivity activity = (BaseActivity) params.a(0, g0_2.b(BaseActivity.class));
        SettingsBinding binding = (SettingsBinding) params.a(1, g0_2.b(SettingsBinding.class));
        return new WidgetSettingsPresenter(activity, binding);
    }

    private static final SettingsOverview createSettingsOverview(fe.b_2 $this$factory, be.a_2 it) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(it, "it");
        return new SettingsOverview();
    }

    private static final WidgetPreviewStore createWidgetPreviewStore(fe.b_2 $this$factory, be.a_2 it) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(it, "it");
        return new WidgetPreviewStore();
    }

    /**
     * Registered as a singleton, unlike the other lorderio types, which are factories. Subscription
     * state is therefore shared across screens instead of being rebuilt per request.
     */
    private static final SubscriptionStatus createSubscriptionStatus(fe.b_2 $this$single, be.a_2 it) {
        o_2.e($this$single, "$this$single");
        o_2.e(it, "it");
        return new SubscriptionStatus();
    }

    private static final WidgetSettingsUpdater createWidgetSettingsUpdater(fe.b_2 $this$factory, be.a_2 it) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(it, "it");
        return new WidgetSettingsUpdater();
    }

    private static final SettingsKeywordsPresenter createSettingsKeywordsPresenter(fe.b_2 $this$factory, be.a_2 params) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.a(0, g0_2.b(BaseActivity.class));
        SettingsBinding binding = (SettingsBinding) params.a(1, g0_2.b(SettingsBinding.class));
        return new SettingsKeywordsPresenter(activity, binding);
    }

    private static final WindUnitsSettingsFragment createWindUnitsSettingsFragment(fe.b_2 $this$factory, be.a_2 params) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.a(0, g0_2.b(BaseActivity.class));
        SettingsBinding binding = (SettingsBinding) params.a(1, g0_2.b(SettingsBinding.class));
        return new WindUnitsSettingsFragment(activity, binding);
    }

    private static final SettingsColorsPresenter createSettingsColorsPresenter(fe.b_2 $this$factory, be.a_2 it) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(it, "it");
        return new SettingsColorsPresenter();
    }

    private static final WindViewModel createWindViewModel(fe.b_2 $this$factory, be.a_2 it) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(it, "it");
        return new WindViewModel();
    }

    private static final SettingsStateHolder createSettingsStateHolder(fe.b_2 $this$factory, be.a_2 it) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(it, "it");
        return new SettingsStateHolder();
    }

    private static final AppDatabase createDatabase(fe.b_2 $this$single, be.a_2 it) {
        o_2.e($this$single, "$this$single");
        o_2.e(it, "it");
        // The database name is fixed. Every resolution within the process goes through this one
        // singleton, so all DAOs and callers work on the same instance.
        return (AppDatabase) p_2.a(pd.e_2.a($this$single), AppDatabase.class, "hw-database").d();
    }

    private static final ThemeSettingsPresenter createThemeSettingsPresenter(fe.b_2 $this$factory, be.a_2 params) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.a(0, g0_2.b(BaseActivity.class));
        SettingsBinding binding = (SettingsBinding) params.a(1, g0_2.b(SettingsBinding.class));
        return new ThemeSettingsPresenter(activity, binding);
    }

    private static final WindPreferences createWindPreferences(fe.b_2 $this$factory, be.a_2 it) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(it, "it");
        return new WindPreferences();
    }

    private static final ThemeSettingsScreen createThemeSettingsScreen(fe.b_2 $this$factory, be.a_2 it) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(it, "it");
        return new ThemeSettingsScreen();
    }

    private static final MapLayerPresenter createMapLayerPresenter(fe.b_2 $this$factory, be.a_2 params) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.a(0, g0_2.b(BaseActivity.class));
        SettingsBinding binding = (SettingsBinding) params.a(1, g0_2.b(SettingsBinding.class));
        return new MapLayerPresenter(activity, binding);
    }

    private static final ThemeSettingsHelper createThemeSettingsHelper(fe.b_2 $this$factory, be.a_2 it) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(it, "it");
        return new ThemeSettingsHelper();
    }

    private static final MapLayerRepository createMapLayerRepository(fe.b_2 $this$factory, be.a_2 it) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(it, "it");
        return new MapLayerRepository();
    }

    private static final ThemeSchemePresenter createThemeSchemePresenter(fe.b_2 $this$factory, be.a_2 params) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.a(0, g0_2.b(BaseActivity.class));
        SettingsBinding binding = (SettingsBinding) params.a(1, g0_2.b(SettingsBinding.class));
        return new ThemeSchemePresenter(activity, binding);
    }

    private static final MapLayerState createMapLayerState(fe.b_2 $this$factory, be.a_2 it) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(it, "it");
        return new MapLayerState();
    }

    /**
     * A new fragment is built on every request because the definition is a factory. Holding onto
     * an instance across screens therefore never shares it with another caller.
     */
    private static final SettingsFragment createSettingsFragment(fe.b_2 $this$factory, be.a_2 params) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.a(0, g0_2.b(BaseActivity.class));
        SettingsBinding binding = (SettingsBinding) params.a(1, g0_2.b(SettingsBinding.class));
        return new SettingsFragment(activity, binding);
    }

    private static final HomeTabs createHomeTabs(fe.b_2 $this$factory, be.a_2 it) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(it, "it");
        return new HomeTabs();
    }

    private static final PreferenceStore createPreferenceStore(fe.b_2 $this$factory, be.a_2 it) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(it, "it");
        return new PreferenceStore();
    }

    private static final HomeHelper createHomeHelper(fe.b_2 $this$factory, be.a_2 it) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(it, "it");
        return new HomeHelper();
    }

    private static final SettingsViewModel createSettingsViewModel(fe.b_2 $this$factory, be.a_2 it) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(it, "it");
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
    private static final ScreenshotSaver createScreenshotSaver(fe.b_2 $this$single, be.a_2 it) {
        o_2.e($this$single, "$this$single");
        o_2.e(it, "it");
        return new ScreenshotSaver();
    }

    private static final SourcePresenter createSourcePresenter(fe.b_2 $this$factory, be.a_2 params) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.a(0, g0_2.b(BaseActivity.class));
        SettingsBinding binding = (SettingsBinding) params.a(1, g0_2.b(SettingsBinding.class));
        return new SourcePresenter(activity, binding);
    }

    private static final SourceScreen createSourceScreen(fe.b_2 $this$factory, be.a_2 it) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(it, "it");
        return new SourceScreen();
    }

    private static final SourceDetails createSourceDetails(fe.b_2 $this$factory, be.a_2 it) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(it, "it");
        return new SourceDetails();
    }

    private static final ForecastSettingsSection createForecastSettingsSection(fe.b_2 $this$factory, be.a_2 params) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.a(0, g0_2.b(BaseActivity.class));
        SettingsBinding binding = (SettingsBinding) params.a(1, g0_2.b(SettingsBinding.class));
        return new ForecastSettingsSection(activity, binding);
    }

    private static final ForecastSourceViewModel createForecastSourceViewModel(fe.b_2 $this$factory, be.a_2 it) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(it, "it");
        return new ForecastSourceViewModel();
    }

    // Registers the shared singletons first, then the factories that build a new instance per request.
    private static final x_2 registerDefinitions(zd.a_2 $this$module) {
        o_2.e($this$module, "$this$module");
        // Each block follows the same steps: wrap the creator, build a definition for the type,
        // wrap that in an instance factory, and add it to the module. The definition carries an
        // empty list of extra types, so each entry is found only under its own class.
        oc.p_2 settingsPrefsProvider = (scope, params) -> createSettingsPrefs((fe.b_2) scope, (be.a_2) params);
        de.d_2.a_2 scopeRegistry = de.d_2.e;
        ce.c_2 settingsPrefsQualifier = scopeRegistry.a();
        // One kind value is reused for every singleton block that follows. Moving a block below
        // the point where the factory kind is introduced does not change its kind, since each
        // block names its kind explicitly.
        ud.d_2 singletonKind = ud.d_2.Singleton;
        List settingsPrefsTypes = cc.t_2.l();
        ud.b_2 settingsPrefsDefinition = new ud.b_2(settingsPrefsQualifier, g0_2.b(SettingsPrefs.class), null, settingsPrefsProvider, singletonKind, settingsPrefsTypes, null, 64, null);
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
        oc.p_2 appPrefsProvider = (scope, params) -> createAppPrefs((fe.b_2) scope, (be.a_2) params);
        ce.c_2 appPrefsQualifier = scopeRegistry.a();
        List appPrefsTypes = cc.t_2.l();
        ud.b_2 appPrefsDefinition = new ud.b_2(appPrefsQualifier, g0_2.b(AppPrefs.class), null, appPrefsProvider, singletonKind, appPrefsTypes, null, 64, null);
        xd.f_2 appPrefsInstanceFactory = new xd.f_2(appPrefsDefinition);
        $this$module.f(appPrefsInstanceFactory);
        if ($this$module.e()) {
            $this$module.g(appPrefsInstanceFactory);
        }
        new ud.e_2($this$module, appPrefsInstanceFactory);
        oc.p_2 unitPrefsProvider = (scope, params) -> createUnitPrefs((fe.b_2) scope, (be.a_2) params);
        ce.c_2 unitPrefsQualifier = scopeRegistry.a();
        List unitPrefsTypes = cc.t_2.l();
        ud.b_2 unitPrefsDefinition = new ud.b_2(unitPrefsQualifier, g0_2.b(UnitPrefs.class), null, unitPrefsProvider, singletonKind, unitPrefsTypes, null, 64, null);
        xd.f_2 unitPrefsInstanceFactory = new xd.f_2(unitPrefsDefinition);
        $this$module.f(unitPrefsInstanceFactory);
        if ($this$module.e()) {
            $this$module.g(unitPrefsInstanceFactory);
        }
        new ud.e_2($this$module, unitPrefsInstanceFactory);
        oc.p_2 billingManagerProvider = (scope, params) -> createBillingManager((fe.b_2) scope, (be.a_2) params);
        ce.c_2 billingManagerQualifier = scopeRegistry.a();
        List billingManagerTypes = cc.t_2.l();
        ud.b_2 billingManagerDefinition = new ud.b_2(billingManagerQualifier, g0_2.b(BillingManager.class), null, billingManagerProvider, singletonKind, billingManagerTypes, null, 64, null);
        xd.f_2 billingManagerInstanceFactory = new xd.f_2(billingManagerDefinition);
        $this$module.f(billingManagerInstanceFactory);
        if ($this$module.e()) {
            $this$module.g(billingManagerInstanceFactory);
        }
        new ud.e_2($this$module, billingManagerInstanceFactory);
        oc.p_2 subscriptionStatusProvider = (scope, params) -> createSubscriptionStatus((fe.b_2) scope, (be.a_2) params);
        ce.c_2 subscriptionStatusQualifier = scopeRegistry.a();
        List subscriptionStatusTypes = cc.t_2.l();
        ud.b_2 subscriptionStatusDefinition = new ud.b_2(subscriptionStatusQualifier, g0_2.b(SubscriptionStatus.class), null, subscriptionStatusProvider, singletonKind, subscriptionStatusTypes, null, 64, null);
        xd.f_2 subscriptionStatusInstanceFactory = new xd.f_2(subscriptionStatusDefinition);
        $this$module.f(subscriptionStatusInstanceFactory);
        if ($this$module.e()) {
            $this$module.g(subscriptionStatusInstanceFactory);
        }
        new ud.e_2($this$module, subscriptionStatusInstanceFactory);
        oc.p_2 screenshotSaverProvider = (scope, params) -> createScreenshotSaver((fe.b_2) scope, (be.a_2) params);
        ce.c_2 screenshotSaverQualifier = scopeRegistry.a();
        List screenshotSaverTypes = cc.t_2.l();
        ud.b_2 screenshotSaverDefinition = new ud.b_2(screenshotSaverQualifier, g0_2.b(ScreenshotSaver.class), null, screenshotSaverProvider, singletonKind, screenshotSaverTypes, null, 64, null);
        xd.f_2 screenshotSaverInstanceFactory = new xd.f_2(screenshotSaverDefinition);
        $this$module.f(screenshotSaverInstanceFactory);
        if ($this$module.e()) {
            $this$module.g(screenshotSaverInstanceFactory);
        }
        new ud.e_2($this$module, screenshotSaverInstanceFactory);
        oc.p_2 screenshotSharerProvider = (scope, params) -> createScreenshotSharer((fe.b_2) scope, (be.a_2) params);
        ce.c_2 screenshotSharerQualifier = scopeRegistry.a();
        List screenshotSharerTypes = cc.t_2.l();
        ud.b_2 screenshotSharerDefinition = new ud.b_2(screenshotSharerQualifier, g0_2.b(ScreenshotSharer.class), null, screenshotSharerProvider, singletonKind, screenshotSharerTypes, null, 64, null);
        xd.f_2 screenshotSharerInstanceFactory = new xd.f_2(screenshotSharerDefinition);
        $this$module.f(screenshotSharerInstanceFactory);
        if ($this$module.e()) {
            $this$module.g(screenshotSharerInstanceFactory);
        }
        new ud.e_2($this$module, screenshotSharerInstanceFactory);
        oc.p_2 weatherUiHelperProvider = (scope, params) -> createWeatherUiHelper((fe.b_2) scope, (be.a_2) params);
        ce.c_2 weatherUiHelperQualifier = scopeRegistry.a();
        List weatherUiHelperTypes = cc.t_2.l();
        ud.b_2 weatherUiHelperDefinition = new ud.b_2(weatherUiHelperQualifier, g0_2.b(WeatherUiHelper.class), null, weatherUiHelperProvider, singletonKind, weatherUiHelperTypes, null, 64, null);
        xd.f_2 weatherUiHelperInstanceFactory = new xd.f_2(weatherUiHelperDefinition);
        $this$module.f(weatherUiHelperInstanceFactory);
        if ($this$module.e()) {
            $this$module.g(weatherUiHelperInstanceFactory);
        }
        new ud.e_2($this$module, weatherUiHelperInstanceFactory);
        oc.p_2 shareUrlBuilderProvider = (scope, params) -> createShareUrlBuilder((fe.b_2) scope, (be.a_2) params);
        ce.c_2 shareUrlBuilderQualifier = scopeRegistry.a();
        List shareUrlBuilderTypes = cc.t_2.l();
        ud.b_2 shareUrlBuilderDefinition = new ud.b_2(shareUrlBuilderQualifier, g0_2.b(ShareUrlBuilder.class), null, shareUrlBuilderProvider, singletonKind, shareUrlBuilderTypes, null, 64, null);
        xd.f_2 shareUrlBuilderInstanceFactory = new xd.f_2(shareUrlBuilderDefinition);
        $this$module.f(shareUrlBuilderInstanceFactory);
        if ($this$module.e()) {
            $this$module.g(shareUrlBuilderInstanceFactory);
        }
        new ud.e_2($this$module, shareUrlBuilderInstanceFactory);
        // The database is registered before the DAO that reads it. Resolution is lazy, though, so
        // each type is looked up only when first requested.
        oc.p_2 databaseProvider = (scope, params) -> createDatabase((fe.b_2) scope, (be.a_2) params);
        ce.c_2 databaseQualifier = scopeRegistry.a();
        List databaseTypes = cc.t_2.l();
        ud.b_2 databaseDefinition = new ud.b_2(databaseQualifier, g0_2.b(AppDatabase.class), null, databaseProvider, singletonKind, databaseTypes, null, 64, null);
        xd.f_2 databaseInstanceFactory = new xd.f_2(databaseDefinition);
        $this$module.f(databaseInstanceFactory);
        if ($this$module.e()) {
            $this$module.g(databaseInstanceFactory);
        }
        new ud.e_2($this$module, databaseInstanceFactory);
        // Depends on the database definition above. Removing that definition makes this one fail
        // when the DAO is requested.
        oc.p_2 locationDaoProvider = (scope, params) -> createLocationDao((fe.b_2) scope, (be.a_2) params);
        ce.c_2 locationDaoQualifier = scopeRegistry.a();
        List locationDaoTypes = cc.t_2.l();
        ud.b_2 locationDaoDefinition = new ud.b_2(locationDaoQualifier, g0_2.b(LocationDao.class), null, locationDaoProvider, singletonKind, locationDaoTypes, null, 64, null);
        xd.f_2 locationDaoInstanceFactory = new xd.f_2(locationDaoDefinition);
        $this$module.f(locationDaoInstanceFactory);
        if ($this$module.e()) {
            $this$module.g(locationDaoInstanceFactory);
        }
        new ud.e_2($this$module, locationDaoInstanceFactory);
        oc.p_2 forecastApiProviderProvider = (scope, params) -> createForecastApiProvider((fe.b_2) scope, (be.a_2) params);
        ce.c_2 forecastApiProviderQualifier = scopeRegistry.a();
        List forecastApiProviderTypes = cc.t_2.l();
        ud.b_2 forecastApiProviderDefinition = new ud.b_2(forecastApiProviderQualifier, g0_2.b(ForecastApiProvider.class), null, forecastApiProviderProvider, singletonKind, forecastApiProviderTypes, null, 64, null);
        xd.f_2 forecastApiProviderInstanceFactory = new xd.f_2(forecastApiProviderDefinition);
        $this$module.f(forecastApiProviderInstanceFactory);
        if ($this$module.e()) {
            $this$module.g(forecastApiProviderInstanceFactory);
        }
        new ud.e_2($this$module, forecastApiProviderInstanceFactory);
        oc.p_2 deepLinkRouterProvider = (scope, params) -> createDeepLinkRouter((fe.b_2) scope, (be.a_2) params);
        ce.c_2 deepLinkRouterQualifier = scopeRegistry.a();
        List deepLinkRouterTypes = cc.t_2.l();
        ud.b_2 deepLinkRouterDefinition = new ud.b_2(deepLinkRouterQualifier, g0_2.b(DeepLinkRouter.class), null, deepLinkRouterProvider, singletonKind, deepLinkRouterTypes, null, 64, null);
        xd.f_2 deepLinkRouterInstanceFactory = new xd.f_2(deepLinkRouterDefinition);
        $this$module.f(deepLinkRouterInstanceFactory);
        if ($this$module.e()) {
            $this$module.g(deepLinkRouterInstanceFactory);
        }
        new ud.e_2($this$module, deepLinkRouterInstanceFactory);
        oc.p_2 notificationHelperProvider = (scope, params) -> createNotificationHelper((fe.b_2) scope, (be.a_2) params);
        ce.c_2 notificationHelperQualifier = scopeRegistry.a();
        List notificationHelperTypes = cc.t_2.l();
        ud.b_2 notificationHelperDefinition = new ud.b_2(notificationHelperQualifier, g0_2.b(NotificationHelper.class), null, notificationHelperProvider, singletonKind, notificationHelperTypes, null, 64, null);
        xd.f_2 notificationHelperInstanceFactory = new xd.f_2(notificationHelperDefinition);
        $this$module.f(notificationHelperInstanceFactory);
        if ($this$module.e()) {
            $this$module.g(notificationHelperInstanceFactory);
        }
        new ud.e_2($this$module, notificationHelperInstanceFactory);
        oc.p_2 placesInitializerProvider = (scope, params) -> createPlacesInitializer((fe.b_2) scope, (be.a_2) params);
        ce.c_2 placesInitializerQualifier = scopeRegistry.a();
        List placesInitializerTypes = cc.t_2.l();
        ud.b_2 placesInitializerDefinition = new ud.b_2(placesInitializerQualifier, g0_2.b(PlacesInitializer.class), null, placesInitializerProvider, singletonKind, placesInitializerTypes, null, 64, null);
        xd.f_2 placesInitializerInstanceFactory = new xd.f_2(placesInitializerDefinition);
        $this$module.f(placesInitializerInstanceFactory);
        if ($this$module.e()) {
            $this$module.g(placesInitializerInstanceFactory);
        }
        new ud.e_2($this$module, placesInitializerInstanceFactory);
        oc.p_2 locationClientProvider = (scope, params) -> createLocationClient((fe.b_2) scope, (be.a_2) params);
        ce.c_2 locationClientQualifier = scopeRegistry.a();
        List locationClientTypes = cc.t_2.l();
        // Registered under a type with a short name rather than a wrapper class, so lookups must
        // ask for that exact type.
        ud.b_2 locationClientDefinition = new ud.b_2(locationClientQualifier, g0_2.b(h9.c_2.class), null, locationClientProvider, singletonKind, locationClientTypes, null, 64, null);
        xd.f_2 locationClientInstanceFactory = new xd.f_2(locationClientDefinition);
        $this$module.f(locationClientInstanceFactory);
        if ($this$module.e()) {
            $this$module.g(locationClientInstanceFactory);
        }
        new ud.e_2($this$module, locationClientInstanceFactory);
        oc.p_2 geocoderProvider = (scope, params) -> createGeocoder((fe.b_2) scope, (be.a_2) params);
        ce.c_2 geocoderQualifier = scopeRegistry.a();
        List geocoderTypes = cc.t_2.l();
        ud.b_2 geocoderDefinition = new ud.b_2(geocoderQualifier, g0_2.b(Geocoder.class), null, geocoderProvider, singletonKind, geocoderTypes, null, 64, null);
        xd.f_2 geocoderInstanceFactory = new xd.f_2(geocoderDefinition);
        $this$module.f(geocoderInstanceFactory);
        if ($this$module.e()) {
            $this$module.g(geocoderInstanceFactory);
        }
        new ud.e_2($this$module, geocoderInstanceFactory);
        oc.p_2 widgetCacheProvider = (scope, params) -> createWidgetCache((fe.b_2) scope, (be.a_2) params);
        ce.c_2 widgetCacheQualifier = scopeRegistry.a();
        List widgetCacheTypes = cc.t_2.l();
        ud.b_2 widgetCacheDefinition = new ud.b_2(widgetCacheQualifier, g0_2.b(WidgetCache.class), null, widgetCacheProvider, singletonKind, widgetCacheTypes, null, 64, null);
        xd.f_2 widgetCacheInstanceFactory = new xd.f_2(widgetCacheDefinition);
        $this$module.f(widgetCacheInstanceFactory);
        if ($this$module.e()) {
            $this$module.g(widgetCacheInstanceFactory);
        }
        new ud.e_2($this$module, widgetCacheInstanceFactory);
        oc.p_2 workManagerProvider = (scope, params) -> createWorkManager((fe.b_2) scope, (be.a_2) params);
        ce.c_2 workManagerQualifier = scopeRegistry.a();
        List workManagerTypes = cc.t_2.l();
        // Registered under a type with a short name; callers must request that type to receive
        // this instance.
        ud.b_2 workManagerDefinition = new ud.b_2(workManagerQualifier, g0_2.b(a0_2.class), null, workManagerProvider, singletonKind, workManagerTypes, null, 64, null);
        xd.f_2 workManagerInstanceFactory = new xd.f_2(workManagerDefinition);
        $this$module.f(workManagerInstanceFactory);
        if ($this$module.e()) {
            $this$module.g(workManagerInstanceFactory);
        }
        new ud.e_2($this$module, workManagerInstanceFactory);
        oc.p_2 workSchedulerProvider = (scope, params) -> createWorkScheduler((fe.b_2) scope, (be.a_2) params);
        ce.c_2 workSchedulerQualifier = scopeRegistry.a();
        List workSchedulerTypes = cc.t_2.l();
        ud.b_2 workSchedulerDefinition = new ud.b_2(workSchedulerQualifier, g0_2.b(WorkScheduler.class), null, workSchedulerProvider, singletonKind, workSchedulerTypes, null, 64, null);
        xd.f_2 workSchedulerInstanceFactory = new xd.f_2(workSchedulerDefinition);
        $this$module.f(workSchedulerInstanceFactory);
        if ($this$module.e()) {
            $this$module.g(workSchedulerInstanceFactory);
        }
        new ud.e_2($this$module, workSchedulerInstanceFactory);
        oc.p_2 widgetUpdaterProvider = (scope, params) -> createWidgetUpdater((fe.b_2) scope, (be.a_2) params);
        ce.c_2 widgetUpdaterQualifier = scopeRegistry.a();
        List widgetUpdaterTypes = cc.t_2.l();
        ud.b_2 widgetUpdaterDefinition = new ud.b_2(widgetUpdaterQualifier, g0_2.b(WidgetUpdater.class), null, widgetUpdaterProvider, singletonKind, widgetUpdaterTypes, null, 64, null);
        xd.f_2 widgetUpdaterInstanceFactory = new xd.f_2(widgetUpdaterDefinition);
        $this$module.f(widgetUpdaterInstanceFactory);
        if ($this$module.e()) {
            $this$module.g(widgetUpdaterInstanceFactory);
        }
        new ud.e_2($this$module, widgetUpdaterInstanceFactory);
        oc.p_2 forecastCacheProvider = (scope, params) -> createForecastCache((fe.b_2) scope, (be.a_2) params);
        ce.c_2 forecastCacheQualifier = scopeRegistry.a();
        List forecastCacheTypes = cc.t_2.l();
        ud.b_2 forecastCacheDefinition = new ud.b_2(forecastCacheQualifier, g0_2.b(ForecastCache.class), null, forecastCacheProvider, singletonKind, forecastCacheTypes,
                null, 64, null);
        xd.f_2 forecastCacheInstanceFactory = new xd.f_2(forecastCacheDefinition);
        $this$module.f(forecastCacheInstanceFactory);
        if ($this$module.e()) {
            $this$module.g(forecastCacheInstanceFactory);
        }
        new ud.e_2($this$module, forecastCacheInstanceFactory);
        oc.p_2 radarMapFragmentProvider = (scope, params) -> createRadarMapFragment((fe.b_2) scope, (be.a_2) params);
        ce.c_2 radarMapFragmentQualifier = scopeRegistry.a();
        // From here on every definition is a factory: each request builds a new instance, so no
        // state carries between screens or between requests.
        ud.d_2 factoryKind = ud.d_2.Factory;
        List radarMapFragmentTypes = cc.t_2.l();
        ud.b_2 radarMapFragmentDefinition = new ud.b_2(radarMapFragmentQualifier, g0_2.b(RadarMapFragment.class), null, radarMapFragmentProvider, factoryKind, radarMapFragmentTypes, null, 64, null);
        // Factories use a different instance-factory class than the singletons above and skip the
        // conditional step those take.
        xd.a_2 radarMapFragmentInstanceFactory = new xd.a_2(radarMapFragmentDefinition);
        $this$module.f(radarMapFragmentInstanceFactory);
        new ud.e_2($this$module, radarMapFragmentInstanceFactory);
        oc.p_2 radarPanelProvider = (scope, params) -> createRadarPanel((fe.b_2) scope, (be.a_2) params);
        ce.c_2 radarPanelQualifier = scopeRegistry.a();
        List radarPanelTypes = cc.t_2.l();
        ud.b_2 radarPanelDefinition = new ud.b_2(radarPanelQualifier, g0_2.b(RadarPanel.class), null, radarPanelProvider, factoryKind, radarPanelTypes, null, 64, null);
        xd.a_2 radarPanelInstanceFactory = new xd.a_2(radarPanelDefinition);
        $this$module.f(radarPanelInstanceFactory);
        new ud.e_2($this$module, radarPanelInstanceFactory);
        oc.p_2 radarSettingsViewModelProvider = (scope, params) -> createRadarSettingsViewModel((fe.b_2) scope, (be.a_2) params);
        ce.c_2 radarSettingsViewModelQualifier = scopeRegistry.a();
        List radarSettingsViewModelTypes = cc.t_2.l();
        ud.b_2 radarSettingsViewModelDefinition = new ud.b_2(radarSettingsViewModelQualifier, g0_2.b(RadarSettingsViewModel.class), null, radarSettingsViewModelProvider, factoryKind, radarSettingsViewModelTypes, null, 64, null);
        xd.a_2 radarSettingsViewModelInstanceFactory = new xd.a_2(radarSettingsViewModelDefinition);
        $this$module.f(radarSettingsViewModelInstanceFactory);
        new ud.e_2($this$module, radarSettingsViewModelInstanceFactory);
        oc.p_2 placesSearchPresenterProvider = (scope, params) -> createPlacesSearchPresenter((fe.b_2) scope, (be.a_2) params);
        ce.c_2 placesSearchPresenterQualifier = scopeRegistry.a();
        List placesSearchPresenterTypes = cc.t_2.l();
        ud.b_2 placesSearchPresenterDefinition = new ud.b_2(placesSearchPresenterQualifier, g0_2.b(PlacesSearchPresenter.class), null, placesSearchPresenterProvider, factoryKind, placesSearchPresenterTypes, null, 64, null);
        xd.a_2 placesSearchPresenterInstanceFactory = new xd.a_2(placesSearchPresenterDefinition);
        $this$module.f(placesSearchPresenterInstanceFactory);
        new ud.e_2($this$module, placesSearchPresenterInstanceFactory);
        oc.p_2 placeSelectorProvider = (scope, params) -> createPlaceSelector((fe.b_2) scope, (be.a_2) params);
        ce.c_2 placeSelectorQualifier = scopeRegistry.a();
        List placeSelectorTypes = cc.t_2.l();
        ud.b_2 placeSelectorDefinition = new ud.b_2(placeSelectorQualifier, g0_2.b(PlaceSelector.class), null, placeSelectorProvider, factoryKind, placeSelectorTypes, null, 64, null);
        xd.a_2 placeSelectorInstanceFactory = new xd.a_2(placeSelectorDefinition);
        $this$module.f(placeSelectorInstanceFactory);
        new ud.e_2($this$module, placeSelectorInstanceFactory);
        oc.p_2 locationServiceProvider = (scope, params) -> createLocationService((fe.b_2) scope, (be.a_2) params);
        ce.c_2 locationServiceQualifier = scopeRegistry.a();
        List locationServiceTypes = cc.t_2.l();
        ud.b_2 locationServiceDefinition = new ud.b_2(locationServiceQualifier, g0_2.b(LocationService.class), null, locationServiceProvider, factoryKind, locationServiceTypes, null, 64, null);
        xd.a_2 locationServiceInstanceFactory = new xd.a_2(locationServiceDefinition);
        $this$module.f(locationServiceInstanceFactory);
        new ud.e_2($this$module, locationServiceInstanceFactory);
        oc.p_2 forecastPresenterProvider = (scope, params) -> createForecastPresenter((fe.b_2) scope, (be.a_2) params);
        ce.c_2 forecastPresenterQualifier = scopeRegistry.a();
        List forecastPresenterTypes = cc.t_2.l();
        ud.b_2 forecastPresenterDefinition = new ud.b_2(forecastPresenterQualifier, g0_2.b(ForecastPresenter.class), null, forecastPresenterProvider, factoryKind, forecastPresenterTypes, null, 64, null);
        xd.a_2 forecastPresenterInstanceFactory = new xd.a_2(forecastPresenterDefinition);
        $this$module.f(forecastPresenterInstanceFactory);
        new ud.e_2($this$module, forecastPresenterInstanceFactory);
        oc.p_2 weekViewModelProvider = (scope, params) -> createWeekViewModel((fe.b_2) scope, (be.a_2) params);
        ce.c_2 weekViewModelQualifier = scopeRegistry.a();
        List weekViewModelTypes = cc.t_2.l();
        ud.b_2 weekViewModelDefinition = new ud.b_2(weekViewModelQualifier, g0_2.b(WeekViewModel.class), null, weekViewModelProvider, factoryKind, weekViewModelTypes, null, 64, null);
        xd.a_2 weekViewModelInstanceFactory = new xd.a_2(weekViewModelDefinition);
        $this$module.f(weekViewModelInstanceFactory);
        new ud.e_2($this$module, weekViewModelInstanceFactory);
        oc.p_2 forecastViewModelProvider = (scope, params) -> createForecastViewModel((fe.b_2) scope, (be.a_2) params);
        ce.c_2 forecastViewModelQualifier = scopeRegistry.a();
        List forecastViewModelTypes = cc.t_2.l();
        ud.b_2 forecastViewModelDefinition = new ud.b_2(forecastViewModelQualifier, g0_2.b(ForecastViewModel.class), null, forecastViewModelProvider, factoryKind, forecastViewModelTypes, null, 64, null);
        xd.a_2 forecastViewModelInstanceFactory = new xd.a_2(forecastViewModelDefinition);
        $this$module.f(forecastViewModelInstanceFactory);
        new ud.e_2($this$module, forecastViewModelInstanceFactory);
        oc.p_2 weatherLayersSettingsProvider = (scope, params) -> createWeatherLayersSettings((fe.b_2) scope, (be.a_2) params);
        ce.c_2 weatherLayersSettingsQualifier = scopeRegistry.a();
        List weatherLayersSettingsTypes = cc.t_2.l();
        ud.b_2 weatherLayersSettingsDefinition = new ud.b_2(weatherLayersSettingsQualifier, g0_2.b(WeatherLayersSettings.class), null, weatherLayersSettingsProvider, factoryKind, weatherLayersSettingsTypes, null, 64, null);
        xd.a_2 weatherLayersSettingsInstanceFactory = new xd.a_2(weatherLayersSettingsDefinition);
        $this$module.f(weatherLayersSettingsInstanceFactory);
        new ud.e_2($this$module, weatherLayersSettingsInstanceFactory);
        oc.p_2 layerSettingsHelperProvider = (scope, params) -> createLayerSettingsHelper((fe.b_2) scope, (be.a_2) params);
        ce.c_2 layerSettingsHelperQualifier = scopeRegistry.a();
        List layerSettingsHelperTypes = cc.t_2.l();
        ud.b_2 layerSettingsHelperDefinition = new ud.b_2(layerSettingsHelperQualifier, g0_2.b(LayerSettingsHelper.class), null, layerSettingsHelperProvider, factoryKind, layerSettingsHelperTypes, null, 64, null);
        xd.a_2 layerSettingsHelperInstanceFactory = new xd.a_2(layerSettingsHelperDefinition);
        $this$module.f(layerSettingsHelperInstanceFactory);
        new ud.e_2($this$module, layerSettingsHelperInstanceFactory);
        oc.p_2 radarViewModelProvider = (scope, params) -> createRadarViewModel((fe.b_2) scope, (be.a_2) params);
        ce.c_2 radarViewModelQualifier = scopeRegistry.a();
        List radarViewModelTypes = cc.t_2.l();
        ud.b_2 radarViewModelDefinition = new ud.b_2(radarViewModelQualifier, g0_2.b(RadarViewModel.class), null, radarViewModelProvider, factoryKind, radarViewModelTypes, null, 64, null);
        xd.a_2 radarViewModelInstanceFactory = new xd.a_2(radarViewModelDefinition);
        $this$module.f(radarViewModelInstanceFactory);
        new ud.e_2($this$module, radarViewModelInstanceFactory);
        oc.p_2 settingsPanelProvider = (scope, params) -> createSettingsPanel((fe.b_2) scope, (be.a_2) params);
        ce.c_2 settingsPanelQualifier = scopeRegistry.a();
        List settingsPanelTypes = cc.t_2.l();
        ud.b_2 settingsPanelDefinition = new ud.b_2(settingsPanelQualifier, g0_2.b(SettingsPanel.class), null, settingsPanelProvider, factoryKind, settingsPanelTypes, null, 64, null);
        xd.a_2 settingsPanelInstanceFactory = new xd.a_2(settingsPanelDefinition);
        $this$module.f(settingsPanelInstanceFactory);
        new ud.e_2($this$module, settingsPanelInstanceFactory);
        oc.p_2 weatherSettingsPresenterProvider = (scope, params) -> createWeatherSettingsPresenter((fe.b_2) scope, (be.a_2) params);
        ce.c_2 weatherSettingsPresenterQualifier = scopeRegistry.a();
        List weatherSettingsPresenterTypes = cc.t_2.l();
        ud.b_2 weatherSettingsPresenterDefinition = new ud.b_2(weatherSettingsPresenterQualifier, g0_2.b(WeatherSettingsPresenter.class), null, weatherSettingsPresenterProvider, factoryKind, weatherSettingsPresenterTypes, null, 64, null);
        xd.a_2 weatherSettingsPresenterInstanceFactory = new xd.a_2(weatherSettingsPresenterDefinition);
        $this$module.f(weatherSettingsPresenterInstanceFactory);
        new ud.e_2($this$module, weatherSettingsPresenterInstanceFactory);
        oc.p_2 weatherIconProvider = (scope, params) -> createWeatherIcon((fe.b_2) scope, (be.a_2) params);
        ce.c_2 weatherIconQualifier = scopeRegistry.a();
        List weatherIconTypes = cc.t_2.l();
        ud.b_2 weatherIconDefinition = new ud.b_2(weatherIconQualifier, g0_2.b(WeatherIcon.class), null, weatherIconProvider, factoryKind, weatherIconTypes, null, 64, null);
        xd.a_2 weatherIconInstanceFactory = new xd.a_2(weatherIconDefinition);
        $this$module.f(weatherIconInstanceFactory);
        new ud.e_2($this$module, weatherIconInstanceFactory);
        oc.p_2 settingsStoreProvider = (scope, params) -> createSettingsStore((fe.b_2) scope, (be.a_2) params);
        ce.c_2 settingsStoreQualifier = scopeRegistry.a();
        List settingsStoreTypes = cc.t_2.l();
        ud.b_2 settingsStoreDefinition = new ud.b_2(settingsStoreQualifier, g0_2.b(SettingsStore.class), null, settingsStoreProvider, factoryKind, settingsStoreTypes, null, 64, null);
        xd.a_2 settingsStoreInstanceFactory = new xd.a_2(settingsStoreDefinition);
        $this$module.f(settingsStoreInstanceFactory);
        new ud.e_2($this$module, settingsStoreInstanceFactory);
        oc.p_2 settingsNotificationsPresenterProvider = (scope, params) -> createSettingsNotificationsPresenter((fe.b_2) scope, (be.a_2) params);
        ce.c_2 settingsNotificationsPresenterQualifier = scopeRegistry.a();
        List settingsNotificationsPresenterTypes = cc.t_2.l();
        ud.b_2 settingsNotificationsPresenterDefinition = new ud.b_2(settingsNotificationsPresenterQualifier, g0_2.b(SettingsNotificationsPresenter.class), null, settingsNotificationsPresenterProvider, factoryKind, settingsNotificationsPresenterTypes, null, 64, null);
        xd.a_2 settingsNotificationsPresenterInstanceFactory = new xd.a_2(settingsNotificationsPresenterDefinition);
        $this$module.f(settingsNotificationsPresenterInstanceFactory);
        new ud.e_2($this$module, settingsNotificationsPresenterInstanceFactory);
        oc.p_2 settingsOverviewProvider = (scope, params) -> createSettingsOverview((fe.b_2) scope, (be.a_2) params);
        ce.c_2 settingsOverviewQualifier = scopeRegistry.a();
        List settingsOverviewTypes = cc.t_2.l();
        ud.b_2 settingsOverviewDefinition = new ud.b_2(settingsOverviewQualifier, g0_2.b(SettingsOverview.class), null, settingsOverviewProvider, factoryKind, settingsOverviewTypes, null, 64, null);
        xd.a_2 settingsOverviewInstanceFactory = new xd.a_2(settingsOverviewDefinition);
        $this$module.f(settingsOverviewInstanceFactory);
        new ud.e_2($this$module, settingsOverviewInstanceFactory);
        oc.p_2 settingsKeywordsPresenterProvider = (scope, params) -> createSettingsKeywordsPresenter((fe.b_2) scope, (be.a_2) params);
        ce.c_2 settingsKeywordsPresenterQualifier = scopeRegistry.a();
        List settingsKeywordsPresenterTypes = cc.t_2.l();
        ud.b_2 settingsKeywordsPresenterDefinition = new ud.b_2(settingsKeywordsPresenterQualifier, g0_2.b(SettingsKeywordsPresenter.class), null, settingsKeywordsPresenterProvider, factoryKind, settingsKeywordsPresenterTypes, null, 64, null);
        xd.a_2 settingsKeywordsPresenterInstanceFactory = new xd.a_2(settingsKeywordsPresenterDefinition);
        $this$module.f(settingsKeywordsPresenterInstanceFactory);
        new ud.e_2($this$module, settingsKeywordsPresenterInstanceFactory);
        oc.p_2 settingsColorsPresenterProvider = (scope, params) -> createSettingsColorsPresenter((fe.b_2) scope, (be.a_2) params);
        ce.c_2 settingsColorsPresenterQualifier = scopeRegistry.a();
        List settingsColorsPresenterTypes = cc.t_2.l();
        ud.b_2 settingsColorsPresenterDefinition = new ud.b_2(settingsColorsPresenterQualifier, g0_2.b(SettingsColorsPresenter.class), null, settingsColorsPresenterProvider, factoryKind, settingsColorsPresenterTypes, null, 64, null);
        xd.a_2 settingsColorsPresenterInstanceFactory = new xd.a_2(settingsColorsPresenterDefinition);
        $this$module.f(settingsColorsPresenterInstanceFactory);
        new ud.e_2($this$module, settingsColorsPresenterInstanceFactory);
        oc.p_2 settingsStateHolderProvider = (scope, params) -> createSettingsStateHolder((fe.b_2) scope, (be.a_2) params);
        ce.c_2 settingsStateHolderQualifier = scopeRegistry.a();
        List settingsStateHolderTypes = cc.t_2.l();
        ud.b_2 settingsStateHolderDefinition = new ud.b_2(settingsStateHolderQualifier, g0_2.b(SettingsStateHolder.class), null, settingsStateHolderProvider, factoryKind, settingsStateHolderTypes, null, 64, null);
        xd.a_2 settingsStateHolderInstanceFactory = new xd.a_2(settingsStateHolderDefinition);
        $this$module.f(settingsStateHolderInstanceFactory);
        new ud.e_2($this$module, settingsStateHolderInstanceFactory);
        oc.p_2 themeSettingsPresenterProvider = (scope, params) -> createThemeSettingsPresenter((fe.b_2) scope, (be.a_2) params);
        ce.c_2 themeSettingsPresenterQualifier = scopeRegistry.a();
        List themeSettingsPresenterTypes = cc.t_2.l();
        ud.b_2 themeSettingsPresenterDefinition = new ud.b_2(themeSettingsPresenterQualifier, g0_2.b(ThemeSettingsPresenter.class), null, themeSettingsPresenterProvider, factoryKind, themeSettingsPresenterTypes, null, 64, null);
        xd.a_2 themeSettingsPresenterInstanceFactory = new xd.a_2(themeSettingsPresenterDefinition);
        $this$module.f(themeSettingsPresenterInstanceFactory);
        new ud.e_2($this$module, themeSettingsPresenterInstanceFactory);
        oc.p_2 themeSettingsScreenProvider = (scope, params) -> createThemeSettingsScreen((fe.b_2) scope, (be.a_2) params);
        ce.c_2 themeSettingsScreenQualifier = scopeRegistry.a();
        List themeSettingsScreenTypes = cc.t_2.l();
        ud.b_2 themeSettingsScreenDefinition = new ud.b_2(themeSettingsScreenQualifier, g0_2.b(ThemeSettingsScreen.class), null, themeSettingsScreenProvider, factoryKind, themeSettingsScreenTypes, null, 64, null);
        xd.a_2 themeSettingsScreenInstanceFactory = new xd.a_2(themeSettingsScreenDefinition);
        $this$module.f(themeSettingsScreenInstanceFactory);
        new ud.e_2($this$module, themeSettingsScreenInstanceFactory);
        oc.p_2 themeSettingsHelperProvider = (scope, params) -> createThemeSettingsHelper((fe.b_2) scope, (be.a_2) params);
        ce.c_2 themeSettingsHelperQualifier = scopeRegistry.a();
        List themeSettingsHelperTypes = cc.t_2.l();
        ud.b_2 themeSettingsHelperDefinition = new ud.b_2(themeSettingsHelperQualifier, g0_2.b(ThemeSettingsHelper.class), null, themeSettingsHelperProvider, factoryKind, themeSettingsHelperTypes, null, 64, null);
        xd.a_2 themeSettingsHelperInstanceFactory = new xd.a_2(themeSettingsHelperDefinition);
        $this$module.f(themeSettingsHelperInstanceFactory);
        new ud.e_2($this$module, themeSettingsHelperInstanceFactory);
        oc.p_2 themeSchemePresenterProvider = (scope, params) -> createThemeSchemePresenter((fe.b_2) scope, (be.a_2) params);
        ce.c_2 themeSchemePresenterQualifier = scopeRegistry.a();
        List themeSchemePresenterTypes = cc.t_2.l();
        ud.b_2 themeSchemePresenterDefinition = new ud.b_2(themeSchemePresenterQualifier, g0_2.b(ThemeSchemePresenter.class), null, themeSchemePresenterProvider, factoryKind, themeSchemePresenterTypes, null, 64, null);
        xd.a_2 themeSchemePresenterInstanceFactory = new xd.a_2(themeSchemePresenterDefinition);
        $this$module.f(themeSchemePresenterInstanceFactory);
        new ud.e_2($this$module, themeSchemePresenterInstanceFactory);
        oc.p_2 settingsFragmentProvider = (scope, params) -> createSettingsFragment((fe.b_2) scope, (be.a_2) params);
        ce.c_2 settingsFragmentQualifier = scopeRegistry.a();
        List settingsFragmentTypes = cc.t_2.l();
        ud.b_2 settingsFragmentDefinition = new ud.b_2(settingsFragmentQualifier, g0_2.b(SettingsFragment.class), null, settingsFragmentProvider, factoryKind, settingsFragmentTypes, null, 64, null);
        xd.a_2 settingsFragmentInstanceFactory = new xd.a_2(settingsFragmentDefinition);
        $this$module.f(settingsFragmentInstanceFactory);
        new ud.e_2($this$module, settingsFragmentInstanceFactory);
        oc.p_2 preferenceStoreProvider = (scope, params) -> createPreferenceStore((fe.b_2) scope, (be.a_2) params);
        ce.c_2 preferenceStoreQualifier = scopeRegistry.a();
        List preferenceStoreTypes = cc.t_2.l();
        ud.b_2 preferenceStoreDefinition = new ud.b_2(preferenceStoreQualifier, g0_2.b(PreferenceStore.class), null, preferenceStoreProvider, factoryKind, preferenceStoreTypes, null, 64, null);
        xd.a_2 preferenceStoreInstanceFactory = new xd.a_2(preferenceStoreDefinition);
        $this$module.f(preferenceStoreInstanceFactory);
        new ud.e_2($this$module, preferenceStoreInstanceFactory);
        oc.p_2 settingsViewModelProvider = (scope, params) -> createSettingsViewModel((fe.b_2) scope, (be.a_2) params);
        ce.c_2 settingsViewModelQualifier = scopeRegistry.a();
        List settingsViewModelTypes = cc.t_2.l();
        ud.b_2 settingsViewModelDefinition = new ud.b_2(settingsViewModelQualifier, g0_2.b(SettingsViewModel.class), null, settingsViewModelProvider, factoryKind, settingsViewModelTypes, null, 64, null);
        xd.a_2 settingsViewModelInstanceFactory = new xd.a_2(settingsViewModelDefinition);
        $this$module.f(settingsViewModelInstanceFactory);
        new ud.e_2($this$module, settingsViewModelInstanceFactory);
        oc.p_2 sourcePresenterProvider = (scope, params) -> createSourcePresenter((fe.b_2) scope, (be.a_2) params);
        ce.c_2 sourcePresenterQualifier = scopeRegistry.a();
        List sourcePresenterTypes = cc.t_2.l();
        ud.b_2 sourcePresenterDefinition = new ud.b_2(sourcePresenterQualifier, g0_2.b(SourcePresenter.class), null, sourcePresenterProvider, factoryKind, sourcePresenterTypes, null, 64, null);
        xd.a_2 sourcePresenterInstanceFactory = new xd.a_2(sourcePresenterDefinition);
        $this$module.f(sourcePresenterInstanceFactory);
        new ud.e_2($this$module, sourcePresenterInstanceFactory);
        oc.p_2 sourceScreenProvider = (scope, params) -> createSourceScreen((fe.b_2) scope, (be.a_2) params);
        ce.c_2 sourceScreenQualifier = scopeRegistry.a();
        List sourceScreenTypes = cc.t_2.l();
        ud.b_2 sourceScreenDefinition = new ud.b_2(sourceScreenQualifier, g0_2.b(SourceScreen.class), null, sourceScreenProvider, factoryKind, sourceScreenTypes, null, 64, null);
        xd.a_2 sourceScreenInstanceFactory = new xd.a_2(sourceScreenDefinition);
        $this$module.f(sourceScreenInstanceFactory);
        new ud.e_2($this$module, sourceScreenInstanceFactory);
        oc.p_2 sourceDetailsProvider = (scope, params) -> createSourceDetails((fe.b_2) scope, (be.a_2) params);
        ce.c_2 sourceDetailsQualifier = scopeRegistry.a();
        List sourceDetailsTypes = cc.t_2.l();
        ud.b_2 sourceDetailsDefinition = new ud.b_2(sourceDetailsQualifier, g0_2.b(SourceDetails.class), null, sourceDetailsProvider, factoryKind, sourceDetailsTypes, null, 64, null);
        xd.a_2 sourceDetailsInstanceFactory = new xd.a_2(sourceDetailsDefinition);
        $this$module.f(sourceDetailsInstanceFactory);
        new ud.e_2($this$module, sourceDetailsInstanceFactory);
        oc.p_2 forecastSettingsSectionProvider = (scope, params) -> createForecastSettingsSection((fe.b_2) scope, (be.a_2) params);
        ce.c_2 forecastSettingsSectionQualifier = scopeRegistry.a();
        List forecastSettingsSectionTypes = cc.t_2.l();
        ud.b_2 forecastSettingsSectionDefinition = new ud.b_2(forecastSettingsSectionQualifier, g0_2.b(ForecastSettingsSection.class), null, forecastSettingsSectionProvider, factoryKind, forecastSettingsSectionTypes, null, 64, null);
        xd.a_2 forecastSettingsSectionInstanceFactory = new xd.a_2(forecastSettingsSectionDefinition);
        $this$module.f(forecastSettingsSectionInstanceFactory);
        new ud.e_2($this$module, forecastSettingsSectionInstanceFactory);
        oc.p_2 forecastSourceViewModelProvider = (scope, params) -> createForecastSourceViewModel((fe.b_2) scope, (be.a_2) params);
        ce.c_2 forecastSourceViewModelQualifier = scopeRegistry.a();
        List forecastSourceViewModelTypes = cc.t_2.l();
        ud.b_2 forecastSourceViewModelDefinition = new ud.b_2(forecastSourceViewModelQualifier, g0_2.b(ForecastSourceViewModel.class), null, forecastSourceViewModelProvider, factoryKind, forecastSourceViewModelTypes, null, 64, null);
        xd.a_2 forecastSourceViewModelInstanceFactory = new xd.a_2(forecastSourceViewModelDefinition);
        $this$module.f(forecastSourceViewModelInstanceFactory);
        new ud.e_2($this$module, forecastSourceViewModelInstanceFactory);
        oc.p_2 forecastSettingsProvider = (scope, params) -> createForecastSettings((fe.b_2) scope, (be.a_2) params);
        ce.c_2 forecastSettingsQualifier = scopeRegistry.a();
        List forecastSettingsTypes = cc.t_2.l();
        ud.b_2 forecastSettingsDefinition = new ud.b_2(forecastSettingsQualifier, g0_2.b(ForecastSettings.class), null, forecastSettingsProvider, factoryKind, forecastSettingsTypes, null, 64, null);
        xd.a_2 forecastSettingsInstanceFactory = new xd.a_2(forecastSettingsDefinition);
        $this$module.f(forecastSettingsInstanceFactory);
        new ud.e_2($this$module, forecastSettingsInstanceFactory);
        oc.p_2 dataSourceSectionProvider = (scope, params) -> createDataSourceSection((fe.b_2) scope, (be.a_2) params);
        ce.c_2 dataSourceSectionQualifier = scopeRegistry.a();
        List dataSourceSectionTypes = cc.t_2.l();
        ud.b_2 dataSourceSectionDefinition = new ud.b_2(dataSourceSectionQualifier, g0_2.b(DataSourceSection.class), null, dataSourceSectionProvider, factoryKind, dataSourceSectionTypes, null, 64, null);
        xd.a_2 dataSourceSectionInstanceFactory = new xd.a_2(dataSourceSectionDefinition);
        $this$module.f(dataSourceSectionInstanceFactory);
        new ud.e_2($this$module, dataSourceSectionInstanceFactory);
        oc.p_2 sourceViewModelProvider = (scope, params) -> createSourceViewModel((fe.b_2) scope, (be.a_2) params);
        ce.c_2 sourceViewModelQualifier = scopeRegistry.a();
        List sourceViewModelTypes = cc.t_2.l();
        ud.b_2 sourceViewModelDefinition = new ud.b_2(sourceViewModelQualifier, g0_2.b(SourceViewModel.class), null, sourceViewModelProvider, factoryKind, sourceViewModelTypes, null, 64, null);
        xd.a_2 sourceViewModelInstanceFactory = new xd.a_2(sourceViewModelDefinition);
        $this$module.f(sourceViewModelInstanceFactory);
        new ud.e_2($this$module, sourceViewModelInstanceFactory);
        oc.p_2 sourceSettingsProvider = (scope, params) -> createSourceSettings((fe.b_2) scope, (be.a_2) params);
        ce.c_2 sourceSettingsQualifier = scopeRegistry.a();
        List sourceSettingsTypes = cc.t_2.l();
        ud.b_2 sourceSettingsDefinition = new ud.b_2(sourceSettingsQualifier, g0_2.b(SourceSettings.class), null, sourceSettingsProvider, factoryKind, sourceSettingsTypes, null, 64, null);
        xd.a_2 sourceSettingsInstanceFactory = new xd.a_2(sourceSettingsDefinition);
        $this$module.f(sourceSettingsInstanceFactory);
        new ud.e_2($this$module, sourceSettingsInstanceFactory);
        oc.p_2 reminderSettingsProvider = (scope, params) -> createReminderSettings((fe.b_2) scope, (be.a_2) params);
        ce.c_2 reminderSettingsQualifier = scopeRegistry.a();
        List reminderSettingsTypes = cc.t_2.l();
        ud.b_2 reminderSettingsDefinition = new ud.b_2(reminderSettingsQualifier, g0_2.b(ReminderSettings.class), null, reminderSettingsProvider, factoryKind, reminderSettingsTypes, null, 64, null);
        xd.a_2 reminderSettingsInstanceFactory = new xd.a_2(reminderSettingsDefinition);
        $this$module.f(reminderSettingsInstanceFactory);
        new ud.e_2($this$module, reminderSettingsInstanceFactory);
        oc.p_2 reminderScreenProvider = (scope, params) -> createReminderScreen((fe.b_2) scope, (be.a_2) params);
        ce.c_2 reminderScreenQualifier = scopeRegistry.a();
        List reminderScreenTypes = cc.t_2.l();
        ud.b_2 reminderScreenDefinition = new ud.b_2(reminderScreenQualifier, g0_2.b(ReminderScreen.class), null, reminderScreenProvider, factoryKind, reminderScreenTypes, null, 64, null);
        xd.a_2 reminderScreenInstanceFactory = new xd.a_2(reminderScreenDefinition);
        $this$module.f(reminderScreenInstanceFactory);
        new ud.e_2($this$module, reminderScreenInstanceFactory);
        oc.p_2 reminderHelperProvider = (scope, params) -> createReminderHelper((fe.b_2) scope, (be.a_2) params);
        ce.c_2 reminderHelperQualifier = scopeRegistry.a();
        List reminderHelperTypes = cc.t_2.l();
        ud.b_2 reminderHelperDefinition = new ud.b_2(reminderHelperQualifier, g0_2.b(ReminderHelper.class), null, reminderHelperProvider, factoryKind, reminderHelperTypes, null, 64, null);
        xd.a_2 reminderHelperInstanceFactory = new xd.a_2(reminderHelperDefinition);
        $this$module.f(reminderHelperInstanceFactory);
        new ud.e_2($this$module, reminderHelperInstanceFactory);
        oc.p_2 exportPresenterProvider = (scope, params) -> createExportPresenter((fe.b_2) scope, (be.a_2) params);
        ce.c_2 exportPresenterQualifier = scopeRegistry.a();
        List exportPresenterTypes = cc.t_2.l();
        ud.b_2 exportPresenterDefinition = new ud.b_2(exportPresenterQualifier, g0_2.b(ExportPresenter.class), null, exportPresenterProvider, factoryKind, exportPresenterTypes, null, 64, null);
        xd.a_2 exportPresenterInstanceFactory = new xd.a_2(exportPresenterDefinition);
        $this$module.f(exportPresenterInstanceFactory);
        new ud.e_2($this$module, exportPresenterInstanceFactory);
        oc.p_2 exportHelperProvider = (scope, params) -> createExportHelper((fe.b_2) scope, (be.a_2) params);
        ce.c_2 exportHelperQualifier = scopeRegistry.a();
        List exportHelperTypes = cc.t_2.l();
        ud.b_2 exportHelperDefinition = new ud.b_2(exportHelperQualifier, g0_2.b(ExportHelper.class), null, exportHelperProvider, factoryKind, exportHelperTypes, null, 64, null);
        xd.a_2 exportHelperInstanceFactory = new xd.a_2(exportHelperDefinition);
        $this$module.f(exportHelperInstanceFactory);
        new ud.e_2($this$module, exportHelperInstanceFactory);
        oc.p_2 exportScreenProvider = (scope, params) -> createExportScreen((fe.b_2) scope, (be.a_2) params);
        ce.c_2 exportScreenQualifier = scopeRegistry.a();
        List exportScreenTypes = cc.t_2.l();
        ud.b_2 exportScreenDefinition = new ud.b_2(exportScreenQualifier, g0_2.b(ExportScreen.class), null, exportScreenProvider, factoryKind, exportScreenTypes, null, 64, null);
        xd.a_2 exportScreenInstanceFactory = new xd.a_2(exportScreenDefinition);
        $this$module.f(exportScreenInstanceFactory);
        new ud.e_2($this$module, exportScreenInstanceFactory);
        oc.p_2 detailPresenterProvider = (scope, params) -> createDetailPresenter((fe.b_2) scope, (be.a_2) params);
        ce.c_2 detailPresenterQualifier = scopeRegistry.a();
        List detailPresenterTypes = cc.t_2.l();
        ud.b_2 detailPresenterDefinition = new ud.b_2(detailPresenterQualifier, g0_2.b(DetailPresenter.class), null, detailPresenterProvider, factoryKind, detailPresenterTypes, null, 64, null);
        xd.a_2 detailPresenterInstanceFactory = new xd.a_2(detailPresenterDefinition);
        $this$module.f(detailPresenterInstanceFactory);
        new ud.e_2($this$module, detailPresenterInstanceFactory);
        oc.p_2 detailStateProvider = (scope, params) -> createDetailState((fe.b_2) scope, (be.a_2) params);
        ce.c_2 detailStateQualifier = scopeRegistry.a();
        List detailStateTypes = cc.t_2.l();
        ud.b_2 detailStateDefinition = new ud.b_2(detailStateQualifier, g0_2.b(DetailState.class), null, detailStateProvider, factoryKind, detailStateTypes, null, 64, null);
        xd.a_2 detailStateInstanceFactory = new xd.a_2(detailStateDefinition);
        $this$module.f(detailStateInstanceFactory);
        new ud.e_2($this$module, detailStateInstanceFactory);
        oc.p_2 detailScreenProvider = (scope, params) -> createDetailScreen((fe.b_2) scope, (be.a_2) params);
        ce.c_2 detailScreenQualifier = scopeRegistry.a();
        List detailScreenTypes = cc.t_2.l();
        ud.b_2 detailScreenDefinition = new ud.b_2(detailScreenQualifier, g0_2.b(DetailScreen.class), null, detailScreenProvider, factoryKind, detailScreenTypes, null, 64, null);
        xd.a_2 detailScreenInstanceFactory = new xd.a_2(detailScreenDefinition);
        $this$module.f(detailScreenInstanceFactory);
        new ud.e_2($this$module, detailScreenInstanceFactory);
        oc.p_2 scrollPresenterProvider = (scope, params) -> createScrollPresenter((fe.b_2) scope, (be.a_2) params);
        ce.c_2 scrollPresenterQualifier = scopeRegistry.a();
        List scrollPresenterTypes = cc.t_2.l();
        ud.b_2 scrollPresenterDefinition = new ud.b_2(scrollPresenterQualifier, g0_2.b(ScrollPresenter.class), null, scrollPresenterProvider, factoryKind, scrollPresenterTypes, null, 64, null);
        xd.a_2 scrollPresenterInstanceFactory = new xd.a_2(scrollPresenterDefinition);
        $this$module.f(scrollPresenterInstanceFactory);
        new ud.e_2($this$module, scrollPresenterInstanceFactory);
        oc.p_2 scrollHelperProvider = (scope, params) -> createScrollHelper((fe.b_2) scope, (be.a_2) params);
        ce.c_2 scrollHelperQualifier = scopeRegistry.a();
        List scrollHelperTypes = cc.t_2.l();
        ud.b_2 scrollHelperDefinition = new ud.b_2(scrollHelperQualifier, g0_2.b(ScrollHelper.class), null, scrollHelperProvider, factoryKind, scrollHelperTypes, null, 64, null);
        xd.a_2 scrollHelperInstanceFactory = new xd.a_2(scrollHelperDefinition);
        $this$module.f(scrollHelperInstanceFactory);
        new ud.e_2($this$module, scrollHelperInstanceFactory);
        oc.p_2 scrollStateProvider = (scope, params) -> createScrollState((fe.b_2) scope, (be.a_2) params);
        ce.c_2 scrollStateQualifier = scopeRegistry.a();
        List scrollStateTypes = cc.t_2.l();
        ud.b_2 scrollStateDefinition = new ud.b_2(scrollStateQualifier, g0_2.b(ScrollState.class), null, scrollStateProvider, factoryKind, scrollStateTypes, null, 64, null);
        xd.a_2 scrollStateInstanceFactory = new xd.a_2(scrollStateDefinition);
        $this$module.f(scrollStateInstanceFactory);
        new ud.e_2($this$module, scrollStateInstanceFactory);
        oc.p_2 webPagePresenterProvider = (scope, params) -> createWebPagePresenter((fe.b_2) scope, (be.a_2) params);
        ce.c_2 webPagePresenterQualifier = scopeRegistry.a();
        List webPagePresenterTypes = cc.t_2.l();
        ud.b_2 webPagePresenterDefinition = new ud.b_2(webPagePresenterQualifier, g0_2.b(WebPagePresenter.class), null, webPagePresenterProvider, factoryKind, webPagePresenterTypes, null, 64, null);
        xd.a_2 webPagePresenterInstanceFactory = new xd.a_2(webPagePresenterDefinition);
        $this$module.f(webPagePresenterInstanceFactory);
        new ud.e_2($this$module, webPagePresenterInstanceFactory);
        oc.p_2 webPageHelperProvider = (scope, params) -> createWebPageHelper((fe.b_2) scope, (be.a_2) params);
        ce.c_2 webPageHelperQualifier = scopeRegistry.a();
        List webPageHelperTypes = cc.t_2.l();
        ud.b_2 webPageHelperDefinition = new ud.b_2(webPageHelperQualifier, g0_2.b(WebPageHelper.class), null, webPageHelperProvider, factoryKind, webPageHelperTypes, null, 64, null);
        xd.a_2 webPageHelperInstanceFactory = new xd.a_2(webPageHelperDefinition);
        $this$module.f(webPageHelperInstanceFactory);
        new ud.e_2($this$module, webPageHelperInstanceFactory);
        oc.p_2 webPageStoreProvider = (scope, params) -> createWebPageStore((fe.b_2) scope, (be.a_2) params);
        ce.c_2 webPageStoreQualifier = scopeRegistry.a();
        List webPageStoreTypes = cc.t_2.l();
        ud.b_2 webPageStoreDefinition = new ud.b_2(webPageStoreQualifier, g0_2.b(WebPageStore.class), null, webPageStoreProvider, factoryKind, webPageStoreTypes, null, 64, null);
        xd.a_2 webPageStoreInstanceFactory = new xd.a_2(webPageStoreDefinition);
        $this$module.f(webPageStoreInstanceFactory);
        new ud.e_2($this$module, webPageStoreInstanceFactory);
        oc.p_2 homeViewModelProvider = (scope, params) -> createHomeViewModel((fe.b_2) scope, (be.a_2) params);
        ce.c_2 homeViewModelQualifier = scopeRegistry.a();
        List homeViewModelTypes = cc.t_2.l();
        ud.b_2 homeViewModelDefinition = new ud.b_2(homeViewModelQualifier, g0_2.b(HomeViewModel.class), null, homeViewModelProvider, factoryKind, homeViewModelTypes, null, 64, null);
        xd.a_2 homeViewModelInstanceFactory = new xd.a_2(homeViewModelDefinition);
        $this$module.f(homeViewModelInstanceFactory);
        new ud.e_2($this$module, homeViewModelInstanceFactory);
        oc.p_2 homeSettingsProvider = (scope, params) -> createHomeSettings((fe.b_2) scope, (be.a_2) params);
        ce.c_2 homeSettingsQualifier = scopeRegistry.a();
        List homeSettingsTypes = cc.t_2.l();
        ud.b_2 homeSettingsDefinition = new ud.b_2(homeSettingsQualifier, g0_2.b(HomeSettings.class), null, homeSettingsProvider, factoryKind, homeSettingsTypes, null, 64, null);
        xd.a_2 homeSettingsInstanceFactory = new xd.a_2(homeSettingsDefinition);
        $this$module.f(homeSettingsInstanceFactory);
        new ud.e_2($this$module, homeSettingsInstanceFactory);
        oc.p_2 homeFragmentProvider = (scope, params) -> createHomeFragment((fe.b_2) scope, (be.a_2) params);
        ce.c_2 homeFragmentQualifier = scopeRegistry.a();
        List homeFragmentTypes = cc.t_2.l();
        ud.b_2 homeFragmentDefinition = new ud.b_2(homeFragmentQualifier, g0_2.b(HomeFragment.class), null, homeFragmentProvider, factoryKind, homeFragmentTypes, null, 64, null);
        xd.a_2 homeFragmentInstanceFactory = new xd.a_2(homeFragmentDefinition);
        $this$module.f(homeFragmentInstanceFactory);
        new ud.e_2($this$module, homeFragmentInstanceFactory);
        oc.p_2 lordeRioViewModelProvider = (scope, params) -> createLordeRioViewModel((fe.b_2) scope, (be.a_2) params);
        ce.c_2 lordeRioViewModelQualifier = scopeRegistry.a();
        List lordeRioViewModelTypes = cc.t_2.l();
        ud.b_2 lordeRioViewModelDefinition = new ud.b_2(lordeRioViewModelQualifier, g0_2.b(LordeRioViewModel.class), null, lordeRioViewModelProvider, factoryKind, lordeRioViewModelTypes, null, 64, null);
        xd.a_2 lordeRioViewModelInstanceFactory = new xd.a_2(lordeRioViewModelDefinition);
        $this$module.f(lordeRioViewModelInstanceFactory);
        new ud.e_2($this$module, lordeRioViewModelInstanceFactory);
        oc.p_2 weatherSettingsHolderProvider = (scope, params) -> createWeatherSettingsHolder((fe.b_2) scope, (be.a_2) params);
        ce.c_2 weatherSettingsHolderQualifier = scopeRegistry.a();
        List weatherSettingsHolderTypes = cc.t_2.l();
        ud.b_2 weatherSettingsHolderDefinition = new ud.b_2(weatherSettingsHolderQualifier, g0_2.b(WeatherSettingsHolder.class), null, weatherSettingsHolderProvider, factoryKind, weatherSettingsHolderTypes, null, 64, null);
        xd.a_2 weatherSettingsHolderInstanceFactory = new xd.a_2(weatherSettingsHolderDefinition);
        $this$module.f(weatherSettingsHolderInstanceFactory);
        new ud.e_2($this$module, weatherSettingsHolderInstanceFactory);
        oc.p_2 weatherSettingsProvider = (scope, params) -> createWeatherSettings((fe.b_2) scope, (be.a_2) params);
        ce.c_2 weatherSettingsQualifier = scopeRegistry.a();
        List weatherSettingsTypes = cc.t_2.l();
        ud.b_2 weatherSettingsDefinition = new ud.b_2(weatherSettingsQualifier, g0_2.b(WeatherSettings.class), null, weatherSettingsProvider, factoryKind, weatherSettingsTypes, null, 64, null);
        xd.a_2 weatherSettingsInstanceFactory = new xd.a_2(weatherSettingsDefinition);
        $this$module.f(weatherSettingsInstanceFactory);
        new ud.e_2($this$module, weatherSettingsInstanceFactory);
        oc.p_2 ongoingNotificationModuleProvider = (scope, params) -> createOngoingNotificationModule((fe.b_2) scope, (be.a_2) params);
        ce.c_2 ongoingNotificationModuleQualifier = scopeRegistry.a();
        List ongoingNotificationModuleTypes = cc.t_2.l();
        ud.b_2 ongoingNotificationModuleDefinition = new ud.b_2(ongoingNotificationModuleQualifier, g0_2.b(OngoingNotificationModule.class), null, ongoingNotificationModuleProvider, factoryKind, ongoingNotificationModuleTypes, null, 64, null);
        xd.a_2 ongoingNotificationModuleInstanceFactory = new xd.a_2(ongoingNotificationModuleDefinition);
        $this$module.f(ongoingNotificationModuleInstanceFactory);
        new ud.e_2($this$module, ongoingNotificationModuleInstanceFactory);
        oc.p_2 ongoingNotificationConstantsProvider = (scope, params) -> createOngoingNotificationConstants((fe.b_2) scope, (be.a_2) params);
        ce.c_2 ongoingNotificationConstantsQualifier = scopeRegistry.a();
        List ongoingNotificationConstantsTypes = cc.t_2.l();
        ud.b_2 ongoingNotificationConstantsDefinition = new ud.b_2(ongoingNotificationConstantsQualifier, g0_2.b(OngoingNotificationConstants.class), null, ongoingNotificationConstantsProvider, factoryKind, ongoingNotificationConstantsTypes, null, 64, null);
        xd.a_2 ongoingNotificationConstantsInstanceFactory = new xd.a_2(ongoingNotificationConstantsDefinition);
        $this$module.f(ongoingNotificationConstantsInstanceFactory);
        new ud.e_2($this$module, ongoingNotificationConstantsInstanceFactory);
        oc.p_2 appearanceSettingsProvider = (scope, params) -> createAppearanceSettings((fe.b_2) scope, (be.a_2) params);
        ce.c_2 appearanceSettingsQualifier = scopeRegistry.a();
        List appearanceSettingsTypes = cc.t_2.l();
        ud.b_2 appearanceSettingsDefinition = new ud.b_2(appearanceSettingsQualifier, g0_2.b(AppearanceSettings.class), null, appearanceSettingsProvider, factoryKind, appearanceSettingsTypes, null, 64, null);
        xd.a_2 appearanceSettingsInstanceFactory = new xd.a_2(appearanceSettingsDefinition);
        $this$module.f(appearanceSettingsInstanceFactory);
        new ud.e_2($this$module, appearanceSettingsInstanceFactory);
        oc.p_2 appearanceViewModelProvider = (scope, params) -> createAppearanceViewModel((fe.b_2) scope, (be.a_2) params);
        ce.c_2 appearanceViewModelQualifier = scopeRegistry.a();
        List appearanceViewModelTypes = cc.t_2.l();
        ud.b_2 appearanceViewModelDefinition = new ud.b_2(appearanceViewModelQualifier, g0_2.b(AppearanceViewModel.class), null, appearanceViewModelProvider, factoryKind, appearanceViewModelTypes, null, 64, null);
        xd.a_2 appearanceViewModelInstanceFactory = new xd.a_2(appearanceViewModelDefinition);
        $this$module.f(appearanceViewModelInstanceFactory);
        new ud.e_2($this$module, appearanceViewModelInstanceFactory);
        oc.p_2 appearanceHelperProvider = (scope, params) -> createAppearanceHelper((fe.b_2) scope, (be.a_2) params);
        ce.c_2 appearanceHelperQualifier = scopeRegistry.a();
        List appearanceHelperTypes = cc.t_2.l();
        ud.b_2 appearanceHelperDefinition = new ud.b_2(appearanceHelperQualifier, g0_2.b(AppearanceHelper.class), null, appearanceHelperProvider, factoryKind, appearanceHelperTypes, null, 64, null);
        xd.a_2 appearanceHelperInstanceFactory = new xd.a_2(appearanceHelperDefinition);
        $this$module.f(appearanceHelperInstanceFactory);
        new ud.e_2($this$module, appearanceHelperInstanceFactory);
        oc.p_2 widgetSettingsPresenterProvider = (scope, params) -> createWidgetSettingsPresenter((fe.b_2) scope, (be.a_2) params);
        ce.c_2 widgetSettingsPresenterQualifier = scopeRegistry.a();
        List widgetSettingsPresenterTypes = cc.t_2.l();
        ud.b_2 widgetSettingsPresenterDefinition = new ud.b_2(widgetSettingsPresenterQualifier, g0_2.b(WidgetSettingsPresenter.class), null, widgetSettingsPresenterProvider, factoryKind, widgetSettingsPresenterTypes, null, 64, null);
        xd.a_2 widgetSettingsPresenterInstanceFactory = new xd.a_2(widgetSettingsPresenterDefinition);
        $this$module.f(widgetSettingsPresenterInstanceFactory);
        new ud.e_2($this$module, widgetSettingsPresenterInstanceFactory);
        oc.p_2 widgetPreviewStoreProvider = (scope, params) -> createWidgetPreviewStore((fe.b_2) scope, (be.a_2) params);
        ce.c_2 widgetPreviewStoreQualifier = scopeRegistry.a();
        List widgetPreviewStoreTypes = cc.t_2.l();
        ud.b_2 widgetPreviewStoreDefinition = new ud.b_2(widgetPreviewStoreQualifier, g0_2.b(WidgetPreviewStore.class), null, widgetPreviewStoreProvider, factoryKind, widgetPreviewStoreTypes, null, 64, null);
        xd.a_2 widgetPreviewStoreInstanceFactory = new xd.a_2(widgetPreviewStoreDefinition);
        $this$module.f(widgetPreviewStoreInstanceFactory);
        new ud.e_2($this$module, widgetPreviewStoreInstanceFactory);
        oc.p_2 widgetSettingsUpdaterProvider = (scope, params) -> createWidgetSettingsUpdater((fe.b_2) scope, (be.a_2) params);
        ce.c_2 widgetSettingsUpdaterQualifier = scopeRegistry.a();
        List widgetSettingsUpdaterTypes = cc.t_2.l();
        ud.b_2 widgetSettingsUpdaterDefinition = new ud.b_2(widgetSettingsUpdaterQualifier, g0_2.b(WidgetSettingsUpdater.class), null, widgetSettingsUpdaterProvider, factoryKind, widgetSettingsUpdaterTypes, null, 64, null);
        xd.a_2 widgetSettingsUpdaterInstanceFactory = new xd.a_2(widgetSettingsUpdaterDefinition);
        $this$module.f(widgetSettingsUpdaterInstanceFactory);
        new ud.e_2($this$module, widgetSettingsUpdaterInstanceFactory);
        oc.p_2 windUnitsSettingsFragmentProvider = (scope, params) -> createWindUnitsSettingsFragment((fe.b_2) scope, (be.a_2) params);
        ce.c_2 windUnitsSettingsFragmentQualifier = scopeRegistry.a();
        List windUnitsSettingsFragmentTypes = cc.t_2.l();
        ud.b_2 windUnitsSettingsFragmentDefinition = new ud.b_2(windUnitsSettingsFragmentQualifier, g0_2.b(WindUnitsSettingsFragment.class), null, windUnitsSettingsFragmentProvider, factoryKind, windUnitsSettingsFragmentTypes, null, 64, null);
        xd.a_2 windUnitsSettingsFragmentInstanceFactory = new xd.a_2(windUnitsSettingsFragmentDefinition);
        $this$module.f(windUnitsSettingsFragmentInstanceFactory);
        new ud.e_2($this$module, windUnitsSettingsFragmentInstanceFactory);
        oc.p_2 windViewModelProvider = (scope, params) -> createWindViewModel((fe.b_2) scope, (be.a_2) params);
        ce.c_2 windViewModelQualifier = scopeRegistry.a();
        List windViewModelTypes = cc.t_2.l();
        ud.b_2 windViewModelDefinition = new ud.b_2(windViewModelQualifier, g0_2.b(WindViewModel.class), null, windViewModelProvider, factoryKind, windViewModelTypes, null, 64, null);
        xd.a_2 windViewModelInstanceFactory = new xd.a_2(windViewModelDefinition);
        $this$module.f(windViewModelInstanceFactory);
        new ud.e_2($this$module, windViewModelInstanceFactory);
        oc.p_2 windPreferencesProvider = (scope, params) -> createWindPreferences((fe.b_2) scope, (be.a_2) params);
        ce.c_2 windPreferencesQualifier = scopeRegistry.a();
        List windPreferencesTypes = cc.t_2.l();
        ud.b_2 windPreferencesDefinition = new ud.b_2(windPreferencesQualifier, g0_2.b(WindPreferences.class), null, windPreferencesProvider, factoryKind, windPreferencesTypes, null, 64, null);
        xd.a_2 windPreferencesInstanceFactory = new xd.a_2(windPreferencesDefinition);
        $this$module.f(windPreferencesInstanceFactory);
        new ud.e_2($this$module, windPreferencesInstanceFactory);
        oc.p_2 mapLayerPresenterProvider = (scope, params) -> createMapLayerPresenter((fe.b_2) scope, (be.a_2) params);
        ce.c_2 mapLayerPresenterQualifier = scopeRegistry.a();
        List mapLayerPresenterTypes = cc.t_2.l();
        ud.b_2 mapLayerPresenterDefinition = new ud.b_2(mapLayerPresenterQualifier, g0_2.b(MapLayerPresenter.class), null, mapLayerPresenterProvider, factoryKind, mapLayerPresenterTypes, null, 64, null);
        xd.a_2 mapLayerPresenterInstanceFactory = new xd.a_2(mapLayerPresenterDefinition);
        $this$module.f(mapLayerPresenterInstanceFactory);
        new ud.e_2($this$module, mapLayerPresenterInstanceFactory);
        oc.p_2 mapLayerRepositoryProvider = (scope, params) -> createMapLayerRepository((fe.b_2) scope, (be.a_2) params);
        ce.c_2 mapLayerRepositoryQualifier = scopeRegistry.a();
        List mapLayerRepositoryTypes = cc.t_2.l();
        ud.b_2 mapLayerRepositoryDefinition = new ud.b_2(mapLayerRepositoryQualifier, g0_2.b(MapLayerRepository.class), null, mapLayerRepositoryProvider, factoryKind, mapLayerRepositoryTypes, null, 64, null);
        xd.a_2 mapLayerRepositoryInstanceFactory = new xd.a_2(mapLayerRepositoryDefinition);
        $this$module.f(mapLayerRepositoryInstanceFactory);
        new ud.e_2($this$module, mapLayerRepositoryInstanceFactory);
        oc.p_2 mapLayerStateProvider = (scope, params) -> createMapLayerState((fe.b_2) scope, (be.a_2) params);
        ce.c_2 mapLayerStateQualifier = scopeRegistry.a();
        List mapLayerStateTypes = cc.t_2.l();
        ud.b_2 mapLayerStateDefinition = new ud.b_2(mapLayerStateQualifier, g0_2.b(MapLayerState.class), null, mapLayerStateProvider, factoryKind, mapLayerStateTypes, null, 64, null);
        xd.a_2 mapLayerStateInstanceFactory = new xd.a_2(mapLayerStateDefinition);
        $this$module.f(mapLayerStateInstanceFactory);
        new ud.e_2($this$module, mapLayerStateInstanceFactory);
        oc.p_2 homeTabsProvider = (scope, params) -> createHomeTabs((fe.b_2) scope, (be.a_2) params);
        ce.c_2 homeTabsQualifier = scopeRegistry.a();
        List homeTabsTypes = cc.t_2.l();
        ud.b_2 homeTabsDefinition = new ud.b_2(homeTabsQualifier, g0_2.b(HomeTabs.class), null, homeTabsProvider, factoryKind, homeTabsTypes, null, 64, null);
        xd.a_2 homeTabsInstanceFactory = new xd.a_2(homeTabsDefinition);
        $this$module.f(homeTabsInstanceFactory);
        new ud.e_2($this$module, homeTabsInstanceFactory);
        oc.p_2 homeHelperProvider = (scope, params) -> createHomeHelper((fe.b_2) scope, (be.a_2) params);
        ce.c_2 homeHelperQualifier = scopeRegistry.a();
        List homeHelperTypes = cc.t_2.l();
        ud.b_2 homeHelperDefinition = new ud.b_2(homeHelperQualifier, g0_2.b(HomeHelper.class), null, homeHelperProvider, factoryKind, homeHelperTypes, null, 64, null);
        xd.a_2 homeHelperInstanceFactory = new xd.a_2(homeHelperDefinition);
        $this$module.f(homeHelperInstanceFactory);
        new ud.e_2($this$module, homeHelperInstanceFactory);
        // The module builder ignores this value; it exists only to satisfy the builder's
        // signature.
        return x_2.a;
    }

    /**
     * Registered as a factory with no parameters; any arguments a caller passes are ignored.
     */
    private static final ForecastSettings createForecastSettings(fe.b_2 $this$factory, be.a_2 it) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(it, "it");
        return new ForecastSettings();
    }

    private static final SettingsPrefs createSettingsPrefs(fe.b_2 $this$single, be.a_2 it) {
        o_2.e($this$single, "$this$single");
        o_2.e(it, "it");
        // The preference holders receive the value built from the resolving scope rather than a
        // fresh object. Since they are singletons, that value is captured once and reused for the
        // life of the process.
        return new SettingsPrefs(pd.e_2.a($this$single));
    }

    /**
     * Reads the same two positional parameters as the other settings sections: activity first,
     * settings binding second.
     */
    private static final DataSourceSection createDataSourceSection(fe.b_2 $this$factory, be.a_2 params) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.a(0, g0_2.b(BaseActivity.class));
        SettingsBinding binding = (SettingsBinding) params.a(1, g0_2.b(SettingsBinding.class));
        return new DataSourceSection(activity, binding);
    }

    private static final AppPrefs createAppPrefs(fe.b_2 $this$single, be.a_2 it) {
        o_2.e($this$single, "$this$single");
        o_2.e(it, "it");
        return new AppPrefs(pd.e_2.a($this$single));
    }

    private static final SourceViewModel createSourceViewModel(fe.b_2 $this$factory, be.a_2 it) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(it, "it");
        return new SourceViewModel();
    }

    private static final LocationDao createLocationDao(fe.b_2 $this$single, be.a_2 it) {
        o_2.e($this$single, "$this$single");
        o_2.e(it, "it");
        // Resolves the database from the same scope rather than building a new one. The DAO
        // therefore shares the single database instance registered above, and requesting it first
        // also creates that database.
        return ((AppDatabase) $this$single.c(g0_2.b(AppDatabase.class), null, null)).locationDao();
    }

    private static final SourceSettings createSourceSettings(fe.b_2 $this$factory, be.a_2 it) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(it, "it");
        return new SourceSettings();
    }

    private static final ForecastApiProvider createForecastApiProvider(fe.b_2 $this$single, be.a_2 it) {
        o_2.e($this$single, "$this$single");
        o_2.e(it, "it");
        return new ForecastApiProvider(pd.e_2.a($this$single));
    }

    /**
     * Same positional contract as the other settings sections: activity at index 0, settings
     * binding at index 1.
     */
    private static final ReminderSettings createReminderSettings(fe.b_2 $this$factory, be.a_2 params) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.a(0, g0_2.b(BaseActivity.class));
        SettingsBinding binding = (SettingsBinding) params.a(1, g0_2.b(SettingsBinding.class));
        return new ReminderSettings(activity, binding);
    }

    /**
     * Registered as a singleton, so every request is routed through one instance.
     */
    private static final DeepLinkRouter createDeepLinkRouter(fe.b_2 $this$single, be.a_2 it) {
        o_2.e($this$single, "$this$single");
        o_2.e(it, "it");
        return new DeepLinkRouter();
    }

    private static final ScreenshotSharer createScreenshotSharer(fe.b_2 $this$single, be.a_2 it) {
        o_2.e($this$single, "$this$single");
        o_2.e(it, "it");
        return new ScreenshotSharer();
    }

    /**
     * Registered as a singleton, so all notification work goes through one instance.
     */
    private static final NotificationHelper createNotificationHelper(fe.b_2 $this$single, be.a_2 it) {
        o_2.e($this$single, "$this$single");
        o_2.e(it, "it");
        return new NotificationHelper();
    }

    private static final ReminderScreen createReminderScreen(fe.b_2 $this$factory, be.a_2 it) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(it, "it");
        return new ReminderScreen();
    }

    /**
     * Registered as a singleton, so this type is constructed at most once per process.
     */
    private static final PlacesInitializer createPlacesInitializer(fe.b_2 $this$single, be.a_2 it) {
        o_2.e($this$single, "$this$single");
        o_2.e(it, "it");
        return new PlacesInitializer();
    }

    private static final ReminderHelper createReminderHelper(fe.b_2 $this$factory, be.a_2 it) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(it, "it");
        return new ReminderHelper();
    }

    private static final h9.c_2 createLocationClient(fe.b_2 $this$single, be.a_2 it) {
        o_2.e($this$single, "$this$single");
        o_2.e(it, "it");
        // The client is created once from the scope's value and then shared. Every caller of this
        // type gets the same client.
        return h9.f_2.a(pd.e_2.a($this$single));
    }

    private static final ExportPresenter createExportPresenter(fe.b_2 $this$factory, be.a_2 params) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.a(0, g0_2.b(BaseActivity.class));
        // Unlike the settings presenters, this one expects an export binding at index 1. Passing a
        // settings binding here fails the cast.
        ExportBinding binding = (ExportBinding) params.a(1, g0_2.b(ExportBinding.class));
        return new ExportPresenter(activity, binding);
    }

    private static final Geocoder createGeocoder(fe.b_2 $this$single, be.a_2 it) {
        o_2.e($this$single, "$this$single");
        o_2.e(it, "it");
        // The locale is read once, when the singleton is first created. A later change of the
        // device's default locale does not reach this Geocoder until the process restarts.
        return new Geocoder(pd.e_2.a($this$single), Locale.getDefault());
    }

    private static final ExportHelper createExportHelper(fe.b_2 $this$factory, be.a_2 it) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(it, "it");
        return new ExportHelper();
    }

    /**
     * Registered as a singleton, so every widget lookup reads and writes the same cache.
     */
    private static final WidgetCache createWidgetCache(fe.b_2 $this$single, be.a_2 it) {
        o_2.e($this$single, "$this$single");
        o_2.e(it, "it");
        return new WidgetCache();
    }

    private static final ExportScreen createExportScreen(fe.b_2 $this$factory, be.a_2 it) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(it, "it");
        return new ExportScreen();
    }

    private static final a0_2 createWorkManager(fe.b_2 $this$single, be.a_2 it) {
        o_2.e($this$single, "$this$single");
        o_2.e(it, "it");
        // Obtained through a static accessor rather than a constructor, and registered as a
        // singleton, so all work scheduling goes through one shared instance.
        return a0_2.h(pd.e_2.a($this$single));
    }

    private static final DetailPresenter createDetailPresenter(fe.b_2 $this$factory, be.a_2 params) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.a(0, g0_2.b(BaseActivity.class));
        // Index 1 must be a detail screen binding for this factory.
        DetailScreenBinding binding = (DetailScreenBinding) params.a(1, g0_2.b(DetailScreenBinding.class));
        return new DetailPresenter(activity, binding);
    }

    private static final WorkScheduler createWorkScheduler(fe.b_2 $this$single, be.a_2 it) {
        o_2.e($this$single, "$this$single");
        o_2.e(it, "it");
        // Registered as a singleton, so the scheduler keeps one instance for the process. It is
        // built from the same scope value as the other context-based singletons.
        return new WorkScheduler(pd.e_2.a($this$single));
    }

    private static final DetailState createDetailState(fe.b_2 $this$factory, be.a_2 it) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(it, "it");
        return new DetailState();
    }

    private static final UnitPrefs createUnitPrefs(fe.b_2 $this$single, be.a_2 it) {
        o_2.e($this$single, "$this$single");
        o_2.e(it, "it");
        return new UnitPrefs(pd.e_2.a($this$single));
    }

    private static final DetailScreen createDetailScreen(fe.b_2 $this$factory, be.a_2 it) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(it, "it");
        return new DetailScreen();
    }

    /**
     * Registered as a singleton, so widget updates from any caller go through one instance.
     */
    private static final WidgetUpdater createWidgetUpdater(fe.b_2 $this$single, be.a_2 it) {
        o_2.e($this$single, "$this$single");
        o_2.e(it, "it");
        return new WidgetUpdater();
    }

    private static final ScrollPresenter createScrollPresenter(fe.b_2 $this$factory, be.a_2 params) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.a(0, g0_2.b(BaseActivity.class));
        // Index 1 must be the scroll forecast binding.
        ScrollForecastBinding binding = (ScrollForecastBinding) params.a(1, g0_2.b(ScrollForecastBinding.class));
        return new ScrollPresenter(activity, binding);
    }

    private static final ForecastCache createForecastCache(fe.b_2 $this$single, be.a_2 it) {
        o_2.e($this$single, "$this$single");
        o_2.e(it, "it");
        // The cache file sits under the app's private files directory with a fixed name. Renaming
        // it leaves forecasts written under the old name unread. Because this definition is a
        // singleton, the File is resolved once, the first time the cache is requested.
        return new ForecastCache(new File(pd.e_2.a($this$single).getFilesDir(),
                "forecast.json"));
    }

    private static final ScrollHelper createScrollHelper(fe.b_2 $this$factory, be.a_2 it) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(it, "it");
        return new ScrollHelper();
    }

    private static final RadarMapFragment createRadarMapFragment(fe.b_2 $this$factory, be.a_2 params) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.a(0, g0_2.b(BaseActivity.class));
        // Index 1 must be a radar binding, not the settings binding used by most other factories.
        RadarBinding binding = (RadarBinding) params.a(1, g0_2.b(RadarBinding.class));
        return new RadarMapFragment(activity, binding);
    }

    /**
     * Registered as a singleton even though it takes no arguments, so one instance serves every
     * screen.
     */
    private static final WeatherUiHelper createWeatherUiHelper(fe.b_2 $this$single, be.a_2 it) {
        o_2.e($this$single, "$this$single");
        o_2.e(it, "it");
        return new WeatherUiHelper();
    }

    private static final RadarPanel createRadarPanel(fe.b_2 $this$factory, be.a_2 it) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(it, "it");
        return new RadarPanel();
    }

    private static final ScrollState createScrollState(fe.b_2 $this$factory, be.a_2 it) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(it, "it");
        return new ScrollState();
    }

    private static final RadarSettingsViewModel createRadarSettingsViewModel(fe.b_2 $this$factory, be.a_2 it) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(it, "it");
        return new RadarSettingsViewModel();
    }

    private static final WebPagePresenter createWebPagePresenter(fe.b_2 $this$factory, be.a_2 params) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.a(0, g0_2.b(BaseActivity.class));
        // Index 1 must be the web page binding.
        WebPageBinding binding = (WebPageBinding) params.a(1, g0_2.b(WebPageBinding.class));
        return new WebPagePresenter(activity, binding);
    }

    private static final PlacesSearchPresenter createPlacesSearchPresenter(fe.b_2 $this$factory, be.a_2 params) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.a(0, g0_2.b(BaseActivity.class));
        SearchBinding binding = (SearchBinding) params.a(1, g0_2.b(SearchBinding.class));
        // Three positional parameters are expected here, one more than the other presenters take.
        // A caller passing only an activity and a binding fails at index 2, and arguments passed
        // in another order fail the casts.
        oc.l_2 callback = (oc.l_2) params.a(2, g0_2.b(oc.l_2.class));
        return new PlacesSearchPresenter(activity, binding, callback);
    }

    private static final WebPageHelper createWebPageHelper(fe.b_2 $this$factory, be.a_2 it) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(it, "it");
        return new WebPageHelper();
    }

    /**
     * Registered as a factory, so selections never leak between requests.
     */
    private static final PlaceSelector createPlaceSelector(fe.b_2 $this$factory, be.a_2 it) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(it, "it");
        return new PlaceSelector();
    }

    private static final WebPageStore createWebPageStore(fe.b_2 $this$factory, be.a_2 it) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(it, "it");
        return new WebPageStore();
    }

    /**
     * Registered as a factory, so each request gets its own service instance and no shared state.
     */
    private static final LocationService createLocationService(fe.b_2 $this$factory, be.a_2 it) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(it, "it");
        return new LocationService();
    }

    private static final HomeViewModel createHomeViewModel(fe.b_2 $this$factory, be.a_2 params) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.a(0, g0_2.b(BaseActivity.class));
        // Index 1 must be the main navigation binding.
        MainNavBinding binding = (MainNavBinding) params.a(1, g0_2.b(MainNavBinding.class));
        return new HomeViewModel(activity, binding);
    }

    private static final ForecastPresenter createForecastPresenter(fe.b_2 $this$factory, be.a_2 params) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.a(0, g0_2.b(BaseActivity.class));
        ForecastDetailBinding binding = (ForecastDetailBinding) params.a(1, g0_2.b(ForecastDetailBinding.class));
        // Same three-argument contract as the places search presenter: activity at 0, binding at
        // 1, callback at 2.
        oc.l_2 callback = (oc.l_2) params.a(2, g0_2.b(oc.l_2.class));
        return new ForecastPresenter(activity, binding, callback);
    }

    private static final HomeSettings createHomeSettings(fe.b_2 $this$factory, be.a_2 it) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(it, "it");
        return new HomeSettings();
    }

    /**
     * Registered as a factory, so each request gets a fresh instance.
     */
    private static final WeekViewModel createWeekViewModel(fe.b_2 $this$factory, be.a_2 it) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(it, "it");
        return new WeekViewModel();
    }

    /**
     * Registered as a factory, so each request gets a fresh fragment.
     */
    private static final HomeFragment createHomeFragment(fe.b_2 $this$factory, be.a_2 it) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(it, "it");
        return new HomeFragment();
    }

    private static final BillingManager createBillingManager(fe.b_2 $this$single, be.a_2 it) {
        o_2.e($this$single, "$this$single");
        o_2.e(it, "it");
        // A single shared billing object. Every screen that resolves it sees the same state,
        // rather than each building its own.
        return new BillingManager(pd.e_2.a($this$single));
    }

    private static final LordeRioViewModel createLordeRioViewModel(fe.b_2 $this$factory, be.a_2 params) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.a(0, g0_2.b(BaseActivity.class));
        // Index 1 must be the fan club binding.
        LordeRioBinding binding = (LordeRioBinding) params.a(1, g0_2.b(LordeRioBinding.class));
        return new LordeRioViewModel(activity, binding);
    }

    /**
     * Registered as a factory, so each screen gets its own view model instance.
     */
    private static final ForecastViewModel createForecastViewModel(fe.b_2 $this$factory, be.a_2 it) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(it, "it");
        return new ForecastViewModel();
    }

    private static final WeatherSettingsHolder createWeatherSettingsHolder(fe.b_2 $this$factory, be.a_2 it) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(it, "it");
        return new WeatherSettingsHolder();
    }

    /**
     * Same positional contract: activity, then settings binding.
     */
    private static final WeatherLayersSettings createWeatherLayersSettings(fe.b_2 $this$factory, be.a_2 params) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.a(0, g0_2.b(BaseActivity.class));
        SettingsBinding binding = (SettingsBinding) params.a(1, g0_2.b(SettingsBinding.class));
        return new WeatherLayersSettings(activity, binding);
    }

    private static final WeatherSettings createWeatherSettings(fe.b_2 $this$factory, be.a_2 it) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(it, "it");
        return new WeatherSettings();
    }

    private static final LayerSettingsHelper createLayerSettingsHelper(fe.b_2 $this$factory, be.a_2 it) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(it, "it");
        return new LayerSettingsHelper();
    }

    /**
     * Registered as a singleton, so every share action reuses one builder.
     */
    private static final ShareUrlBuilder createShareUrlBuilder(fe.b_2 $this$single, be.a_2 it) {
        o_2.e($this$single, "$this$single");
        o_2.e(it, "it");
        return new ShareUrlBuilder();
    }

    private static final RadarViewModel createRadarViewModel(fe.b_2 $this$factory, be.a_2 it) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(it, "it");
        return new RadarViewModel();
    }

    /**
     * Registered as a factory, so each caller gets its own instance.
     */
    private static final OngoingNotificationModule createOngoingNotificationModule(fe.b_2 $this$factory, be.a_2 it) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(it, "it");
        return new OngoingNotificationModule();
    }

    /**
     * Same positional contract: activity, then settings binding.
     */
    private static final SettingsPanel createSettingsPanel(fe.b_2 $this$factory, be.a_2 params) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.a(0, g0_2.b(BaseActivity.class));
        SettingsBinding binding = (SettingsBinding) params.a(1, g0_2.b(SettingsBinding.class));
        return new SettingsPanel(activity, binding);
    }

    /**
     * Registered as a factory, so callers get a new object on each request rather than a shared
     * constant holder.
     */
    private static final OngoingNotificationConstants createOngoingNotificationConstants(fe.b_2 $this$factory, be.a_2 it) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(it, "it");
        return new OngoingNotificationConstants();
    }

    private static final WeatherSettingsPresenter createWeatherSettingsPresenter(fe.b_2 $this$factory, be.a_2 it) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(it, "it");
        return new WeatherSettingsPresenter();
    }

    /**
     * Same positional contract: activity, then settings binding.
     */
    private static final AppearanceSettings createAppearanceSettings(fe.b_2 $this$factory, be.a_2 params) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.a(0, g0_2.b(BaseActivity.class));
        SettingsBinding binding = (SettingsBinding) params.a(1, g0_2.b(SettingsBinding.class));
        return new AppearanceSettings(activity, binding);
    }

    private static final WeatherIcon createWeatherIcon(fe.b_2 $this$factory, be.a_2 it) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(it, "it");
        return new WeatherIcon();
    }

    private static final AppearanceViewModel createAppearanceViewModel(fe.b_2 $this$factory, be.a_2 it) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(it, "it");
        return new AppearanceViewModel();
    }

    /**
     * Same positional contract. Because this is a factory, each settings screen gets its own store
     * tied to the activity it passed in.
     */
    private static final SettingsStore createSettingsStore(fe.b_2 $this$factory, be.a_2 params) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.a(0, g0_2.b(BaseActivity.class));
        SettingsBinding binding = (SettingsBinding) params.a(1, g0_2.b(SettingsBinding.class));
        return new SettingsStore(activity, binding);
    }

    private static final AppearanceHelper createAppearanceHelper(fe.b_2 $this$factory, be.a_2 it) {
        o_2.e($this$factory, "$this$factory");
        o_2.e(it, "it");
        return new AppearanceHelper();
    }
}
