package badass.lag;

/** Records when each tick runs; getTPS(n) tells the ticks per second over the last n, or 20 until n ran. */
public class Ticks implements Runnable {

	private static final long[] TIMES = new long[600];
	private static int count;

	public static double getTPS() {
		return getTPS(20);
	}

	public static double getTPS(int ticks) {
		if (count <= ticks) {
			return 20.0;
		}
		// With count 25 and ticks 20, slots 24 and 4 are exactly 20 tick intervals apart.
		long elapsed = TIMES[(count - 1) % TIMES.length] - TIMES[(count - 1 - ticks) % TIMES.length];
		return ticks / (elapsed / 1e9);
	}

	public void run() {
		TIMES[count % TIMES.length] = System.nanoTime();
		count++;
	}
}
