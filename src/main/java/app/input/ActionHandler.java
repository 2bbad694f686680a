package app.input;

/**
 * The action a clicked control performs.
 */
public interface ActionHandler {
    /**
     * Runs once for each click of its control.
     */
    void performAction();
}
