// Stand-in for Firebase components' Event, the payload its event bus hands to each subscriber.
package events;

public class Event {
}
