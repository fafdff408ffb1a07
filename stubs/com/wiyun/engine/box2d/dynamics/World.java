// Stands in for the WiEngine 2D engine (com.wiyun.engine): a Box2D world handed on to JBox2D; callbacks get int handles of contacts and fixtures.
package com.wiyun.engine.box2d.dynamics;

import com.wiyun.engine.box2d.dynamics.contacts.Contact;

import org.jbox2d.callbacks.ContactImpulse;
import org.jbox2d.callbacks.ContactListener;
import org.jbox2d.callbacks.QueryCallback;
import org.jbox2d.collision.AABB;
import org.jbox2d.collision.Manifold;
import org.jbox2d.common.Vec2;

/**
 * Fixture handles come from each fixture's user data, and destroyBody drops them before removing
 * the JBox2D body; each contact gets a fresh handle just before a listener call and loses it right
 * after, so Contact.from gives null once that callback returns.
 */
public class World {
	public interface IContactListener {
		void beginContact(int contact);

		void endContact(int contact);

		void preSolve(int contact, int oldManifold);

		void postSolve(int contact, int impulse);
	}

	public interface IQueryCallback {
		/** Returning false stops the query. */
		boolean reportFixture(int fixture);
	}

	private final org.jbox2d.dynamics.World world = new org.jbox2d.dynamics.World(new Vec2(0, -10));

	/** Creates a body. */
	public Body a(BodyDef def) {
		return new Body(world.createBody(def.def));
	}

	public void destroyBody(Body body) {
		for (org.jbox2d.dynamics.Fixture f = body.body.getFixtureList(); f != null; f = f.getNext()) {
			Fixture.forget((Fixture) f.getUserData());
		}
		world.destroyBody(body.body);
	}

	public void setGravity(float x, float y) {
		world.setGravity(new Vec2(x, y));
	}

	public void step(float delta, int velocityIterations, int positionIterations) {
		world.step(delta, velocityIterations, positionIterations);
	}

	public void queryAABB(final IQueryCallback callback, float lowerX, float lowerY, float upperX, float upperY) {
		world.queryAABB(new QueryCallback() {
			@Override
			public boolean reportFixture(org.jbox2d.dynamics.Fixture fixture) {
				return callback.reportFixture(((Fixture) fixture.getUserData()).handle);
			}
		}, new AABB(new Vec2(lowerX, lowerY), new Vec2(upperX, upperY)));
	}

	/**
	 * The manifold and impulse that preSolve and postSolve get have no stand-in objects: their
	 * handles are 0.
	 */
	public void setContactListener(final IContactListener listener) {
		world.setContactListener(new ContactListener() {
			@Override
			public void beginContact(org.jbox2d.dynamics.contacts.Contact contact) {
				int handle = Contact.handle(contact);
				listener.beginContact(handle);
				Contact.release(handle);
			}

			@Override
			public void endContact(org.jbox2d.dynamics.contacts.Contact contact) {
				int handle = Contact.handle(contact);
				listener.endContact(handle);
				Contact.release(handle);
			}

			@Override
			public void preSolve(org.jbox2d.dynamics.contacts.Contact contact, Manifold oldManifold) {
				int handle = Contact.handle(contact);
				listener.preSolve(handle, 0);
				Contact.release(handle);
			}

			@Override
			public void postSolve(org.jbox2d.dynamics.contacts.Contact contact, ContactImpulse impulse) {
				int handle = Contact.handle(contact);
				listener.postSolve(handle, 0);
				Contact.release(handle);
			}
		});
	}
}
