/*
 * Holds the drawable resource ids for the next, pause, play and stop buttons as static constants
 * assigned once in a static initializer.
 */
package com.lannebex.aeris.maps;

import com.daldelor.R;

@SuppressWarnings("ALL")
public abstract class MapResourceIds
{
	public static final int nextButtonRes;
	public static final int pauseButtonRes;
	public static final int playButtonRes;
	public static final int stopButtonRes;

	static
	{
		nextButtonRes = R.drawable.next_button;
		pauseButtonRes = R.drawable.pause_button;
		playButtonRes = R.drawable.play_button;
		stopButtonRes = R.drawable.stop_button;
	}
}
