// Stand-in for Forge's Event.
package net.minecraftforge.eventbus.api;

public class Event {
	private boolean canceled;

	public boolean isCancelable() {
		for (Class<?> c = this.getClass(); c != null; c = c.getSuperclass()) {
			if (c.isAnnotationPresent(Cancelable.class)) return true;
		}
		return false;
	}

	public boolean isCanceled() {
		return this.canceled;
	}

	public void setCanceled(boolean cancel) {
		if (!this.isCancelable()) throw new UnsupportedOperationException("Attempted to cancel an uncancelable event: " + this.getClass().getName());
		this.canceled = cancel;
	}
}
