/*
 * Builds a settings screen in code. Each refresh empties the binding's container and sets the
 * toolbar title and an optional back arrow. The protected builders then each inflate one item
 * layout using the target group's context, fill it from resource ids or values, wire its listeners
 * and append it to the group passed in, so items appear in call order. Because onResume calls
 * refresh, the screen is rebuilt every time it returns to view.
 */
package com.daldelor.base;

import app.AppActivity;

import databinding.SettingsBinding;
import databinding.SettingsCenteredTextBinding;
import databinding.SettingsGroupBinding;
import databinding.SettingsRowBinding;
import databinding.SettingsTextBinding;

import a4.l_2;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import l4.a_2;

public abstract class BaseSettingsPresenter extends BasePresenter<SettingsBinding> {

    public BaseSettingsPresenter(AppActivity activity, SettingsBinding binding) {
        super(activity, binding);
    }

    /** Checks a constructor parameter before a subclass hands it to this constructor. */
    protected static <T> T checkedParameter(T value, String name) {
        // Returning the value lets a subclass check an argument inline inside its super(...) call,
        // where no statement may come first; a null value throws instead of being passed on.
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    @Override
    public void onCreate() {}

    @Override
    public void onStart() {}

    @Override
    public void onPause() {}

    @Override
    public void refresh() {
        // Clearing first means repeated refreshes, including the one on every resume, rebuild the
        // items instead of appending duplicates.
        getBinding().container.removeAllViews();

        setupToolbar();
    }

    @Override
    public void onResume() {
        refresh();
    }

    private void setupToolbar() {
        Toolbar toolbar = getBinding().toolbar;

        Number titleResId = getTitleResId();
        // A null id leaves the toolbar title text as the layout set it.
        if (titleResId != null) {
            getBinding().toolbarTitle.setText(getActivity().getText(titleResId.intValue()));
        }

        if (hasBackButton()) {
            // Back arrow drawable
            toolbar.setNavigationIcon(getActivity().getDrawable(2131165436));
            // Tapping the arrow finishes the whole hosting activity.
            toolbar.setNavigationOnClickListener(v -> finishActivity(this, v));
        }
    }

    private static void finishActivity(BaseSettingsPresenter presenter, View v) {
        presenter.getActivity().finish();
    }

    protected final ViewGroup addGroupHeader(ViewGroup viewGroup, int titleResId) {
        SettingsGroupBinding groupBinding = SettingsGroupBinding.inflate(
                LayoutInflater.from(viewGroup.getContext())
        );
        groupBinding.settingsGroupTitle.setText(getActivity().getText(titleResId));

        LinearLayout root = groupBinding.getRoot();
        viewGroup.addView(root);
        // The header's root is returned so callers can pass it as the viewGroup of later builder
        // calls, nesting those items under the header.
        return root;
    }

    protected final void addClickableText(ViewGroup viewGroup, int titleResId, a_2 onClick) {
        SettingsTextBinding text = SettingsTextBinding.inflate(
                LayoutInflater.from(viewGroup.getContext())
        );

        text.settingsClickableText.setText(getActivity().getText(titleResId));
        // onClick is invoked with no null check here, unlike the row click in addRow, so callers
        // must pass a non-null callback.
        text.settingsClickableText.setOnClickListener(v -> invokeOnClick(onClick, v));

        viewGroup.addView(text.getRoot());
    }

    protected final void addText(ViewGroup viewGroup, int titleResId, boolean centerText) {
        SettingsCenteredTextBinding textBinding = SettingsCenteredTextBinding.inflate(
                LayoutInflater.from(viewGroup.getContext())
        );
        textBinding.settingsText.setText(getActivity().getText(titleResId));

        // Without centerText, the gravity from the layout stays in effect.
        if (centerText) {
            textBinding.settingsText.setGravity(Gravity.CENTER);
        }

        viewGroup.addView(textBinding.getRoot());
    }

    protected final void addRow(ViewGroup viewGroup,
                                Integer titleResId,
                                String title,
                                Integer iconResId,
                                Integer iconColorResId,
                                Integer descriptionResId,
                                l_2 checkmarkValue,
                                Boolean checked,
                                l_2 switchValue,
                                l4.l_2 onSwitch,
                                String currentValue,
                                a_2 onClick) {
        // Each nullable argument switches its part of the row off or leaves it untouched, so one
        // method serves plain, checkmark, switch and value rows.
        SettingsRowBinding rowBinding = SettingsRowBinding.inflate(
                LayoutInflater.from(viewGroup.getContext())
        );

        // Setup icon
        {
            rowBinding.settingsRowIcon.setVisibility(iconResId != null ? View.VISIBLE : View.GONE);
            if (iconResId != null) {
                rowBinding.settingsRowIcon.setImageResource(iconResId);
            }
            if (iconColorResId != null) {
                rowBinding.settingsRowIcon.setColorFilter(getActivity().getColor(iconColorResId));
            }
        }

        // Setup title
        {
            if (titleResId != null) {
                rowBinding.settingsRowTitle.setText(getActivity().getText(titleResId));
            }
            // The literal title is applied second, so it wins: with titleResId set and title
            // "Sound", the row shows "Sound".
            if (title != null) {
                rowBinding.settingsRowTitle.setText(title);
            }
        }

        // Setup checkmark
        {
            if (checkmarkValue != null) {
                rowBinding.settingsRowCheckmark.setVisibility(
                    Objects.equals(checkmarkValue.c(), checkmarkValue.d()) ?
                        View.VISIBLE :
                        View.GONE
                );
            }

            // checked is applied after checkmarkValue and overrides it: equal c() and d() would
            // show the mark, but checked false then hides it. If both are null, the checkmark
            // keeps the layout's visibility.
            if (checked != null) {
                rowBinding.settingsRowCheckmark.setVisibility(checked ? View.VISIBLE : View.GONE);
            }
        }

        // Setup switch
        {
            rowBinding.settingsRowSwitch.setVisibility(switchValue != null ? View.VISIBLE : View.GONE);
            // The switch starts on only when switchValue exists and its c() and d() are equal. The
            // listener is attached after setChecked, so this initial state does not fire onSwitch.
            rowBinding.settingsRowSwitch.setChecked(switchValue != null && Objects.equals(
                switchValue.c(),
                switchValue.d()
            ));
            // The listener is attached even when onSwitch is null; invokeToggle then ignores the
            // change.
            rowBinding.settingsRowSwitch.setOnCheckedChangeListener((b, c) -> invokeToggle(onSwitch, b, c));
        }

        // Setup current value
        {
            rowBinding.settingsRowCurrentSelection.setVisibility(currentValue != null ? View.VISIBLE : View.GONE);
            // A null value both hides the text and clears it to "", so no stale text remains in
            // the inflated view.
            rowBinding.settingsRowCurrentSelection.setText(currentValue != null ? currentValue : "");
        }

        // Setup description
        {
            rowBinding.settingsRowDescription.setVisibility(descriptionResId != null ? View.VISIBLE : View.GONE);
            if (descriptionResId != null) rowBinding.settingsRowDescription.setText(getActivity().getText(descriptionResId));
        }

        // The whole row takes taps; with a null onClick, invokeClickIfSet does nothing.
        rowBinding.getRoot().setOnClickListener(v -> invokeClickIfSet(onClick, v));

        viewGroup.addView(rowBinding.getRoot());
    }

    private static void invokeOnClick(a_2 onClick, View v) {
        onClick.invoke();
    }

    private static void invokeToggle(l4.l_2 listener, CompoundButton b, boolean c) {
        // Only the new checked state is forwarded; the button itself is dropped.
        if (listener != null) listener.invoke(c);
    }

    private static void invokeClickIfSet(a_2 callback, View v) {
        if (callback != null) callback.invoke();
    }
}
