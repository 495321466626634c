/*
 * Shows Places autocomplete predictions in a RecyclerView, with each row showing the primary text
 * as its title and the secondary text as an optional subtitle. Callers replace the whole list
 * through setPredictions, which redraws every row. Tapping a row passes that row's prediction to
 * the onPick callback given at construction. Each row is a HeaderTextBinding layout held by a
 * PlaceViewHolder.
 */
package app.location2;

import app.binding.HeaderTextBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class PlaceSearchAdapter extends RecyclerView.Adapter {
    /**
     * Starts as an empty list, so getItemCount returns zero before the first setPredictions call.
     */
    private List predictions;
    private final Function1 onPick;

    public final List<AutocompletePrediction> getPredictions() {
        return this.predictions;
    }

    public PlaceSearchAdapter(Function1<AutocompletePrediction, kotlin.Unit> onPick) {
        super();
        this.onPick = onPick;
        this.predictions = CollectionsKt.emptyList();
    }

    public final void setPredictions(List value) {
        this.predictions = value;
        // There is no diffing, so every visible row rebinds even when only one prediction changed.
        this.notifyDataSetChanged();
    }

    @Override
    public PlaceSearchAdapter.PlaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        HeaderTextBinding binding = HeaderTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PlaceViewHolder(binding);
    }

    public void onBindViewHolder(PlaceSearchAdapter.PlaceViewHolder holder, int position) {
        // getOrNull returns null for a position past the end of the list, so a stale position
        // leaves the row as it was instead of throwing.
        AutocompletePrediction prediction = (AutocompletePrediction) CollectionsKt.getOrNull(this.predictions, position);
        if (prediction == null) {
            return;
        } else {
            HeaderTextBinding binding = holder.getBinding();
            // Passing null as the style gives plain text with no highlighting of the matched part.
            binding.titleText.setText(prediction.getPrimaryText(null));
            CharSequence secondaryText = prediction.getSecondaryText(null);
            binding.subtitleText.setText(secondaryText);
            View subtitleView = binding.subtitleText;
            // An empty secondary text hides the subtitle, so it takes up no space.
            subtitleView.setVisibility(secondaryText.length() > 0 ? View.VISIBLE : View.GONE);
            // The listener is set again on every bind, so a recycled row reports the prediction it
            // shows now.
            binding.getRoot().setOnClickListener(view -> onPick.invoke(prediction));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This forwards the raw-typed adapter callback to the typed overload. The cast holds
        // because onCreateViewHolder only creates PlaceViewHolder instances.
        onBindViewHolder((PlaceSearchAdapter.PlaceViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return this.predictions.size();
    }

    public static final class PlaceViewHolder extends RecyclerView.ViewHolder {
        private final HeaderTextBinding binding;

        public final HeaderTextBinding getBinding() {
            return this.binding;
        }

        public PlaceViewHolder(HeaderTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
