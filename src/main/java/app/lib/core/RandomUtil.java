package app.lib.core;

import java.util.Random;

/**
 * One shared random source.
 */
class RandomUtil {
	private static RandomUtil instance = null;
	private final Random random = new Random();

	static synchronized RandomUtil getInstance() {
		if (instance == null) {
			instance = new RandomUtil();
		}
		return instance;
	}

	/**
	 * A number from min to max, both included.
	 */
	int nextInt(int min, int max) {
		// Needs min <= max, because Random.nextInt rejects a bound of zero or less. For example,
		// nextInt(1, 3) gives 1, 2 or 3.
		return min + random.nextInt(max - min + 1);
	}
}
