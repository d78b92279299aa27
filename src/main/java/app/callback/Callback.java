/*
 * Declares a one-method listener: implementers supply onDone, which takes no arguments and returns
 * nothing.
 */
package app.callback;

public interface Callback {
    void onDone();
}
