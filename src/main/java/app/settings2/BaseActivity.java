package app.settings2;

import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.e0_2;
import androidx.appcompat.app.AppCompatActivity;

import app.main.WeatherUiHelper;

import bc.g_2;
import bc.h_2;

import bd.a0_2;
import bd.c2_2;
import bd.d1_2;
import bd.j2_2;
import bd.o0_2;

import fc.i_2;

import pc.g0_2;
import pc.o_2;

/**
 * Base for the settings screens; holds a coroutine scope and wires the binding, views and weather
 * observer in onCreate.
 */
public abstract class BaseActivity extends AppCompatActivity implements sd.a_2, o0_2 {
    private final a0_2 scope = c2_2.b(null, 1, null);
    private final j2_2 dispatcher = d1_2.c().M1();
    @Override
    public i_2 getCoroutineContext() {
        return dispatcher.A(scope);
    }
    /**
     * Resolved lazily from the dependency container on first use, not at construction.
     */
    private final g_2 repositoryLazy = h_2.a(je.a_2.a.b(), new oc.a_2() {
        @Override
        public final Object invoke() {
            sd.a_2 component = BaseActivity.this;
            ce.a_2 qualifier = null;
            oc.a_2 parameters = null;
            return component.b().h().e().c(g0_2.b(WeatherUiHelper.class), qualifier, parameters);
        }
    });

    protected final WeatherUiHelper getEdgeToEdgeHelper() {
        return (WeatherUiHelper) repositoryLazy.getValue();
    }

    @Override
    public rd.a_2 b() {
        return sd.a_2.super.b();
    }

    public abstract BaseWeatherObserver getWeatherObserver();

    public abstract w5.a_2 getBinding();


    protected abstract void setupViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // On API 31 and above the night-mode defaults are applied before super.onCreate.
        if (Build.VERSION.SDK_INT >= 31) {
            WeatherUiHelper.setNightModeDefaults$default(getEdgeToEdgeHelper(), BaseActivity.this, 0, 2, null);
        }

        // Runs before super.onCreate, as the night-mode step does.
        e0_2.b(this, null, null, 3, null);

        super.onCreate(savedInstanceState);

        // The binding is created on first access, so subclasses' getBinding must be ready by this
        // point.
        setContentView(getBinding().getRoot());

        setupViews();

        // Adding the observer here lets it receive onCreate and drive view setup and preference
        // listening.
        getLifecycle().a(getWeatherObserver());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        o_2.e(item, "item");
        if (item.getItemId() == android.R.id.home) {
            // The toolbar home button acts as a back press so registered back callbacks still run.
            getOnBackPressedDispatcher().h();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
