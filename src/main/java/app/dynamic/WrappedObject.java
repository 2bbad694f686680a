package app.dynamic;

/**
 * Wraps an object in a binder for the other side.
 */
public final class WrappedObject extends RemoteObject.Stub {
    public final Object wrapped;

    public WrappedObject(Object wrapped) {
        // The wrapped object can only be reached through the local stub.
        this.wrapped = wrapped;
    }
}
