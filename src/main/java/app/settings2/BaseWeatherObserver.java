package app.settings2;

import android.content.SharedPreferences;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import bc.g_2;
import bc.h_2;
import bc.x_2;

import bd.a0_2;
import bd.c2_2;
import bd.o0_2;
import bd.j2_2;
import bd.d1_2;

import cc.n_2;

import com.daldelor.models.Location;

import fc.i_2;

import pc.g0_2;
import pc.o_2;

import app.main.ShareUrlBuilder;
import app.main.WeatherUiHelper;
import app.billing.DeepLinkRouter;

/**
 * Lifecycle observer that drives an activity's views and re-runs onPreferencesChanged
 * when one of the watched preference keys changes.
 */
public abstract class BaseWeatherObserver implements sd.a_2, SharedPreferences.OnSharedPreferenceChangeListener, DefaultLifecycleObserver, o0_2 {
    /**
     * Base observer for an activity; set up in onCreate and released in onDestroy.
     */
    private final BaseActivity activity;
    private final w5.a_2 binding;

    protected LifecycleOwner lifecycleOwner;

    public abstract Integer getLayoutResId();

    public abstract void setupViews();

    public abstract void observeData();

    public abstract void setupListeners();

    public abstract String[] getWatchedKeys();

    public abstract void onPreferencesChanged();

    public BaseWeatherObserver(BaseActivity activity, w5.a_2 binding) {
        o_2.e(activity, "activity");
        o_2.e(binding, "binding");
        this.activity = activity;
        this.binding = binding;
    }

    /**
     * Each dependency below is resolved lazily from the container on first use.
     */
    private final g_2 locationRepository = h_2.a(je.a_2.a.b(), new oc.a_2() {
        @Override
        public final Object invoke() {
            sd.a_2 component = BaseWeatherObserver.this;
            ce.a_2 qualifier = null;
            oc.a_2 parameters = null;
            return component.b().h().e().c(g0_2.b(WeatherUiHelper.class), qualifier, parameters);
        }
    });

    protected final WeatherUiHelper getLocationRepository() {
        return (WeatherUiHelper) this.locationRepository.getValue();
    }
    private final g_2 weatherRepository = h_2.a(je.a_2.a.b(), new oc.a_2() {
        @Override
        public final Object invoke() {
            sd.a_2 component = BaseWeatherObserver.this;
            ce.a_2 qualifier = null;
            oc.a_2 parameters = null;
            return component.b().h().e().c(g0_2.b(ShareUrlBuilder.class), qualifier, parameters);
        }
    });

    protected final ShareUrlBuilder getWeatherRepository() {
        return (ShareUrlBuilder) this.weatherRepository.getValue();
    }

    private final g_2 weatherService = h_2.a(je.a_2.a.b(), new oc.a_2() {
        @Override
        public final Object invoke() {
            sd.a_2 component = BaseWeatherObserver.this;
            ce.a_2 qualifier = null;
            oc.a_2 parameters = null;
            return component.b().h().e().c(g0_2.b(DeepLinkRouter.class), qualifier, parameters);
        }
    });

    protected final DeepLinkRouter getWeatherService() {
        return (DeepLinkRouter) this.weatherService.getValue();
    }

    /**
     * Coroutine scope of this observer, combined with the dispatcher in getCoroutineContext.
     */
    private final a0_2 supervisorScope = c2_2.b(null, 1, null);
    private final j2_2 dispatcher = d1_2.c().M1();

    @Override
    public i_2 getCoroutineContext() {
        return dispatcher.A(supervisorScope);
    }

    @Override
    public rd.a_2 b() {
        return sd.a_2.super.b();
    }

    /**
     * Order matters: the owner is stored first so later steps can use getLifecycleOwner, and
     * preference listeners are registered last, after views and observers exist.
     */
    @Override
    public void onCreate(LifecycleOwner owner) {
        o_2.e(owner, "owner");

        DefaultLifecycleObserver.super.onCreate(owner);

        setLifecycleOwner(owner);

        initialize();

        setupViews();

        observeData();

        setupListeners();

        registerPreferenceListeners();
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    /**
     * Unregisters from both preference files registered in registerPreferenceListeners, so the
     * activity is not kept alive by the listener.
     */
    @Override
    public void onDestroy(LifecycleOwner owner) {
        o_2.e(owner, "owner");

        DefaultLifecycleObserver.super.onDestroy(owner);

        activity.getSharedPreferences("SettingsPrefs", 0).unregisterOnSharedPreferenceChangeListener(this);
        activity.getSharedPreferences("LordeRioPrefs", 0).unregisterOnSharedPreferenceChangeListener(this);
    }

    public abstract SettingsViewModel getViewModel();

    public abstract void initialize();

    private boolean active = true;

    public void setActive(boolean active) {
        this.active = active;
    }

    public final void setFinishCallback(oc.a_2 onFinish) {
        o_2.e(onFinish, "<set-?>");
        onFinishCallback = onFinish;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * By default finishing simply finishes the owning activity; replace via setFinishCallback.
     */
    private oc.a_2 onFinishCallback = () -> finishActivity(this);


    public static x_2 finishActivity(BaseWeatherObserver activity) {
        activity.getActivity().finish();

        return x_2.a;
    }

    public final oc.a_2 getFinishCallback() {
        return onFinishCallback;
    }

    public final BaseActivity getActivity() {
        return activity;
    }

    public final w5.a_2 getBinding() {
        return binding;
    }

    public final boolean isDarkMode() {
        // Masks the night-mode bits of uiMode; 32 means night mode is on.
        return (activity.getResources().getConfiguration().uiMode & 0x30) == 32;
    }

    protected final boolean isActivityAlive() {
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    public final String getResolvedTheme() {
        return getViewModel().getResolvedThemeName(isDarkMode());
    }

    /**
     * True only when the current value has the same id as the new location but a different
     * position; a null current value gives false.
     */
    protected final boolean isLocationChanged(androidx.lifecycle.x_2 currentLocation, Location newLocation) {
        o_2.e(currentLocation, "currentLocation");
        o_2.e(newLocation, "newLocation");
        Location location = (Location) currentLocation.e();
        if (location != null && location.getId() == newLocation.getId()) {
            Location location1 = (Location) currentLocation.e();
            if (location1 == null || location1.getPosition() != newLocation.getPosition()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Throws through o_2.v if read before onCreate has stored the owner.
     */
    protected final LifecycleOwner getLifecycleOwner() {
        LifecycleOwner owner = this.lifecycleOwner;
        if (owner != null) {
            return owner;
        }
        o_2.v("lifecycleOwner");
        return null;
    }

    protected final void setLifecycleOwner(LifecycleOwner owner) {
        o_2.e(owner, "<set-?>");
        this.lifecycleOwner = owner;
    }

    /**
     * Both files must stay in step with the unregister calls in onDestroy.
     */
    public void registerPreferenceListeners() {
        activity.getSharedPreferences("SettingsPrefs", 0).registerOnSharedPreferenceChangeListener(this);
        activity.getSharedPreferences("LordeRioPrefs", 0).registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // A change in either watched file triggers onPreferencesChanged only for keys listed here;
        // a null list ignores all changes.
        String[] watchedKeys = getWatchedKeys();

        if (watchedKeys != null && n_2.H(watchedKeys, key)) {
            onPreferencesChanged();
        }
    }
}
