package com.lannebex.aeris.tiles;

import x6.MapConfig;

import java.util.ArrayList;

/**
 * Receives the layer list and map config once a LayerLoadTask finishes.
 */
public interface LayersCallback
{
	public void onLayersLoaded(ArrayList<MapLayer> layers, MapConfig settings);
}
