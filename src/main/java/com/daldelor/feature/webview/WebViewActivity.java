/*
 * Shows the web view screen on BaseActivity: presenter and view model come from the two resolvers
 * in its fields, the view model's settings pick the theme, onCreate starts the presenter, and back
 * finishes the activity.
 */
package com.daldelor.feature.webview;

import android.os.Bundle;

import com.daldelor.R;

import core.ui.base.BaseActivity;
import i.c0.d.l_2;
import i.e_2;
import i.g_2;
import i.j_2;

public final class WebViewActivity extends BaseActivity {
    private final int layoutId = R.layout.layout_webview;
    /**
     * Only the presenter gets parameters, this activity and its content view; neither resolver
     * gets a qualifier.
     */
    private final e_2 presenter = g_2.a(j_2.NONE, new PresenterResolver(this, null, new PresenterParameters()));
    private final e_2 viewModel = g_2.a(j_2.NONE, new ViewModelResolver(this, null, null));

    /** Supplies this activity and its content view as the presenter's injection parameters. */
    private final class PresenterParameters extends l_2<k.c.c.j.a> implements i.c0.c.a<k.c.c.j.a> {
        PresenterParameters() {
            super(0);
        }

        @Override
        public final k.c.c.j.a invoke() {
            BaseActivity activity = WebViewActivity.this;
            // The activity sits at index 0 and the content view at index 1.
            return k.c.c.j.b.a(new Object[]{activity, activity.getContentView()});
        }
    }

    private final WebViewPresenter getPresenter() {
        return (WebViewPresenter)presenter.getValue();
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void applyTheme() {
        String theme = getViewModel().getSettings().getTheme();
        // Only the exact string "night" selects the dark style; any other value, empty included,
        // gives AppTheme.
        if(theme.equals("night")) {
            setTheme(R.style.AppThemeDark);
        }
        else {
            setTheme(R.style.AppTheme);
        }
    }

    public final WebViewModel getViewModel() {
        return (WebViewModel)viewModel.getValue();
    }

    @Override
    public void onBackPressed() {
        // Closes the screen without calling super.onBackPressed.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Started only after super.onCreate has run BaseActivity's setup.
        getPresenter().start();
    }
}
