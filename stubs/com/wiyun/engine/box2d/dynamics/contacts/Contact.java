// Stands in for the WiEngine 2D engine (com.wiyun.engine): a Box2D contact, known to the contact listener by an int handle while the callback runs.
package com.wiyun.engine.box2d.dynamics.contacts;

import com.wiyun.engine.box2d.dynamics.Fixture;

import java.util.HashMap;

public class Contact {
	private static final HashMap<Integer, Contact> handles = new HashMap<Integer, Contact>();
	private static int lastHandle;

	private final org.jbox2d.dynamics.contacts.Contact contact;

	private Contact(org.jbox2d.dynamics.contacts.Contact contact) {
		this.contact = contact;
	}

	/** JBox2D reuses its contacts, so a handle is good until release. */
	public static int handle(org.jbox2d.dynamics.contacts.Contact contact) {
		handles.put(++lastHandle, new Contact(contact));
		return lastHandle;
	}

	public static void release(int handle) {
		handles.remove(handle);
	}

	public static Contact from(int handle) {
		return handles.get(handle);
	}

	public Fixture a() {
		return (Fixture) contact.getFixtureA().getUserData();
	}

	public Fixture b() {
		return (Fixture) contact.getFixtureB().getUserData();
	}
}
