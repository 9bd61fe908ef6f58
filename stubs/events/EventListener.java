// Stand-in for Firebase components' EventHandler, a subscriber of its event bus.
package events;

public interface EventListener {
    void onEvent(Event event);
}
