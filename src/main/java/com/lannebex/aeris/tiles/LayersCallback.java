/*
 * Receives the layer list and config once background loading finishes.
 */
package com.lannebex.aeris.tiles;

import com.lannebex.aeris.tiles.MapConfig;

import java.util.ArrayList;

public interface LayersCallback
{
	public void onLayersLoaded(ArrayList<MapLayer> layers, MapConfig settings);
}
