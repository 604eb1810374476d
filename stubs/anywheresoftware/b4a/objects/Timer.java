/*
 * Stand-in for the B4A runtime's Timer (not the B4A original): raises <event>_tick on its BA
 * every interval while enabled, through BA.handler. A new interval restarts it.
 */
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer implements Runnable {
	private BA ba;
	private String event;
	private long interval;
	private boolean enabled;

	public void Initialize(BA ba, String eventName, long interval) {
		this.ba = ba;
		this.event = eventName.toLowerCase(BA.cul) + "_tick";
		this.interval = interval;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		BA.handler.removeCallbacks(this);
		if (enabled)
			BA.handler.postDelayed(this, interval);
	}

	public long getInterval() {
		return interval;
	}

	public void setInterval(long interval) {
		this.interval = interval;
		if (enabled)
			setEnabled(true);
	}

	/** The next tick is posted first, so that the tick's sub may change or stop the timer. */
	@Override
	public void run() {
		BA.handler.postDelayed(this, interval);
		ba.raiseEvent2(this, false, event, false);
	}
}
