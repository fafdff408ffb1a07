// Stands in for the WiEngine 2D engine (com.wiyun.engine): runs one scene with a frame loop on the main thread and hands it the engine view's touches.
package com.wiyun.engine.nodes;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.wiyun.engine.box2d.Box2D;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYSize;
import com.wiyun.engine.utils.TargetSelector;

import java.util.ArrayList;

public class Director {
	public interface IDirectorLifecycleListener {
		void onDirectorEnded();

		void onDirectorPaused();

		void onDirectorResumed();

		void onDirectorScreenCaptured(String pngFilePath);

		void onSurfaceChanged(int width, int height);

		void onSurfaceCreated();

		void onSurfaceDestroyed();
	}

	/** About 60 frames a second; a frame is never reposted without a delay. */
	private static final long FRAME_MILLIS = 16;

	private static final Director instance = new Director();

	private final ArrayList<IDirectorLifecycleListener> listeners = new ArrayList<IDirectorLifecycleListener>();
	private View view;
	private Scene running;
	private boolean paused;
	private Handler handler;
	private long lastFrame;
	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			nextFrame();
		}
	};

	public static Director getInstance() {
		return instance;
	}

	/** The engine view gives itself here when it is made. */
	public void attachInView(View view) {
		this.view = view;
	}

	public Context getContext() {
		return view.getContext();
	}

	/** The engine view's size once it is laid out, the display's before. */
	public WYSize getWindowSize() {
		if (view != null && view.getWidth() > 0) {
			return WYSize.make(view.getWidth(), view.getHeight());
		}
		DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
		return WYSize.make(dm.widthPixels, dm.heightPixels);
	}

	/** View coordinates (y down from the top) to the engine's (y up from the bottom). */
	public WYPoint convertToGL(float x, float y) {
		return WYPoint.make(x, getWindowSize().height - y);
	}

	public Scene getRunningScene() {
		return running;
	}

	public void addLifecycleListener(IDirectorLifecycleListener listener) {
		listeners.add(listener);
	}

	public void runWithScene(Scene scene) {
		running = scene;
		paused = false;
		startLoop();
	}

	/** The running scene gives way to this one; the frame loop goes on. */
	public void replaceScene(Scene scene) {
		running = scene;
	}

	public void pause() {
		paused = true;
		stopLoop();
		for (IDirectorLifecycleListener l : new ArrayList<IDirectorLifecycleListener>(listeners)) {
			l.onDirectorPaused();
		}
	}

	public void resume() {
		if (!paused) {
			return;
		}
		paused = false;
		startLoop();
		for (IDirectorLifecycleListener l : new ArrayList<IDirectorLifecycleListener>(listeners)) {
			l.onDirectorResumed();
		}
	}

	/** Stops the loop and drops the scene; the listeners hear of it and are then forgotten. */
	public void end() {
		stopLoop();
		running = null;
		for (IDirectorLifecycleListener l : new ArrayList<IDirectorLifecycleListener>(listeners)) {
			l.onDirectorEnded();
		}
		listeners.clear();
	}

	public void onSurfaceCreated() {
		for (IDirectorLifecycleListener l : new ArrayList<IDirectorLifecycleListener>(listeners)) {
			l.onSurfaceCreated();
		}
	}

	public void onSurfaceChanged(int width, int height) {
		for (IDirectorLifecycleListener l : new ArrayList<IDirectorLifecycleListener>(listeners)) {
			l.onSurfaceChanged(width, height);
		}
	}

	public void onSurfaceDestroyed() {
		for (IDirectorLifecycleListener l : new ArrayList<IDirectorLifecycleListener>(listeners)) {
			l.onSurfaceDestroyed();
		}
	}

	/**
	 * A touch-down on the engine view: the touch-enabled layers of the running scene, topmost
	 * first, until one returns true; else the topmost visible button under the point.
	 */
	public void dispatchTouchDown(MotionEvent event) {
		if (running == null || paused) {
			return;
		}
		ArrayList<Node> nodes = new ArrayList<Node>();
		running.collect(nodes);
		for (int i = nodes.size() - 1; i >= 0; i--) {
			Node n = nodes.get(i);
			if (n instanceof Layer && ((Layer) n).touchEnabled && ((Layer) n).wyTouchesBegan(event)) {
				return;
			}
		}
		WYPoint point = convertToGL(event.getX(), event.getY());
		for (int i = nodes.size() - 1; i >= 0; i--) {
			Node n = nodes.get(i);
			if (n instanceof Button && n.isVisible() && n.contains(point)) {
				((Button) n).click();
				return;
			}
		}
	}

	private void startLoop() {
		stopLoop();
		handler = new Handler(Looper.getMainLooper());
		lastFrame = SystemClock.uptimeMillis();
		handler.postDelayed(frame, FRAME_MILLIS);
	}

	private void stopLoop() {
		if (handler != null) {
			handler.removeCallbacks(frame);
		}
	}

	/**
	 * One frame: the Box2D worlds step, the scheduled selectors run with the delta, then the
	 * actions, then the nodes with a velocity move. The next frame is posted first, so a scene
	 * ended during this one posts no more.
	 */
	private void nextFrame() {
		// Nothing is drawn in these frames, unlike WiEngine's Director, which renders the running
		// scene each frame.
		handler.postDelayed(frame, FRAME_MILLIS);
		long now = SystemClock.uptimeMillis();
		float delta = (now - lastFrame) / 1000f;
		lastFrame = now;
		ArrayList<Node> nodes = new ArrayList<Node>();
		running.collect(nodes);
		for (Node n : nodes) {
			if (n instanceof Box2D) {
				((Box2D) n).step(delta);
			}
		}
		for (Node n : nodes) {
			for (TargetSelector s : new ArrayList<TargetSelector>(n.selectors)) {
				s.invoke(delta);
			}
		}
		for (Node n : nodes) {
			n.runActions(delta);
		}
		for (Node n : nodes) {
			n.move(delta);
		}
	}
}
