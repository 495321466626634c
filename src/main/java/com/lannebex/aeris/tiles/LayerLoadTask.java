/*
 * Fetches the available layers and the session's cached or freshly loaded MapConfig on a
 * background thread. It then hands both to the callback in onPostExecute, on the main thread.
 * getAvailableLayers may reach the network through fetchLayerList.
 */
package com.lannebex.aeris.tiles;

import android.os.AsyncTask;

import com.lannebex.aeris.tiles.MapConfig;

import java.util.ArrayList;

public class LayerLoadTask extends AsyncTask<Void, Void, Void>
{
	private final LayersCallback listener;
	private final RadarMapSession source;
	private ArrayList<MapLayer> layers = new ArrayList<>();
	private MapConfig settings;

	public LayerLoadTask(LayersCallback listener, RadarMapSession source)
	{
		this.listener = listener;
		this.source = source;
	}

	@Override
	protected Void doInBackground(Void... params)
	{
		layers = source.getAvailableLayers();
		settings = source.loadSettings(false);
		return null;
	}

	@Override
	protected void onPostExecute(Void params)
	{
		super.onPostExecute(params);
		listener.onLayersLoaded(layers, settings);
	}
}
