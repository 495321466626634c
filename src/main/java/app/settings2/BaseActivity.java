/*
 * Base activity that owns a main-thread coroutine scope and takes a WeatherUiHelper from the Koin
 * root scope on first use. onCreate applies night mode on API 31 and up and turns on edge-to-edge.
 * It then inflates the subclass binding as the content view, lets the subclass set up its views
 * and attaches the subclass observer to the lifecycle. onDestroy cancels the scope's supervisor
 * job, and the toolbar home item acts as back.
 */
package app.settings2;

import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import app.main.WeatherUiHelper;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivity extends AppCompatActivity implements org.koin.core.component.KoinComponent, CoroutineScope {
    /**
     * A supervisor job, so one failing child coroutine does not cancel its siblings.
     */
    private final CompletableJob scope = SupervisorKt.SupervisorJob(null);
    /**
     * The immediate main dispatcher runs work at once when the caller is already on the main
     * thread, instead of posting it.
     */
    private final MainCoroutineDispatcher dispatcher = Dispatchers.getMain().getImmediate();
    @Override
    public CoroutineContext getCoroutineContext() {
        return dispatcher.plus(scope);
    }
    /**
     * The helper is resolved from Koin only on the first getValue, using Koin's default lazy mode.
     */
    private final Lazy repositoryLazy = LazyKt.lazy(org.koin.mp.KoinPlatformTools.INSTANCE.defaultLazyMode(), new kotlin.jvm.functions.Function0() {
        @Override
        public final Object invoke() {
            org.koin.core.component.KoinComponent component = BaseActivity.this;
            org.koin.core.qualifier.Qualifier qualifier = null;
            kotlin.jvm.functions.Function0 parameters = null;
            return component.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(WeatherUiHelper.class), qualifier, parameters);
        }
    });

    protected final WeatherUiHelper getEdgeToEdgeHelper() {
        return (WeatherUiHelper) repositoryLazy.getValue();
    }

    @Override
    public org.koin.core.Koin getKoin() {
        return org.koin.core.component.KoinComponent.DefaultImpls.getKoin(this);
    }

    public abstract BaseWeatherObserver getWeatherObserver();

    public abstract androidx.viewbinding.ViewBinding getBinding();


    protected abstract void setupViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= 31) {
            // Mask 2 marks the int argument as omitted, so the method's default replaces the 0
            // passed here.
            WeatherUiHelper.setNightMode$default(getEdgeToEdgeHelper(), BaseActivity.this, 0, 2, null);
        }

        // Night mode and edge-to-edge are both applied before super.onCreate and before any
        // content is set.
        EdgeToEdge.enable(this);

        super.onCreate(savedInstanceState);

        setContentView(getBinding().getRoot());

        setupViews();

        // Registered last, after the content and the subclass views exist, so the observer's
        // callbacks find a ready binding.
        getLifecycle().addObserver(getWeatherObserver());
    }

    @Override
    protected void onDestroy() {
        // A null cause cancels with a default CancellationException, which stops every child
        // coroutine of this scope.
        scope.cancel((java.util.concurrent.CancellationException) null);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The home/up item goes through the back dispatcher, so any registered back callbacks get
        // the first chance to handle it.
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
