/*
 * Shows one titled group per SettingsGroup value, each holding a grid of icon tiles for the
 * ErrorReporter entries in that group. bind clears the tile map, loads the stored selection once,
 * then adds a container per group and fills it with a grid of fixed-width cells. Clicking a tile
 * saves that option through ErrorReporter.store and redraws the oval border on every tile, so only
 * the clicked one stays marked. itemViews, mapping each option to its tile, is the state shared
 * between building the grids and handling clicks.
 */
package app.settings;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.R;
import app.databinding.SettingsGenericBinding;
import app.ui.HostActivity;
import app.ui.SettingsPage;
import app.util.Units;
import app.viewmodel.SettingsViewModel;

import dc.l_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xc.j_2;

public final class ChartsFacesSettingsPage extends SettingsPage {

    /**
     * getViewModel casts the value this holder yields; the holder is built with a
     * ViewModelLazyInitializer for the host activity.
     */
    private final dc.g_2 viewModel;
    private final int titleResId;
    private String[] keywords;
    /**
     * Keeps insertion order of option to tile; click handling walks it to update every tile, and
     * bind clears it so tiles from an earlier bind are not updated.
     */
    private final Map itemViews;

    public ChartsFacesSettingsPage(HostActivity activity, SettingsGenericBinding binding) {
        super(activity, binding);
        this.viewModel = dc.h_2.a(dc.k_2.NONE,
            new ViewModelLazyInitializer(activity, null, null, null)
        );
        this.titleResId = R.string.mi_app_name;
        this.itemViews = new LinkedHashMap<ErrorReporter, FrameLayout>();
    }

    private void addItemsToGrid(ViewGroup container, List items, ErrorReporter selected) {
        // dynamically adjust column count based on screen width:
        // about 100dp per item, between 4 and 6 columns
        int screenWidthDp = getActivity().getResources().getConfiguration().screenWidthDp;
        int availableWidthDp = screenWidthDp - 32;
        int targetItemWidthDp = 100;
        // Integer division truncates, so 379dp available gives 3 before bounding; cell width below
        // is min(available / columns, 100), so 4 columns on 379dp give 94dp cells while 6 columns
        // on 868dp would give 144 and are capped at 100dp.
        int columnCount = j_2.m(availableWidthDp / targetItemWidthDp, 4, 6);

        // calculate cell width in pixels for fixed-size cells
        int columnWidthPx = Units.dpToPx(Math.min(availableWidthDp / columnCount, targetItemWidthDp));

        // create grid with fixed column count
        GridLayout grid = new GridLayout(container.getContext());
        grid.setColumnCount(columnCount);

        // add items to grid
        for (Object item : items) {
            // Reference comparison: a tile is marked only if it is the very object loaded from the
            // store, and a null selection marks none.
            boolean isSelected =item == selected;
            FrameLayout itemView = createItemView((ErrorReporter) item, isSelected);
            // Recorded so a later click can change this tile's border.
            itemViews.put(item, itemView);

            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            // Only width is fixed; height keeps the GridLayout.LayoutParams default of wrap
            // content.
            params.width = columnWidthPx;

            grid.addView(itemView, params);
        }

        // center the grid
        LinearLayout.LayoutParams gridParams = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        );
        gridParams.gravity = Gravity.CENTER_HORIZONTAL;

        container.addView(grid, gridParams);
    }

    /**
     * Builds a padded tile whose icon fills its width; the icon is hidden from accessibility while
     * the tile carries the option title as content description, so a screen reader announces the
     * tile once.
     */
    private FrameLayout createItemView(ErrorReporter option, boolean isSelected) {
        int paddingPx = Units.dpToPx(6);

        ImageView icon = new ImageView(getActivity());
        icon.setImageResource(option.getIconRes());
        icon.setAdjustViewBounds(true);
        icon.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

        FrameLayout container = new FrameLayout(getActivity());
        container.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
        container.addView(icon, new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ));

        updateSelection(container, isSelected);

        container.setContentDescription(getActivity().getString(option.getTitleRes()));
        container.setClickable(true);
        container.setFocusable(true);
        // The listener captures this option; clicking an already selected tile saves it again and
        // redraws the same borders.
        container.setOnClickListener(v -> onItemClicked(ChartsFacesSettingsPage.this, option, v));

        return container;
    }

    /**
     * Saves first, then walks every tile from the current bind, turning the border on for the
     * clicked option and off for all others.
     */
    private static void onItemClicked(ChartsFacesSettingsPage chartsFacesSettingsPage, ErrorReporter option, View v) {
        ErrorReporter.store.save(chartsFacesSettingsPage.getActivity(), option);
        for (Object entry : (Set<Map.Entry>) chartsFacesSettingsPage.itemViews.entrySet()) {
            ErrorReporter item = (ErrorReporter) ((Map.Entry) entry).getKey();
            FrameLayout itemView = (FrameLayout) ((Map.Entry) entry).getValue();
            boolean isSelected = item == option;
            chartsFacesSettingsPage.updateSelection(itemView, isSelected);
        }
    }

    private GradientDrawable createSelectionBorder() {
        GradientDrawable border = new GradientDrawable();
        // Each call returns a new drawable, so no two tiles share one foreground instance.
        border.setShape(GradientDrawable.OVAL);
        border.setStroke(Units.dpToPx(3), getActivity().getColor(R.color.selection_border));
        return border;
    }

    private void updateSelection(FrameLayout container, boolean isSelected) {
        // A null foreground removes the border; the selected state is kept in step with it.
        container.setForeground(isSelected ? createSelectionBorder() : null);
        container.setSelected(isSelected);
    }

    @Override
    public SettingsViewModel getViewModel() {
        return (SettingsViewModel) this.viewModel.getValue();
    }

    @Override
    public String[] getKeywords() {
        return keywords;
    }

    @Override
    public Integer getTitleRes() {
        return titleResId;
    }

    @Override
    public void bind() {
        // The superclass bind runs first; groups are then appended to the binding's group
        // container.
        super.bind();

        // clear old views when re-bound
        itemViews.clear();

        // Loaded once per bind and shared by every group's grid.
        ErrorReporter selected = ErrorReporter.store.load(getActivity());

        for (SettingsGroup group : (Iterable<SettingsGroup>) SettingsGroup.getEntries()) {
            int titleRes;
            switch (group) {
                case Charts:
                    titleRes = R.string.mi_components;
                    break;
                case Faces:
                    titleRes = R.string.mi_settings_notifications_title;
                    break;
                default:
                    // Not reached for the two current constants; a SettingsGroup value without a
                    // case here would throw.
                    throw new l_2();
            }

            ViewGroup groupContainer = addGroup(((SettingsGenericBinding) getBinding()).settingsGenericGroupContainer, titleRes);
            // Each grid gets only the entries of this group, in the order getAll yields them.
            addItemsToGrid(groupContainer, filterByGroup(ErrorReporter.getAll(), group), selected);
        }
    }

    /**
     * Linear scan keeping source order; an empty result still leads to an empty grid being added.
     */
    private static List filterByGroup(Iterable entries, SettingsGroup group) {
        ArrayList list = new ArrayList<>();
        for (Object entry : entries) {
            if (((ErrorReporter) entry).getGroup() == group) {
                list.add(entry);
            }
        }
        return list;
    }
}
