/*
 * Adapter that shows place autocomplete predictions in a RecyclerView. Callers replace the whole
 * list through setPredictions, which triggers a full rebind. Each bound row shows the primary
 * text, shows the secondary text only when it is non-empty, and reports a tap by passing its
 * prediction to the onPick callback.
 */
package app.locations;

import databinding.PlaceResultBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import ec.t_2;

import java.util.List;

import qc.l_2;

import rc.o_2;

public final class PlaceResultsAdapter extends RecyclerView.Adapter {
  
  /**
   * Callback that receives the tapped prediction; it is invoked from the row click listeners.
   */
  private final l_2 onPick;
  
  private List<AutocompletePrediction> predictions;
  
  public PlaceResultsAdapter(l_2 onPick) {
    super();
    o_2.f(onPick, "onPick");
    this.onPick = onPick;
    predictions = t_2.l();
  }
  
  public final List<AutocompletePrediction> getPredictions() {
    return predictions;
  }
  
  @Override
  public PredictionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    o_2.f(parent, "parent");
    PlaceResultBinding binding = PlaceResultBinding.inflate(
      LayoutInflater.from(parent.getContext()),
      parent,
      false
    );
    o_2.e(binding, "inflate(...)");
    return new PredictionViewHolder(binding);
  }
  
  @Override
  public int getItemCount() {
    return this.predictions.size();
  }
  
  public final void setPredictions(List<AutocompletePrediction> value) {
    o_2.f(value, "value");
    this.predictions = value;
    // Without a change notification the RecyclerView would keep showing rows for the old list.
    notifyDataSetChanged();
  }
  
  public void bindPrediction(PredictionViewHolder holder, int position) {
    o_2.f(holder, "holder");

    AutocompletePrediction prediction = (AutocompletePrediction) t_2.d0(this.predictions, position);
    // A null from the position lookup leaves the row as it was.
    if (prediction == null) return;

    PlaceResultBinding binding = holder.getBinding();
    // A null style asks the Places API for plain text without match highlighting.
    binding.placeResultPrimary.setText(prediction.getPrimaryText(null));
    CharSequence secondary = prediction.getSecondaryText(null);
    binding.placeResultSecondary.setText(secondary);
    View secondaryView = binding.placeResultSecondary;
    o_2.e(secondaryView, "placeResultSecondary");
    o_2.c(secondary);
    // An empty secondary line is hidden with GONE so it takes no space in the row.
    boolean hasSecondaryText = secondary.length() > 0;
    secondaryView.setVisibility(hasSecondaryText? View.VISIBLE: View.GONE);

    // The listener is set on every bind, so a recycled row reports the prediction it currently
    // shows.
    binding.getRoot().setOnClickListener(view -> notifyPick(this, prediction, view));
  }
  
  // Click handler for a result row: passes the tapped prediction to the callback.
  private static void notifyPick(PlaceResultsAdapter adapter, AutocompletePrediction prediction, View view) {
    adapter.onPick.invoke(prediction);
  }
  
  public static final class PredictionViewHolder extends RecyclerView.ViewHolder {
    private final PlaceResultBinding binding;

    public PredictionViewHolder(PlaceResultBinding binding) {
      super(binding.getRoot());
      o_2.f(binding, "binding");
      this.binding = binding;
    }

    public final PlaceResultBinding getBinding() {
      return this.binding;
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder only creates PredictionViewHolder instances.
    bindPrediction((PredictionViewHolder) holder, position);
  }
}
