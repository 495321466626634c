/*
 * Shared base for screen controllers attached to a BaseActivity's lifecycle. On the owner's
 * onCreate it stores the owner, then calls initialize, setupViews, observeData and setupListeners
 * in that order, and starts listening on two named SharedPreferences files. onDestroy stops
 * listening on both files and cancels this object's own main-thread supervisor scope. Koin
 * supplies three collaborators lazily. A replaceable finish callback closes the activity by
 * default. Helpers report dark mode, activity liveness and the resolved theme name from the
 * subclass view model.
 */
package app.settings2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlin.collections.ArraysKt;

import com.daldelor.models.Location;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import app.main.ShareUrlBuilder;
import app.main.WeatherUiHelper;
import app.billing.DeepLinkRouter;

/**
 * Lifecycle observer that drives an activity's views and re-runs onPreferencesChanged
 * when one of the watched preference keys changes.
 */
public abstract class BaseWeatherObserver<B extends androidx.viewbinding.ViewBinding> implements org.koin.core.component.KoinComponent, SharedPreferences.OnSharedPreferenceChangeListener, DefaultLifecycleObserver, CoroutineScope {
    private final BaseActivity activity;
    private final B binding;

    /**
     * Stays null until onCreate stores the owner; read it through getLifecycleOwner.
     */
    protected LifecycleOwner lifecycleOwner;

    public abstract Integer getLayoutResId();

    public abstract void setupViews();

    public abstract void observeData();

    public abstract void setupListeners();

    public abstract String[] getWatchedKeys();

    public abstract void onPreferencesChanged();

    public BaseWeatherObserver(BaseActivity activity, B binding) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.activity = activity;
        this.binding = binding;
    }

    /**
     * Each of the three lazies asks the Koin root scope on first access, with no qualifier or
     * parameters. This one yields a WeatherUiHelper.
     */
    private final Lazy locationRepository = LazyKt.lazy(org.koin.mp.KoinPlatformTools.INSTANCE.defaultLazyMode(), new kotlin.jvm.functions.Function0() {
        @Override
        public final Object invoke() {
            org.koin.core.component.KoinComponent component = BaseWeatherObserver.this;
            org.koin.core.qualifier.Qualifier qualifier = null;
            kotlin.jvm.functions.Function0 parameters = null;
            return component.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(WeatherUiHelper.class), qualifier, parameters);
        }
    });

    protected final WeatherUiHelper getLocationRepository() {
        return (WeatherUiHelper) this.locationRepository.getValue();
    }
    /**
     * Resolved as a ShareUrlBuilder on first access.
     */
    private final Lazy weatherRepository = LazyKt.lazy(org.koin.mp.KoinPlatformTools.INSTANCE.defaultLazyMode(), new kotlin.jvm.functions.Function0() {
        @Override
        public final Object invoke() {
            org.koin.core.component.KoinComponent component = BaseWeatherObserver.this;
            org.koin.core.qualifier.Qualifier qualifier = null;
            kotlin.jvm.functions.Function0 parameters = null;
            return component.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ShareUrlBuilder.class), qualifier, parameters);
        }
    });

    protected final ShareUrlBuilder getWeatherRepository() {
        return (ShareUrlBuilder) this.weatherRepository.getValue();
    }

    /**
     * Resolved as a DeepLinkRouter on first access.
     */
    private final Lazy weatherService = LazyKt.lazy(org.koin.mp.KoinPlatformTools.INSTANCE.defaultLazyMode(), new kotlin.jvm.functions.Function0() {
        @Override
        public final Object invoke() {
            org.koin.core.component.KoinComponent component = BaseWeatherObserver.this;
            org.koin.core.qualifier.Qualifier qualifier = null;
            kotlin.jvm.functions.Function0 parameters = null;
            return component.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(DeepLinkRouter.class), qualifier, parameters);
        }
    });

    protected final DeepLinkRouter getWeatherService() {
        return (DeepLinkRouter) this.weatherService.getValue();
    }

    /**
     * A supervisor job separate from the activity's, so this observer's coroutines stop in its own
     * onDestroy and a failing child leaves its siblings running.
     */
    private final CompletableJob supervisorScope = SupervisorKt.SupervisorJob(null);
    private final MainCoroutineDispatcher dispatcher = Dispatchers.getMain().getImmediate();

    @Override
    public CoroutineContext getCoroutineContext() {
        return dispatcher.plus(supervisorScope);
    }

    @Override
    public org.koin.core.Koin getKoin() {
        return org.koin.core.component.KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");

        DefaultLifecycleObserver.super.onCreate(owner);

        // The owner must be stored first, because any of the hooks below may call
        // getLifecycleOwner, which throws until it is set.
        setLifecycleOwner(owner);

        initialize();

        setupViews();

        observeData();

        setupListeners();

        // Listening starts only after every hook has run, so a preference change cannot reach
        // onPreferencesChanged before the views and listeners are set up.
        registerPreferenceListeners();
    }

    /**
     * These callbacks only delegate to the interface defaults, which do nothing; subclasses
     * override them to add work.
     */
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

    @Override
    public void onDestroy(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");

        DefaultLifecycleObserver.super.onDestroy(owner);

        // Uses the same two file names as registerPreferenceListeners. If either list changes and
        // the other does not, this observer stays registered on a file after destruction.
        activity.getSharedPreferences("SettingsPrefs", Context.MODE_PRIVATE).unregisterOnSharedPreferenceChangeListener(this);
        activity.getSharedPreferences("LordeRioPrefs", Context.MODE_PRIVATE).unregisterOnSharedPreferenceChangeListener(this);

        // Cancels every coroutine launched in this observer's scope.
        supervisorScope.cancel((java.util.concurrent.CancellationException) null);
    }

    public abstract SettingsViewModel getViewModel();

    public abstract void initialize();

    /**
     * Starts true and changes only through setActive.
     */
    private boolean active = true;

    public void setActive(boolean active) {
        this.active = active;
    }

    public final void setFinishCallback(kotlin.jvm.functions.Function0 onFinish) {
        Intrinsics.checkNotNullParameter(onFinish, "<set-?>");
        onFinishCallback = onFinish;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * The default callback finishes the host activity; setFinishCallback replaces it with any
     * no-argument function.
     */
    private kotlin.jvm.functions.Function0 onFinishCallback = () -> finishActivity(this);


    /**
     * Returns Unit so the call fits the result type of a Function0.
     */
    public static Unit finishActivity(BaseWeatherObserver activity) {
        activity.getActivity().finish();

        return Unit.INSTANCE;
    }

    public final kotlin.jvm.functions.Function0 getFinishCallback() {
        return onFinishCallback;
    }

    public final BaseActivity getActivity() {
        return activity;
    }

    public final B getBinding() {
        return binding;
    }

    public final boolean isDarkMode() {
        // 0x30 masks the night bits of uiMode, and 32 is the night-yes value. A night-no value
        // (16) or an undefined value (0) gives false.
        return (activity.getResources().getConfiguration().uiMode & 0x30) == 32;
    }

    protected final boolean isActivityAlive() {
        // True only while the activity is neither finishing nor destroyed. Check this before
        // touching views from late callbacks.
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    public final String getResolvedTheme() {
        // Passes the current dark mode to the view model, which uses it only when the theme
        // setting is "system".
        return getViewModel().getResolvedThemeName(isDarkMode());
    }

    protected final boolean isLocationChanged(androidx.lifecycle.LiveData currentLocation, Location newLocation) {
        Intrinsics.checkNotNullParameter(currentLocation, "currentLocation");
        Intrinsics.checkNotNullParameter(newLocation, "newLocation");
        // Gives true only when a current value exists, its id equals the new id and the positions
        // differ under !=. For example, id 5 at position 2 against id 5 at position 3 gives true.
        // A null current value or a different id gives false.
        Location location = (Location) currentLocation.getValue();
        if (location != null && location.getId() == newLocation.getId()) {
            Location location1 = (Location) currentLocation.getValue();
            // The value is read a second time here; if that read yields null the method still
            // returns true.
            if (location1 == null || location1.getPosition() != newLocation.getPosition()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Throws through Intrinsics.throwUninitializedPropertyAccessException if read before onCreate has stored the owner.
     */
    protected final LifecycleOwner getLifecycleOwner() {
        LifecycleOwner owner = this.lifecycleOwner;
        if (owner != null) {
            return owner;
        }
        Intrinsics.throwUninitializedPropertyAccessException("lifecycleOwner");
        // Never reached, because the call above always throws.
        return null;
    }

    protected final void setLifecycleOwner(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "<set-?>");
        this.lifecycleOwner = owner;
    }

    /**
     * The platform keeps these listeners in a weak map, so registering alone does not keep this
     * observer alive.
     */
    public void registerPreferenceListeners() {
        activity.getSharedPreferences("SettingsPrefs", Context.MODE_PRIVATE).registerOnSharedPreferenceChangeListener(this);
        activity.getSharedPreferences("LordeRioPrefs", Context.MODE_PRIVATE).registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // One key list serves both files, so a watched name changing in either file triggers
        // onPreferencesChanged. Keys not in the list, or a null list, are ignored.
        String[] watchedKeys = getWatchedKeys();

        if (watchedKeys != null && ArraysKt.contains(watchedKeys, key)) {
            onPreferencesChanged();
        }
    }
}
