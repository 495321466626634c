/*
 * Describes one map layer by id, display name and opacity, with a style id derived from the id and
 * a list of LayerOption entries. The three-argument constructor and setLayerId keep the style in
 * step with the id; the no-argument constructor and direct writes to the public fields do not.
 * RadarMapSession reads the id, opacity and entries when it builds layer strings. applyOptions
 * passes one key/value setting to every entry, and each entry decides by its own option name
 * whether it applies.
 */
package com.lannebex.aeris.tiles;

import com.lannebex.aeris.maps.LayerTypes;

import java.util.ArrayList;

public class MapLayer
{
	/*
		Inner class to handle
		layer options
	 */
	public class LayerOption
	{
		private String option;
		private boolean active;
		private int shading;

		/* Populates the layer option from a key, a value and the active bool */
		public void configureOption(String key, String value, boolean active, String shortOption)
		{
			// The key match ignores case, and an entry whose option is null never matches. On a
			// match, active is always set. Example: value 5 sets shading to 5, values 0 or -2 keep
			// the old shading, and abc sets it to 0.
			if (option != null && option.toLowerCase().equals(key.toLowerCase()))
			{
				this.active = active;

				try
				{
					int newShading = Integer.parseInt(value);
					if (newShading > 0)
					{
						shading = newShading;
					}
				}
				catch (Exception e)
				{
					shading = 0;
				}

			}
		}

		/* A method to get the shortened version of an option */
		public String getShortOption(String option)
		{
			return "";
		}


		public String getOption()
		{
			return option;
		}

		public boolean getActive()
		{
			return active;
		}
	}

	/**
	 * LayerTypes constant chosen by applyStyle; it is 0 for ids without a specific style.
	 */
	private int styleId;
	private int opacity;
	/**
	 * These public fields can be written directly, and such writes skip applyStyle.
	 */
	public String layerId;
	public String layerName;
	/**
	 * Raw list; applyOptions and buildLayerParam cast each element to LayerOption, so any other
	 * type throws ClassCastException.
	 */
	public final ArrayList entries;

	public MapLayer()
	{
		entries = new ArrayList();
		layerId = "radar";
		layerName = "Radar";
		// The defaults describe a radar layer, but applyStyle is not called, so styleId stays 0
		// until setLayerId.
		opacity = 80;
		styleId = 0;
	}

	public MapLayer(String id, String name, int opacity)
	{
		styleId = 0;

		entries = new ArrayList();
		layerId = id;
		layerName = name;
		this.opacity = opacity;
		applyStyle(layerId);
	}

	public String getLayerId()
	{
		return layerId;
	}

	public ArrayList getEntries()
	{
		return entries;
	}

	public int getOpacity()
	{
		return opacity;
	}

	public void setLayerId(String layerId)
	{
		this.layerId = layerId;
		applyStyle(layerId);
	}

	/**
	 * Several ids share one style. Ids not listed get 0, the same as the satellite and text group.
	 * Switching on a null id throws NullPointerException.
	 */
	public void applyStyle(String layerId)
	{
		switch (layerId)
		{
			case "radar":
			case "radar-global":
			case "fradar":
				styleId = LayerTypes.RADAR;
				break;
			case "satellite":
			case "satellite-global":
			case "temperatures-text":
			case "wind-chill-text":
			case "wind-gusts-text":
			case "heat-index-text":
			case "feels-like-text":
			case "dew-points-text":
			case "humidity-text":
			case "cloud-cover":
			case "winds-text":
			case "satellite-vis":
			case "fsatellite":
				styleId = 0;
				break;
			case "temperatures-outlook-6-10d-cpc":
			case "temperatures-outlook-8-14d-cpc":
				styleId = LayerTypes.TEMPERATURE_OUTLOOK;
				break;
			case "temperatures":
			case "temps":
			case "sst-modis":
			case "ftemps":
			case "ftemperatures-max":
			case "ftemperatures-min":
			case "ffeels-like":
			case "ftemperatures":
			case "feels-like":
				styleId = LayerTypes.TEMPERATURES;
				break;
			case "road-conditions":
			case "froad-conditions-index":
			case "froad-conditions":
			case "froad-conditions-index-midterm":
			case "froad-conditions-midterm":
				styleId = LayerTypes.ROAD_CONDITIONS;
				break;
			case "fdew-points":
			case "dew-points":
				styleId = LayerTypes.DEW_POINTS;
				break;
			case "alerts":
				styleId = LayerTypes.ALERTS;
				break;
			case "fheat-index":
			case "heat-index":
				styleId = LayerTypes.HEAT_INDEX;
				break;
			case "winds":
			case "wind-gusts":
			case "fwind-speeds":
			case "fwind-gusts":
				styleId = LayerTypes.WIND_SPEEDS;
				break;
			case "precip-outlook-6-10d-cpc":
			case "precip-outlook-8-14d-cpc":
			case "precip":
				styleId = LayerTypes.PRECIPITATION;
				break;
			case "fqpf":
			case "fqpf-1h":
				styleId = LayerTypes.QPF;
				break;
			case "fwind-chill":
			case "wind-chill":
				styleId = LayerTypes.WIND_CHILL;
				break;
			case "fsnow":
			case "snow-depth-global":
			case "snow-depth":
				styleId = LayerTypes.SNOW;
				break;
			case "fhumidity":
			case "humidity":
				styleId = LayerTypes.HUMIDITY;
				break;
			case "fvisibility":
			case "visibility":
				styleId = LayerTypes.VISIBILITY;
				break;
			case "stormcells":
				styleId = LayerTypes.STORM_CELLS;
				break;
			case "stormreports":
				styleId = LayerTypes.STORM_REPORTS;
				break;
			case "lightning-strikes":
			case "lightning-strike-density":
				styleId = LayerTypes.LIGHTNING;
				break;
			case "fires-outlook":
			case "fires-dryltg-outlook":
				styleId = LayerTypes.FIRES;
				break;
			case "drought-monitor":
				styleId = LayerTypes.DROUGHT;
				break;
			case "chlo-modis":
				styleId = LayerTypes.CHLOROPHYLL;
				break;
			case "tropical-cyclones":
			case "tropical":
			case "tropicalcyclones":
			case "tropicalcyclone":
			case "tropical-cyclone":
			case "tropical-cyclones-positions":
			case "tropical-cyclones-names":
				styleId = LayerTypes.TROPICAL;
				break;
			case "convective":
				styleId = LayerTypes.CONVECTIVE;
				break;
			default:
				styleId = 0;
				break;
		}
	}

	public void setLayerName(String layerName)
	{
		this.layerName = layerName;
	}

	public void applyOptions(String key, String value, boolean active)
	{
		// Every entry is offered the option; each one checks the key itself.
		for (Object entry : entries)
		{
			((LayerOption) entry).configureOption(key, value, active,
					((LayerOption) entry).getShortOption(key));
		}
	}

	public void setOpacity(int opacity)
	{
		this.opacity = opacity;
	}
}
