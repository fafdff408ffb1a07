// Stands in for the WiEngine 2D engine (com.wiyun.engine): a Box2D fixture; one object stands for each JBox2D fixture, known to callbacks by an int handle.
package com.wiyun.engine.box2d.dynamics;

import org.jbox2d.common.Vec2;

import java.util.HashMap;

public class Fixture {
	private static final HashMap<Integer, Fixture> handles = new HashMap<Integer, Fixture>();
	private static int lastHandle;

	final org.jbox2d.dynamics.Fixture fixture;
	final int handle;

	Fixture(org.jbox2d.dynamics.Fixture fixture) {
		this.fixture = fixture;
		fixture.setUserData(this);
		handle = ++lastHandle;
		handles.put(handle, this);
	}

	public static Fixture from(int handle) {
		return handles.get(handle);
	}

	static void forget(Fixture fixture) {
		handles.remove(fixture.handle);
	}

	/** The fixture's body. */
	public Body a() {
		return (Body) fixture.getBody().getUserData();
	}

	public boolean testPoint(float x, float y) {
		return fixture.testPoint(new Vec2(x, y));
	}
}
