/*
 * Pairs a bitmap with a timestamp in an object whose fields cannot be changed after construction.
 */
package com.lannebex.aeris.tiles;

import android.graphics.Bitmap;

public class TimedBitmap
{
	private final Bitmap bitmap;
	private final long timestamp;

	public TimedBitmap(Bitmap bitmap, long timestamp)
	{
		this.bitmap = bitmap;
		this.timestamp = timestamp;
	}

	public Bitmap getBitmap()
	{
		return bitmap;
	}

	public long getTimestamp()
	{
		return timestamp;
	}
}
