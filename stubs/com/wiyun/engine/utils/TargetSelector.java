// Stands in for the WiEngine 2D engine (com.wiyun.engine): a method named by a string such as "update(float)", called on its target.
package com.wiyun.engine.utils;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TargetSelector {
	private final Object target;
	private final Object[] arguments;
	private Method method;

	/**
	 * A name ending in "(float)" is called with the frame's delta in place of the first argument;
	 * any other name is called with no arguments.
	 */
	public TargetSelector(Object target, String selector, Object[] arguments) {
		this.target = target;
		this.arguments = arguments;
		int paren = selector.indexOf('(');
		String name = paren < 0 ? selector : selector.substring(0, paren);
		Class<?>[] types = selector.endsWith("(float)") ? new Class<?>[] { float.class } : new Class<?>[0];
		for (Class<?> c = target.getClass(); c != null && method == null; c = c.getSuperclass()) {
			try {
				method = c.getDeclaredMethod(name, types);
				method.setAccessible(true);
			} catch (NoSuchMethodException e) {
			}
		}
		if (method == null) {
			// As the engine's native side, which looks the method up by name, a missing method
			// is never called.
			Log.w("WiEngine", target.getClass().getName() + " has no method " + selector);
		}
	}

	public void invoke(float delta) {
		if (method == null) {
			return;
		}
		try {
			if (method.getParameterTypes().length == 1) {
				arguments[0] = Float.valueOf(delta);
				method.invoke(target, arguments[0]);
			} else {
				method.invoke(target);
			}
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
}
