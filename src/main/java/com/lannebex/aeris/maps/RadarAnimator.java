/*
 * Drives a radar frame animation on an AerisMapView through a three-state machine. start() reloads
 * AnimationSettings to decide between resuming the existing AnimationPlayer and launching a new
 * FrameTileTask. That task calls back onFramesLoaded, which replaces the player and begins
 * playback, swapping the map's normal overlays for the animation view. stop(), pause(),
 * pauseAndHide() and goToFrame() act on the player according to the state. setCenterAndZoom()
 * discards the player, so the next start() loads frames for the new view.
 */
package com.lannebex.aeris.maps;

import android.view.View;

import com.lannebex.aeris.tiles.FrameTileTask;
import com.lannebex.aeris.tiles.MapLayer;
import com.lannebex.aeris.tiles.RadarMapSession;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import r6.AnimationStartListener;
import v6.AnimationStepListener;
import v6.AnimationTimeListener;

@SuppressWarnings("unused")
public class RadarAnimator implements FrameTileTask.TileFrameListener
{
	private final AerisMapView mapView;
	private AnimationSettings settings;
	/**
	 * Only playAnimation sets RUNNING; stop() leaves PAUSED, and only setCenterAndZoom returns to
	 * STOPPED.
	 */
	private PlaybackState state;

	private FrameTileTask tileTask;
	private AnimationPlayer player;
	private LatLng center;
	private int zoom;

	private AnimationStartListener startListener;
	private FrameTileTask.TileCompletionListener completionListener;
	private AnimationStepListener stepListener;
	private AnimationTimeListener timeListener;
	/**
	 * Read once at construction; playAnimation clamps the frame delay between these bounds.
	 */
	private final float minZoom;
	private final float maxZoom;

	public RadarAnimator(AerisMapView mapView, AnimationSettings settings)
	{
		this.mapView = mapView;
		this.settings = settings;
		this.state = PlaybackState.STOPPED;

		minZoom = AnimationConfigProvider.from(mapView.getContext()).getMinZoom();
		maxZoom = AnimationConfigProvider.from(mapView.getContext()).getMaxZoom();
	}

	private enum PlaybackState
	{
		STOPPED, PAUSED, RUNNING
	}

	/**
	 * Pauses a running animation; with andHide the player is stopped, otherwise a player that was
	 * already paused is started again.
	 */
	private void pauseAnimation(boolean andHide)
	{
		mapView.setAnimationMode(true);

		boolean wasRunning = state == PlaybackState.RUNNING;
		if (wasRunning)
		{
			player.pause();
			state = PlaybackState.PAUSED;
		}

		// Example: called while RUNNING with andHide false, the player is paused and not restarted
		// because wasRunning is true. Called again while PAUSED, it starts the player, so pause()
		// toggles. While STOPPED only the animation mode is set.
		if (state == PlaybackState.PAUSED)
		{
			if (andHide)
			{
				player.stop();
			}
			else if (!wasRunning)
			{
				player.start();
			}
		}
	}

	/**
	 * Reloads the stored settings and compares them field by field with the ones in use. A failed
	 * load or any exception counts as unchanged, so start() then keeps the current frames.
	 */
	private boolean hasSettingsChanged()
	{
		boolean result = false;

		try
		{
			AnimationSettings updated = new AnimationSettings();
			boolean loaded = updated.load(mapView.getContext());
			if (!loaded) return false;

			if (updated.getFrameCount() != settings.getFrameCount()
					|| updated.getStepCount() != settings.getStepCount()
					|| updated.getFrameDelay() != settings.getFrameDelay()
					|| updated.getZoom() != settings.getZoom()
					|| updated.getTileWidth() != settings.getTileWidth()
					|| updated.getTileHeight() != settings.getTileHeight()
					|| !updated.getPrimaryLayer().getName().equals(settings.getPrimaryLayer().getName())
					|| !updated.getSecondaryLayer().getName().equals(settings.getSecondaryLayer().getName())
					|| updated.isStale())
			{
				result = true;
			}
		}
		catch (Exception e)
		{
		}

		return result;
	}

	/**
	 * State is not changed here; it becomes RUNNING only when the new task delivers frames to
	 * onFramesLoaded.
	 */
	private void startAnimation()
	{
		RadarMapSession session = settings.getSession();

		// An empty selection would give an empty layer string, so a default radar layer at opacity
		// 80 is added.
		if (session.getSelectedLayers().size() <= 0)
		{
			session.addLayer(new MapLayer("radar", "Radar", 80));
		}


		// The first time through, setCenterAndZoom also stops playback and drops any player.
		if (center == null)
		{
			setCenterAndZoom(session.getCenter(), session.getZoomLevel());
		}

		/* Cancel any existing tile task */
		if (tileTask != null)
		{
			tileTask.cancel(true);
		}

		tileTask = new FrameTileTask(session, settings, this.mapView, this, center, zoom);
		tileTask.setTileCompletionListener(completionListener);

		if (startListener != null)
		{
			startListener.onStart();
		}

		tileTask.execute();
	}

	private void playAnimation()
	{
		// The clamped value becomes the player's frame delay. Example: with bounds 100 and 1000, a
		// settings value of 1500 gives 1000. Without settings the provider default is used, and an
		// exception gives 500.
		float zoom = AnimationConfigProvider.from(mapView.getContext()).getDefaultValue();
		try
		{
			zoom = settings != null
				   ? ((settings.getZoom() < minZoom) ? minZoom :
					   ((settings.getZoom() > maxZoom) ? maxZoom : settings.getZoom()))
				   : zoom;
		}
		catch (Exception e)
		{
			zoom = 500;
		}
		// Normal overlays stay hidden while frames play; restoreOverlays shows them again.
		mapView.setTileOverlayVisible(false);
		mapView.setPointAndPolyOverlayVisible(false);

		if (timeListener != null)
		{
			mapView.setStepViewVisibility(true);
		}

		player.setFrameDelay((int) zoom);
		player.start();
		state = PlaybackState.RUNNING;
	}

	private void stopAnimation()
	{
		if (player != null)
		{
			player.pause();
		}

		if (tileTask != null)
		{
			tileTask.cancel(true);
		}

		// The listener is told of completion even when the task had already finished.
		if (completionListener != null)
		{
			completionListener.onComplete();
		}
	}

	@Override
	public void onFramesLoaded(List frames)
	{
		// An empty frame list leaves the old player and the state unchanged.
		if (frames.size() > 0)
		{
			if (player != null)
			{
				// The previous player is released before being replaced. Listeners are attached
				// only here, so listeners set later take effect with the next frame load.
				player.release();
			}
			player = new AnimationPlayer(frames, mapView.getAnimationView());

			if (stepListener != null)
			{
				player.setStepListener(stepListener);
			}

			if (timeListener != null)
			{
				player.setTimeListener(timeListener);
			}

			playAnimation();
		}
	}

	public void pause()
	{
		pauseAnimation(false);
	}

	public void restoreOverlays()
	{
		if (mapView != null)
		{
			mapView.setAnimationMode(false);

			/* Hide the animation view */
			mapView.getAnimationView().setVisibility(View.GONE);

			/* Show the overlays again */
			mapView.setTileOverlayVisible(true);
			mapView.setPointAndPolyOverlayVisible(true);

			/* Hide the step view */
			mapView.setStepViewVisibility(false);
		}
	}

	public void goToFrame(int index)
	{
		mapView.setAnimationMode(true);
		if (state == PlaybackState.RUNNING)
		{
			player.pause();
			state = PlaybackState.PAUSED;
		}
		// A STOPPED animator ignores the index.
		if (state == PlaybackState.PAUSED)
		{
			player.goToFrame(index);
		}
	}

	public void pauseAndHide()
	{
		pauseAnimation(true);
	}

	public void stop()
	{
		if (settings != null)
		{
			// The frame time is reset to current even when nothing is playing.
			settings.getSession().setFrameTime("current");
		}

		if (state == PlaybackState.RUNNING)
		{
			// PAUSED lets a later start() with unchanged settings resume the existing player
			// instead of reloading frames.
			state = PlaybackState.PAUSED;
			stopAnimation();
			restoreOverlays();
		}
	}

	public void start()
	{
		// Example: PAUSED and unchanged resumes playback; PAUSED with changed settings, or
		// STOPPED, loads new frames; RUNNING with unchanged settings does nothing.
		boolean changed = hasSettingsChanged();

		if (state == PlaybackState.PAUSED && !changed)
		{
			playAnimation();
		}
		else if (state == PlaybackState.STOPPED || changed)
		{
			startAnimation();
		}
	}

	public void setCenterAndZoom(LatLng latLng, int zoomLevel)
	{
		stop();
		if (player != null)
		{
			player.release();
			player = null;
		}

		// STOPPED forces the next start() to fetch frames for this center and zoom.
		state = PlaybackState.STOPPED;
		center = latLng;
		zoom = zoomLevel;
	}

	public void setCompletionListener(FrameTileTask.TileCompletionListener listener)
	{
		completionListener = listener;
	}

	public void setStepListener(AnimationStepListener stepListener)
	{
		this.stepListener = stepListener;
	}

	public void setTimeListener(AnimationTimeListener timeListener)
	{
		this.timeListener = timeListener;
	}

	public void setSettings(AnimationSettings settings)
	{
		this.settings = settings;
	}
}
