package com.ralrotro.util;

/**
 * System services shared by the util classes.
 */
public final class TSSystem {

	/**
	 * No instances: all services are static.
	 */
	private TSSystem() {
	}


	/**
	 * Checks an internal invariant.
	 *
	 * @param condition The condition that must hold.
	 *
	 * @throws IllegalStateException if the condition does not hold.
	 */
	public static void tsAssert(boolean condition) {
		if (!condition) {
			throw new IllegalStateException("assertion failed");
		}
	}
}
