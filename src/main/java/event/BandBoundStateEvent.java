/*
 * An immutable event that holds the new bind state, which is true when bound.
 */
package event;

/**
 * 手环绑定状态变化事件
 */
public class BandBoundStateEvent {

    private final boolean bound;

    public BandBoundStateEvent(boolean bound) {
        this.bound = bound;
    }

    public boolean isBound() {
        return bound;
    }
}
